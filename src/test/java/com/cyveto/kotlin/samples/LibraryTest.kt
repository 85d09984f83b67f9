/*
 * Drives the library, medal and card, festival and task screens through Robolectric and checks
 * what they start and what the server records. Each test logs in through TestSupport, builds a
 * screen with open(), then runs the paused main looper until asynchronous data has arrived. It
 * does this with idle(), with after() when sounds or delays must run out on the looper's clock, or
 * with TestSupport.idleUntil polling a condition. Started screens are read from the shadow's queue
 * with nextStarted(), and server state is read back directly through MainRetrofit.service calls
 * ended by blockingFirst(). rows() and row() force a layout so that RecyclerView holders exist to
 * be clicked.
 */
package com.cyveto.kotlin.samples

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.samples.adapter.MedalCardInfoAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.CardInfoBean
import com.cyveto.kotlin.samples.bean.LbrCateBookBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.CardDrawResultEntity
import com.cyveto.kotlin.samples.entity.CardExtractpoolEntity
import com.cyveto.kotlin.samples.entity.MedalCardListEntity
import com.cyveto.kotlin.samples.entity.LbrRecommendBookEntity
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Expcvd.Library.LbrBookTypeActivity
import com.cyveto.kotlin.samples.ui.Expcvd.Library.LbrBookcaseActivity
import com.cyveto.kotlin.samples.ui.Expcvd.Library.LbrSearchActivity
import com.cyveto.kotlin.samples.ui.Expcvd.Library.Readpage.ReadpageActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalCardDrawResultActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalCardInfoActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalLaunchActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalListActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.frag.pad.MadelLaunchPadFrag
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.frag.pad.MadelListPadFrag
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.frag.phone.MadelLaunchPhoneFrag
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.frag.phone.MadelListPhoneFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpWinSettleActivity
import com.cyveto.kotlin.samples.ui.Taskstu.Festival.FestivalActivity
import com.cyveto.kotlin.samples.ui.Taskstu.Festival.FestivalLoseSettleActivity
import com.cyveto.kotlin.samples.ui.Taskstu.Festival.SpringFestivalSettleActivity
import com.cyveto.kotlin.samples.ui.Taskstu.Offline.OfflineActivity
import com.cyveto.kotlin.samples.ui.Taskstu.Reading.ReadingActivity
import com.cyveto.kotlin.samples.ui.Expcvd.Library.LbrHomeActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalCardBuyActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalCardPoolActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalCardShowActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalCardVideoActivity
import com.cyveto.kotlin.samples.ui.Taskstu.Festival.FestivalWinSettleActivity
import com.cyveto.kotlin.samples.widgets.FadeImageView
import org.robolectric.shadows.ShadowMediaPlayer
import com.google.gson.Gson
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The library (bookcase, types, search, reading a book), the medal cabinet in its phone
 * and pad forms and the task screens, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    /**
     * Runs before every test in a set order: the server property is touched, then the Retrofit URL
     * is refreshed, then preferences are emptied before any test logs in.
     */
    @Before
    fun setUp() {
        // Only reads the property, so that whatever its getter sets up has happened before
        // upDateUrl below runs.
        TestSupport.server
        MainRetrofit.upDateUrl()
        // Empties the app's shared preferences, so nothing an earlier test in this JVM stored
        // there carries over.
        AppConstant.SP.clear()
        // Grants the microphone permission on the shadow application, so screens that check
        // RECORD_AUDIO find it granted without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }


    /**
     * Intent.setClass returns the same intent, so the caller's intent is changed in place to point
     * at cls. setup() then takes the activity through create, start, resume and visible before it
     * is returned.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * Pops the oldest intent this activity started, so each call returns the next one, or null
     * when none is waiting; a loop that polls it must keep what it got.
     */
    private fun nextStarted(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    /**
     * Runs every task already due on the paused main looper without moving its clock, so delayed
     * posts stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets [ms] of the app's clock pass (delayed posts, animations, sounds), then waits for [done]. */
    private fun after(ms: Long, done: () -> Boolean = { true }) {
        // Moves the looper clock by ms at once and runs every post that falls due; for example, a
        // 300 ms sound set by setMediaInfoProvider ends here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        // Then advances 50 ms at a time until done() holds, within TestSupport.idleUntil's limit;
        // the default done ends this after one step.
        TestSupport.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }
    }

    /**
     * Measures the list at an exact 1600 by 4000 and lays it out, which makes the layout manager
     * bind holders for every row that fits.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1600, 4000)
        // Positions without a bound holder are dropped, so index i of the result is position i
        // only while all rows fit; a null adapter gives an empty list.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** Row [i] of a list whose rows may each be as wide as the screen. */
    private fun row(list: RecyclerView, i: Int): View {
        // The scroll takes effect at the next layout, which rows() performs; after that the holder
        // for i exists, and !! fails only if it still does not.
        list.scrollToPosition(i)
        rows(list)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** A book as the bookcase hands it to the reading screen. */
    private fun book(id: String): LbrCateBookBean.ListBean.BooksListBean =
        MainRetrofit.service.getLbrCateReadBooksList(LbrRecommendBookEntity().apply { readbooks_language = "1" }.param)
            .blockingFirst().result.list!!.flatMap { it.booksList!! }.first { it.readbooks_id == id }

    /**
     * Shelves and their books come from the server for the logged-in account, so the test waits on
     * the shelf count rather than asserting at once.
     */
    @Test
    fun bookcaseListsTheShelvesAndOpensATypeAndABook() {
        TestSupport.login("0912345678", "123456", "2001")
        val shelf = open(LbrBookcaseActivity::class.java)
        val list = shelf.findViewById<RecyclerView>(R.id.rv_bookcase)
        // The adapter may be absent until the data arrives, so a null adapter counts as zero rows.
        TestSupport.idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        val first = rows(list)[0]
        assertEquals("繪本故事", first.findViewById<TextView>(R.id.tv_type).text.toString())
        assertEquals(View.GONE, shelf.findViewById<View>(R.id.ll_no_data).visibility)
        // the "see all" of a shelf opens its type with the chosen language
        first.findViewById<View>(R.id.ll_see_all).performClick()
        // The start is recorded at the click itself, so the intent is already queued without
        // idling.
        val type = nextStarted(shelf)!!
        assertEquals(LbrBookTypeActivity::class.java.name, type.component?.className)
        assertEquals("1", type.getStringExtra("readbooks_class"))
        // The default of -1 makes a missing or non-int language extra fail the check.
        assertEquals(1, type.getIntExtra("language", -1))
        // the shelf holds its books
        assertEquals(2, first.findViewById<RecyclerView>(R.id.rv_book).adapter!!.itemCount)
        // the row number, sent under its SQL name, is read too
        assertEquals("2", book("14002").row_num)
    }

    @Test
    fun readingABookTurnsItsPagesAndPaysGoldOnlyTheFirstTime() {
        TestSupport.login("0912345678", "123456", "2002")
        // Each call opens a fresh reading screen for book 14001 and returns the intent of the
        // settlement it starts, so two calls show what a repeat finish pays.
        fun finish(): Intent {
            // book() asks the server again on each call, so the bean passed in reflects the book's
            // current state.
            val read = open(ReadpageActivity::class.java, Intent().putExtra("bookBean", book("14001")))
            val pager = read.findViewById<ViewPager2>(R.id.vp_book)
            TestSupport.idleUntil { (pager.adapter?.itemCount ?: 0) == 2 }
            read.findViewById<View>(R.id.rl_start).performClick()
            val firstPage = read.findViewById<TextView>(R.id.tv_curr).text.toString()
            // Setting currentItem turns the page; idle() then lets the page callback update
            // tv_curr before its text is compared.
            pager.currentItem = 1
            idle()
            assertTrue(read.findViewById<TextView>(R.id.tv_curr).text.toString() != firstPage)
            read.findViewById<View>(R.id.imv_finish).performClick()
            var next: Intent? = null
            // nextStarted pops its intent, so the one found is kept in next, and the loop stops as
            // soon as it arrives.
            TestSupport.idleUntil { next = nextStarted(read); next != null }
            assertEquals(AmpWinSettleActivity::class.java.name, next!!.component?.className)
            assertTrue(read.isFinishing)
            return next!!
        }
        // The first finish under this login pays 8 gold and the second pays 0, because the reward
        // is given once per book.
        assertEquals("8", finish().getStringExtra("goldPrice"))
        assertEquals("0", finish().getStringExtra("goldPrice"))
        // the finished book is marked complete on the shelf
        assertEquals("1", book("14001").isComplete)
    }

    @Test
    fun collectingABookPutsItOnTheCollectTab() {
        TestSupport.login("13800138000", "abc123", "2003")
        val read = open(ReadpageActivity::class.java, Intent().putExtra("bookBean", book("14002")))
        // The book must start uncollected; the last step of this test collects it away again, so
        // the condition holds on the next run.
        assertEquals(View.GONE, read.findViewById<View>(R.id.iv_is_collect).visibility)
        read.findViewById<View>(R.id.iv_collect).performClick()
        // The collect mark flips only after the server has answered, so the test waits for it.
        TestSupport.idleUntil { read.findViewById<View>(R.id.iv_is_collect).visibility == View.VISIBLE }

        val shelf = open(LbrBookcaseActivity::class.java)
        val list = shelf.findViewById<RecyclerView>(R.id.rv_bookcase)
        TestSupport.idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        // Switches the shelf to its collect tab, which loads a second book list into list[1].
        shelf.findViewById<View>(R.id.iv_collect).performClick()
        // Both shelves' book lists are filled asynchronously, so the test waits until neither is
        // null.
        TestSupport.idleUntil { shelf.list[1].booksList != null && shelf.list[0].booksList != null }
        assertEquals(listOf("14002"), shelf.list[1].booksList!!.map { it.readbooks_id })
        assertEquals(View.GONE, shelf.findViewById<View>(R.id.ll_language).visibility)
        // collecting again takes it off
        read.findViewById<View>(R.id.iv_collect).performClick()
        // A second collect call removes the book, and the mark goes back to GONE.
        TestSupport.idleUntil { read.findViewById<View>(R.id.iv_is_collect).visibility == View.GONE }
    }

    @Test
    fun searchFindsBooksByTitleAndShowsTheEmptyViewForNoMatch() {
        TestSupport.login("0912345678", "123456", "2001")
        val search = open(LbrSearchActivity::class.java)
        // a blank box sends nothing: the tags stay
        search.findViewById<View>(R.id.iv_search).performClick()
        idle()
        // With an empty box the click sends no request, and the tag list stays visible.
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.ll_tag_list).visibility)

        // Thread.sleep passes real time, not looper time, so the one-second guard on the button is
        // measured against the wall clock.
        Thread.sleep(1100) // the search button ignores a second tap within a second
        search.findViewById<EditText>(R.id.et_search).setText("hat")
        search.findViewById<View>(R.id.iv_search).performClick()
        val books = search.findViewById<RecyclerView>(R.id.rv_book)
        // One book matches "hat"; the list replaces the tags and the refresh view shows.
        TestSupport.idleUntil { (books.adapter?.itemCount ?: 0) == 1 }
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.refresh).visibility)
        assertEquals("Where Is My Hat?", rows(books)[0].findViewById<TextView>(R.id.tv_book_name).text.toString())

        Thread.sleep(1100) // the search button ignores a second tap within a second
        search.findViewById<EditText>(R.id.et_search).setText("zebra")
        search.findViewById<View>(R.id.iv_search).performClick()
        // With no match the empty view shows, and the list is emptied rather than keeping the
        // earlier result.
        TestSupport.idleUntil { search.findViewById<View>(R.id.ll_search_empty).visibility == View.VISIBLE }
        assertEquals(0, books.adapter!!.itemCount)

        // the keyboard's search key (its action comes without a key event) searches too
        search.findViewById<EditText>(R.id.et_search).setText("hat")
        // TextView.onEditorAction calls the editor listener with a null KeyEvent, so the listener
        // has to act on the action id alone.
        search.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSupport.idleUntil { (books.adapter?.itemCount ?: 0) == 1 }
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.refresh).visibility)
    }

    /**
     * Shared by the phone and pad tests. The fragment classes passed in are the forms expected for
     * the configured screen; the rest of the flow is the same for both.
     */
    private fun medalCabinet(launchFrag: Class<*>, listFrag: Class<*>) {
        TestSupport.login("0912345678", "123456", "2001")
        // allCoin travels as a string extra and is shown unchanged; allDrill is passed but not
        // checked.
        val launch = open(MedalLaunchActivity::class.java, Intent().putExtra("allDrill", "5").putExtra("allCoin", "120"))
        idle()
        // first throws if the expected form was not added, and that is what fails the phone or pad
        // test.
        val frag = launch.supportFragmentManager.fragments.first { launchFrag.isInstance(it) }
        assertEquals("120", frag.requireView().findViewById<TextView>(R.id.coin_num_txt).text.toString())
        val decor = launch.window.decorView as android.view.ViewGroup
        // The guide overlay is a direct child of the decor view and is found by its simple class
        // name; first throws if none is shown.
        val guide = (0 until decor.childCount).map { decor.getChildAt(it) }.first { it.javaClass.simpleName == "GuideLayout" }
        assertEquals("Tap here to see your medals.", guide.findViewById<TextView>(R.id.tv_content).text.toString())
        frag.requireView().findViewById<View>(R.id.madel_list_img).performClick()
        val next = nextStarted(launch)!!
        assertEquals(MedalListActivity::class.java.name, next.component?.className)
        assertEquals("120", next.getStringExtra("allCoin"))

        val cabinet = open(MedalListActivity::class.java, next)
        // The list fragment is added after the screen starts, so the test waits for it and then
        // idles once more so its rows bind.
        TestSupport.idleUntil { cabinet.supportFragmentManager.fragments.any { listFrag.isInstance(it) } }
        idle()
        val medals = cabinet.supportFragmentManager.fragments.first { listFrag.isInstance(it) }
            .requireView().findViewById<RecyclerView>(R.id.madel_list_rv)
        assertTrue(medals.adapter!!.itemCount > 0)
    }

    @Test
    fun medalCabinetOpensInThePhoneForm() = medalCabinet(MadelLaunchPhoneFrag::class.java, MadelListPhoneFrag::class.java)

    /**
     * These qualifiers give a 1280 by 800 dp extra-large landscape screen, the configuration in
     * which the pad fragments are expected.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun medalCabinetOpensInThePadForm() = medalCabinet(MadelLaunchPadFrag::class.java, MadelListPadFrag::class.java)

    @Test
    fun libraryHomeShowsTheRecommendedBooksAndTheMonthPlan() {
        TestSupport.login("0912345678", "123456", "2002")
        val home = open(LbrHomeActivity::class.java)
        // The recommended pager becomes visible only once its data is in, so its visibility serves
        // as the loaded signal.
        TestSupport.idleUntil { home.findViewById<View>(R.id.vp_recommended).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.findViewById<View>(R.id.ll_empty).visibility)
        // the month's reading: books read, and read of the 3 recommended; the month is not complete
        val plan = MainRetrofit.service.getLbrReadBooksTask(LbrRecommendBookEntity().param).blockingFirst().result.list!!
        assertEquals(plan.hasreadNum.toString(), home.findViewById<TextView>(R.id.tv_has_read_um).text.toString())
        assertEquals(plan.hasrecommendNum.toString(), home.findViewById<TextView>(R.id.tv_has_recommend_num).text.toString())
        assertEquals("/3", home.findViewById<TextView>(R.id.tv_recommend_num).text.toString())
        // INVISIBLE, not GONE: the completion banner keeps its space in the layout.
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.ll_month_complete).visibility)
        // an unfinished month shows its plan list
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rv_task).visibility)
        home.findViewById<View>(R.id.rl_to_bookcase).performClick()
        assertEquals(LbrBookcaseActivity::class.java.name, nextStarted(home)!!.component?.className)
    }

    @Test
    fun bookTypeListsItsBooksByAgeAndLanguage() {
        TestSupport.login("0912345678", "123456", "2001")
        // Opens the type screen as the bookcase's see-all would, with class 1 and language 1, plus
        // a count and a title.
        val type = open(LbrBookTypeActivity::class.java, Intent().putExtra("readbooks_class", "1")
            .putExtra("language", 1).putExtra("num", 1).putExtra("title", "繪本故事"))
        // the youngest age is chosen first: the two English picture books for 3-4
        TestSupport.idleUntil { type.list.size == 2 }
        // Order matters here: the server returns the two books in this id order.
        assertEquals(listOf("14001", "14002"), type.list.map { it.readbooks_id })
        assertEquals(View.GONE, type.findViewById<View>(R.id.ll_empty).visibility)
        // an age with no book of this type shows the empty shelf
        row(type.findViewById(R.id.rv_age), 1).performClick()
        // After age row 1 is picked, the list is cleared and the empty view shows; the list size
        // is checked once it does.
        TestSupport.idleUntil { type.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
        assertEquals(0, type.list.size)
        // back to 3-4, in Chinese
        row(type.findViewById(R.id.rv_age), 2).performClick()
        // Age row 2 brings back the two books the screen opened with.
        TestSupport.idleUntil { type.list.size == 2 }
        type.findViewById<View>(R.id.rl_chinese).performClick()
        // The Chinese switch reloads the list for the same type and age, leaving only book 14004.
        TestSupport.idleUntil { type.list.map { it.readbooks_id } == listOf("14004") }
    }

    @Test
    fun cardsAreWishedForAndDrawnWithGoldThroughTheScreens() {
        TestSupport.login("13800138000", "abc123", "2003")
        // Every sound or video now reports a 300 ms length with no preparation delay, so
        // after(300) lets a sound play out on the looper clock.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        // the medal launch screen's box opens the card pools
        val launch = open(MedalLaunchActivity::class.java, Intent().putExtra("allDrill", "12").putExtra("allCoin", "300"))
        // The default test screen is a phone screen, so the phone launch fragment is the one
        // present.
        val frag = launch.supportFragmentManager.fragments.first { it is MadelLaunchPhoneFrag } as MadelLaunchPhoneFrag
        // The card list loads asynchronously, and the box opens the pools only once the list is
        // filled.
        TestSupport.idleUntil { frag.cardList.isNotEmpty() }
        frag.requireView().findViewById<View>(R.id.madel_box_img).performClick()
        val pools = open(MedalCardPoolActivity::class.java, nextStarted(launch)!!)
        rows(pools.findViewById(R.id.rv_data))[0].performClick()
        val toShow = nextStarted(pools)!!
        assertEquals("17001", toShow.getStringExtra("flashcardgroup_id"))

        // the card show lists the group's cards; its wish button opens the buy screen once its sound ends
        val show = open(MedalCardShowActivity::class.java, toShow)
        // Advances past the 300 ms sound, then waits for the group's four cards.
        after(300) { show.cardShowList.size == 4 }
        assertEquals("0/4", show.findViewById<TextView>(R.id.tv_progress).text.toString())
        Thread.sleep(1100) // taps within a second are ignored
        show.findViewById<View>(R.id.imv_start).performClick()
        var toBuy: Intent? = null
        // The buy screen is started only after the button's sound ends, so the clock is moved on
        // and the queue is polled.
        after(500) { toBuy = nextStarted(show); toBuy != null }
        assertEquals(MedalCardBuyActivity::class.java.name, toBuy!!.component?.className)

        // a gold draw: the coin toast rises, the first-gold voice plays, then the draw is sent
        val buy = open(MedalCardBuyActivity::class.java, toBuy!!)
        after(300) { buy.poolList.isNotEmpty() && buy.goldNum == 300 }
        // cl_coin is the first pool's gold draw.
        rows(buy.findViewById(R.id.rv_pool))[0].findViewById<View>(R.id.cl_coin).performClick()
        var result: Intent? = null
        // Two seconds of looper time cover the toast and the voice before the draw request is sent
        // and the result screen started.
        after(2000) { result = nextStarted(buy); result != null }
        assertEquals(MedalCardDrawResultActivity::class.java.name, result!!.component?.className)
        assertTrue(buy.isFinishing)
        val drawn = MainRetrofit.service.getFlashCard(MedalCardListEntity().apply { flashcardgroup_id = "17001" }.param)
            .blockingFirst().result
        assertEquals(1, drawn.havenum)
        // Worked example: the buy screen showed 300 gold, and one gold draw leaves 290, so this
        // pool's draw cost 10.
        assertEquals("290", MainRetrofit.service.getExtractpool(CardExtractpoolEntity().apply { flashcardgroup_id = "17001" }.param)
            .blockingFirst().result!!.coin)
    }

    @Test
    fun theCardVideoPlaysOffersAReplayAndIsSkipped() {
        TestSupport.login("0912345678", "123456", "2001")
        // Sets a 1000 ms video length, so after(1500) below reaches its end.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val launch = open(MedalLaunchActivity::class.java, Intent().putExtra("allDrill", "5").putExtra("allCoin", "120"))
        val frag = launch.supportFragmentManager.fragments.first { it is MadelLaunchPhoneFrag }
        val promo = frag.requireView().findViewById<View>(R.id.lottie_video_phone)
        // The promo gets its click listener only after it shows, so the test waits for both.
        TestSupport.idleUntil { promo.visibility == View.VISIBLE && promo.hasOnClickListeners() }
        promo.performClick()
        val toVideo = nextStarted(launch)!!
        // The video URL is absolute on the server; only its path is checked.
        assertTrue(toVideo.getStringExtra("video_url")!!.endsWith("/media/card_publicize.mp4"))
        val video = open(MedalCardVideoActivity::class.java, toVideo)
        assertEquals(View.GONE, video.findViewById<View>(R.id.imv_replay).visibility)
        // 1500 ms passes the 1000 ms end, and the replay button then shows.
        after(1500) { video.findViewById<View>(R.id.imv_replay).visibility == View.VISIBLE }
        video.findViewById<View>(R.id.imv_replay).performClick()
        assertEquals(View.GONE, video.findViewById<View>(R.id.view_gray).visibility)
        video.findViewById<View>(R.id.imv_skip).performClick()
        assertTrue(video.isFinishing)
    }

    @Test
    fun readingTaskAnswersWithTheNextQuestion() {
        TestSupport.login("0912345678", "123456", "2001")
        // index is the zero-based question number, so 2 is the third question.
        val task = open(ReadingActivity::class.java, Intent().putExtra("index", 2))
        // The confirm label carries index + 1 (2 → 3). This screen's ids come from the other
        // package's R class.
        assertEquals("完成第3题", task.findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_confirm).text.toString())
        task.findViewById<View>(com.kidcastle.kidapp.plus.R.id.tv_confirm).performClick()
        // Returns result code 111 with the next index, so 2 becomes 3.
        assertEquals(111, shadowOf(task).resultCode)
        assertEquals(3, shadowOf(task).resultIntent.getIntExtra("index", 0))
        assertTrue(task.isFinishing)
    }

    /**
     * Builds the festival game screen for one item: game_url points at that item's page on the
     * server, and branch chooses which settlement a win opens.
     */
    private fun festival(itemId: String, branch: String = "festival01"): FestivalActivity = open(FestivalActivity::class.java, Intent()
        .putExtra("game_url", "${TestSupport.server.baseUrl()}media/game_festival_$itemId.html")
        .putExtra("item_id", itemId).putExtra("isComplete", "0").putExtra("log_id", "")
        .putExtra("steps_id", "0").putExtra("is_festival", branch))

    /**
     * Hands url to the screen's own WebViewClient as if the page had navigated to it, then waits
     * for the settlement it starts.
     */
    private fun webBack(game: FestivalActivity, url: String): Intent {
        val web = game.findViewById<WebView>(R.id.web_view)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)
        var next: Intent? = null
        TestSupport.idleUntil { next = nextStarted(game); next != null }
        assertTrue(game.isFinishing)
        return next!!
    }

    @Test
    fun festivalGameSettlesWinsOnceAndLosses() {
        TestSupport.login("0912345678", "123456", "2001")
        // a won spring-festival game pays its gold and diamond once and opens the spring settlement
        var won = webBack(festival("18101"), "uniwebview://gameWinBack")
        assertEquals(SpringFestivalSettleActivity::class.java.name, won.component?.className)
        // The first win of item 18101 pays 20 gold.
        assertEquals("20", won.getStringExtra("goldPrice"))
        // A second win of the same item pays nothing.
        won = webBack(festival("18101"), "uniwebview://gameWinBack")
        assertEquals("0", won.getStringExtra("goldPrice"))
        open(SpringFestivalSettleActivity::class.java, won)
        // a game of another festival opens the plain win settlement
        val plain = webBack(festival("18102", "festival03"), "uniwebview://gameWinBack")
        // festival03 selects the plain win settlement instead of the spring one.
        assertEquals(FestivalWinSettleActivity::class.java.name, plain.component?.className)
        open(FestivalWinSettleActivity::class.java, plain)
        // a lost game opens the lose settlement and pays nothing
        val lost = webBack(festival("18102"), "uniwebview://gameLoseBack")
        assertEquals(FestivalLoseSettleActivity::class.java.name, lost.component?.className)
        open(FestivalLoseSettleActivity::class.java, lost)
    }

    /**
     * Collects every ShowFestivalMedalEvent posted while this instance is registered.
     */
    private val medals = mutableListOf<com.cyveto.kotlin.samples.event.ShowFestivalMedalEvent>()

    @org.greenrobot.eventbus.Subscribe
    fun onMedal(event: com.cyveto.kotlin.samples.event.ShowFestivalMedalEvent) {
        medals.add(event)
    }

    /** A skip just after the win settlement shows its "perfect" leaves it once: its medal is posted once. */
    @Test
    fun festivalWinSettlementSkippedAtItsPerfectPostsItsMedalOnce() {
        TestSupport.login("0912345678", "123456", "2001")
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        try {
            // as a won festival game opens it, its medal not yet received
            val win = open(FestivalWinSettleActivity::class.java, Intent().putExtra("goldPrice", "0").putExtra("totalGoldPrice", "120")
                .putExtra("diamondPrice", 0).putExtra("totalDiamondPrice", "5").putExtra("medalImg", "").putExtra("isComplete", "0"))
            // Polls for up to 30 seconds, each step moving the looper clock 50 ms, until the
            // "perfect" view shows.
            TestSupport.idleUntil(30_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                win.findViewById<View>(R.id.tv_prefect).visibility == View.VISIBLE
            }
            win.findViewById<View>(R.id.iv_skip).performClick()
            assertTrue(win.isFinishing)
            // the exit countdown, had it started, would end within ten seconds
            after(2000)
            Thread.sleep(11_000)
            after(1000)
            // Exactly one medal event is expected: the one posted by the skip.
            assertEquals(1, medals.size)
        } finally {
            // Unregisters even when a check fails; otherwise this instance would keep receiving
            // events on the default bus in later tests.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
    }

    @Test
    fun offlineTaskIsTimedAndSubmittedOnConfirm() {
        TestSupport.login("0912345678", "123456", "2001")
        // Looks up task 7004 across the groups of the task history and returns its completion
        // flag.
        fun done() = MainRetrofit.service.getStuTaskHistoryList(BaseEntity().param).blockingFirst().result.list!!
            .flatMap { it.taskList!! }.first { it.learnitems_id == "7004" }.isComplete
        assertEquals("0", done())
        val task = open(OfflineActivity::class.java, Intent().putExtra("content", "和家人一起用英語說出家裡的五樣東西。")
            .putExtra("img", TestSupport.server.baseUrl() + "media/task_3.png").putExtra("taskType", "offline").putExtra("learnitems_id", "7004"))
        assertEquals("和家人一起用英語說出家裡的五樣東西。", task.findViewById<TextView>(R.id.tv_content).text.toString())
        // the task's picture shows, sized to the screen's width
        TestSupport.idleUntil { task.findViewById<ImageView>(R.id.iv_content).drawable != null }
        // below a title bar of its content's height, the picture starts inside the window
        val at = IntArray(2).also { task.findViewById<View>(R.id.iv_content).getLocationInWindow(it) }
        // The picture's top in window coordinates lies above the decor view's bottom, so it is not
        // pushed out of the window.
        assertTrue(at[1] < task.window.decorView.height)
        task.findViewById<View>(R.id.tv_confirm).performClick()
        // Submitting is asynchronous, and the screen finishes only after the server answers.
        TestSupport.idleUntil { task.isFinishing }
        assertEquals("1", done())
    }

    /** A drawn card bound into a holder that showed another card, turned, shows its own back, or its own face once turned. */
    @Test
    fun aRecycledCardHolderShowsItsOwnCard() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cards = listOf(CardInfoBean().apply { status = "0" }, CardInfoBean().apply { status = "1" })
        val adapter = MedalCardInfoAdapter(host, cards)
        // Calls onCreateViewHolder directly with a RecyclerView parent that has a layout manager,
        // passing view type 0.
        val holder = adapter.onCreateViewHolder(RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }, 0)
        // selectedNum is read at bind time: 0 for the first two binds, 1 before the last.
        adapter.selectedNum = 0
        adapter.onBindViewHolder(holder, 0)
        // Lets 700 ms of animation run on the looper before the holder is checked.
        after(700)
        assertEquals(View.VISIBLE, holder.imvNot!!.visibility)
        // Rebinding the same holder with card 1 must clear what card 0 set, so both images end up
        // GONE.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(listOf(View.GONE, View.GONE), listOf(holder.imvNot!!.visibility, holder.imvPic!!.visibility))
        adapter.selectedNum = 1
        // With selectedNum at 1, card 0 bound again shows both its images.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(holder.imvNot!!.visibility, holder.imvPic!!.visibility))
    }

    /** A card's picture that comes before its view is laid out fades in once the view is laid out. */
    @Test
    fun aCardPictureComingBeforeLayoutFadesOnceLaidOut() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Loads before the view is attached or measured, so the view has no size when the bitmap
        // arrives.
        val pic = FadeImageView(host)
        pic.loadImageWithFade(TestSupport.server.baseUrl() + "media/card_front.png")
        TestSupport.idleUntil { pic.drawable != null }
        // Attaching with a 200 by 280 size gives the view its size, and the fade then redraws at
        // that size.
        host.setContentView(pic, android.view.ViewGroup.LayoutParams(200, 280))
        // the faded picture is drawn at the view's size (the loaded one is 32 pixels wide)
        TestSupport.idleUntil { (pic.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.width == 200 }
    }

    @Test
    fun cardsAreDrawnFreeThenWithRisingGoldAndCountOnTheShow() {
        TestSupport.login("0912345678", "123456", "2002")
        val api = MainRetrofit.service
        // Makes one draw of one card from pool 17502 of group 17002. As the checks below use them,
        // type "2" is the free draw and "1" is the gold draw.
        fun draw(type: String) = api.getDrawCard(CardDrawResultEntity().apply {
            flashcardgroup_id = "17002"; extractpool_id = "17502"; num = "1"; this.type = type
        }.param).blockingFirst()
        fun coin() = api.getExtractpool(CardExtractpoolEntity().apply { flashcardgroup_id = "17002" }.param)
            .blockingFirst().result!!.coin

        // one free draw a day, then gold draws at the pool's rising prices until the gold runs out
        val free = draw("2")
        assertEquals(0, free.error)
        // A single draw returns three cards, of which exactly one has status 1.
        assertEquals(3, free.result.list!!.size)
        assertEquals("1", free.result.list!!.count { it.status == "1" }.toString())
        // The day's free draw is used up, so a second one is refused with an error tip.
        assertEquals("今日免費次數已用完", draw("2").errortip)
        val start = coin()!!.toInt()
        assertEquals(0, draw("1").error)
        // Worked example: each accepted gold draw lowers the coin by 15, giving start − 15 and
        // then start − 30.
        assertEquals(start - 15, coin()!!.toInt())
        assertEquals(0, draw("1").error)
        assertEquals(start - 30, coin()!!.toInt())
        // A third gold draw is refused for lack of gold, and the coin stays at start − 30.
        assertEquals("金幣不足", draw("1").errortip)
        assertEquals(start - 30, coin()!!.toInt())

        // the group counts the distinct cards owned
        val owned = api.getFlashCard(MedalCardListEntity().apply { flashcardgroup_id = "17002" }.param).blockingFirst().result.havenum
        // The owned count is of distinct cards, so it lies between 1 and the group's 3, whatever
        // earlier draws brought.
        assertTrue(owned in 1..3)
        // the draw result screen opens with the drawn cards
        open(MedalCardDrawResultActivity::class.java, Intent().putExtra("card_lit", free.result)
            .putExtra("flashcardgroup_id", "17002").putExtra("flashcardgroup_name", "動物")
            .putExtra("flashcardgroup_img", "").putExtra("pool_id", "17502"))
        // a drawn card's details show how many of it are owned
        val drawn = free.result.list.first { it.status == "1" }.flashcard_id
        // Pausing the choreographer stops frame callbacks, so the looping animation cannot keep
        // the looper busy while the test idles.
        ShadowChoreographer.setPaused(true) // the details' start button bobs up and down for ever
        val info = open(MedalCardInfoActivity::class.java, Intent().putExtra("card_id", drawn).putExtra("ishave", "1"))
        // tv_num gets its "x " count only once the card details arrive.
        TestSupport.idleUntil { info.findViewById<TextView>(R.id.tv_num).text.startsWith("x ") }
        // The buy button is hidden for an owned card.
        assertEquals(View.GONE, info.findViewById<View>(R.id.tv_buy).visibility)
    }
}

