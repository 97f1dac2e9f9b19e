/*
 * Fixed rating prompt with no overrides, so either button only dismisses it.
 */
package com.zalratec.vmnovel.ui.activity.main

import android.content.Context
import com.zalratec.vmnovel.ui.dialog.BaseInfoDg

class PraiseDg(context: Context) : BaseInfoDg(context, "给个好评",
    "喜欢这个应用的话，给我们一个好评吧！", sure = "去好评", close = "以后再说")
