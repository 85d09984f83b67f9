package com.cyveto.kotlin.samples

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.AmpSubmitEntity
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpLoseSettleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpMapActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpWinSettleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Choicestep.ChoicestepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Gamestep.GamestepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Videostep.VideostepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Wordlesstep.WordlesstepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubShowActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubShowPreHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.ReadcvdActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Work.DubSingleWorkActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Work.DubVideoWorkActivity
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.widgets.AmpSmallBgItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The park (issue 10): park home, adventure home and map, the step screens, the win and lose
 * settlements and the works, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [AdventureTest.ShadowGifInfoHandle::class])
class AdventureTest {

    /**
     * The GIF decoder of android-gif-drawable (the network-lost view of the step screens) is native
     * code for Android only: on this host it answers a 1x1 picture of one frame.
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

    @Before
    fun setUp() {
        TestSupport.server
        MainRetrofit.upDateUrl()
        AppConstant.SP.clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The step screens listen for network changes; the listener is kept across screens, so it ends with the test. */
    @After
    fun tearDown() = NetUtils().removeView()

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
        val info = api.getStudentItemInfo(BaseEntity().param).blockingFirst().result.list
        AppConstant.SP.put("power_tree", Gson().toJson(info?.power_tree))
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    private fun nextStarted(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A screen starts one screen a second at most (BaseActivity.startActivity): wait as a user's next tap would. */
    private fun click(v: View) {
        Thread.sleep(1001)
        v.performClick()
        idle()
    }

    /** A step log as the step's own page (a web game) saves it. */
    private fun saveLog(stepsId: String, succeed: Boolean) =
        MainRetrofit.service.saveStepsLog(AmpSubmitEntity().apply {
            steps_id = stepsId; issucceed = if (succeed) "1" else "0"; operatetime = "5"; mClass = "0"
        }.param).blockingFirst().result.list!!

    @Test
    fun parkHomeEntriesOpenTheirAreasByCourse() {
        // school course: adventure, challenge, dubbing and reading, no e-book
        login("0912345678", "123456", "2001")
        val home = open(PkcHomeActivity::class.java)
        assertEquals(View.GONE, home.findViewById<View>(R.id.rl_to_ebook).visibility)
        val expected = mapOf(R.id.rl_to_map to AmpHomeActivity::class.java, R.id.rl_challenge to ChallengeActivity::class.java,
            R.id.rl_to_dub_show to DubShowActivity::class.java, R.id.rl_to_rvd to ReadcvdActivity::class.java)
        for ((id, target) in expected) {
            assertEquals(View.VISIBLE, home.findViewById<View>(id).visibility)
            click(home.findViewById(id))
            assertEquals(target.name, nextStarted(home)?.component?.className)
        }
        // family course: dubbing opens its pre-home, the reading slot holds the kid e-books
        login("13800138000", "abc123", "2003")
        val kid = open(PkcHomeActivity::class.java)
        click(kid.findViewById(R.id.rl_to_dub_show))
        assertEquals(DubShowPreHomeActivity::class.java.name, nextStarted(kid)?.component?.className)
        click(kid.findViewById(R.id.rl_to_rvd))
        assertEquals(EbookKidLauncherActivity::class.java.name, nextStarted(kid)?.component?.className)
    }

    @Test
    fun adventureHomeListsTheCourseMapsAndOpensOne() {
        login("0912345678", "123456", "2002")
        val home = open(AmpHomeActivity::class.java)
        val list = home.findViewById<RecyclerView>(R.id.rv_maps)
        TestSupport.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 2000, 800)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Sunny Island", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("0%", row.findViewById<TextView>(R.id.tv_num).text.toString())
        row.performClick()
        val next = nextStarted(home)!!
        assertEquals(AmpMapActivity::class.java.name, next.component?.className)
        assertEquals("9001", next.getStringExtra("maps_id"))
    }

    private fun stepItems(map: AmpMapActivity): List<AmpSmallBgItem> {
        val bg = map.findViewById<RelativeLayout>(R.id.rl_map_bg)
        return (0 until bg.childCount).map { bg.getChildAt(it) as AmpSmallBgItem }
    }

    @Test
    fun mapStepsUnlockInOrderAndOpenTheirScreens() {
        login("13800138000", "abc123", "2003")
        val intent = Intent().putExtra("maps_id", "9002").putExtra("position", 0)
        var map = open(AmpMapActivity::class.java, intent)
        TestSupport.idleUntil(20_000) { stepItems(map).size == 6 }
        val shown = stepItems(map).map { it.getImageView().visibility }
        assertEquals(View.VISIBLE, shown[0])
        assertTrue(shown.drop(1).all { it == View.INVISIBLE })
        // the first step (point-reading) opens its screen
        stepItems(map)[0].getImageView().performClick()
        assertEquals("com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep.PointpicstepActivity",
            nextStarted(map)?.component?.className)
        // a failed try keeps the next step locked, a passed one opens it
        saveLog("9201", false)
        map = open(AmpMapActivity::class.java, intent)
        TestSupport.idleUntil(20_000) { stepItems(map).size == 6 }
        assertEquals(View.INVISIBLE, stepItems(map)[1].getImageView().visibility)
        saveLog("9201", true)
        map = open(AmpMapActivity::class.java, intent)
        TestSupport.idleUntil(20_000) { stepItems(map).size == 6 }
        assertEquals(View.VISIBLE, stepItems(map)[1].getImageView().visibility)
        assertEquals(View.INVISIBLE, stepItems(map)[2].getImageView().visibility)
        stepItems(map)[1].getImageView().performClick()
        assertEquals(WordlesstepActivity::class.java.name, nextStarted(map)?.component?.className)
    }

    @Test
    fun videoStepSubmitsWhenTheVideoEndsAndOpensTheWinSettlement() {
        login("0912345678", "123456", "2001")
        // every clip the stand-in player opens lasts one second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val step = open(VideostepActivity::class.java, Intent().putExtra("steps_id", "9105"))
        var win: Intent? = null
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            win = nextStarted(step); win != null
        }
        assertEquals(AmpWinSettleActivity::class.java.name, win!!.component?.className)
        assertEquals("10", win!!.getStringExtra("goldPrice"))
        assertTrue(step.isFinishing)
    }

    @Test
    fun webStepsSettleByTheirLog() {
        login("0912345678", "123456", "2002")
        // a wordless page ends with pageBack and the screen submits a pass
        val wordless = open(WordlesstepActivity::class.java, Intent().putExtra("steps_id", "9202"))
        TestSupport.idleUntil { shadowOf(wordless.findViewById<WebView>(R.id.web_view)).lastLoadedUrl != null }
        val client = shadowOf(wordless.findViewById<WebView>(R.id.web_view)).webViewClient
        client.shouldOverrideUrlLoading(wordless.findViewById(R.id.web_view), "uniwebview://pageBack")
        var next: Intent? = null
        TestSupport.idleUntil { next = nextStarted(wordless); next != null }
        assertEquals(AmpWinSettleActivity::class.java.name, next!!.component?.className)
        // a game saves its own log: a failed game goes to the lose settlement with its gold
        val game = open(GamestepActivity::class.java, Intent().putExtra("steps_id", "9106").putExtra("log_id", ""))
        val lost = saveLog("9106", false)
        shadowOf(game.findViewById<WebView>(R.id.web_view)).webViewClient.shouldOverrideUrlLoading(
            game.findViewById(R.id.web_view),
            "uniwebview://pageBack?playPrice=${lost.playprice}&totalPrice=${lost.totalPrice}")
        next = null
        TestSupport.idleUntil { next = nextStarted(game); next != null }
        assertEquals(AmpLoseSettleActivity::class.java.name, next!!.component?.className)
        assertEquals("1", next!!.getStringExtra("goldPrice"))
    }

    @Test
    fun winSettlementCountsTheGoldUpAndLoseSettlementOffersATryAgain() {
        login("0912345678", "123456", "2001")
        val win = open(AmpWinSettleActivity::class.java, Intent().putExtra("goldPrice", "10")
            .putExtra("totalGoldPrice", "130").putExtra("steps_id", "9101"))
        val coin = win.findViewById<TextView>(R.id.tv_coin)
        TestSupport.idleUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); coin.text.toString() == "120" }
        TestSupport.idleUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); coin.text.toString() == "130" }
        win.findViewById<View>(R.id.rl_time).performClick()
        assertTrue(win.isFinishing)

        val lose = open(AmpLoseSettleActivity::class.java, Intent().putExtra("goldPrice", "0")
            .putExtra("totalGoldPrice", "130").putExtra("steps_id", "9101"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(View.VISIBLE, lose.findViewById<View>(R.id.iv_try_again).visibility)
        assertEquals(View.GONE, lose.findViewById<View>(R.id.rl_user).visibility)
        lose.findViewById<View>(R.id.tv_exit).performClick()
        assertTrue(lose.isFinishing)
    }

    @Test
    fun worksListShowsTheDubsAndPlaysOne() {
        login("0912345678", "123456", "2001")
        // two dubs as the dub screens submit them: a video dub of two lines and a single dub
        for ((id, lines) in listOf("12001" to listOf("1200101", "1200102"), "12002" to listOf("1200201"))) {
            MainRetrofit.service.dubShowSubmitAudio(BaseEntity().param.apply {
                put("audiorecords_id", id)
                put("audio", lines.joinToString(",", "[", "]") {
                    "{\"resource_id\":\"$it\",\"workpages_audio\":\"/media/silence.mp3\",\"workpages_score\":\"80\"}"
                })
            }).blockingFirst()
        }
        val works = open(PkcWorkActivity::class.java, Intent().putExtra("pkc_work_type", 0))
        TestSupport.idleUntil { (works.findViewById<RecyclerView>(R.id.rv_today)?.adapter?.itemCount ?: 0) == 2 }
        val today = works.findViewById<RecyclerView>(R.id.rv_today)
        today.measure(0, 0); today.layout(0, 0, 2000, 800)
        today.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val dialog = works.supportFragmentManager.fragments.last().view!!
        dialog.findViewById<View>(R.id.ll_look_back).performClick()
        val next = nextStarted(works)!!
        assertEquals(DubVideoWorkActivity::class.java.name, next.component?.className)
        // the work plays its own two recorded lines
        val play = Robolectric.buildActivity(DubVideoWorkActivity::class.java, next).setup().get()
        val pages = play.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_book)
        TestSupport.idleUntil { pages.adapter?.itemCount == 2 }
        // the single dub opens its own player with its one line
        today.measure(0, 0); today.layout(0, 0, 2000, 800)
        click(today.findViewHolderForAdapterPosition(0)!!.itemView)
        works.supportFragmentManager.fragments.last().view!!.findViewById<View>(R.id.ll_look_back).performClick()
        val single = nextStarted(works)!!
        assertEquals(DubSingleWorkActivity::class.java.name, single.component?.className)
        val one = Robolectric.buildActivity(DubSingleWorkActivity::class.java, single).setup().get()
        TestSupport.idleUntil { one.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_book).adapter?.itemCount == 1 }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padFormsOfParkHomeMapAndWorksRun() {
        login("0912345678", "123456", "2002")
        assertTrue(App.isPad())
        val home = open(PkcHomeActivity::class.java)
        home.findViewById<View>(R.id.rl_to_map).performClick()
        assertEquals(AmpHomeActivity::class.java.name, nextStarted(home)?.component?.className)
        val map = open(AmpMapActivity::class.java, Intent().putExtra("maps_id", "9001"))
        TestSupport.idleUntil(20_000) { stepItems(map).size == 6 }
        val works = open(PkcWorkActivity::class.java, Intent().putExtra("pkc_work_type", 0))
        TestSupport.idleUntil { works.findViewById<View>(R.id.rl_no_data)?.visibility == View.VISIBLE }
    }

    private fun touch(a: Activity, action: Int, x: Float, y: Float) {
        val e = android.view.MotionEvent.obtain(0, 0, action, x, y, 0)
        a.onTouchEvent(e)
        e.recycle()
    }

    /** Drags option [i] of the choice screen into the answer box. */
    private fun dragOption(a: Activity, i: Int) {
        val option = a.findViewById<RelativeLayout>(R.id.select_rl).getChildAt(i)
        val box = a.findViewById<View>(R.id.ll_answer)
        touch(a, android.view.MotionEvent.ACTION_DOWN, option.x + 5, option.y + 5)
        touch(a, android.view.MotionEvent.ACTION_MOVE, box.x + box.width / 2, box.y + box.height / 2)
        touch(a, android.view.MotionEvent.ACTION_UP, box.x + box.width / 2, box.y + box.height / 2)
    }

}
