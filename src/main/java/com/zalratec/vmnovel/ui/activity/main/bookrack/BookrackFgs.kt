package com.zalratec.vmnovel.ui.activity.main.bookrack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.databinding.FgBookRack2Binding
import com.zalratec.vmnovel.databinding.FgBookRack3Binding
import com.zalratec.vmnovel.databinding.FgBookRack4Binding
import com.zalratec.vmnovel.databinding.FgBookRack5Binding
import com.zalratec.vmnovel.databinding.FgBookRackBinding
import me.goldze.mvvmhabit.base.BaseFg
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

/** Bookshelf tab pages, one per home tab layout. */
class Bookrack1Fg : BaseFg<FgBookRackBinding, BaseViewModel<BaseModel>>() {
    override fun initContentView(i: LayoutInflater?, c: ViewGroup?, s: Bundle?) = R.layout.fg_book_rack
    override fun initVariableId() = 2
}

class Bookrack2Fg : BaseFg<FgBookRack2Binding, BaseViewModel<BaseModel>>() {
    override fun initContentView(i: LayoutInflater?, c: ViewGroup?, s: Bundle?) = R.layout.fg_book_rack_2
    override fun initVariableId() = 2
}

class Bookrack3Fg : BaseFg<FgBookRack3Binding, BaseViewModel<BaseModel>>() {
    override fun initContentView(i: LayoutInflater?, c: ViewGroup?, s: Bundle?) = R.layout.fg_book_rack_3
    override fun initVariableId() = 2
}

class Bookrack4Fg : BaseFg<FgBookRack4Binding, BaseViewModel<BaseModel>>() {
    override fun initContentView(i: LayoutInflater?, c: ViewGroup?, s: Bundle?) = R.layout.fg_book_rack_4
    override fun initVariableId() = 2
}

class Bookrack5Fg : BaseFg<FgBookRack5Binding, BaseViewModel<BaseModel>>() {
    override fun initContentView(i: LayoutInflater?, c: ViewGroup?, s: Bundle?) = R.layout.fg_book_rack_5
    override fun initVariableId() = 2
}
