/*
 * Channel picker screen: each of the two buttons saves its channel number through PrefsManager and
 * replaces this screen with HomeAt.
 */
package com.zalratec.vmnovel.ui.activity.userPrefs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.databinding.AtUserPrefsBinding
import com.zalratec.vmnovel.ui.activity.main.HomeAt
import com.zalratec.vmnovel.utils.manager.PrefsManager
import me.goldze.mvvmhabit.base.BaseAt
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

/** First-run choice of the reading channel (1 boys, 2 girls), then home. */
class UserPrefsAt : BaseAt<AtUserPrefsBinding, BaseViewModel<BaseModel>>() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.at_user_prefs

    override fun initVariableId() = 2

    override fun getPageName() = "选择偏好"

    override fun initData() {
        // The boy button stores 1 and the girl button stores 2; the !! throws if the layout lacks
        // either id.
        findViewById<View>(R.id.btnBoy)!!.setOnClickListener { choose(1) }
        findViewById<View>(R.id.btnGirl)!!.setOnClickListener { choose(2) }
    }

    private fun choose(sex: Int) {
        PrefsManager.setCateSex(sex)
        startActivity(HomeAt::class.java)
        // Closing this screen keeps back navigation from returning to the picker.
        finish()
    }

    companion object {
        /**
         * Plain explicit intent with no extras; the channel is chosen on the screen itself.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, UserPrefsAt::class.java))
        }
    }
}
