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
 * The park: park home, adventure home and map, the step screens, the win and lose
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

    /** The screen [cls] that [a] started last, opened from the intent it was given. */
    private fun <T : Activity> opened(a: Activity, cls: Class<T>): T {
        val next = nextStarted(a)!!
        assertEquals(cls.name, next.component?.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** Runs the looper in steps of [ms] until [a] starts a screen, which must be [target]; the intent it was given. */
    private fun settles(a: Activity, target: Class<*> = AmpWinSettleActivity::class.java, ms: Long = 200): Intent {
        var next: Intent? = null
        playUntil(ms) { next = nextStarted(a); next != null }
        assertEquals(target.name, next!!.component?.className)
        return next!!
    }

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
        // family course: dubbing opens its pre-home, the reading slot holds the kid e-books, no e-book slot
        TestSupport.login("13800138000", "abc123", "2003")
        val kid = open(PkcHomeActivity::class.java)
        assertEquals(View.GONE, kid.findViewById<View>(R.id.rl_to_ebook).visibility)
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

    /** A course map that has no steps yet is listed at 0% rather than ending the list. */
    @Test
    fun adventureHomeListsAMapWithoutStepsAtNoProgress() {
        val seed = Gson().fromJson(java.io.File("stubs/server/seed.json").readText(), com.google.gson.JsonObject::class.java)
        val maps = seed.getAsJsonArray("maps")
        maps.add(maps[0].deepCopy().asJsonObject.apply { addProperty("maps_id", "9003"); addProperty("maps_sort", 2); addProperty("maps_title", "Quiet Bay") })
        val dir = java.nio.file.Files.createTempDirectory("seed")
        java.nio.file.Files.createSymbolicLink(dir.resolve("media"), java.io.File("stubs/server/media").toPath().toAbsolutePath())
        val own = server.StubServer.start(0, java.nio.file.Files.writeString(dir.resolve("seed.json"), seed.toString()))
        try {
            System.setProperty("kidapp.baseUrl", own.baseUrl())
            MainRetrofit.upDateUrl()
            TestSupport.login("0912345678", "123456", "2002")
            val home = open(AmpHomeActivity::class.java)
            val list = home.findViewById<RecyclerView>(R.id.rv_maps)
            TestSupport.idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
            list.scrollToPosition(1)
            list.measure(0, 0); list.layout(0, 0, 2000, 800)
            val row = list.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("Quiet Bay", row.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals("0%", row.findViewById<TextView>(R.id.tv_num).text.toString())
        } finally {
            own.stop()
        }
    }

    private fun stepItems(map: AmpMapActivity): List<AmpSmallBgItem> {
        val bg = map.findViewById<RelativeLayout>(R.id.rl_map_bg)
        return (0 until bg.childCount).map { bg.getChildAt(it) as AmpSmallBgItem }
    }

    /** The map screen once it shows its six steps. */
    private fun openMap(intent: Intent): AmpMapActivity {
        val map = open(AmpMapActivity::class.java, intent)
        TestSupport.idleUntil(20_000) { stepItems(map).size == 6 }
        return map
    }

    @Test
    fun mapStepsUnlockInOrderAndOpenTheirScreens() {
        TestSupport.login("13800138000", "abc123", "2003")
        val intent = Intent().putExtra("maps_id", "9002").putExtra("position", 0)
        var map = openMap(intent)
        // the steps are seen on the map, over its backgrounds
        val first = stepItems(map)[0]
        TestSupport.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); first.width > 0 && first.getGlobalVisibleRect(android.graphics.Rect()) }
        val shown = stepItems(map).map { it.getImageView().visibility }
        assertEquals(View.VISIBLE, shown[0])
        assertTrue(shown.drop(1).all { it == View.INVISIBLE })
        // the first step (point-reading) opens its screen
        stepItems(map)[0].getImageView().performClick()
        assertEquals("com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep.PointpicstepActivity",
            nextStarted(map)?.component?.className)
        // a failed try keeps the next step locked, a passed one opens it
        saveLog("9201", false)
        map = openMap(intent)
        assertEquals(View.INVISIBLE, stepItems(map)[1].getImageView().visibility)
        saveLog("9201", true)
        map = openMap(intent)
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
        assertEquals("10", settles(step, ms = 500).getStringExtra("goldPrice"))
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
        settles(wordless)
        // a game saves its own log: a failed game goes to the lose settlement with its gold
        val game = open(GamestepActivity::class.java, Intent().putExtra("steps_id", "9106").putExtra("log_id", ""))
        val lost = saveLog("9106", false)
        shadowOf(game.findViewById<WebView>(R.id.web_view)).webViewClient.shouldOverrideUrlLoading(
            game.findViewById(R.id.web_view),
            "uniwebview://pageBack?playPrice=${lost.playprice}&totalPrice=${lost.totalPrice}")
        assertEquals("1", settles(game, AmpLoseSettleActivity::class.java).getStringExtra("goldPrice"))
    }

    @Test
    fun winSettlementCountsTheGoldUpAndLoseSettlementOffersATryAgain() {
        // the family course, whose settlement animations are the layout's own
        TestSupport.login("13800138000", "abc123", "2003")
        val win = open(AmpWinSettleActivity::class.java, Intent().putExtra("goldPrice", "10")
            .putExtra("totalGoldPrice", "130").putExtra("steps_id", "9101"))
        val coin = win.findViewById<TextView>(R.id.tv_coin)
        assertEquals(View.GONE, win.findViewById<View>(R.id.rl_time).visibility)
        TestSupport.idleUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); coin.text.toString() == "120" }
        TestSupport.idleUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); coin.text.toString() == "130" }
        // the exit countdown runs in its panel
        assertEquals(View.VISIBLE, win.findViewById<View>(R.id.rl_time).visibility)
        assertTrue(win.findViewById<TextView>(R.id.tv_time).text.endsWith("s)"))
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

    /** A dub of [lines] as the dub screens submit it, each line recorded with [score]. */
    private fun submitDub(id: String, lines: List<String>, score: String) =
        MainRetrofit.service.dubShowSubmitAudio(BaseEntity().param.apply {
            put("audiorecords_id", id)
            put("audio", lines.joinToString(",", "[", "]") {
                "{\"resource_id\":\"$it\",\"workpages_audio\":\"/media/silence.mp3\",\"workpages_score\":\"$score\"}"
            })
        }).blockingFirst()

    /** Today's works of the park's works screen once [count] are listed. */
    private fun todaysWorks(count: Int): PkcWorkActivity {
        val works = open(PkcWorkActivity::class.java, Intent().putExtra("pkc_work_type", 0))
        TestSupport.idleUntil { (works.findViewById<RecyclerView>(R.id.rv_today)?.adapter?.itemCount ?: 0) == count }
        return works
    }

    /** Opens today's work in [row] as a user does (the row, then "look back" in its dialog) on its screen [cls]. */
    private fun <T : Activity> openWork(works: PkcWorkActivity, row: Int, cls: Class<T>): T {
        val today = works.findViewById<RecyclerView>(R.id.rv_today)
        layOut(today)
        click(today.findViewHolderForAdapterPosition(row)!!.itemView)
        works.supportFragmentManager.fragments.last().view!!.findViewById<View>(R.id.ll_look_back).performClick()
        return opened(works, cls)
    }

    /** The pages of a work's screen once it has loaded [count]. */
    private fun bookOf(a: Activity, count: Int): androidx.viewpager2.widget.ViewPager2 {
        val book = a.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_book)
        TestSupport.idleUntil { book.adapter?.itemCount == count }
        return book
    }

    @Test
    fun worksListShowsTheDubsAndPlaysOne() {
        TestSupport.login("0912345678", "123456", "2001")
        // two dubs as the dub screens submit them: a video dub of two lines and a single dub
        submitDub("12001", listOf("1200101", "1200102"), "80")
        submitDub("12002", listOf("1200201"), "80")
        val works = todaysWorks(2)
        // the video dub plays its own two recorded lines, the single dub its one line on its own player
        bookOf(openWork(works, 1, DubVideoWorkActivity::class.java), 2)
        bookOf(openWork(works, 0, DubSingleWorkActivity::class.java), 1)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padFormsOfParkHomeMapAndWorksRun() {
        TestSupport.login("0912345678", "123456", "2002")
        assertTrue(App.isPad())
        val home = open(PkcHomeActivity::class.java)
        home.findViewById<View>(R.id.rl_to_map).performClick()
        assertEquals(AmpHomeActivity::class.java.name, nextStarted(home)?.component?.className)
        openMap(Intent().putExtra("maps_id", "9001"))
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
        playUntil { step.findViewById<View>(R.id.iv_status).visibility == View.GONE }
        assertEquals(null, nextStarted(step))
        // "apple" is right: after the right sounds the step is submitted
        dragOption(step, 0)
        settles(step, ms = 300)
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
        settles(step, ms = 300)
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
        settles(step)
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
        val role = opened(video, RoleplaystepActivity::class.java)
        assertEquals("9102", role.intent.getStringExtra("steps_id"))
        // while the roles spin, "play" does nothing
        playUntil { role.isGameRunning }
        click(role.findViewById(R.id.rl_to_play))
        assertEquals(View.GONE, role.findViewById<View>(R.id.rl_video).visibility)
        playUntil { !role.isGameRunning }
        assertEquals("Kid", role.currentRole?.medias_title)
        click(role.findViewById(R.id.rl_to_play))
        assertEquals(View.VISIBLE, role.findViewById<View>(R.id.rl_video).visibility)
        settles(role, ms = 500)
    }
    /** The views with [id] under [v]. */
    private fun views(v: View, id: Int? = null): List<View> =
        (if (id == null || v.id == id) listOf(v) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), id) } else emptyList())

    /** Lays out [rv] as a screen of 2000 x 1200 would. */
    private fun layOut(rv: View) { rv.measure(0, 0); rv.layout(0, 0, 2000, 1200) }

    /** The stand-in player for the works: a recording (silence.mp3) lasts 300 ms, any other sound a minute. */
    private fun recordingsPlayShort() = ShadowMediaPlayer.setMediaInfoProvider { source ->
        val path = source.javaClass.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
        ShadowMediaPlayer.MediaInfo(if (path.endsWith("/media/silence.mp3")) 300 else 60_000, 0)
    }

    /**
     * Plays a work of [pages] pages on its screen: start, a tap that pauses and one that goes on, then to its
     * end on its last page, where the book cover shows again.
     */
    private fun playWork(a: Activity, pages: Int) {
        val book = bookOf(a, pages)
        val cover = a.findViewById<View>(R.id.rl_book)
        val logo = a.findViewById<View>(R.id.iv_logo)
        // the book's cover shows until the start is tapped
        assertEquals(View.GONE, book.visibility)
        assertEquals(View.VISIBLE, cover.visibility)
        // under Robolectric the hidden pages may be laid out and a round played behind the cover; its ending then
        // shows when the pages do, and the cover comes back: the start is tapped again, as a user would
        click(a.findViewById(R.id.iv_start))
        playUntil(100) {
            val open = book.visibility == View.VISIBLE && logo.visibility == View.GONE
            if (!open && cover.visibility == View.VISIBLE && logo.visibility == View.GONE) click(a.findViewById(R.id.iv_start))
            open
        }
        // a tap while a page plays pauses it: the play icon shows and the page is held
        playUntil(10) { book.performClick(); a.findViewById<View>(R.id.iv_play).visibility == View.VISIBLE }
        val paused = book.currentItem
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(paused, book.currentItem)
        book.performClick()
        assertEquals(View.GONE, a.findViewById<View>(R.id.iv_play).visibility)
        playUntil(100) { cover.visibility == View.VISIBLE && book.visibility == View.GONE }
        assertEquals(pages - 1, book.currentItem)
    }

    @Test
    fun dubVoiceWorkIsListedAndPlaysItsPages() {
        TestSupport.login("13800138000", "abc123", "2003")
        recordingsPlayShort()
        // a picture dub of two lines, as the picture-dub screen submits it
        submitDub("12101", listOf("1210101", "1210102"), "90")
        playWork(openWork(todaysWorks(1), 0, DubWorkVoiceActivity::class.java), 2)
    }

    @Test
    fun schoolEbookWorksAreListedAndEachPlaysToItsEnd() {
        TestSupport.login("0912345678", "123456", "2001")
        recordingsPlayShort()
        // as the e-book dub screens submit them: a single work (one recording of the whole book), then a voice
        // work of two recorded pages
        fun submit(work: EbookKidFlowEntity.() -> Unit) = MainRetrofit.service.submitAudio(
            EbookKidFlowEntity().apply { steps_id = "154012"; work_audiotime = "4"; this.work() }.param).blockingFirst()
        submit { type = "1"; workpages_audio = "/media/silence.mp3" }
        submit {
            type = "0"
            audio = listOf("1540121", "1540122").joinToString(",", "[", "]") {
                "{\"medias_id\":\"$it\",\"workpages_audio\":\"/media/silence.mp3\",\"workpages_score\":\"85\"}"
            }
        }
        val works = open(PkcWorkActivity::class.java, Intent().putExtra("pkc_work_type", 1))
        TestSupport.idleUntil { works.findViewById<RecyclerView>(R.id.data_rv)?.adapter?.itemCount == 2 }
        // a row's tap (EbookSchWorksFrag.historyWorks) opens the work through EbookChooseStyleUtil; the newest first
        val listed = MainRetrofit.service.ebookWorksList(BaseEntity().param).blockingFirst().result.list!!.flatMap { it.info!! }
        assertEquals(listOf("0", "1"), listed.map { it.work_type })
        fun openListed(i: Int) = listed[i].let { bean ->
            Thread.sleep(1001)
            EbookChooseStyleUtil.startSchActivity2(works, bean.function_id, bean.work_id, bean.work_type, bean.steps_id,
                bean.week_name, bean.category_img, bean.textbookcate_name, bean.work_createtime, 2)
        }
        // the voice work plays the child's recording of each page and turns the page when it ends
        openListed(0)
        playWork(opened(works, EBookSchWorkVoiceActivity::class.java), 2)
        // the single work plays its one recording to the end
        openListed(1)
        playWork(opened(works, EBookSingleWorkActivity::class.java), 1)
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
        settles(a)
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
        settles(step)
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
