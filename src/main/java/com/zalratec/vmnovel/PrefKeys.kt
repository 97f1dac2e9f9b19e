package com.zalratec.vmnovel

import com.zalratec.vmnovel.utils.manager.UserManager

/** Building blocks of preference keys that are kept per user. */
object PrefKeys {
    fun getUserId(): String = UserManager.getUserId()

    /**
     * User "42" gives "exitRecommend42", so each user keeps a separate flag.
     */
    fun exitRecommendKey(): String = "exitRecommend" + getUserId()

    /**
     * The key is the bare user id, with no prefix.
     */
    fun mainRecommendDialog(): String = getUserId()
}
