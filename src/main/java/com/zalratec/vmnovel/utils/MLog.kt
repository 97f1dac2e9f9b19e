package com.zalratec.vmnovel.utils

import android.util.Log

object MLog {
    const val TAG = "vmnovel"

    /**
     * Every message is written at error level under the one tag.
     */
    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    /** A level above 0 is written in front of the message. */
    fun e(msg: String, level: Int) {
        Log.e(TAG, if (level > 0) "[$level] $msg" else msg)
    }
}
