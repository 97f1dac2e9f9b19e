/*
 * Checks LaunchVM and BaseSubscriber against the stub server. Each test gets a fresh server and a
 * LaunchVM whose loadAdEvent values are collected in splash, while AppRun.until drives the main
 * looper as requests run. The tests cover a fetched ad config being stored in memory and in
 * preferences, a stopped server giving the failure value, and how an error body and an HTTP error
 * each reach the subscriber's callbacks.
 */
package com.zalratec.vmnovel

import android.app.Application
import android.arch.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.zalratec.vmnovel.data.entity.LoginResp
import com.zalratec.vmnovel.data.network.BookApi
import com.zalratec.vmnovel.rxjava.subscriber.BaseSubscriber
import com.zalratec.vmnovel.ui.activity.launch.LaunchVM
import com.zalratec.vmnovel.utils.manager.PrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val server: StubServer = AppRun.startServer()
    private val vm = LaunchVM(RuntimeEnvironment.getApplication() as Application)
    private val splash = mutableListOf<String?>()

    init {
        // observeForever needs no lifecycle owner, so every value posted during the test lands in
        // splash.
        vm.loadAdEvent.observeForever(Observer { splash.add(it) })
    }

    @After
    fun stop() = server.stop()

    @Test
    fun launchVmStoresTheFetchedAdConfig() {
        vm.apiAdPosInfo()
        assertTrue(AppRun.until { splash.isNotEmpty() })
        assertEquals(listOf("6"), splash)
        // One successful fetch emits "6" once. Its 14 entries land in XsApp, in PrefsManager and
        // as per-position counts in the "adConfig" store.
        assertEquals("1001", XsApp.getInstance().adConfig["1"]!!.tag_id)
        assertEquals(14, PrefsManager.getAdConfig()!!.result!!.size)
        val counts = SPUtils.getInstance("adConfig")
        assertEquals(2, counts.getInt("3-6-num"))
        assertEquals(5, counts.getInt("12-2-num"))
        assertEquals(1, server.count("getAdInfo"))

        vm.apiAdPosInfo()
        // The second call emits before its request has even been counted. The server still
        // receives a second getAdInfo, and running on afterwards shows that its answer adds no
        // further emission.
        assertEquals(listOf("6", "6"), splash)
        assertTrue(AppRun.until { server.count("getAdInfo") == 2 })
        AppRun.run(200)
        assertEquals(2, splash.size)
    }

    @Test
    fun aFailedRequestReachesOnFailAndOnFinish() {
        // Stopping the server first makes the request fail. The failure must emit "-1" and leave
        // both config stores empty.
        server.stop()
        vm.apiAdPosInfo()
        assertTrue(AppRun.until { splash.isNotEmpty() })
        AppRun.run(200)
        assertEquals(listOf("-1"), splash)
        assertTrue(XsApp.getInstance().adConfig.isEmpty())
        assertNull(PrefsManager.getAdConfig())
    }

    @Test
    fun anErrorAnswerReachesTheSubscriber() {
        val seen = mutableListOf<String>()
        val subscriber = object : BaseSubscriber<LoginResp>() {
            override fun getClassType() = LoginResp::class.java
            override fun onSuccess(t: LoginResp) { seen.add("success ${t.code} ${t.msg}") }
            override fun onFail(reason: String) { seen.add("fail ${reason.take(8)}") }
            override fun onFinish(success: Boolean, result: LoginResp?, throwable: Throwable?) {
                seen.add("finish $success ${result?.code} ${throwable?.javaClass?.simpleName}")
            }
        }
        BookApi.getInstance().login(mapOf("account" to "13800000000", "password" to "wrong")).subscribe(subscriber)
        assertTrue(AppRun.until { seen.size == 2 })
        // A body with code 400 is still an HTTP success, so onSuccess runs and onFinish reports
        // success with no throwable.
        assertEquals(listOf("success 400 账号或密码错误", "finish true 400 null"), seen)

        seen.clear()
        // A base URL under an unknown path makes the server answer 404. That answer arrives as
        // onFail, whose reason take(8) cuts to "HTTP 404", and as an IOException in onFinish.
        BookApi.setBaseUrl(server.baseUrl() + "v0/")
        BookApi.getInstance().login(emptyMap()).subscribe(subscriber)
        assertTrue(AppRun.until { seen.size == 2 })
        assertEquals(listOf("fail HTTP 404", "finish false null IOException"), seen)
    }
}
