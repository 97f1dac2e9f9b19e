/*
 * Holds observable state and click handlers that the detail layout reads. Fields are
 * ObservableField and ObservableArrayList, so bound views update when values are set. The commands
 * start null and stay null until the hosting screen assigns them.
 */
package com.zalratec.vmnovel.ui.activity.detail

import android.app.Application
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.databinding.ObservableList
import android.view.View
import com.zalratec.vmnovel.R
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.ScrollDataWrapper
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** What DetailBinding (detail_main_container) reads; the screen that shows it sets the commands. */
class DetailViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    class UiState {
        /**
         * Holds a View visibility constant that starts at GONE; label starts null.
         */
        val visibility = ObservableField<Int>(View.GONE)
        val label = ObservableField<String>()
    }

    val uiState = UiState()
    val bookName = ObservableField<String>()
    val subtitle = ObservableField<String>()
    /**
     * Also holds a View visibility constant, starting at VISIBLE.
     */
    val count = ObservableField<Int>(View.VISIBLE)
    /**
     * Adding or removing entries notifies any adapter bound to this list.
     */
    val items: ObservableList<Any> = ObservableArrayList()
    /**
     * VAR_NONE binds no variable, so each item only inflates it_catalog. Declared var so the
     * screen can swap the layout.
     */
    var itemView: ItemBinding<Any> = ItemBinding.of(ItemBinding.VAR_NONE, R.layout.it_catalog)

    /**
     * Each command is null until the screen sets it, and the layout reads whatever is present.
     */
    var chapterCommand: BindingCommand<Any>? = null
    var bookCommentCommand: BindingCommand<Any>? = null
    var submitCommand: BindingCommand<Any>? = null
    var clickBookCommand: BindingCommand<Any>? = null
    // DetailBinding hands these two the subtitle text, not a View.
    var backClickCommand: BindingCommand<View>? = null
    var searchCommand: BindingCommand<View>? = null
    var downloadCommand: BindingCommand<View>? = null
    var scrollCommand: BindingCommand<ScrollDataWrapper>? = null
}
