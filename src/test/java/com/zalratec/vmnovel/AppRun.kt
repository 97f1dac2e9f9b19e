package com.zalratec.vmnovel

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.zalratec.vmnovel.data.network.BookApi
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.util.concurrent.TimeUnit

/** What the tests and the start share: the stub server, the main looper, the launcher's part. */
object AppRun {
    /**
     * Port 0 lets the system choose a free port. BookApi points at the server before any request
     * is made.
     */
    fun startServer(): StubServer = StubServer.start(0).also { BookApi.setBaseUrl(it.baseUrl()) }

    /** Runs the main looper for [ms] of app time while background calls land in real time. */
    fun run(ms: Long = 300) {
        // Each step sleeps 2 ms of real time, then moves the main looper 20 ms. For example, ms =
        // 300 takes 15 steps, and ms = 30 rounds up to 40.
        var t = 0L
        while (t < ms) {
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            t += 20
        }
    }

    /** Runs the main looper until [done] holds, or [ms] of app time have passed; says whether it held. */
    fun until(ms: Long = 5000, done: () -> Boolean): Boolean {
        var t = 0L
        // done is checked before every step, so a condition that already holds returns true
        // without running anything.
        while (!done()) {
            if (t >= ms) return false
            run(20)
            t += 20
        }
        return true
    }

    /**
     * setClass makes the intent target cls whatever it named before, such as a launcher intent.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Answers the activity's pending permission request as a user who allows all. */
    fun grantPermissions(activity: Activity) {
        // With no pending request, nothing is answered.
        val request = shadowOf(activity).lastRequestedPermission ?: return
        // The shadow app grants first, so checkSelfPermission agrees with the result delivered
        // next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** The next screen the app started; the system's permission prompt is not one. */
    fun nextStarted(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent = app.nextStartedActivity
        // Permission prompts are skipped so only app screens are returned.
        while (intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) intent = app.nextStartedActivity
        return intent
    }
}
