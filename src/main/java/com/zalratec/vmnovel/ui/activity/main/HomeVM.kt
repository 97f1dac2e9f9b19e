/*
 * Runs the home screen's startup work: onHomeInit requests the system init data, stores it on
 * XsApp and then offers a recommendation dialog. Both entry points sync the shelf, but only for a
 * logged-in user.
 */
package com.zalratec.vmnovel.ui.activity.main

import android.app.Activity
import android.app.Application
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.SysInitResp
import com.zalratec.vmnovel.data.network.BookApi
import com.zalratec.vmnovel.rxjava.subscriber.BaseSubscriber
import com.zalratec.vmnovel.utils.DialogUtils
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.manager.UserManager
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class HomeVM(application: Application) : BaseViewModel<BaseModel>(application) {
    var exitTime = 0L

    /** Loads the app init data (then offers the shelf recommendation) and syncs the shelf. */
    fun onHomeInit(activity: Activity) {
        BookApi.getInstance().getSysInit().subscribe(object : BaseSubscriber<SysInitResp>() {
            override fun getClassType(): Class<SysInitResp> = SysInitResp::class.java

            override fun onSuccess(t: SysInitResp) {
                super.onSuccess(t)
                // Both a success code and a non-null result are needed; otherwise the stored init
                // data stays as it was and no dialog shows.
                if (FunUtils.isSuccess(t.code) && t.result != null) {
                    XsApp.getInstance().sysInitBean = t.result
                    // The answer comes back asynchronously, so the activity may be closing by
                    // then; this check skips the dialog in that case.
                    if (!activity.isFinishing) DialogUtils.showShuJiaCommendDialog(activity)
                }
            }
        })
        // Not chained to the init answer; it is issued straight after the init request is
        // subscribed.
        syncShelf()
    }

    fun onHomeRestart(activity: Activity) {
        syncShelf()
    }

    // The sync posts UpdateBookFlagEvent, which HomeAt turns into the shelf red dot.
    private fun syncShelf() {
        if (UserManager.isLogin()) FunUtils.syncShuJia(null)
    }
}
