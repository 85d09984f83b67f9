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
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpLoseSettleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpMapActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpWinSettleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Choicestep.ChoicestepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Choicestep.ChoiceTextstepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep.PointpicstepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep.PointpicstepLongActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointvideostep.PointvideostepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Gamestep.GamestepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Litttrainstep.LitttrainstepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Roleplaystep.RoleplayVideoActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Roleplaystep.RoleplaystepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Videostep.VideostepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Wordlesstep.WordlesstepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubShowActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubShowPreHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookChooseStyleUtil
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.ReadcvdActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Work.DubSingleWorkActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Work.DubVideoWorkActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Work.DubWorkVoiceActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Work.EBookSchWorkVoiceActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Work.EBookSingleWorkActivity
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
@Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
class AdventureTest {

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
        TestSupport.login("0912345678", "123456", "2001")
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
        TestSupport.login("13800138000", "abc123", "2003")
        val kid = open(PkcHomeActivity::class.java)
        click(kid.findViewById(R.id.rl_to_dub_show))
        assertEquals(DubShowPreHomeActivity::class.java.name, nextStarted(kid)?.component?.className)
        click(kid.findViewById(R.id.rl_to_rvd))
        assertEquals(EbookKidLauncherActivity::class.java.name, nextStarted(kid)?.component?.className)
    }

    @Test
    fun adventureHomeListsTheCourseMapsAndOpensOne() {
        TestSupport.login("0912345678", "123456", "2002")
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
        TestSupport.login("13800138000", "abc123", "2003")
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
        TestSupport.login("0912345678", "123456", "2001")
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
        TestSupport.login("0912345678", "123456", "2002")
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
        TestSupport.login("0912345678", "123456", "2001")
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
        TestSupport.login("0912345678", "123456", "2001")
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
        TestSupport.login("0912345678", "123456", "2002")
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
        // the screen lays out its last change (a mark shown or hidden moves the answer box) before a finger comes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val option = a.findViewById<RelativeLayout>(R.id.select_rl).getChildAt(i)
        val box = a.findViewById<View>(R.id.ll_answer)
        touch(a, android.view.MotionEvent.ACTION_DOWN, option.x + 5, option.y + 5)
        touch(a, android.view.MotionEvent.ACTION_MOVE, box.x + box.width / 2, box.y + box.height / 2)
        touch(a, android.view.MotionEvent.ACTION_UP, box.x + box.width / 2, box.y + box.height / 2)
    }

    @Test
    fun choiceStepTakesAWrongPictureBackAndSubmitsTheRightOne() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val step = open(ChoicestepActivity::class.java, Intent().putExtra("steps_id", "9103"))
        TestSupport.idleUntil(20_000) { step.findViewById<RelativeLayout>(R.id.select_rl).childCount == 3 }
        // "ball" is wrong: the picture goes back to its place and nothing is submitted
        dragOption(step, 1)
        assertEquals(View.VISIBLE, step.findViewById<View>(R.id.iv_status).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        TestSupport.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); step.findViewById<View>(R.id.iv_status).visibility == View.GONE }
        assertEquals(null, nextStarted(step))
        // "apple" is right: after the right sounds the step is submitted
        dragOption(step, 0)
        var win: Intent? = null
        TestSupport.idleUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); win = nextStarted(step); win != null }
        assertEquals(AmpWinSettleActivity::class.java.name, win!!.component?.className)
    }
    /** Runs the looper in steps of [ms] until [done] holds. */
    private fun playUntil(ms: Long = 200, timeoutMs: Long = 20_000, done: () -> Boolean) =
        TestSupport.idleUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); done() }

    @Test
    fun textChoiceStepTakesAWrongWordBackAndSubmitsTheRightOne() {
        TestSupport.login("13800138000", "abc123", "2003")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val step = open(ChoiceTextstepActivity::class.java, Intent().putExtra("steps_id", "9104"))
        TestSupport.idleUntil(20_000) { step.findViewById<RelativeLayout>(R.id.select_rl).childCount == 3 }
        // "cat" is wrong: it flies back and nothing is submitted
        dragOption(step, 2)
        assertEquals("cat", step.findViewById<TextView>(R.id.tv_answer).text.toString())
        playUntil { step.findViewById<View>(R.id.iv_status).visibility == View.GONE }
        assertEquals(null, nextStarted(step))
        // "apple" is right: the step submits after the right sounds
        dragOption(step, 0)
        var win: Intent? = null
        playUntil(300) { win = nextStarted(step); win != null }
        assertEquals(AmpWinSettleActivity::class.java.name, win!!.component?.className)
    }

    @Test
    @Config(instrumentedPackages = ["pl.droidsonroids.gif", "com.github.jinatonic.confetti"],
        shadows = [ShadowGifInfoHandle::class, ShadowConfettiManager::class])
    fun littleTrainFillsACarPerRightCloudAndSubmitsWhenTheTrainIsFull() {
        TestSupport.login("13800138000", "abc123", "2003")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val step = open(LitttrainstepActivity::class.java, Intent().putExtra("steps_id", "9205"))
        val clouds = listOf(R.id.item_cloud_1, R.id.item_cloud_2, R.id.item_cloud_3, R.id.item_cloud_4,
            R.id.item_cloud_5, R.id.item_cloud_6).map { step.findViewById<View>(it) }
        val placeholder = step.findViewById<View>(R.id.view_placeholder)
        playUntil { clouds[0].visibility == View.VISIBLE }
        // each wave has its right clouds (drawn at random); a wrong cloud leaves the car empty
        for (cloud in clouds) {
            if (step.step > 3) break
            if (cloud.visibility != View.VISIBLE) continue
            val before = step.step
            click(cloud.findViewById(R.id.iv_cloud))
            playUntil { placeholder.visibility == View.GONE }
            assertTrue(step.step == before || step.step == before + 1)
            if (cloud === clouds[0]) {
                assertEquals(2, step.step)
                // tapping a filled car shows its word again without moving on
                click(step.findViewById(R.id.train_body_1))
                assertEquals(View.VISIBLE, step.findViewById<View>(R.id.rl_selected).visibility)
                playUntil { step.findViewById<View>(R.id.rl_selected).visibility == View.GONE }
                assertEquals(2, step.step)
            }
        }
        assertEquals(4, step.step)
        var win: Intent? = null
        playUntil { win = nextStarted(step); win != null }
        assertEquals(AmpWinSettleActivity::class.java.name, win!!.component?.className)
    }
    @Test
    fun rolePlayVideoLeadsToTheRolePlayWhichSubmitsWhenTheRoleIsPlayed() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val video = open(RoleplayVideoActivity::class.java, Intent().putExtra("steps_id", "9102"))
        // the course video plays to its end, then the start button shows
        val start = video.findViewById<View>(R.id.btn_start)
        playUntil(500) { start.visibility == View.VISIBLE }
        click(start)
        val next = nextStarted(video)!!
        assertEquals(RoleplaystepActivity::class.java.name, next.component?.className)
        assertEquals("9102", next.getStringExtra("steps_id"))
        val role = Robolectric.buildActivity(RoleplaystepActivity::class.java, next).setup().get()
        // while the roles spin, "play" does nothing
        playUntil { role.isGameRunning }
        click(role.findViewById(R.id.rl_to_play))
        assertEquals(View.GONE, role.findViewById<View>(R.id.rl_video).visibility)
        playUntil { !role.isGameRunning }
        assertEquals("Kid", role.currentRole?.medias_title)
        click(role.findViewById(R.id.rl_to_play))
        assertEquals(View.VISIBLE, role.findViewById<View>(R.id.rl_video).visibility)
        var win: Intent? = null
        playUntil(500) { win = nextStarted(role); win != null }
        assertEquals(AmpWinSettleActivity::class.java.name, win!!.component?.className)
    }
    /** The views with [id] under [v]. */
    private fun views(v: View, id: Int? = null): List<View> =
        (if (id == null || v.id == id) listOf(v) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), id) } else emptyList())

    /** Lays out [rv] as a screen of 2000 x 1200 would. */
    private fun layOut(rv: View) { rv.measure(0, 0); rv.layout(0, 0, 2000, 1200) }

    @Test
    fun schoolEbookWorksAreListedAndEachOpensOnItsScreen() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        // two read-along works of two pages, as the e-book dub screens submit them: a single one, then a voice one
        for (type in listOf("1", "0")) {
            MainRetrofit.service.submitAudio(EbookKidFlowEntity().apply {
                steps_id = "154012"; this.type = type; work_audiotime = "4"
                audio = listOf("1540121", "1540122").joinToString(",", "[", "]") {
                    "{\"medias_id\":\"$it\",\"workpages_audio\":\"/media/silence.mp3\",\"workpages_score\":\"85\"}"
                }
            }.param).blockingFirst()
        }
        val works = open(PkcWorkActivity::class.java, Intent().putExtra("pkc_work_type", 1))
        TestSupport.idleUntil { works.findViewById<RecyclerView>(R.id.data_rv)?.adapter?.itemCount == 2 }
        // a row's tap (EbookSchWorksFrag.historyWorks) opens the work through EbookChooseStyleUtil; the newest first
        val listed = MainRetrofit.service.ebookWorksList(BaseEntity().param).blockingFirst().result.list!!.flatMap { it.info!! }
        assertEquals(listOf("0", "1"), listed.map { it.work_type })
        val opened = listed.map { bean ->
            Thread.sleep(1001)
            EbookChooseStyleUtil.startSchActivity2(works, bean.function_id, bean.work_id, bean.work_type, bean.steps_id,
                bean.week_name, bean.category_img, bean.textbookcate_name, bean.work_createtime, 2)
            nextStarted(works)!!
        }
        val (voice, single) = opened
        assertEquals(EBookSchWorkVoiceActivity::class.java.name, voice.component?.className)
        assertEquals(EBookSingleWorkActivity::class.java.name, single.component?.className)
        // each screen loads the work's two recorded pages (playing them through is left out: see the report)
        for (a in listOf(Robolectric.buildActivity(EBookSchWorkVoiceActivity::class.java, voice).setup().get(),
                Robolectric.buildActivity(EBookSingleWorkActivity::class.java, single).setup().get())) {
            val book = a.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_book)
            TestSupport.idleUntil { book.adapter?.itemCount == 2 }
        }
    }
    /** Page [i] of a step's picture pager (BannerViewPager), made the current page. */
    private fun page(a: Activity, i: Int): View {
        val banner = a.findViewById<com.cyveto.kotlin.samples.widgets.BannerViewPager<*>>(R.id.vp_video)
        banner.setCurrentItem(i, false)
        idle()
        val rv = views(banner).filterIsInstance<RecyclerView>().first()
        layOut(rv)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Watches the three pages of a step in order by tapping [tap] on each, then taps the finish. */
    private fun watchPagesAndSubmit(a: Activity, tap: Int) {
        val count = a.findViewById<TextView>(R.id.tv_num)
        TestSupport.idleUntil(20_000) { a.findViewById<TextView>(R.id.tv_size).text.toString() == "/3" }
        for (i in 0..2) {
            click(page(a, i).findViewById(tap))
            playUntil { count.text.toString() == "${i + 1}" }
        }
        val finish = a.findViewById<View>(R.id.lottie_finish2)
        playUntil { finish.visibility == View.VISIBLE }
        click(finish)
        var win: Intent? = null
        playUntil { win = nextStarted(a); win != null }
        assertEquals(AmpWinSettleActivity::class.java.name, win!!.component?.className)
    }

    @Test
    fun pointVideoStepSubmitsWhenEveryClipIsWatched() {
        TestSupport.login("13800138000", "abc123", "2003")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        watchPagesAndSubmit(open(PointvideostepActivity::class.java, Intent().putExtra("steps_id", "9203")), R.id.lottie_cover)
    }

    @Test
    fun longPointPictureStepSubmitsWhenEveryPictureIsHeard() {
        TestSupport.login("13800138000", "abc123", "2003")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        watchPagesAndSubmit(open(PointpicstepLongActivity::class.java, Intent().putExtra("steps_id", "9206")), R.id.iv_pic)
    }
    @Test
    fun pointPictureStepCountsEachCardOnceAndSubmitsWhenAllAreSeen() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val step = open(PointpicstepActivity::class.java, Intent().putExtra("steps_id", "9201"))
        val count = step.findViewById<TextView>(R.id.tv_num)
        val panel = step.findViewById<View>(R.id.rl_selected)
        TestSupport.idleUntil(20_000) { step.findViewById<TextView>(R.id.tv_size).text.toString() == "/3" }
        val rv = views(step.findViewById(R.id.vp_pic)).filterIsInstance<RecyclerView>().first()
        TestSupport.idleUntil { rv.adapter?.itemCount == 1 }
        layOut(rv)
        val cards = listOf(R.id.tpc_1, R.id.tpc_2, R.id.tpc_3).map { rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(it) }
        // each card opens, plays its cue and word and flies back (all within the tap's idle); the first one heard
        // again is not counted twice
        for ((card, seen) in listOf(cards[0] to "1", cards[0] to "1", cards[1] to "2", cards[2] to "3")) {
            click(card)
            playUntil { panel.visibility == View.GONE && count.text.toString() == seen }
        }
        val finish = step.findViewById<View>(R.id.lottie_finish2)
        playUntil { finish.visibility == View.VISIBLE }
        click(finish)
        var win: Intent? = null
        playUntil { win = nextStarted(step); win != null }
        assertEquals(AmpWinSettleActivity::class.java.name, win!!.component?.className)
    }
    @Test
    fun aStepOfAClassTaskGoesBackToTheTaskInsteadOfTheSettlement() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val step = open(ChoicestepActivity::class.java, Intent().putExtra("steps_id", "9103").putExtra("learnitems_id", "7002"))
        TestSupport.idleUntil(20_000) { step.findViewById<RelativeLayout>(R.id.select_rl).childCount == 3 }
        dragOption(step, 0)
        playUntil(300) { step.isFinishing }
        assertEquals(null, nextStarted(step))
    }
}

/**
 * The full train's confetti (CommonConfetti, endless) adds pieces on every frame; on the test's clock its frames
 * never end, so here it stands still: the train, its cars and the submission run as they are.
 */
@Implements(com.github.jinatonic.confetti.ConfettiManager::class)
class ShadowConfettiManager {
    @org.robolectric.annotation.RealObject
    lateinit var real: com.github.jinatonic.confetti.ConfettiManager

    @Implementation
    fun animate(): com.github.jinatonic.confetti.ConfettiManager = real
}
