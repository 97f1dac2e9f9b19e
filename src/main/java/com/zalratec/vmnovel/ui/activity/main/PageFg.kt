/*
 * Base for tab pages with no logic of their own: a subclass passes only its layout id, which
 * initContentView returns, and the page uses the plain BaseViewModel.
 */
package com.zalratec.vmnovel.ui.activity.main

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import me.goldze.mvvmhabit.base.BaseFg
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

/** A tab page that only shows its layout. */
abstract class PageFg<V : ViewDataBinding>(private val layout: Int) : BaseFg<V, BaseViewModel<BaseModel>>() {
    override fun initContentView(i: LayoutInflater?, c: ViewGroup?, s: Bundle?) = layout
    override fun initVariableId() = 2
}
