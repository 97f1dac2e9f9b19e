/*
 * Keeps the logged-in user's fields in the "user" SPUtils store. Login state is just a non-empty
 * user_id, so logout clears the whole store. saveUser writes null fields as empty strings, which
 * means a user without user_id counts as logged out.
 */
package com.zalratec.vmnovel.utils.manager

import com.blankj.utilcode.util.SPUtils
import com.zalratec.vmnovel.data.entity.UserBean

object UserManager {
    private const val STORE = "user"

    private fun sp() = SPUtils.getInstance(STORE)

    fun isLogin(): Boolean = getUserId().isNotEmpty()

    fun getUserId(): String = sp().getString("user_id")

    fun saveUser(user: UserBean) {
        sp().put("user_id", user.user_id ?: "")
        sp().put("account", user.account ?: "")
        sp().put("nickname", user.nickname ?: "")
        sp().put("avatar", user.avatar ?: "")
        sp().put("token", user.token ?: "")
    }

    fun logout() {
        sp().clear()
    }
}
