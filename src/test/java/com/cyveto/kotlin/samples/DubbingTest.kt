/*
 * Drives the dub-show screens under Robolectric from login through recording, scoring, settlement
 * and the works list. Each test opens a screen, or follows the intent the previous screen started,
 * then runs the main looper until lists or pages load, and checks extras, scores and visibilities.
 * setUp installs a microphone source for each recorder that reads at real-time pace and writes a
 * tone or zeros depending on the shared speaking flag, and it adds every byte to heard so that
 * record can wait for a second of audio. play advances the looper clock in 300 ms steps and draws
 * the current screen so view animations move forward, and settleTry builds on it to wait out a
 * try's scoring. submit posts dubs straight through the service, so the settlement and works tests
 * have data without going through the dub screens.
 */
package com.cyveto.kotlin.samples

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubPreSettleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubShowActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubShowPreActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubShowPreHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubWorkListActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle.DubSingleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle.DubSingleWorksActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub.PicdubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub.WorksPicdubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.DubShowVideoActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.VideodubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.WorksVideodubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcHomeActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Dub show: the dub homes and lists, video, picture and single dubbing with their
 * scores, the settlement and the works, against the server stand-in. The microphone is
 * Robolectric's recorder fed at a real pace: a voice (a tone after a short pause) or silence.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
class DubbingTest {


    /**
     * The audio thread reads this in the source while the test thread writes it, so it is
     * volatile; tests clear it for a silent try and set it back afterwards.
     */
    @Volatile
    private var speaking = true

    @Before
    fun setUp() {
        TestSupport.server
        MainRetrofit.upDateUrl()
        // Clears preferences so login state and dub settings from an earlier test cannot carry
        // over.
        AppConstant.SP.clear()
        // Grants the permissions up front so the screens' permission checks pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Every media file reports a 300 ms duration and no preparation delay, so one play step
        // lets a sound finish.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        // Robolectric asks the provider on every read: one source per recorder keeps its count
        val sources = java.util.Collections.synchronizedMap(java.util.WeakHashMap<android.media.AudioRecord, ShadowAudioRecord.AudioRecordSource>())
        // The map is weak-keyed by recorder, so each new AudioRecord gets a fresh source and its
        // own quiet lead-in, and dropped recorders are not kept alive.
        ShadowAudioRecord.setSourceProvider { recorder -> sources.getOrPut(recorder) {
            // Counts the bytes this recorder has returned so far; it places the lead-in and keeps
            // the tone's phase continuous across reads.
            var read = 0L
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                    // For example, a 3,200-byte read sleeps 100 ms, so waiting on heard takes real
                    // time.
                    Thread.sleep(size / 32L) // 16 kHz, 16 bit: 32 bytes a millisecond
                    for (i in 0 until size / 2) {
                        // the first 0.3 s quiet, then the voice
                        val v = if (speaking && read + 2 * i > 9600) (6000 * Math.sin((read / 2 + i) * 0.2)).toInt() else 0
                        // Each sample is written little-endian, low byte first: v = 6000 (0x1770)
                        // gives 0x70 then 0x17.
                        data[offset + 2 * i] = v.toByte()
                        data[offset + 2 * i + 1] = (v shr 8).toByte()
                    }
                    // Advanced only after the loop, so the indices within this read stay relative
                    // to its start.
                    read += size
                    // This feeds the shared counter that record polls; 32,000 bytes is one second
                    // of audio.
                    heard += size
                    // Always fills the whole request and never reports end of stream, so a
                    // recording lasts until the screen stops it.
                    return size
                }
            }
        } }
    }

    @After
    fun tearDown() {
        // Removes the provider so recorders created after this test do not reach this test's
        // sources.
        ShadowAudioRecord.clearSource()
        // the network listener outlives the test's application otherwise
        NetUtils().removeView()
    }

    /**
     * Logs in through the shared helper, then fixes the dub screens' three automatic behaviours.
     */
    private fun login(mobile: String, password: String, studentId: String) {
        TestSupport.login(mobile, password, studentId)
        // the dub screens' settings (their pop-up): play, record and turn the page by hand
        AppConstant.SP.put("is_auto_play", false)
        AppConstant.SP.put("is_auto_record", false)
        AppConstant.SP.put("is_auto_page", false)
    }

    /**
     * The target class is set on the intent, so a bare Intent() works; setup() runs create through
     * resume before the activity is returned.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * Checks that the started intent targets the expected class before launching it, so a wrong
     * navigation fails here rather than later.
     */
    private fun <T : Activity> follow(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Each call removes the intent it returns from the shadow's queue and gives null when none is
     * left, so each started intent can be read only once.
     */
    private fun nextStarted(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    /**
     * Runs only the tasks that are due now; it does not advance the looper clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen whose view animations [play] runs by drawing it (as a device draws each frame). */
    private var screen: Activity? = null
    /**
     * Created once per test instance; RGB_565 uses two bytes a pixel, enough for a frame that is
     * only drawn and never read.
     */
    private val frame by lazy { android.graphics.Bitmap.createBitmap(1280, 800, android.graphics.Bitmap.Config.RGB_565) }

    /** Lets the screen's sounds and animations run (300 ms of their clock a step) until [done]. */
    private fun play(timeoutMs: Long = 30_000, done: () -> Boolean) = TestSupport.idleUntil(timeoutMs) {
        // Moves the main looper's clock 300 ms ahead and runs the messages and animator frames
        // that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // With no screen set, only the clock moves and view animations that advance on draw stay
        // still.
        screen?.window?.decorView?.draw(android.graphics.Canvas(frame))
        done()
    }

    /** Waits for a try's score, then runs its settling: the score animation and, for a pass, the star's flight. */
    private fun settleTry(a: Activity, recording: () -> Boolean, settling: () -> Boolean) {
        // The listener is attached before play starts, so an end that happens during the first
        // step is still seen.
        val score = a.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.lottie_score)
        var ended = false
        val end = object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) { ended = true }
        }
        score.addAnimatorListener(end)
        // All four must hold at once: recording stopped, the score animation ended, the stars
        // hidden again, and settling finished.
        play { !recording() && ended && a.findViewById<View>(R.id.imv_stars).visibility == View.GONE && !settling() }
        // Removed so that listeners do not pile up on the view across the tries of one test.
        score.removeAnimatorListener(end)
        assertEquals(View.GONE, score.visibility)
    }

    private fun items(a: Activity, id: Int): RecyclerView {
        val list = a.findViewById<RecyclerView>(id)
        // An unspecified measure followed by a fixed 2000×1200 layout makes the list bind its view
        // holders; without it, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 2000, 1200)
        return list
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        // Throws if the position was not laid out, for example when the list has fewer items than
        // expected.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Bytes the microphone has given since the last press of a record button. */
    @Volatile
    private var heard = 0L

    /** When a record button was last pressed: the buttons ignore a press within a second of the last. */
    private var pressed = 0L

    private fun press(v: View) {
        // For example, a last press at 10,000 ms and a current time of 10,400 ms sleeps 700 ms;
        // the first press has pressed = 0, so it never waits.
        val wait = pressed + 1100 - System.currentTimeMillis()
        if (wait > 0) Thread.sleep(wait)
        v.performClick()
        pressed = System.currentTimeMillis()
    }

    /**
     * Two presses of a record button with a second of the microphone between them, once the
     * screen has run what it does a second after loading.
     */
    private fun record(a: Activity) {
        // Advances the looper clock, not real time, so the screen's one-second task runs before
        // the first press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Reset just before the press so that the wait counts only this take's audio.
        heard = 0
        press(a.findViewById(R.id.imv_record))
        // The source paces its reads, so this waits about one real second before the stopping
        // press.
        TestSupport.idleUntil { heard >= 32_000 }
        press(a.findViewById(R.id.imv_record))
    }

    /** The single dub's two presses, a second apart. */
    private fun recordTake(a: Activity) {
        // Unlike record, this does not wait on heard: it idles, sleeps a real second and clicks
        // again, with no press debounce.
        a.findViewById<View>(R.id.imv_record).performClick()
        idle()
        Thread.sleep(1100)
        idle()
        a.findViewById<View>(R.id.imv_record).performClick()
    }

    /**
     * Null when no toast has shown or when its view has no tv_toast.
     */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString()

    /** A dub submitted the way the dub screens send it: each line's recording and score. */
    private fun submit(id: String, vararg lines: Pair<String, Int>) =
        MainRetrofit.service.dubShowSubmitAudio(BaseEntity().param.apply {
            // Sent as strings, in the same form the dub screens use.
            put("audiorecords_id", id)
            // Two lines give "[{…},{…}]", with each entry's resource id, a fixed audio path and
            // its score.
            put("audio", lines.joinToString(",", "[", "]") {
                "{\"resource_id\":\"${it.first}\",\"workpages_audio\":\"/media/silence.mp3\",\"workpages_score\":\"${it.second}\"}"
            })
        }).blockingFirst()

    @Test
    fun schoolHomeListsTheCourseDubsAndOpensEachByType() {
        login("0912345678", "123456", "2001")
        val park = open(PkcHomeActivity::class.java)
        park.findViewById<View>(R.id.rl_to_dub_show).performClick()
        idle()
        val home = follow(DubShowActivity::class.java, nextStarted(park)!!)
        // Waits until both dubs are loaded before laying out the list; the first item is clicked
        // first, then the second.
        TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_data).adapter?.itemCount == 2 }
        val list = items(home, R.id.rv_data)
        clickItem(list, 0)
        val video = nextStarted(home)!!
        assertEquals(DubShowVideoActivity::class.java.name, video.component?.className)
        assertEquals("12001", video.getStringExtra("VIDEO_ID"))
        // Leaves real time between the two taps, the same gap that press keeps for record buttons.
        Thread.sleep(1100)
        clickItem(list, 1)
        val single = nextStarted(home)!!
        assertEquals(DubSingleActivity::class.java.name, single.component?.className)
        assertEquals("12002", single.getStringExtra("RECORD_ID"))
    }

    @Test
    fun familyPreHomeListsClassesThenTheClassDubs() {
        login("13800138000", "abc123", "2003")
        val park = open(PkcHomeActivity::class.java)
        park.findViewById<View>(R.id.rl_to_dub_show).performClick()
        idle()
        val home = follow(DubShowPreHomeActivity::class.java, nextStarted(park)!!)
        TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_data).adapter?.itemCount == 2 }
        clickItem(items(home, R.id.rv_data), 1)
        val next = nextStarted(home)!!
        // The second class's category id is passed on to the next screen.
        assertEquals("2", next.getStringExtra("textbookcate_id"))

        val pre = follow(DubShowPreActivity::class.java, next)
        TestSupport.idleUntil { pre.findViewById<RecyclerView>(R.id.rv_data).adapter?.itemCount == 1 }
        clickItem(items(pre, R.id.rv_data), 0)
        val dub = nextStarted(pre)!!
        assertEquals(PicdubActivity::class.java.name, dub.component?.className)
        assertEquals("12101", dub.getStringExtra("RECORD_ID"))
    }

    @Test
    fun videoDubScoresEachLineKeepsTheBetterRedoAndSubmits() {
        login("0912345678", "123456", "2001")
        val watch = open(DubShowVideoActivity::class.java, Intent().putExtra("VIDEO_ID", "12001")
            .putExtra("RECORD_TYPE", "0").putExtra("RECORD_CNOREN", "1"))
        idle()
        watch.findViewById<View>(R.id.btn_start).performClick()
        val dub = follow(VideodubActivity::class.java, nextStarted(watch)!!)
        screen = dub
        assertEquals("12001", dub.intent.getStringExtra("VIDEO_ID"))
        // Both the data list and the pager must hold the three lines before any recording, or the
        // page may not exist yet.
        TestSupport.idleUntil(20_000) { dub.list.size == 3 && dub.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 3 }
        // a silent first try scores 0; the voiced redo replaces it, with its recording
        speaking = false
        record(dub)
        settleTry(dub, { dub.isRecord }, { dub.isSettle })
        assertEquals(0f, dub.scoreBean!!.workpages_score!!.toFloat())
        speaking = true
        for (line in 0..2) {
            if (line > 0) {
                dub.findViewById<View>(R.id.imv_right).performClick()
                // Waits on the activity's own page index after a tap on the right arrow.
                play { dub.currPage == line }
            }
            record(dub)
            settleTry(dub, { dub.isRecord }, { dub.isSettle })
            assertTrue(dub.scoreBean!!.workpages_score!!.toFloat() > 0f)
            assertTrue(dub.scoreBean!!.workpages_audio!!.startsWith("http"))
            assertEquals(View.VISIBLE, dub.findViewById<View>(R.id.imv_restart_top).visibility)
        }
        assertEquals(View.VISIBLE, dub.findViewById<View>(R.id.imv_finish).visibility)
        dub.findViewById<View>(R.id.imv_finish).performClick()
        // The intent is captured inside the condition because reading it removes it from the
        // queue.
        TestSupport.idleUntil { nextStarted(dub)?.also { settle = it } != null }
        assertEquals(DubPreSettleActivity::class.java.name, settle!!.component?.className)
        assertTrue(settle!!.getStringExtra("score")!!.toInt() > 0)
        // the gold it pays (once a dub, see settlementPaysGoldOnceAndOnlyForAPassingScore) goes on to the settlement
        assertTrue(settle!!.getStringExtra("playPrice") in setOf("0", "10"))
    }

    /**
     * Set inside idleUntil's condition; each test instance starts with null.
     */
    private var settle: Intent? = null

    @Test
    fun pictureDubScoresEachPageAndSubmits() {
        login("13800138000", "abc123", "2003")
        val dub = open(PicdubActivity::class.java, Intent().putExtra("RECORD_ID", "12101")
            .putExtra("RECORD_TYPE", "1").putExtra("RECORD_CNOREN", "1"))
        screen = dub
        TestSupport.idleUntil(20_000) { dub.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2 }
        // a silent first try, tapped as the pages come in (their size still settling): it records
        // until the screen's one-second message stops it, scores 0, and the finish stays hidden
        speaking = false
        // Pressed once, with no stopping press: the screen's own message ends this take.
        press(dub.findViewById(R.id.imv_record))
        settleTry(dub, { dub.isRecord }, { dub.isSettle })
        assertEquals(0f, dub.scoreBean!!.workpages_score!!.toFloat())
        speaking = true
        for (page in 0..1) {
            if (page > 0) {
                dub.findViewById<View>(R.id.imv_right).performClick()
                // Waits for the page counter to show the second page.
                play { dub.findViewById<TextView>(R.id.tv_curr_num).text.toString() == "2" }
            }
            // The finish button stays hidden until every page has a score.
            assertEquals(View.GONE, dub.findViewById<View>(R.id.imv_finish).visibility)
            record(dub)
            settleTry(dub, { dub.isRecord }, { dub.isSettle })
            assertTrue(dub.scoreBean!!.workpages_score!!.toFloat() > 0f)
        }
        assertEquals(View.VISIBLE, dub.findViewById<View>(R.id.imv_finish).visibility)
        // Leaves a real second after the last record press before tapping finish.
        Thread.sleep(1100)
        dub.findViewById<View>(R.id.imv_finish).performClick()
        TestSupport.idleUntil { nextStarted(dub)?.also { settle = it } != null }
        assertEquals(DubPreSettleActivity::class.java.name, settle!!.component?.className)
        assertTrue(settle!!.getStringExtra("score")!!.toInt() > 0)
    }

    @Test
    fun singleDubRefusesASubmitBeforeRecordingThenSubmitsTheRedo() {
        login("0912345678", "123456", "2001")
        val dub = open(DubSingleActivity::class.java, Intent().putExtra("RECORD_ID", "12002").putExtra("RECORD_CNOREN", "1"))
        // Waits for the download dialog to close, meaning the dub's resources are ready.
        TestSupport.idleUntil(20_000) { !dub.mDownDialog.isShowing }
        // Tapped before any take, which must be refused with the toast below.
        dub.findViewById<View>(R.id.iv_complete).performClick()
        assertEquals(dub.getString(R.string.please_complete_dub), toast())
        // two takes: the second replaces the first
        repeat(2) {
            Thread.sleep(1100)
            recordTake(dub)
            // A take counts as done once the progress view is gone and complete is showing again.
            play { dub.findViewById<View>(R.id.progress_pic).visibility == View.GONE && dub.findViewById<View>(R.id.iv_complete).visibility == View.VISIBLE }
        }
        dub.findViewById<View>(R.id.iv_complete).performClick()
        TestSupport.idleUntil { nextStarted(dub)?.also { settle = it } != null }
        assertEquals(DubPreSettleActivity::class.java.name, settle!!.component?.className)
        assertEquals("100", settle!!.getStringExtra("score"))
        // the work holds the one line, with the last take's recording
        val works = MainRetrofit.service.getStuWorks(BaseEntity().param).blockingFirst().result.list!!.today!!
        val page = MainRetrofit.service.getMyWorksOneInfo(BaseEntity().param.apply { put("work_id", works[0].work_id!!) })
            .blockingFirst().result.list!!.pageList!!
        assertEquals(1, page.size)
        assertTrue(page[0].workpages_audio!!.startsWith("http"))
    }

    /** Runs the settlement's animation chain until its closing panel (the countdown) shows. */
    private fun settleUntilExit(a: Activity) = play { a.findViewById<View>(R.id.rl_time).visibility == View.VISIBLE }

    @Test
    fun settlementPaysGoldOnceAndOnlyForAPassingScore() {
        // Amy, who has dubbed nothing (the server stand-in keeps its works across these tests)
        login("0912345678", "123456", "2002")
        // Scores 80, 90 and 100 average to the 90 asserted below.
        val result = submit("12001", "1200101" to 80, "1200102" to 90, "1200103" to 100).result.list!!
        assertEquals("90", result.score)
        assertEquals("10", result.playprice)
        val settle = open(DubPreSettleActivity::class.java, Intent().putExtra("score", result.score)
            .putExtra("totalPrice", result.totalPrice).putExtra("playPrice", result.playprice))
        settleUntilExit(settle)
        assertEquals(View.VISIBLE, settle.findViewById<View>(R.id.rl_user).visibility)
        assertEquals("+10", settle.findViewById<TextView>(R.id.tv_add_gold).text.toString())

        // the same dub again pays nothing, and a score under 70 shows no coins (in the family
        // course's settlement, whose animations are the layout's own)
        val again = submit("12001", "1200101" to 60).result.list!!
        // Set after the submit and before the second settlement opens, which then uses the family
        // course's form.
        AppConstant.SP.put("course_mold", "1")
        assertEquals("0", again.playprice)
        val low = open(DubPreSettleActivity::class.java, Intent().putExtra("score", "60")
            .putExtra("totalPrice", again.totalPrice).putExtra("playPrice", "10"))
        settleUntilExit(low)
        assertEquals(View.GONE, low.findViewById<View>(R.id.rl_user).visibility)
        // nor does a first dub under 70
        assertEquals("0", submit("12002", "1200201" to 0).result.list!!.playprice)
    }

    @Test
    fun worksListShowsTodaysDubsAndPlaysEach() {
        login("0912345678", "123456", "2001")
        // Submitted oldest first, so the list shows them in reverse order.
        submit("12101", "1210101" to 90, "1210102" to 80)
        submit("12001", "1200101" to 80, "1200102" to 90, "1200103" to 100)
        submit("12002", "1200201" to 70)
        val works = open(DubWorkListActivity::class.java)
        // The view or its adapter may not exist yet, so a missing count is read as 0.
        TestSupport.idleUntil { (works.findViewById<RecyclerView>(R.id.rv_today)?.adapter?.itemCount ?: 0) >= 3 }
        assertEquals(View.GONE, works.findViewById<View>(R.id.rl_earlier).visibility)
        // the newest first: the single dub, the video dub, the picture dub
        val list = items(works, R.id.rv_today)
        // Position 2 is the oldest submission, the picture dub.
        clickItem(list, 2)
        // The item click adds a fragment; the last one on the manager is the one whose look-back
        // button is tapped.
        works.supportFragmentManager.fragments.last().view!!.findViewById<View>(R.id.ll_look_back).performClick()
        val pictures = follow(WorksPicdubActivity::class.java, nextStarted(works)!!)
        TestSupport.idleUntil { pictures.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2 }

        Thread.sleep(1100)
        clickItem(list, 1)
        works.supportFragmentManager.fragments.last().view!!.findViewById<View>(R.id.ll_look_back).performClick()
        val play = follow(WorksVideodubActivity::class.java, nextStarted(works)!!)
        // the work plays its own three recorded lines
        TestSupport.idleUntil { play.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 3 }

        Thread.sleep(1100)
        clickItem(list, 0)
        works.supportFragmentManager.fragments.last().view!!.findViewById<View>(R.id.ll_look_back).performClick()
        val single = follow(DubSingleWorksActivity::class.java, nextStarted(works)!!)
        // Idles for 1.5 real seconds so the work's one-second load task can run before play is
        // tapped.
        val loaded = System.currentTimeMillis() + 1500
        TestSupport.idleUntil { System.currentTimeMillis() > loaded }
        single.findViewById<View>(R.id.iv_play_user).performClick()
        // Once playing starts, the restart animation view is visible.
        assertEquals(View.VISIBLE, single.findViewById<View>(R.id.lottie_restart).visibility)
        assertTrue(!single.isFinishing)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padFormsOfHomeWorksAndSettlementRun() {
        login("0912345678", "123456", "2001")
        // The xlarge landscape qualifiers make App.isPad() true, so every screen below uses its
        // pad layout.
        assertTrue(App.isPad())
        val home = open(DubShowActivity::class.java)
        TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_data).adapter?.itemCount == 2 }
        val works = open(DubWorkListActivity::class.java)
        // Either the works content shows, or the list is empty and the no-data view shows instead.
        TestSupport.idleUntil { works.findViewById<View>(R.id.scroll_view).visibility == View.VISIBLE || works.adapter.itemCount == 0 && works.findViewById<View>(R.id.rl_no_data).visibility == View.VISIBLE }
        // Only runs the settlement's lifecycle; the test passes as long as nothing throws.
        open(DubPreSettleActivity::class.java, Intent().putExtra("score", "75").putExtra("playPrice", "10"))
    }
}
