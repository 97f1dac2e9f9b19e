/*
 * Login and bind screen: one form with phone and password fields whose button label chooses the
 * request. The two tabs change the label and the field hints, and the click handler sends the
 * credentials to LoginViewModel's login or bind depending on that label. Views are looked up
 * through a lazy id-to-view cache instead of repeated findViewById calls. initData opens in bind
 * mode by clicking the register tab. The view model can also clear the form through
 * clearInputEvent.
 */
package com.zalratec.vmnovel.ui.activity.login

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.databinding.AtLogin4Binding
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.manager.UserManager
import java.util.HashMap
import me.goldze.mvvmhabit.base.BaseAt

class Login4At : BaseAt<AtLogin4Binding, LoginViewModel>(), View.OnClickListener {
    companion object Launcher {
        /**
         * A null context makes this a no-op.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, Login4At::class.java))
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // Each branch compares the clicked view with the cached instance, so getCachedView
            // must return the same objects that got the listeners in initData.
            getCachedView(R.id.mLoginBtn) -> {
                if (viewModel.checkInput(
                        getCachedView(R.id.mTelEt) as EditText,
                        getCachedView(R.id.mCodeEt) as EditText
                    )
                ) {
                    val map = HashMap<String, String>()
                    map["account"] = (getCachedView(R.id.mTelEt) as EditText).text.toString()
                    map["password"] = (getCachedView(R.id.mCodeEt) as EditText).text.toString()
                    // The button label is the only record of the mode, so any change to the label
                    // text must match the strings that the tab branches set.
                    if ((getCachedView(R.id.mLoginBtn) as TextView).text.toString() == "登录") {
                        viewModel.login(map)
                    } else {
                        viewModel.bind(map)
                    }
                }
            }

            getCachedView(R.id.mLoginBack) -> {
                KeyboardUtils.hideSoftInput(this)
                finish()
            }

            // The label is set before clearInput, because clearInput reads it to choose the hints.
            getCachedView(R.id.tvLogin) -> {
                (getCachedView(R.id.tvLogin) as TextView).textSize = 22f
                (getCachedView(R.id.tvLogin) as TextView).setTextColor(getResColor(R.color.colorPrimary))
                (getCachedView(R.id.tvRegister) as TextView).textSize = 20f
                (getCachedView(R.id.tvRegister) as TextView).setTextColor(getResColor(R.color.common_h3));

                (getCachedView(R.id.mLoginBtn) as TextView).text = "登录";
                clearInput()
            }

            getCachedView(R.id.tvRegister) -> {
                (getCachedView(R.id.tvRegister) as TextView).textSize = 22f
                (getCachedView(R.id.tvRegister) as TextView).setTextColor(getResColor(R.color.colorPrimary))
                (getCachedView(R.id.tvLogin) as TextView).textSize = 20f
                (getCachedView(R.id.tvLogin) as TextView).setTextColor(getResColor(R.color.common_h3))

                (getCachedView(R.id.mLoginBtn) as TextView).text = "绑定"
                clearInput()
            }
        }
    }

    /**
     * Created on first use; clearCache empties it, so the next lookups call findViewById again.
     */
    private var viewCache: HashMap<Int, View?>? = null

    fun clearCache() {
        viewCache?.clear()
    }

    fun getCachedView(id: Int): View? {
        if (null == viewCache) {
            viewCache = HashMap()
        }
        // A missing id caches null, and since null counts as a cache miss, each later call for
        // that id searches again.
        var mCacheView: View? = viewCache!![id]
        if (null == mCacheView) {
            mCacheView = findViewById(id)
            viewCache!![id] = mCacheView
        }
        return mCacheView
    }

    override fun initData() {
        super.initData()
        getCachedView(R.id.mLoginBtn)!!.setOnClickListener(this)
        getCachedView(R.id.mLoginBack)!!.setOnClickListener(this)
        getCachedView(R.id.tvLogin)!!.setOnClickListener(this)
        getCachedView(R.id.tvRegister)!!.setOnClickListener(this)
        // A simulated click on the register tab sets the label to "绑定" and the bind hints, so the
        // screen opens in bind mode.
        getCachedView(R.id.tvRegister)!!.performClick()
        // Runs only for a user who is already logged in; null is passed as the argument.
        if (UserManager.isLogin()) {
            FunUtils.syncShuJia(null)
        }
    }

    override fun initParam() {
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(false)
            .init()
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.at_login_4
    }

    // observeForever is not tied to this activity's lifecycle, so the observer is removed in
    // onDestroy; a view model that outlives this instance no longer reaches it.
    private val clearInputObserver = object : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            clearInput()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.clearInputEvent.observeForever(clearInputObserver)
    }

    override fun onDestroy() {
        viewModel.clearInputEvent.removeObserver(clearInputObserver)
        super.onDestroy()
    }

    override fun getPageName(): String {
        return "登录页面"
    }

    fun clearInput() {
        (getCachedView(R.id.mTelEt) as EditText).setText(Editable.Factory.getInstance().newEditable(""))
        (getCachedView(R.id.mCodeEt) as EditText).setText(Editable.Factory.getInstance().newEditable(""))
        // Clears both fields and picks the hint pair from the current button label: bind hints for
        // "绑定", login hints for any other text.
        if ((getCachedView(R.id.mLoginBtn) as TextView).text == "绑定") {
            (getCachedView(R.id.mTelEt) as EditText).hint = "请输入绑定的手机号"
            (getCachedView(R.id.mCodeEt) as EditText).hint = "请输入绑定的密码"
        } else {
            (getCachedView(R.id.mTelEt) as EditText).hint = "请输入登录的手机号"
            (getCachedView(R.id.mCodeEt) as EditText).hint = "请输入登录的密码"
        }
    }
}
