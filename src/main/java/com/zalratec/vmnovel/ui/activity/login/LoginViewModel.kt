/*
 * Drives the phone login and account binding screens: checkInput validates the two fields before a
 * request, and login and bind send the form map through BookApi. Both share one Callback
 * subscriber, which runs their success step only when the server code passes FunUtils.isSuccess. A
 * successful login stores the user, updates the last-login record, posts a LoginInOrOutEvent and
 * syncs the shelf; a successful bind asks the view to clear its inputs through clearInputEvent.
 */
package com.zalratec.vmnovel.ui.activity.login

import android.app.Application
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.zalratec.vmnovel.data.entity.LoginInOrOutEvent
import com.zalratec.vmnovel.data.entity.LoginResp
import com.zalratec.vmnovel.data.entity.UserBean
import com.zalratec.vmnovel.data.network.BookApi
import com.zalratec.vmnovel.rxjava.subscriber.BaseSubscriber
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.manager.PrefsManager
import com.zalratec.vmnovel.utils.manager.UserManager
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class LoginViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * Set to true after a successful bind so the observing view can empty its fields.
     */
    val clearInputEvent = SingleLiveEvent<Boolean>()

    /** False, with a toast, when the phone or the password is empty. */
    fun checkInput(tel: EditText, code: EditText): Boolean {
        val msg = when {
            // Whitespace-only text counts as empty, and the phone is checked first, so when both
            // are blank only the phone toast shows.
            tel.text.toString().trim().isEmpty() -> "请输入手机号"
            code.text.toString().trim().isEmpty() -> "请输入密码"
            else -> return true
        }
        ToastUtils.showShort(msg)
        return false
    }

    fun login(map: Map<String, String>) {
        BookApi.getInstance().login(map).subscribe(Callback { user ->
            if (user == null) {
                ToastUtils.showShort("登录失败")
                return@Callback
            }
            UserManager.saveUser(user)
            val info = PrefsManager.getLastLoginInfo()
            // The display name falls back from nickname to account to the submitted "account"
            // field to empty; e.g. nickname null and account "abc" stores "abc".
            info.userName = user.nickname ?: user.account ?: map["account"] ?: ""
            info.userAvater = user.avatar ?: ""
            info.platName = "phone"
            PrefsManager.setLastLoginInfo(info)
            RxBus.getDefault().post(LoginInOrOutEvent(true))
            ToastUtils.showShort("登录成功")
            FunUtils.syncShuJia(null)
        })
    }

    fun bind(map: Map<String, String>) {
        BookApi.getInstance().bind(map).subscribe(Callback {
            ToastUtils.showShort("绑定成功")
            clearInputEvent.value = true
        })
    }

    /** Runs [ok] on a success code; otherwise toasts the server's message or the failure. */
    private class Callback(val ok: (UserBean?) -> Unit) : BaseSubscriber<LoginResp>() {
        override fun getClassType(): Class<LoginResp> = LoginResp::class.java

        override fun onSuccess(t: LoginResp) {
            super.onSuccess(t)
            if (FunUtils.isSuccess(t.code)) ok(t.result)
            else ToastUtils.showShort(t.msg ?: "请求失败")
        }

        override fun onFail(reason: String) {
            super.onFail(reason)
            ToastUtils.showShort(reason)
        }
    }
}
