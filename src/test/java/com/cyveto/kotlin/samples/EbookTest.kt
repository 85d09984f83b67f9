package com.cyveto.kotlin.samples

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.EbookKidWorksDeleteSureDialog
import com.cyveto.kotlin.samples.bean.DubSubmitVoiceBean
import com.cyveto.kotlin.samples.bean.TaskItemOneBean
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.TaskItemOneEntity
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookHappyGameActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidTypeHomeChooseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidTypeSingleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookHappyGameSchActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchTypeHomeChooseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchTypeSingleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub.EbookStyleID10SchActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub.EBookRewardActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidEventBusBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub.EbookStyleID10Activity
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.widgets.StarRatingBar
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * E-books: the launchers and type homes, a book's pages, the games and the style-10 dub,
 * the reward and the works, against the server stand-in. The kid child is Leo (2003, course KE-K).
 * MMKV keeps the book's step list (which step comes next); its native library can't load on the
 * JVM, so here [ShadowMMKV] keeps those strings in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mmkv"], shadows = [EbookTest.ShadowMMKV::class])
class EbookTest {

    /** Test stand-in for MMKV's native store: the default instance's strings, in memory. */
    @Implements(MMKV::class, isInAndroidSdk = false)
    class ShadowMMKV {
        @RealObject
        lateinit var real: MMKV

        @Implementation
        fun getString(key: String, defaultValue: String?): String? = values[key] ?: defaultValue

        @Implementation
        fun putString(key: String, value: String?): SharedPreferences.Editor {
            values[key] = value
            return real
        }

        companion object {
            val values = HashMap<String, String?>()

            @JvmStatic
            @Implementation
            fun defaultMMKV(): MMKV =
                ReflectionHelpers.callConstructor(MMKV::class.java, ClassParameter.from(Long::class.javaPrimitiveType!!, 1L))
        }
    }

    @Before
    fun setUp() {
        ShadowMMKV.values.clear()
        TestSupport.server
        MainRetrofit.upDateUrl()
        AppConstant.SP.clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The dub screens listen for network changes; the listener is kept across screens, so it ends with the test. */
    @After
    fun tearDown() = NetUtils().removeView()


    private fun kid() = TestSupport.login("13800138000", "abc123", "2003")

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Runs the clock, and the week bar's scroll (it moves in its draw pass), until [done]. */
    private fun runUntil(a: Activity, done: () -> Boolean) = TestSupport.idleUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        a.findViewById<View>(R.id.week_layout)?.computeScroll()
        done()
    }

    private fun items(a: Activity, id: Int): RecyclerView {
        val list = a.findViewById<RecyclerView>(id)
        list.measure(0, 0); list.layout(0, 0, 2000, 1200)
        return list
    }

    /** A row, scrolled into view first: the rows fill the list's width. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(0, 0); list.layout(0, 0, 2000, 1200)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a row (or its view [id]), past the rows' one-second guard against double taps. */
    private fun clickItem(list: RecyclerView, position: Int, id: Int = 0) {
        Thread.sleep(1100)
        val item = row(list, position)
        (if (id == 0) item else item.findViewById<View>(id)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString()

    /** The next screen of class [cls] started (the list of started screens is the whole app's). */
    private fun started(a: Activity, cls: Class<*>): Intent {
        val others = mutableListOf<String?>()
        while (true) {
            val next = shadowOf(a).nextStartedActivity ?: throw AssertionError("${cls.simpleName} not started; others: $others")
            if (next.component?.className == cls.name) return next
            others += next.component?.className
        }
    }

    private fun count(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)?.adapter?.itemCount

    /** The home's e-book slot (PkcHomeActivity, course_mold 1) opens the launcher with a plain intent. */
    private fun launcher() = open(EbookKidLauncherActivity::class.java).also { l ->
        runUntil(l) { count(l, R.id.body_rv) == 2 }
    }

    /** From the launcher: the theme "Animals" (one book), its type home and that book's functions. */
    private fun typeHome(l: Activity): EbookKidTypeHomeChooseActivity {
        clickItem(items(l, R.id.body_rv), 0)
        val next = started(l, EbookKidTypeHomeChooseActivity::class.java)
        val home = Robolectric.buildActivity(EbookKidTypeHomeChooseActivity::class.java, next).setup().get()
        runUntil(home) { count(home, R.id.body_rv) == 3 }
        return home
    }

    /** A function of the book's list, as the child taps it; gives the screen it starts. */
    private fun function(home: Activity, position: Int): Intent {
        clickItem(items(home, R.id.body_rv), position)
        return generateSequence { shadowOf(home).nextStartedActivity }.last()
    }

    @Test
    fun launcherShowsTheWeeksThemesRefusesTheLocalOneChangesWeekAndOpensABook() {
        kid()
        val l = launcher()
        // week 2 is current: Animals, and Class Activity, which is done in class only
        clickItem(items(l, R.id.body_rv), 1)
        assertEquals(l.getString(R.string.ebook_kid_launch_local_tip_msg), toast())
        assertNull(shadowOf(l).nextStartedActivity)
        val home = typeHome(l)
        assertEquals("Week 2 - Animals", home.findViewById<TextView>(R.id.title_name).text.toString())
        // the week before holds one theme, My Family, with two books: the multi-book home
        l.findViewById<View>(R.id.left_img).performClick()
        runUntil(l) { count(l, R.id.body_rv) == 1 }
        clickItem(items(l, R.id.body_rv), 0)
        val family = Robolectric.buildActivity(EbookKidTypeHomeChooseActivity::class.java,
            started(l, EbookKidTypeHomeChooseActivity::class.java)).setup().get()
        assertEquals("15001", family.intent.getStringExtra("textbookcate_id"))
        runUntil(family) { count(family, R.id.body_rv) == 2 }
        clickItem(items(family, R.id.body_rv), 1)
        val book = started(family, EbookKidTypeSingleActivity::class.java)
        val single = Robolectric.buildActivity(EbookKidTypeSingleActivity::class.java, book).setup().get()
        runUntil(single) { count(single, R.id.body_rv) == 3 }
        assertEquals("This Is My Dad", single.findViewById<TextView>(R.id.book_name).text.toString())
    }

    @Test
    fun aClassTaskOpensTheLauncherOnTheTasksWeek() {
        kid()
        // the intent HomeLoadingActivity builds for an e-book task (type 9) of week 2
        val task = Gson().fromJson(Gson().toJson(MainRetrofit.service.getTaskItemOne(TaskItemOneEntity()
            .apply { learnitems_id = "7112" }.param).blockingFirst().result), TaskItemOneBean::class.java).list!!
        val l = open(EbookKidLauncherActivity::class.java, Intent().putExtra("learnitems_id", task.learnitems_id)
            .putExtra("is_all", task.medias?.is_all).putExtra("times_id", task.times_id)
            .putExtra("textbookcate_id", task.medias?.textbookcate_id))
        // the task's week, without the arrows to other weeks
        runUntil(l) { l.findViewById<View>(R.id.left_img).visibility == View.INVISIBLE && count(l, R.id.body_rv) == 2 }
        clickItem(items(l, R.id.body_rv), 0)
        assertEquals("Week 2 - Animals", started(l, EbookKidTypeHomeChooseActivity::class.java).getStringExtra("titleName"))
    }

    @Test
    fun aBooksLookPagesPlayTheirVideoAndTurn() {
        kid()
        val page = function(typeHome(launcher()), 0)
        assertEquals(EbookHappyGameActivity::class.java.name, page.component!!.className)
        assertEquals("1", page.getStringExtra("functionId"))
        val game = Robolectric.buildActivity(EbookHappyGameActivity::class.java, page).setup().get()
        runUntil(game) { game.findViewById<ViewPager2>(R.id.view_pager_2)?.adapter?.itemCount == 2 }
        runUntil(game) { game.findViewById<View>(R.id.video_play)?.visibility == View.VISIBLE }
        assertEquals("1/2", game.findViewById<TextView>(R.id.step_value_txt).text.toString())
        game.findViewById<View>(R.id.right_btn).performClick()
        runUntil(game) { game.findViewById<TextView>(R.id.step_value_txt).text.toString() == "2/2" }
        // the last page's arrow ends the step: it is logged, and the closing dialog offers the next one
        Thread.sleep(1100)
        game.findViewById<View>(R.id.right_btn).performClick()
        val frag = game.supportFragmentManager.fragments.first { it is BaseEbookGameFragment }
        runUntil(game) { frag.childFragmentManager.findFragmentByTag("congratulationLastDialog") != null }
        val fns = MainRetrofit.service.getBookInfo(EbookKidFlowEntity().apply { textbook_id = "15201" }.param)
            .blockingFirst().result.function!!
        assertEquals(listOf("2", "0"), fns.take(2).map { it.status })
    }

    @Test
    fun choiceGameShakesAWrongPictureAndPraisesTheRightOne() {
        kid()
        val game = Robolectric.buildActivity(EbookHappyGameActivity::class.java, function(typeHome(launcher()), 1)).setup().get()
        runUntil(game) { game.findViewById<ViewPager2>(R.id.view_pager_2)?.adapter?.itemCount == 2 }
        runUntil(game) { game.findViewById<View>(R.id.img_index_2)?.isShown == true }
        val step = { game.findViewById<TextView>(R.id.step_txt).text.toString() }
        // "ball" is not the cow on the page: the page stays
        game.findViewById<View>(R.id.img_index_2).performClick()
        Thread.sleep(2500); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("1/2", step())
        // the cow: praised, and the next page comes
        game.findViewById<View>(R.id.img_index_1).performClick()
        runUntil(game) { step() == "2/2" }
        // the mother, the last page's answer: the game ends, and its step is logged
        val frag = game.supportFragmentManager.fragments.first { it is BaseEbookGameFragment } as BaseEbookGameFragment
        Thread.sleep(1100)
        frag.frags[1].requireView().findViewById<View>(R.id.img_index_1).performClick()
        runUntil(game) { frag.childFragmentManager.findFragmentByTag("congratulationLastDialog") != null }
        val fns = MainRetrofit.service.getBookInfo(EbookKidFlowEntity().apply { textbook_id = "15201" }.param)
            .blockingFirst().result.function!!
        assertEquals("2", fns[1].status)
    }

    @Test
    fun choiceGameLeftDuringThePraiseDoesNotCrashWhenThePraiseEnds() {
        kid()
        val screen = Robolectric.buildActivity(EbookHappyGameActivity::class.java, function(typeHome(launcher()), 1)).setup()
        val game = screen.get()
        runUntil(game) { game.findViewById<View>(R.id.img_index_2)?.isShown == true }
        // a crash of a timer's callback on the main thread reaches RxJava's error handler
        var crash: Throwable? = null
        RxJavaPlugins.setErrorHandler { crash = it }
        try {
            // the cow: the praise shows; the child leaves and comes back, and the page is built anew
            game.findViewById<View>(R.id.img_index_1).performClick()
            screen.pause().stop().restart().start().resume()
            runUntil(game) { game.supportFragmentManager.findFragmentByTag("congratulationDialog") == null }
            Thread.sleep(2500); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertNull(crash)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    @Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class]) // the recording's loading GIF
    fun style10DubRecordsAPageAndKeepsItsScore() {
        kid()
        fun functions() = MainRetrofit.service.getBookInfo(EbookKidFlowEntity().apply { textbook_id = "15201" }.param)
            .blockingFirst().result.function!!
        val open = functions().first { it.status != "2" && it.steps_id != "152013" }
        val next = function(typeHome(launcher()), 2)
        assertEquals(EbookStyleID10Activity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("RECORD_TYPE"))
        val dub = Robolectric.buildActivity(EbookStyleID10Activity::class.java, next).setup().get()
        runUntil(dub) { dub.findViewById<TextView>(R.id.tv_all_num).text.toString() == "2" }
        dub.findViewById<View>(R.id.imv_record).performClick()
        runUntil(dub) { dub.isRecord }
        Thread.sleep(1100)
        dub.findViewById<View>(R.id.imv_record).performClick()
        // the page's best try (internal to the app module)
        val best = EbookStyleID10Activity::class.java.getDeclaredField("scoreBean").apply { isAccessible = true }
        fun page() = best.get(dub) as DubSubmitVoiceBean?
        runUntil(dub) { !dub.isRecord && page()?.workpages_score?.isNotEmpty() == true }
        assertTrue(page()!!.workpages_audio!!.isNotEmpty())
        // finishing: the recordings are submitted and become a work, and the reward shows
        dub.findViewById<View>(R.id.imv_finish).performClick()
        val go = dub.findViewById<TextView>(R.id.go_txt)
        runUntil(dub) { go.text.isNotEmpty() }
        // the book's first unfinished step comes next
        assertEquals("去" + open.category_name, go.text.toString())
        assertEquals("2", functions().last().status)
        val works = MainRetrofit.service.ebookWorksList(BaseEntity().param).blockingFirst().result.list!!
        assertEquals("152013", works.first().info!!.first().steps_id)
    }

    @Test
    fun worksListShowsTheChildsWorksAndDeletesOne() {
        kid()
        for (steps in listOf("151013", "152013")) {
            MainRetrofit.service.submitAudio(EbookKidFlowEntity().apply {
                steps_id = steps; function_id = "10"
                audio = "[{\"medias_id\":\"\",\"workpages_audio\":\"/media/a.mp3\",\"workpages_score\":\"80\"}]"
            }.param).blockingFirst()
        }
        val l = launcher()
        l.findViewById<View>(R.id.go_work_view).performClick()
        val next = started(l, PkcWorkActivity::class.java)
        val works = Robolectric.buildActivity(PkcWorkActivity::class.java, next).setup().get()
        // the first theme's tab: that day's date row and the row of its works
        runUntil(works) { count(works, R.id.data_rv) == 2 }
        fun day() = row(items(works, R.id.data_rv), 1).findViewById<RecyclerView>(R.id.body_rv)
        val shown = day().adapter!!.itemCount
        fun stored() = MainRetrofit.service.ebookWorksList(BaseEntity().param).blockingFirst().result.list!!.sumOf { it.info!!.size }
        val before = stored()
        assertTrue(shown in 1 until before) // the other theme's work is on its own tab
        clickItem(day(), 0, R.id.delete_img)
        val sure = works.supportFragmentManager.fragments.first { it is EbookKidWorksDeleteSureDialog }
        sure.requireView().findViewById<View>(R.id.phone_sure_btn).performClick()
        runUntil(works) { stored() == before - 1 }
        runUntil(works) {
            if (shown == 1) works.findViewById<View>(R.id.empty_layout_group)?.visibility == View.VISIBLE
            else count(works, R.id.data_rv) == 2 && day().adapter!!.itemCount == shown - 1
        }
    }

    /** A tab picked on the works list keeps its marker when the tab bar is laid out again. */
    @Test
    fun worksTabKeepsItsMarkerAfterALayout() {
        kid()
        for (steps in listOf("151013", "152013")) {
            MainRetrofit.service.submitAudio(EbookKidFlowEntity().apply {
                steps_id = steps; function_id = "10"
                audio = "[{\"medias_id\":\"\",\"workpages_audio\":\"/media/a.mp3\",\"workpages_score\":\"80\"}]"
            }.param).blockingFirst()
        }
        val l = launcher()
        l.findViewById<View>(R.id.go_work_view).performClick()
        val works = Robolectric.buildActivity(PkcWorkActivity::class.java, started(l, PkcWorkActivity::class.java)).setup().get()
        val tabs = works.findViewById<ViewGroup>(R.id.tab_layout)
        // the background, the two markers, then one text per theme
        runUntil(works) { tabs.childCount == 5 && tabs.getChildAt(4).width > 0 }
        val second = tabs.getChildAt(4)
        second.performClick()
        tabs.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tabs.getChildAt(2).left < second.right)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padWorksTabsTappedQuicklyShowTheLastTabsWorksOnly() {
        kid()
        for (steps in listOf("151013", "152013")) {
            MainRetrofit.service.submitAudio(EbookKidFlowEntity().apply {
                steps_id = steps; function_id = "10"
                audio = "[{\"medias_id\":\"\",\"workpages_audio\":\"/media/a.mp3\",\"workpages_score\":\"80\"}]"
            }.param).blockingFirst()
        }
        // as the launcher's works button opens it
        val works = open(PkcWorkActivity::class.java, Intent().putExtra("pkc_work_type", 1))
        runUntil(works) { count(works, R.id.data_rv) == 2 }
        val tabs = works.findViewById<ViewGroup>(R.id.tab_layout)
        val titles = (0 until tabs.childCount).map { tabs.getChildAt(it) }.filterIsInstance<TextView>()
        assertEquals(2, titles.size)
        // the second theme's tab, and back to the first before either list arrives
        titles[1].performClick()
        titles[0].performClick()
        runUntil(works) { count(works, R.id.data_rv) == 2 }
        Thread.sleep(1000); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, count(works, R.id.data_rv))
    }

    @Test
    fun rewardShowsStarsForTheScore() {
        kid()
        fun stars(score: Int) = open(EBookRewardActivity::class.java, Intent().putExtra("score", score)
            .putExtra("stepsId", "151013").putExtra("list", "[]"))
            .findViewById<StarRatingBar>(R.id.tart_view).getStar()
        assertEquals(5f, stars(95))
        assertEquals(4.5f, stars(85))
        assertEquals(4f, stars(75))
        assertEquals(3f, stars(40))
    }

    @Test
    fun rewardPlaysTheRecordingsItIsGiven() {
        kid()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val reward = open(EBookRewardActivity::class.java, Intent().putExtra("score", 85).putExtra("stepsId", "151013")
            .putExtra("list", "[{\"medias_id\":\"\",\"workpages_audio\":\"/media/a.mp3\",\"workpages_score\":\"85\"}]"))
        val play = reward.findViewById<ImageView>(R.id.audio_btn_img)
        play.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the recording plays: no "no recordings" toast
        assertNull(toast())
        assertEquals(1, play.drawable.level)
    }

    /** The steps the reward's go button posts (the book's pages screen, EbookHappyGameActivity, takes them up). */
    private val nextSteps = mutableListOf<EbookKidEventBusBean>()

    @Subscribe
    fun onNextStep(step: EbookKidEventBusBean) {
        nextSteps += step
    }

    @Test
    fun rewardGoLeadsToTheNextStepAndAfterTheLastBackToTheLauncher() {
        kid()
        val l = launcher()
        // the week before's My Family, its second book (This Is My Dad, no step done): its page stores the book's steps
        l.findViewById<View>(R.id.left_img).performClick()
        runUntil(l) { count(l, R.id.body_rv) == 1 }
        clickItem(items(l, R.id.body_rv), 0)
        val family = Robolectric.buildActivity(EbookKidTypeHomeChooseActivity::class.java,
            started(l, EbookKidTypeHomeChooseActivity::class.java)).setup().get()
        runUntil(family) { count(family, R.id.body_rv) == 2 }
        clickItem(items(family, R.id.body_rv), 1)
        val book = Robolectric.buildActivity(EbookKidTypeSingleActivity::class.java,
            started(family, EbookKidTypeSingleActivity::class.java)).setup().get()
        runUntil(book) { count(book, R.id.body_rv) == 3 }
        fun go(steps: String) = open(EBookRewardActivity::class.java, Intent().putExtra("score", 85)
            .putExtra("stepsId", steps).putExtra("list", "[]")).also { it.findViewById<View>(R.id.go_txt).performClick() }
        EventBus.getDefault().register(this)
        try {
            go("151021")
            go("151022")
            assertEquals(listOf("151022", "151023"), nextSteps.map { it.nextBean?.steps_id })
            // the last step, the others done: back to the launcher, the book's screens closed
            val last = go("151023")
            assertEquals(2, nextSteps.size)
            assertTrue(last.isFinishing && book.isFinishing && family.isFinishing)
            assertFalse(l.isFinishing)
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padLauncherTypeHomeAndPagesRun() {
        kid()
        assertTrue(App.isPad())
        val l = launcher()
        val home = typeHome(l)
        val game = Robolectric.buildActivity(EbookHappyGameActivity::class.java, function(home, 0)).setup().get()
        runUntil(game) { game.findViewById<ViewPager2>(R.id.view_pager_2)?.adapter?.itemCount == 2 }
    }

    @Test
    fun schoolLauncherOpensAThemesBooksAndABooksPages() {
        TestSupport.login("0912345678", "123456", "2001") // Tom's first class is a school course (course_mold 0)
        val l = open(EbookSchLauncherActivity::class.java)
        runUntil(l) { count(l, R.id.body_rv) == 1 }
        clickItem(items(l, R.id.body_rv), 0)
        val home = Robolectric.buildActivity(EbookSchTypeHomeChooseActivity::class.java, started(l, EbookSchTypeHomeChooseActivity::class.java)).setup().get()
        runUntil(home) { count(home, R.id.body_rv) == 2 }
        clickItem(items(home, R.id.body_rv), 1)
        val single = Robolectric.buildActivity(EbookSchTypeSingleActivity::class.java, started(home, EbookSchTypeSingleActivity::class.java)).setup().get()
        runUntil(single) { count(single, R.id.body_rv) == 2 }
        val dub = function(single, 1)
        assertEquals(EbookStyleID10SchActivity::class.java.name, dub.component!!.className)
        assertEquals("154022", dub.getStringExtra("stepsId"))
        val page = function(single, 0)
        assertEquals(EbookHappyGameSchActivity::class.java.name, page.component!!.className)
        val game = Robolectric.buildActivity(EbookHappyGameSchActivity::class.java, page).setup().get()
        runUntil(game) { game.findViewById<ViewPager2>(R.id.view_pager_2)?.adapter?.itemCount == 2 }
    }

    @Test
    fun schoolBookPagesResumedBeforeTheyArriveShowOneGame() {
        TestSupport.login("0912345678", "123456", "2001")
        // the intent EbookChooseStyleUtil.startSchActivity builds for the school book's pages
        val screen = Robolectric.buildActivity(EbookHappyGameSchActivity::class.java, Intent().putExtra("functionId", "1")
            .putExtra("stepsId", "154021").putExtra("openType", 1).putExtra("learnitems_id", "")).create().start().resume()
        // left and back (as for a permission prompt) before the pages arrive
        screen.pause().resume().visible()
        val game = screen.get()
        runUntil(game) { game.findViewById<ViewPager2>(R.id.view_pager_2)?.adapter?.itemCount == 2 }
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, game.supportFragmentManager.fragments.count { it is BaseEbookGameFragment })
    }

    @Test
    fun schoolTaskBooksPagesGoOnToItsDubAsTheTask() {
        TestSupport.login("0912345678", "123456", "2001")
        val l = open(EbookSchLauncherActivity::class.java)
        runUntil(l) { count(l, R.id.body_rv) == 1 }
        clickItem(items(l, R.id.body_rv), 0)
        val home = Robolectric.buildActivity(EbookSchTypeHomeChooseActivity::class.java, started(l, EbookSchTypeHomeChooseActivity::class.java)).setup().get()
        runUntil(home) { count(home, R.id.body_rv) == 2 }
        clickItem(items(home, R.id.body_rv), 1)
        // the book, opened for a class task: with the task's id
        val book = started(home, EbookSchTypeSingleActivity::class.java).putExtra("learnitems_id", "7001")
        val single = Robolectric.buildActivity(EbookSchTypeSingleActivity::class.java, book).setup().get()
        runUntil(single) { count(single, R.id.body_rv) == 2 }
        val game = Robolectric.buildActivity(EbookHappyGameSchActivity::class.java, function(single, 0)).setup().get()
        runUntil(game) { game.findViewById<ViewPager2>(R.id.view_pager_2)?.adapter?.itemCount == 2 }
        game.findViewById<View>(R.id.right_btn).performClick()
        runUntil(game) { game.findViewById<TextView>(R.id.step_value_txt).text.toString() == "2/2" }
        Thread.sleep(1100)
        game.findViewById<View>(R.id.right_btn).performClick()
        val frag = game.supportFragmentManager.fragments.first { it is BaseEbookGameFragment }
        runUntil(game) { frag.childFragmentManager.findFragmentByTag("congratulationLastDialog")?.view != null }
        // the closing dialog's "go to" the next step, the book's dub: it opens still as the task
        frag.childFragmentManager.findFragmentByTag("congratulationLastDialog")!!.requireView()
            .findViewById<View>(com.kidcastle.kidapp.plus.R.id.phone_btn_right_txt).performClick()
        runUntil(game) { game.isFinishing }
        assertEquals("7001", started(game, EbookStyleID10SchActivity::class.java).getStringExtra("learnitems_id"))
    }

    @Test
    @Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class]) // the recording's loading GIF
    fun schoolDubsRestartReloadsItsPages() {
        TestSupport.login("0912345678", "123456", "2001")
        // the intent EbookChooseStyleUtil.startSchActivity builds for the school book's dub
        val dub = open(EbookStyleID10SchActivity::class.java, Intent().putExtra("functionId", "10").putExtra("stepsId", "154022")
            .putExtra("openType", 1).putExtra("RECORD_TYPE", "2").putExtra("learnitems_id", ""))
        val pager = dub.findViewById<ViewPager2>(R.id.viewpager)
        runUntil(dub) { pager.adapter?.itemCount == 2 }
        val first = pager.adapter
        dub.findViewById<View>(R.id.lottie_restart).performClick()
        assertTrue(dub.mDialog.isShowing)
        // a second later the loading closes and the book's two pages come again
        runUntil(dub) { !dub.mDialog.isShowing && pager.adapter !== first }
        assertEquals(2, pager.adapter!!.itemCount)
    }

    @Test
    @Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class]) // the recording's loading GIF
    fun schoolDubPausedWhileNothingPlaysResumesWithoutPlaying() {
        TestSupport.login("0912345678", "123456", "2001")
        AppConstant.SP.put("is_auto_play", false) // the child's setting: prompts don't play by themselves
        val screen = Robolectric.buildActivity(EbookStyleID10SchActivity::class.java, Intent().putExtra("functionId", "10")
            .putExtra("stepsId", "154022").putExtra("openType", 1).putExtra("RECORD_TYPE", "2").putExtra("learnitems_id", "")).setup()
        val dub = screen.get()
        runUntil(dub) { dub.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2 }
        val replay = dub.findViewById<View>(R.id.imv_restart)
        val shown = replay.visibility
        screen.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // nothing was playing, so nothing starts: the replay button stays as it was
        assertEquals(shown, replay.visibility)
        assertFalse(dub.findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating)
    }
}
