package com.zalratec.vmnovel

import com.zalratec.vmnovel.utils.manager.UserManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Building blocks of preference keys that are kept per user or per day. */
object PrefKeys {
    fun getUserId(): String = UserManager.getUserId()

    fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    fun exitRecommendKey(): String = "exitRecommend" + getUserId()

    fun mainRecommendDialog(): String = getUserId()
}
