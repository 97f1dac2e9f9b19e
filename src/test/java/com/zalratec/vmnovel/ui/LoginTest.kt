/*
 * Tests the phone bind/login screen against a stub server: switching between the bind and login
 * modes, validation toasts, a failed and a successful login, binding, and the back button. open()
 * calls Login4At.start from a throwaway activity and launches the intent that call produced, so
 * the screen is entered through its own start method. submit fills the phone and password fields
 * and clicks the main button. A successful login is detected by the shelf list in XsApp filling
 * up, and the stored user data is then read back.
 */
package com.zalratec.vmnovel.ui

import android.app.Activity
import android.support.v4.content.ContextCompat
import android.widget.EditText
import android.widget.TextView
import com.zalratec.vmnovel.AppRun
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.ui.activity.login.Login4At
import com.zalratec.vmnovel.utils.manager.PrefsManager
import com.zalratec.vmnovel.utils.manager.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() { server = AppRun.startServer() }
    @After fun tearDown() = server.stop()

    private fun open(): Login4At {
        Login4At.start(Robolectric.buildActivity(Activity::class.java).setup().get())
        return AppRun.launch(Login4At::class.java, AppRun.nextStarted()!!)
    }

    /**
     * Every view is looked up as TextView, which also covers the EditText fields and the text
     * tabs.
     */
    private fun Login4At.v(id: Int) = findViewById<TextView>(id)

    private fun Login4At.submit(tel: String, pwd: String) {
        v(R.id.mTelEt).text = tel
        v(R.id.mCodeEt).text = pwd
        v(R.id.mLoginBtn).performClick()
    }

    @Test
    fun switchToLoginThenLogInAndSyncShelf() {
        val at = open()
        val primary = ContextCompat.getColor(app, R.color.colorPrimary)
        // The screen opens in bind mode, with the register tab in the primary colour.
        assertEquals("绑定", at.v(R.id.mLoginBtn).text.toString())
        assertEquals("请输入绑定的手机号", (at.v(R.id.mTelEt) as EditText).hint)
        assertEquals(primary, at.v(R.id.tvRegister).currentTextColor)
        // Typing before the switch checks that changing mode clears the phone field.
        at.v(R.id.mTelEt).text = "1"
        at.v(R.id.tvLogin).performClick()
        assertEquals("登录", at.v(R.id.mLoginBtn).text.toString())
        assertEquals("", at.v(R.id.mTelEt).text.toString())
        assertEquals("请输入登录的密码", at.v(R.id.mCodeEt).hint)
        assertEquals(primary, at.v(R.id.tvLogin).currentTextColor)
        assertEquals(ContextCompat.getColor(app, R.color.common_h3), at.v(R.id.tvRegister).currentTextColor)
        // The selected tab is drawn larger than the other one.
        assertTrue(at.v(R.id.tvLogin).textSize > at.v(R.id.tvRegister).textSize)

        at.submit("13800000001", "123456")
        assertTrue(AppRun.until { XsApp.getInstance().shuJiaList.isNotEmpty() })
        assertEquals("u1", UserManager.getUserId())
        assertEquals("书友0001", PrefsManager.getLastLoginInfo().userName)
        assertEquals(1, server.count("login"))
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())

        // Reopening while logged in is expected to bring the syncShuJia total to 2.
        open()
        assertTrue(AppRun.until { server.count("syncShuJia") == 2 })
    }

    @Test
    fun emptyFieldsWrongPasswordBindAndBack() {
        val at = open()
        at.submit("", "123456")
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // A password of only a space is rejected the same way as an empty one.
        at.submit("13800000001", " ")
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        // The 300 ms run gives any stray request time to land, so zero bind calls shows that both
        // submits were blocked locally.
        AppRun.run(300)
        assertEquals(0, server.count("bind"))

        at.v(R.id.tvLogin).performClick()
        at.submit("13800000001", "999")
        assertTrue(AppRun.until { ShadowToast.getTextOfLatestToast() == "账号或密码错误" })
        assertFalse(UserManager.isLogin())

        at.v(R.id.tvRegister).performClick()
        at.submit("13900000002", "abc")
        assertTrue(AppRun.until { ShadowToast.getTextOfLatestToast() == "绑定成功" })
        // After a successful bind the phone field is emptied.
        assertEquals("", at.v(R.id.mTelEt).text.toString())

        at.findViewById<android.view.View>(R.id.mLoginBack).performClick()
        assertTrue(at.isFinishing)
    }
}
