/*
 * Walks through the app's start as a Robolectric test. It starts the stub server and launches
 * LaunchAt with a launcher intent. For each screen it runs the main looper, grants any pending
 * permission request, saves a 1080×1920 screenshot and dismisses open dialogs. It then waits up to
 * 8000 ms of app time for the next started activity, which becomes the next screen. The walk ends
 * when an activity finishes or the wait runs out without a new start.
 */
package com.zalratec.vmnovel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.zalratec.vmnovel.ui.activity.launch.LaunchAt
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start (README): the stub server, then LaunchAt as the launcher starts it; each screen
 * that the app starts is started in turn, printed and saved as target/screens/N-Name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppStart {
    @Test
    fun start() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val server = AppRun.startServer()
        println("stub server at ${server.baseUrl()}")
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var cls: Class<out Activity> = LaunchAt::class.java
        var n = 1
        while (intent != null) {
            val activity = AppRun.launch(cls, intent)
            println("screen reached: ${cls.simpleName}")
            AppRun.run(100)
            // The first 100 ms give the activity time to make its request. If it made none,
            // grantPermissions returns at once.
            AppRun.grantPermissions(activity)
            AppRun.run(800)
            save(activity, "$n-${cls.simpleName}")
            // Reversed, so the most recently shown dialog is closed first.
            ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().forEach {
                println("dialog shown: ${it.javaClass.simpleName}; the user closes it")
                it.dismiss()
            }
            var next: Intent? = null
            // A finishing activity ends the wait early. next then stays null, and the break below
            // stops the walk.
            AppRun.until(8000) { next = AppRun.nextStarted(); next != null || activity.isFinishing }
            intent = next
            @Suppress("UNCHECKED_CAST")
            cls = Class.forName(next?.component?.className ?: break) as Class<out Activity>
            n++
        }
        server.stop()
    }

    private fun save(activity: Activity, name: String) {
        val root: View = activity.window.decorView
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        // The window is measured and laid out by hand at 1080×1920 px, which is 360×640 dp at
        // xxhdpi as set in @Config, then drawn into a bitmap of the same size.
        root.measure(spec(1080), spec(1920))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }
}
