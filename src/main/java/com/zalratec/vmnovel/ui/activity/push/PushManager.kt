package com.zalratec.vmnovel.ui.activity.push

import com.blankj.utilcode.util.SPUtils
import com.zalratec.vmnovel.utils.MLog

/** The app carries no push service: init only records that push setup ran. */
object PushManager {
    const val KEY_INITED = "push_inited"

    fun init() {
        // This writes true to the default SPUtils store on every call.
        SPUtils.getInstance().put(KEY_INITED, true)
        MLog.e("push: no push service, init recorded")
    }
}
