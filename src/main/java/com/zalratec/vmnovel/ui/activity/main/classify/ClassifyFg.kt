/*
 * Classify tab page: it shows fg_classify bound to ClassifyViewModel, with binding variable id 2
 * like the other pages.
 */
package com.zalratec.vmnovel.ui.activity.main.classify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.databinding.FgClassifyBinding
import me.goldze.mvvmhabit.base.BaseFg

class ClassifyFg : BaseFg<FgClassifyBinding, ClassifyViewModel>() {
    override fun initContentView(i: LayoutInflater?, c: ViewGroup?, s: Bundle?) = R.layout.fg_classify
    override fun initVariableId() = 2
}
