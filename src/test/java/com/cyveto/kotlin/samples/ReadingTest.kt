package com.cyveto.kotlin.samples

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCComprehensionActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.ReadcvdActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdBookHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdListenStoryActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdMyMultiVoiceActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdMyWorksActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdReadActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdRankListActivity
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdNewVoiceActivity

/**
 * Picture-book reading (issue 14): the reading home and its books, a book's plates, the steps
 * they open, the works, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ReadingTest.ShadowGifInfoHandle::class])
class ReadingTest {

    /**
     * The GIF decoder of android-gif-drawable is native code for Android only: on this host its
     * natives answer a 1x1 picture whose frames are all drawn, so that the loading GIFs build.
     */
    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
    class ShadowGifInfoHandle {
        @Implementation fun __constructor__(afd: android.content.res.AssetFileDescriptor) {}

        companion object {
            @JvmStatic @Implementation fun openFileDescriptor(fd: java.io.FileDescriptor, offset: Long, close: Boolean): Long = 1
            @JvmStatic @Implementation fun getWidth(ptr: Long): Int = 1
            @JvmStatic @Implementation fun getHeight(ptr: Long): Int = 1
            @JvmStatic @Implementation fun getNumberOfFrames(ptr: Long): Int = 1
            @JvmStatic @Implementation fun renderFrame(ptr: Long, frame: android.graphics.Bitmap): Long = -1
        }
    }

    @Before
    fun setUp() {
        TestSupport.server
        MainRetrofit.upDateUrl()
        AppConstant.SP.clear()
        // NetUtils keeps the screen that listens in a static field, which outlives the application
        // of an earlier test in this sandbox: start each test with no listener.
        com.cyveto.kotlin.samples.utils.NetUtils::class.java.getDeclaredField("currentListener")
            .apply { isAccessible = true }.set(null, null)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** What the login (LogpageActivity / AccountLoginActivity) and the home screen store. */
    private fun login(mobile: String, password: String, studentId: String) {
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
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    private fun nextStarted(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun items(a: Activity, id: Int): RecyclerView {
        val list = a.findViewById<RecyclerView>(id)
        list.measure(0, 0); list.layout(0, 0, 2000, 1200)
        return list
    }

    private fun clickItem(list: RecyclerView, position: Int, id: Int = 0) {
        list.measure(0, 0); list.layout(0, 0, 2000, list.measuredHeight.coerceAtLeast(1200))
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) item else item.findViewById<View>(id)).performClick()
        idle()
    }

    @Test
    fun readingHomeShowsTheClassBooksAndOpensOnlyAReleasedOne() {
        login("0912345678", "123456", "2001")
        val home = open(ReadcvdActivity::class.java)
        TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_book).adapter?.itemCount == 3 }
        // Two of the three weeks are released.
        assertEquals("2", home.findViewById<TextView>(R.id.tv_books_num).text.toString())
        val list = items(home, R.id.rv_book)
        // Week 3 is not released yet: its book is locked and a tap opens nothing.
        clickItem(list, 2, R.id.ll_item)
        assertNull(nextStarted(home))
        clickItem(list, 0, R.id.ll_item)
        val book = nextStarted(home)!!
        assertEquals(RvdBookHomeActivity::class.java.name, book.component?.className)
        assertEquals("11001", book.getStringExtra("picbooks_id"))
        assertEquals("Week 1", book.getStringExtra("week_num"))
    }

    @Test
    fun bookHomeListsTheTaskAndOtherPlatesAndOpensEachStep() {
        login("0912345678", "123456", "2001")
        val intent = Intent().putExtra("picbooks_id", "11001").putExtra("times_id", "4101").putExtra("week_num", "Week 1")
        val home = open(RvdBookHomeActivity::class.java, intent)
        TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_task).adapter?.itemCount == 3 }
        assertEquals("My Red Ball", home.findViewById<TextView>(R.id.tv_book_name).text.toString())
        assertEquals(3, home.findViewById<RecyclerView>(R.id.rv_other).adapter?.itemCount)
        val tasks = items(home, R.id.rv_task)
        clickItem(tasks, 0)
        val listen = nextStarted(home)!!
        assertEquals(RvdListenStoryActivity::class.java.name, listen.component?.className)
        assertEquals("1", listen.getStringExtra("plate_id"))
        assertEquals("0", listen.getStringExtra("plate_type"))
        Thread.sleep(1100)
        clickItem(tasks, 1)
        val read = nextStarted(home)!!
        assertEquals(RvdReadActivity::class.java.name, read.component?.className)
        Thread.sleep(1100)
        clickItem(items(home, R.id.rv_other), 1)
        val quiz = nextStarted(home)!!
        assertEquals(IRCComprehensionActivity::class.java.name, quiz.component?.className)
        assertEquals("1", quiz.getStringExtra("plate_type"))
    }

    /** A whole-book dub as the dub screen submits and then completes it; returns the work id. */
    private fun dubWork(book: String, times: String, score: Int): String {
        val api = MainRetrofit.service
        val result = api.submitRvdSoundAction(BaseEntity().param.apply {
            put("picbooks_id", book); put("times_id", times); put("plate_id", "6")
            put("soundStr", "[{\"pages_id\":\"${book}01\",\"workpages_audio\":\"/media/silence.mp3\",\"workpages_score\":\"$score\"}]")
        }).blockingFirst().result.list!!
        api.completeRvdWork(BaseEntity().param.apply { put("work_id", result.work_id.toString()) }).blockingFirst()
        return result.work_id.toString()
    }

    @Test
    fun myWorksListsTodaysWorksOpensOneAndDeletesAfterConfirming() {
        login("0912345678", "123456", "2001")
        val first = dubWork("11001", "4101", 80)
        dubWork("11002", "4102", 95)
        val works = open(RvdMyWorksActivity::class.java)
        TestSupport.idleUntil { works.findViewById<RecyclerView>(R.id.rv_today_book).adapter?.itemCount == 2 }
        val list = items(works, R.id.rv_today_book)
        clickItem(list, 1)
        val voice = nextStarted(works)!!
        assertEquals(RvdMyMultiVoiceActivity::class.java.name, voice.component?.className)
        assertEquals(first, voice.getStringExtra("work_id"))
        Thread.sleep(1100)
        clickItem(list, 1, R.id.iv_delete)
        val dialog = works.supportFragmentManager.fragments.last()
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        TestSupport.idleUntil { works.findViewById<RecyclerView>(R.id.rv_today_book).adapter?.itemCount == 1 }
        assertTrue(MainRetrofit.service.getRvdStuWorks(BaseEntity().param).blockingFirst().result.list!!.today!!.none { it.work_id == first })
    }

    private val bookIntent get() = Intent().putExtra("picbooks_id", "11001").putExtra("times_id", "4101").putExtra("week_num", "Week 1")

    /** Opens the book home, taps a plate (task list or other list) and starts the screen it opens. */
    private fun <T : Activity> plate(cls: Class<T>, listId: Int, position: Int): T {
        val home = open(RvdBookHomeActivity::class.java, bookIntent)
        TestSupport.idleUntil { home.findViewById<RecyclerView>(listId).adapter?.itemCount == 3 }
        clickItem(items(home, listId), position)
        val next = nextStarted(home)!!
        assertEquals(cls.name, next.component?.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** Runs the main looper's clock on, so that audio plays to its end and delayed steps run. */
    private fun playUntil(done: () -> Boolean) =
        TestSupport.idleUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }

    private fun plateDone(plate: String): Boolean =
        MainRetrofit.service.getPicPlateList(BaseEntity().param.apply { put("picbooks_id", "11001"); put("times_id", "4101") })
            .blockingFirst().result.list!!.plateList!!.first { it.plate_id == plate }.isCom == 1

    @Test
    fun listeningToTheStoryAndReadingPageByPageMarkBothPlatesDone() {
        login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val listen = plate(RvdListenStoryActivity::class.java, R.id.rv_task, 0)
        val finishListen = listen.findViewById<View>(R.id.imv_finish)
        // The story plays to its end, then the finish button shows.
        playUntil { finishListen.visibility == View.VISIBLE }
        finishListen.performClick()
        TestSupport.idleUntil { plateDone("1") }
        assertTrue(!plateDone("2"))

        val read = plate(RvdReadActivity::class.java, R.id.rv_task, 1)
        val pager = read.findViewById<ViewPager2>(R.id.vp_book)
        TestSupport.idleUntil { pager.adapter?.itemCount == 4 }
        val finishRead = read.findViewById<View>(R.id.imv_finish)
        // Finish is offered on the last page only: each page plays and turns on by itself.
        playUntil { pager.currentItem == 2 }
        assertEquals(View.GONE, finishRead.visibility)
        playUntil { finishRead.visibility == View.VISIBLE }
        assertEquals(3, pager.currentItem)
        finishRead.performClick()
        TestSupport.idleUntil { plateDone("2") }
    }

    /** The microphone hears a steady voice: 0.1 s of a loud tone for each read. */
    private fun speak() = ShadowAudioRecord.setSource(object : AudioRecordSource {
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            Thread.sleep(100)
            for (i in 0 until sizeInBytes / 2) {
                val v = (Math.sin(i * 0.3) * 12000).toInt()
                audioData[offsetInBytes + 2 * i] = v.toByte()
                audioData[offsetInBytes + 2 * i + 1] = (v shr 8).toByte()
            }
            return sizeInBytes
        }
    })

}
