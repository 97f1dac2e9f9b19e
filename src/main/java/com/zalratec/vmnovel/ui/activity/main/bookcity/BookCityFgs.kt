package com.zalratec.vmnovel.ui.activity.main.bookcity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.databinding.FgClassify2Binding
import com.zalratec.vmnovel.databinding.FgClassify3Binding
import com.zalratec.vmnovel.databinding.FgClassify4Binding
import me.goldze.mvvmhabit.base.BaseFg
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

/** Book store tab pages (the mapper has no store layout; they show the spare classify pages). */
class BookCityFg : BaseFg<FgClassify2Binding, BaseViewModel<BaseModel>>() {
    override fun initContentView(i: LayoutInflater?, c: ViewGroup?, s: Bundle?) = R.layout.fg_classify_2
    override fun initVariableId() = 2
}

class BookCity1Fg : BaseFg<FgClassify3Binding, BaseViewModel<BaseModel>>() {
    override fun initContentView(i: LayoutInflater?, c: ViewGroup?, s: Bundle?) = R.layout.fg_classify_3
    override fun initVariableId() = 2
}

class BookCity3Fg : BaseFg<FgClassify4Binding, BaseViewModel<BaseModel>>() {
    override fun initContentView(i: LayoutInflater?, c: ViewGroup?, s: Bundle?) = R.layout.fg_classify_4
    override fun initVariableId() = 2
}
