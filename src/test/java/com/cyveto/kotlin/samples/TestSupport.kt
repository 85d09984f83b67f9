package com.cyveto.kotlin.samples

import android.os.Looper
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.InetSocketAddress
import java.util.Collections
import server.StubServer

/**
 * Shared by the test classes: the server stand-in, started once per test sandbox on a free port of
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

    /**
     * Runs [block] with BASE_URL on a one-off local server that answers every request with [reply],
     * then points it back at the stand-in; returns the requests it got as "METHOD /uri" to body.
     */
    fun recording(reply: String, block: () -> Unit): List<Pair<String, String>> {
        val seen = Collections.synchronizedList(mutableListOf<Pair<String, String>>())
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { ex ->
            seen += "${ex.requestMethod} ${ex.requestURI}" to ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val bytes = reply.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        http.start()
        try {
            System.setProperty("kidapp.baseUrl", "http://127.0.0.1:${http.address.port}/")
            MainRetrofit.upDateUrl()
            block()
        } finally {
            http.stop(0)
            server
            MainRetrofit.upDateUrl()
        }
        return seen.toList()
    }

    /** Logs in by password and picks the child and its first class, storing them as the login screens do. */
    fun login(mobile: String, password: String, studentId: String) {
        val api = MainRetrofit.service
        val member = api.loginByPassword(mobile, password).blockingFirst().result
        AppConstant.SP.put("token", member.token)
        AppConstant.SP.put("member_id", member.member_id)
        AppConstant.SP.put("mobile", member.mobile)
        val kids = api.getMemberStuList(BaseEntity().param).blockingFirst().result.list!!
        AppConstant.SP.put("student", Gson().toJson(kids.first { it.student_id == studentId }))
        val classes = api.getStudentClassList(BaseEntity().param).blockingFirst().result.list!!
        AppConstant.SP.put("class", Gson().toJson(classes[0]))
        AppConstant.SP.put("is_login", true)
        AppConstant.SP.put("course_mold", classes[0].course_mold)
        val info = api.getStudentItemInfo(BaseEntity().param).blockingFirst().result.list
        AppConstant.SP.put("power_tree", Gson().toJson(info?.power_tree))
    }
}

/**
 * The GIF decoder of android-gif-drawable (the loading and network-lost views) is native code for
 * Android only: on this host its natives answer a 1x1 picture of one frame, so that the GIFs build.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
class ShadowGifInfoHandle {
    /** Leaves the resource's descriptor open: closing it needs java.io opened to Robolectric on Java 17. */
    @Implementation fun __constructor__(afd: android.content.res.AssetFileDescriptor) {}

    companion object {
        @JvmStatic @Implementation fun __staticInitializer__() {}
        @JvmStatic @Implementation fun openFileDescriptor(fd: java.io.FileDescriptor, offset: Long, close: Boolean): Long = 1
        @JvmStatic @Implementation fun getWidth(ptr: Long): Int = 1
        @JvmStatic @Implementation fun getHeight(ptr: Long): Int = 1
        @JvmStatic @Implementation fun getNumberOfFrames(ptr: Long): Int = 1
        @JvmStatic @Implementation fun renderFrame(ptr: Long, frame: android.graphics.Bitmap): Long = -1
    }
}
