/*
 * Confirms switching sources for the named book; confirm posts a ChangeSourceEvent on the default
 * EventBus, and cancel only dismisses.
 */
package com.zalratec.vmnovel.ui.activity.read.changesource

import android.content.Context
import com.zalratec.vmnovel.data.entity.ChangeSourceEvent
import com.zalratec.vmnovel.ui.dialog.BaseInfoDg
import org.greenrobot.eventbus.EventBus

class ReadChangeSourceDg(context: Context, bookName: String) :
    BaseInfoDg(context, "换源", "为《$bookName》切换到其他来源？", sure = "换源", close = "取消") {
    override fun onSure(input: String) = EventBus.getDefault().post(ChangeSourceEvent())
}
