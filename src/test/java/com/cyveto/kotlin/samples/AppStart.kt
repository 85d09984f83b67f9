/*
 * Starts a stub server on port 0, points the app at it through a system property, then launches
 * the package's launcher activity under Robolectric with native graphics. Once the main looper has
 * settled, it prints the visible texts of the activity window and of any shown dialog fragments.
 * It then draws the window, with the dialogs centred on top, into a PNG file. The server is
 * stopped in the finally block even if any step throws.
 */
package com.cyveto.kotlin.samples

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File
import java.io.FileOutputStream

/**
 * The program's start (README): the server stand-in on this machine, then the app under Robolectric
 * through App and its launcher activity. Prints the texts that the screen shows and saves a
 * screenshot of it. Run by name only: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = StubServer.start(0)
        // Set before the activity is built, so that anything reading kidapp.baseUrl during setup
        // sees this server.
        System.setProperty("kidapp.baseUrl", server.baseUrl())
        try {
            val context = RuntimeEnvironment.getApplication()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(launch.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, launch).setup().get()
            // Twenty rounds of idling, with a 50 ms sleep each, give work from other threads about
            // a second to post back to the main thread.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            val root = activity.window.decorView
            // the screen, then the dialogs that it shows over itself
            val dialogs = (activity as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
            println("Screen: ${activity.javaClass.name}")
            texts(root).forEach { println("  $it") }
            dialogs.forEach { d -> println("Dialog:"); texts(d).forEach { println("  $it") } }
            // A window that was never laid out has zero size, and a bitmap cannot be created at
            // zero, so each side is at least 1.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            // Centres each dialog. A 1080-wide screen with an 800-wide dialog shifts it (1080 -
            // 800) / 2 = 140 pixels.
            dialogs.forEach { d ->
                canvas.save(); canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f); d.draw(canvas); canvas.restore()
            }
            // The startScreenshot property overrides the default output path.
            val file = File(System.getProperty("startScreenshot", "target/start-screen.png"))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }

    /**
     * Walks depth-first in child order and drops blank texts. A view that is not shown hides its
     * whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
