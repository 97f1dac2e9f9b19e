/*
 * Empty view model that ClassifyFg is typed with; it adds nothing to BaseViewModel.
 */
package com.zalratec.vmnovel.ui.activity.main.classify

import android.app.Application
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class ClassifyViewModel(application: Application) : BaseViewModel<BaseModel>(application)
