/*
 * Profile pages: MineFg shows the user name from MineViewModel and opens the login when tapped
 * while logged out; the other pages only show their layouts. The view model's userName field is
 * the shared state. refreshData writes it, and a property callback in MineFg copies each change
 * into the TextView. The name is refreshed on first setup and on each resume.
 */
package com.zalratec.vmnovel.ui.activity.main.mine

import android.app.Application
import android.databinding.Observable
import android.databinding.ObservableField
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.databinding.FgMine2Binding
import com.zalratec.vmnovel.databinding.FgMine3Binding
import com.zalratec.vmnovel.databinding.FgMine4Binding
import com.zalratec.vmnovel.databinding.FgMine5Binding
import com.zalratec.vmnovel.databinding.FgMineBinding
import com.zalratec.vmnovel.ui.activity.login.Login4At
import com.zalratec.vmnovel.ui.activity.main.PageFg
import com.zalratec.vmnovel.utils.manager.PrefsManager
import com.zalratec.vmnovel.utils.manager.UserManager
import me.goldze.mvvmhabit.base.BaseFg
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class MineViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    val userName = ObservableField<String>()

    fun refreshData() {
        // Logged in, it uses the saved last-login name, or the user id when that name is null or
        // empty; logged out, it uses the login prompt text.
        userName.set(
            if (UserManager.isLogin()) PrefsManager.getLastLoginInfo().userName?.takeIf { it.isNotEmpty() } ?: UserManager.getUserId()
            else "点击登录"
        )
    }
}

/** Profile page (the home drawer in tab layout "1"); a tap on the login hint opens the login. */
class MineFg : BaseFg<FgMineBinding, MineViewModel>() {
    override fun initContentView(i: LayoutInflater?, c: ViewGroup?, s: Bundle?) = R.layout.fg_mine
    override fun initVariableId() = 2

    override fun initViewObservable() {
        val tv = binding.root.findViewById<TextView>(R.id.tvUserName)!!
        // Registered before the refreshData call below, so that first value already reaches the
        // TextView.
        viewModel.userName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                tv.text = viewModel.userName.get()
            }
        })
        // Once the user is logged in, the tap does nothing.
        tv.setOnClickListener { if (!UserManager.isLogin()) Login4At.start(context) }
        viewModel.refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the login state so that a login made on another screen shows when this page
        // comes back.
        viewModel?.refreshData()
    }
}

class Mine2Fg : PageFg<FgMine2Binding>(R.layout.fg_mine_2)
class Mine3Fg : PageFg<FgMine3Binding>(R.layout.fg_mine_3)
class Mine4Fg : PageFg<FgMine4Binding>(R.layout.fg_mine_4)
class Mine5Fg : PageFg<FgMine5Binding>(R.layout.fg_mine_5)
