package com.cyveto.kotlin.samples

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * Shared by the part tests: the server stand-in, started once per test sandbox on a free port of
 * this machine with the app's BASE_URL setting pointed at it, and a wait that lets the app's
 * background requests finish and their results reach the main thread.
 */
object TestSupport {

    private val shared: StubServer by lazy { StubServer.start(0) }

    /** The shared server; BASE_URL is pointed back at it, in case a test pointed it at its own. */
    val server: StubServer get() = shared.also { System.setProperty("kidapp.baseUrl", it.baseUrl()) }

    /** Runs the main looper until [done] holds, or fails after [timeoutMs]. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
