/*
 * Drives the picture-book reading screens through Robolectric: the reading home, a book's home
 * with its task and other plates, and the listening, reading, quiz, dubbing, works and rank
 * screens these start. Tests reach a screen as a child would, through plate() or a row tap via
 * clickItem(), and follow the intent the shadow recorded. They then run the looper clock with
 * playUntil() or dubEveryPage(), while media lengths from ShadowMediaPlayer and microphone data
 * from speak() let audio end and recordings happen. Results are checked against the server with
 * MainRetrofit.service calls. Works and completions stay on the server between tests, so several
 * checks count relative to a value read first. dubWork() submits a work through the API alone.
 */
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdComprehensionActivity
import com.cyveto.kotlin.samples.widgets.RvdDialog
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdNewDubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCDubMultiActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdSettleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCNewWordActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdFunBookListActivity
import com.cyveto.kotlin.samples.dialog.RvdCongratulationLastDialog
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.db.RecordVoiceDaoUtils
import com.cyveto.kotlin.samples.db.RecordVoiceData
import com.cyveto.kotlin.samples.dialog.RvdRecordTipDialog
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import org.junit.Assert.assertFalse

/**
 * Picture-book reading: the reading home and its books, a book's plates, the steps
 * they open, the works, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
class ReadingTest {


    @Before
    fun setUp() {
        // Read first, so whatever its getter sets up exists before upDateUrl runs.
        TestSupport.server
        MainRetrofit.upDateUrl()
        // Empties shared preferences left by an earlier test in this JVM.
        AppConstant.SP.clear()
        // NetUtils keeps the screen that listens in a static field, which outlives the application
        // of an earlier test in this sandbox: start each test with no listener.
        com.cyveto.kotlin.samples.utils.NetUtils::class.java.getDeclaredField("currentListener")
            .apply { isAccessible = true }.set(null, null)
        // Grants microphone and storage access on the shadow application, so screens that check
        // these permissions find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }


    /**
     * The intent passed in is pointed at cls in place, since setClass returns the same object;
     * setup() then resumes the screen and makes it visible.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /**
     * Each call pops one recorded start, so a second call without a new start returns null.
     */
    private fun nextStarted(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    /**
     * Runs due tasks only; the looper's clock does not move.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A MeasureSpec of 0 is UNSPECIFIED with size 0, so the list sizes itself; the layout at 2000
     * by 1200 then binds holders for the rows that fit.
     */
    private fun items(a: Activity, id: Int): RecyclerView {
        val list = a.findViewById<RecyclerView>(id)
        list.measure(0, 0); list.layout(0, 0, 2000, 1200)
        return list
    }

    private fun clickItem(list: RecyclerView, position: Int, id: Int = 0) {
        // Lays the list out at least 1200 high, or at its measured height when taller, so the
        // row's holder is bound before it is looked up; !! fails if it still is not.
        list.measure(0, 0); list.layout(0, 0, 2000, list.measuredHeight.coerceAtLeast(1200))
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) item else item.findViewById<View>(id)).performClick()
        // Runs whatever the click posted before the caller checks.
        idle()
    }

    @Test
    fun readingHomeShowsTheClassBooksAndOpensOnlyAReleasedOne() {
        TestSupport.login("0912345678", "123456", "2001")
        val home = open(ReadcvdActivity::class.java)
        // Three weeks are listed; the count arrives from the server, so the test waits for it.
        TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_book).adapter?.itemCount == 3 }
        // Two of the three weeks are released.
        assertEquals("2", home.findViewById<TextView>(R.id.tv_books_num).text.toString())
        val list = items(home, R.id.rv_book)
        // Week 3 is not released yet: its book is locked and a tap opens nothing.
        clickItem(list, 2, R.id.ll_item)
        // A locked week starts nothing, so nothing is queued.
        assertNull(nextStarted(home))
        clickItem(list, 0, R.id.ll_item)
        val book = nextStarted(home)!!
        assertEquals(RvdBookHomeActivity::class.java.name, book.component?.className)
        // Week 1's book is 11001, and its week label is passed along as the display string.
        assertEquals("11001", book.getStringExtra("picbooks_id"))
        assertEquals("Week 1", book.getStringExtra("week_num"))
    }

    @Test
    fun bookHomeListsTheTaskAndOtherPlatesAndOpensEachStep() {
        TestSupport.login("0912345678", "123456", "2001")
        val intent = Intent().putExtra("picbooks_id", "11001").putExtra("times_id", "4101").putExtra("week_num", "Week 1")
        val home = open(RvdBookHomeActivity::class.java, intent)
        // Waits for the task list; the other list is then expected to be filled already.
        TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_task).adapter?.itemCount == 3 }
        assertEquals("My Red Ball", home.findViewById<TextView>(R.id.tv_book_name).text.toString())
        assertEquals(3, home.findViewById<RecyclerView>(R.id.rv_other).adapter?.itemCount)
        val tasks = items(home, R.id.rv_task)
        clickItem(tasks, 0)
        val listen = nextStarted(home)!!
        assertEquals(RvdListenStoryActivity::class.java.name, listen.component?.className)
        // The listening plate is plate 1 of type 0; the quiz below is of type 1.
        assertEquals("1", listen.getStringExtra("plate_id"))
        assertEquals("0", listen.getStringExtra("plate_type"))
        // Sleeps past the one-second guard on plate taps, which counts real time rather than
        // looper time.
        Thread.sleep(1100)
        clickItem(tasks, 1)
        val read = nextStarted(home)!!
        assertEquals(RvdReadActivity::class.java.name, read.component?.className)
        Thread.sleep(1100)
        // Row 1 of the other plates is the comprehension quiz.
        clickItem(items(home, R.id.rv_other), 1)
        val quiz = nextStarted(home)!!
        assertEquals(IRCComprehensionActivity::class.java.name, quiz.component?.className)
        assertEquals("1", quiz.getStringExtra("plate_type"))
    }

    /** A dub left halfway: the child starts it over once, then later carries on with it. */
    @Test
    fun bookHomeCarriesOnASavedDubAfterAnEarlierRestart() {
        TestSupport.login("0912345678", "123456", "2001")
        val records = RecordVoiceDaoUtils(RuntimeEnvironment.getApplication())
        // One saved dub of the plate (a finished dub of another test may have left its own).
        records.queryAll().filter { it.plateId == "6" }.forEach { records.deleteData(it) }
        // A saved dub of plate 6 for book 11001, of type 3 and stamped now; its presence is what
        // makes the plate tap ask whether to restart.
        val saved = RecordVoiceData().apply { bookId = "11001"; plateId = "6"; type = 3; createTime = System.currentTimeMillis() }
        records.insert(saved)
        try {
            val home = open(RvdBookHomeActivity::class.java, bookIntent)
            TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_other).adapter?.itemCount == 3 }
            val other = items(home, R.id.rv_other)
            // Taps the plate, which opens the record tip dialog, then taps the chosen button and
            // returns the dub screen's intent. last is used because earlier tips may still be in
            // the fragment list.
            fun choose(button: Int): Intent {
                clickItem(other, 2)
                val tip = home.supportFragmentManager.fragments.last { it is RvdRecordTipDialog }
                tip.requireView().findViewById<View>(button).performClick()
                idle()
                return nextStarted(home)!!
            }
            // Reset starts the dub over, so is_need_restart is true.
            assertTrue(choose(R.id.tv_reset).getBooleanExtra("is_need_restart", false))
            Thread.sleep(1100)
            // The saved record is still there, so the tip shows again, and Start carries on
            // without a restart.
            assertFalse(choose(R.id.tv_start).getBooleanExtra("is_need_restart", false))
        } finally {
            // Removes the inserted record even if a check fails, so the next test starts without
            // it.
            records.deleteData(saved)
        }
    }

    /** A whole-book dub as the dub screen submits and then completes it; returns the work id. */
    private fun dubWork(book: String, times: String, score: Int): String {
        // Submits a whole-book dub straight through the API without any screen: two pages with ids
        // book + "0" + n, a silent audio path and the given score. For book 11001 the page ids are
        // 1100101 and 1100102. completeRvdWork then finishes the work, and its id is returned as a
        // string.
        val api = MainRetrofit.service
        val result = api.submitRvdSoundAction(BaseEntity().param.apply {
            put("picbooks_id", book); put("times_id", times); put("plate_id", "6")
            put("soundStr", (1..2).joinToString(",", "[", "]") {
                "{\"pages_id\":\"${book}0$it\",\"workpages_audio\":\"/media/silence.mp3\",\"workpages_score\":\"$score\"}" })
        }).blockingFirst().result.list!!
        api.completeRvdWork(BaseEntity().param.apply { put("work_id", result.work_id.toString()) }).blockingFirst()
        return result.work_id.toString()
    }

    @Test
    fun myWorksListsTodaysWorksOpensOneAndDeletesAfterConfirming() {
        TestSupport.login("0912345678", "123456", "2001")
        // Two works on two books; the second is newer, so the first lands at row 1.
        val first = dubWork("11001", "4101", 80)
        dubWork("11002", "4102", 95)
        val works = open(RvdMyWorksActivity::class.java)
        // Works of other tests stay on the shared server; the newest come first.
        TestSupport.idleUntil { listedWorks(works) >= 2 }
        // The count before deleting is kept, since other tests' works are listed too.
        val before = listedWorks(works)
        val list = items(works, R.id.rv_today_book)
        // Row 1 holds first because the newest work comes first.
        clickItem(list, 1)
        val voice = nextStarted(works)!!
        assertEquals(RvdMyMultiVoiceActivity::class.java.name, voice.component?.className)
        assertEquals(first, voice.getStringExtra("work_id"))
        Thread.sleep(1100)
        clickItem(list, 1, R.id.iv_delete)
        // The confirm dialog is the last fragment added.
        val dialog = works.supportFragmentManager.fragments.last()
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // The list loses exactly one row.
        TestSupport.idleUntil { listedWorks(works) == before - 1 }
        assertTrue(MainRetrofit.service.getRvdStuWorks(BaseEntity().param).blockingFirst().result.list!!.today!!.none { it.work_id == first })
    }

    private fun todaysWorks() = MainRetrofit.service.getRvdStuWorks(BaseEntity().param).blockingFirst().result.list!!.today!!

    /**
     * Zero while the adapter is not yet set.
     */
    private fun listedWorks(works: Activity) = works.findViewById<RecyclerView>(R.id.rv_today_book).adapter?.itemCount ?: 0

    /**
     * A getter, so each use builds a new intent; open() and plate() change the intent they are
     * given.
     */
    private val bookIntent get() = Intent().putExtra("picbooks_id", "11001").putExtra("times_id", "4101").putExtra("week_num", "Week 1")

    /** Opens the book home, taps a plate (task list or other list) and starts the screen it opens. */
    private fun <T : Activity> plate(cls: Class<T>, listId: Int, position: Int, book: Intent = bookIntent): T {
        val home = open(RvdBookHomeActivity::class.java, book)
        TestSupport.idleUntil { home.findViewById<RecyclerView>(listId).adapter?.itemCount == 3 }
        clickItem(items(home, listId), position)
        val next = nextStarted(home)!!
        assertEquals(cls.name, next.component?.className)
        // The started intent already names cls, so the activity is built from it directly rather
        // than through open().
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** Runs the main looper's clock on, so that audio plays to its end and delayed steps run. */
    private fun playUntil(done: () -> Boolean) =
        TestSupport.idleUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }

    /** What the book's report says the child has done (the extra plates: comprehension, dubbing). */
    private fun completion(book: String = "11001") = MainRetrofit.service.getRvdPicbooksCompletion(BaseEntity().param.apply { put("picbooks_id", book) })
        .blockingFirst().result.list!!

    /**
     * Asks the server whether this plate's isCom is 1 for book 11001, times 4101.
     */
    private fun plateDone(plate: String): Boolean =
        MainRetrofit.service.getPicPlateList(BaseEntity().param.apply { put("picbooks_id", "11001"); put("times_id", "4101") })
            .blockingFirst().result.list!!.plateList!!.first { it.plate_id == plate }.isCom == 1

    @Test
    fun listeningToTheStoryAndReadingPageByPageMarkBothPlatesDone() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val listen = plate(RvdListenStoryActivity::class.java, R.id.rv_task, 0)
        val finishListen = listen.findViewById<View>(R.id.imv_finish)
        // The story plays to its end, then the finish button shows.
        playUntil { finishListen.visibility == View.VISIBLE }
        finishListen.performClick()
        // Finishing the listening marks plate 1 done on the server, while the reading plate stays
        // undone until its own finish.
        TestSupport.idleUntil { plateDone("1") }
        assertTrue(!plateDone("2"))

        val read = plate(RvdReadActivity::class.java, R.id.rv_task, 1)
        val pager = read.findViewById<ViewPager2>(R.id.vp_book)
        // Book 11001 has four reading pages.
        TestSupport.idleUntil { pager.adapter?.itemCount == 4 }
        val finishRead = read.findViewById<View>(R.id.imv_finish)
        // Finish is offered on the last page only: each page plays and turns on by itself.
        playUntil { pager.currentItem == 2 }
        // Page 2 of pages 0 to 3 is not the last, so no finish shows.
        assertEquals(View.GONE, finishRead.visibility)
        playUntil { finishRead.visibility == View.VISIBLE }
        assertEquals(3, pager.currentItem)
        finishRead.performClick()
        TestSupport.idleUntil { plateDone("2") }
    }

    @Test
    fun readingPausedByTheChildStaysPausedWhenTheAppComesBack() {
        TestSupport.login("0912345678", "123456", "2001")
        // Sets 3000 ms audio, so the reading is still playing when the test pauses it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val home = open(RvdBookHomeActivity::class.java, bookIntent)
        TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_task).adapter?.itemCount == 3 }
        clickItem(items(home, R.id.rv_task), 1)
        // The controller is kept to drive pause and resume.
        val screen = Robolectric.buildActivity(RvdReadActivity::class.java, nextStarted(home)).setup()
        val read = screen.get()
        TestSupport.idleUntil { read.mediaPlayer!!.isPlaying }
        read.findViewById<View>(R.id.iv_play).performClick()
        screen.pause().resume()
        idle()
        // Resuming the screen must not restart the audio the child paused.
        assertTrue(!read.mediaPlayer!!.isPlaying)
    }

    @Test
    fun newWordsOfTheBookPlayTheTappedWord() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val home = open(RvdBookHomeActivity::class.java, bookIntent)
        home.findViewById<View>(R.id.ll_new_words).performClick()
        val words = Robolectric.buildActivity(IRCNewWordActivity::class.java, nextStarted(home)).setup().get()
        val list = words.findViewById<RecyclerView>(R.id.rv_data)
        TestSupport.idleUntil { list.adapter?.itemCount == 2 }
        clickItem(list, 1)
        // Reads the screen's private player through reflection to see which file it was given.
        val player = IRCNewWordActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(words) as MediaPlayerHelper
        // A null path becomes empty and fails the check.
        assertTrue((player.path ?: "").endsWith("word_red.mp3"))
        assertEquals("Red", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_word).text.toString())
    }

    /** Pad form (App.isPad: a large screen). */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun comprehensionJudgesEachAnswerLetsAWrongOneBeRedoneAndSubmits() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val quiz = plate(IRCComprehensionActivity::class.java, R.id.rv_other, 1)
        val pager = quiz.findViewById<ViewPager2>(R.id.vp_question)
        TestSupport.idleUntil { pager.adapter?.itemCount == 2 }
        // One more pass binds the first page's fragment.
        idle()
        val complete = quiz.findViewById<View>(R.id.iv_complete)
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position, so "f0" is the first question.
        val first = quiz.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        // A wrong choice first ("Robot"): it is marked wrong and the page stays.
        first.findViewById<View>(R.id.iv_wrong).performClick()
        // A wrong answer is confirmed: it is marked wrong, and the pager does not move.
        complete.performClick()
        idle()
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.iv_wrong_status).visibility)
        assertEquals(0, pager.currentItem)
        // Chosen again, right ("Ball"): the next question comes up by itself.
        first.findViewById<View>(R.id.iv_right).performClick()
        Thread.sleep(1100)
        complete.performClick()
        // The next question comes up by itself; its fragment must be resumed before its view is
        // used.
        playUntil { pager.currentItem == 1 && quiz.supportFragmentManager.findFragmentByTag("f1")?.isResumed == true }
        val options = quiz.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.rv_options)
        clickItem(options, 1)
        Thread.sleep(1100)
        complete.performClick()
        val finish = quiz.findViewById<View>(R.id.imv_finish)
        playUntil { finish.visibility == View.VISIBLE }
        finish.performClick()
        // The quiz is reported done only after the finish tap reaches the server.
        TestSupport.idleUntil { completion().is_exertest == 1 }
        val result = MainRetrofit.service.getRvdPicbooksCompletion(BaseEntity().param.apply { put("picbooks_id", "11001") })
            .blockingFirst().result.list!!
        // Worked example: two questions, two right, although the first was answered wrong once, so
        // only the redone answer counts.
        assertEquals(2, result.allNum)
        assertEquals(2, result.trueNum)
    }

    /**
     * The comprehension quiz's list form: a judgment question, then a choice question whose pick
     * counts as the judgment's answer does; once both are in, the summary gives the number right.
     */
    @Test
    fun comprehensionCountsAChoicePickAndSummarisesOnceAllAreAnswered() {
        TestSupport.login("0912345678", "123456", "2001")
        /** Answers the judgment right, picks [option] of the choice; gives the summary's text, if it shows. */
        fun summary(option: Int): String? {
            // Each call opens a fresh list-form quiz for book 11001, times 4101.
            val quiz = open(RvdComprehensionActivity::class.java, Intent().putExtra("picbooks_id", "11001").putExtra("times_id", "4101"))
            val pager = quiz.findViewById<ViewPager2>(R.id.vp_question)
            TestSupport.idleUntil { pager.adapter?.itemCount == 2 }
            idle()
            // ViewPager2 holds its pages in an inner RecyclerView, its first child.
            val pages = pager.getChildAt(0) as RecyclerView
            // "Who is in the book?": right ("Ball"), and the choice question comes up
            pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_right).performClick()
            idle()
            assertEquals(1, pager.currentItem)
            // "What colour is the ball?": Blue (0) or Red (1, right)
            clickItem(pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.rv_options), option)
            val dialogs = quiz.supportFragmentManager.fragments.filterIsInstance<RvdDialog>()
            // At most one summary dialog, so answering must not stack two.
            assertTrue(dialogs.size <= 1)
            return dialogs.firstOrNull()?.requireView()?.findViewById<TextView>(R.id.tv_content)?.text?.toString()
        }
        // Builds the expected summary from the app's strings: a total of 2, then the number right.
        fun said(right: Int) = RuntimeEnvironment.getApplication().run {
            "${getString(R.string.all)}2${getString(R.string.topic)}，${getString(R.string.do_right)}$right${getString(R.string.topic)}。"
        }
        // The right choice gives 2 of 2 right.
        assertEquals(said(2), summary(1))
        // The wrong choice leaves only the judgment right, 1 of 2.
        assertEquals(said(1), summary(0))
    }

    /** Pad form (App.isPad: a large screen). */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun rankListFromMyWorksShowsEachChildsBestWorkOnce() {
        TestSupport.login("0912345678", "123456", "2001")
        // Two works by the same child on the same book, scored 70 and then 90.
        dubWork("11001", "4101", 70)
        dubWork("11001", "4101", 90)
        val works = open(RvdMyWorksActivity::class.java)
        TestSupport.idleUntil { listedWorks(works) >= 2 }
        // rl_good_work on the newest work opens the rank list.
        clickItem(items(works, R.id.rv_today_book), 0, R.id.rl_good_work)
        val next = nextStarted(works)!!
        assertEquals(RvdRankListActivity::class.java.name, next.component?.className)
        val best = MainRetrofit.service.getPicbookRanking(BaseEntity().param.apply { put("picbooks_id", "11001") }).blockingFirst().result.list!!
        // One row per child: Tom's best (90, or a better one another test left), not his 70.
        assertEquals(1, best.count { it.student_id == "2001" })
        // Only the best score is ranked; another test may have left a better one, so the check is
        // at least 90.
        assertTrue(best.first { it.student_id == "2001" }.work_score!!.toInt() >= 90)
        val rank = Robolectric.buildActivity(RvdRankListActivity::class.java, next).setup().get()
        // The screen lists as many rows as the server ranking.
        TestSupport.idleUntil { rank.findViewById<RecyclerView>(R.id.rv_rank).adapter?.itemCount == best.size }
    }

    /** The microphone hears a voice with pauses: 0.1 s for each read, every third one silent. */
    private fun speak() = ShadowAudioRecord.setSource(object : AudioRecordSource {
        // Counts reads so that every third can be silent.
        var reads = 0
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            // Sleeps 100 ms of real time per read, so a recording's length tracks wall-clock time.
            Thread.sleep(100)
            // Reads 0, 3, 6 and so on are silent, which gives pauses between spoken stretches.
            val quiet = reads++ % 3 == 0
            // The buffer holds 16-bit samples of two bytes each.
            for (i in 0 until sizeInBytes / 2) {
                // A sine of amplitude 12000, within the 16-bit range of ±32767.
                val v = if (quiet) 0 else (Math.sin(i * 0.3) * 12000).toInt()
                // Little-endian PCM: low byte first, then high. Worked example: 12000 is 0x2EE0,
                // written as 0xE0 then 0x2E.
                audioData[offsetInBytes + 2 * i] = v.toByte()
                audioData[offsetInBytes + 2 * i + 1] = (v shr 8).toByte()
            }
            // Reports the whole request as filled.
            return sizeInBytes
        }
    })

    @Test
    fun wordDubRecordsAndScoresEachWordThenSubmitsTheWork() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        speak()
        // Row 2 of the task plates is the word dub.
        val dub = plate(RvdNewVoiceActivity::class.java, R.id.rv_task, 2)
        TestSupport.idleUntil { dub.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2 }
        val finish = dub.findViewById<View>(R.id.imv_finish)
        assertEquals(View.GONE, finish.visibility)
        // At least one take per page; retakes may add more.
        assertTrue(dubEveryPage({ dub.isRecord }, dub.findViewById(R.id.imv_record), finish) >= 2)
        finish.performClick()
        // The word dub is plate 3.
        TestSupport.idleUntil { plateDone("3") }
    }

    /**
     * A child who says nothing: after the tries the dub settings allow, each silent word gets its
     * empty star ("good job") and the dub moves on; the work is submitted with a low score.
     */
    @Test
    fun wordDubThatHearsNothingMovesOnAndSubmitsALowScore() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowAudioRecord.setSource(object : AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(100)
                java.util.Arrays.fill(audioData, offsetInBytes, offsetInBytes + sizeInBytes, 0.toByte())
                return sizeInBytes
            }
        })
        // Counted first, because other tests add word-dub works too.
        val before = todaysWorks().count { it.plate_id == "3" }
        val dub = plate(RvdNewVoiceActivity::class.java, R.id.rv_task, 2)
        TestSupport.idleUntil { dub.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2 }
        val finish = dub.findViewById<View>(R.id.imv_finish)
        assertTrue(dubEveryPage({ dub.isRecord }, dub.findViewById(R.id.imv_record), finish) >= 2)
        finish.performClick()
        // One new work for plate 3 appears despite the silence.
        TestSupport.idleUntil { todaysWorks().count { it.plate_id == "3" } == before + 1 }
        // Today's list is newest first, so first is this test's work, scored below 60.
        assertTrue(todaysWorks().first { it.plate_id == "3" }.work_score!!.toFloat() < 60)
    }

    /**
     * Each page plays and recording follows by itself; the child speaks and taps record to stop,
     * until the finish button shows; where a [next] control counts down to the next page, the child
     * taps it. Returns the number of takes. The clock runs near real time, so that a recording which
     * a page's audio cancels has closed before the next one starts.
     */
    private fun dubEveryPage(recording: () -> Boolean, record: View, finish: View, next: View? = null): Int {
        // Counts stop taps, which is the number of takes.
        var takes = 0
        // Polls for up to 90 seconds, each step moving the looper 40 ms.
        TestSupport.idleUntil(90_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
            // While recording, 1.1 s of real time gives the microphone about eleven reads and
            // keeps taps more than a second apart before the stop tap.
            if (recording()) { Thread.sleep(1100); record.performClick(); takes++ }
            else if (next?.visibility == View.VISIBLE) next.performClick()
            // Stops once finish shows; until then a visible next control, when one is given, is
            // tapped.
            finish.visibility == View.VISIBLE
        }
        return takes
    }

    @Test
    fun wholeBookDubRecordsEachPageAndSubmits() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        speak()
        // Row 2 of the other plates is the whole-book dub, plate 6.
        val dub = plate(RvdNewDubActivity::class.java, R.id.rv_other, 2)
        TestSupport.idleUntil { dub.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 4 }
        val finish = dub.findViewById<View>(R.id.imv_finish)
        assertTrue(dubEveryPage({ dub.isRecord }, dub.findViewById(R.id.imv_record), finish) >= 4)
        finish.performClick()
        // is_work reports the book's dub as done.
        TestSupport.idleUntil { completion().is_work == 1 }
        // The finished dub is listed among the child's works.
        assertTrue(todaysWorks().any { it.plate_id == "6" })
    }

    @Test
    fun leavingTheWholeBookDubUnfinishedReportsTheSessionOnce() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        fun sessions() = MainRetrofit.service.getRvdHomePageInfo(BaseEntity().param).blockingFirst().result.list!!.baseInfo!!.times!!.toInt()
        val before = sessions()
        val home = open(RvdBookHomeActivity::class.java,
            Intent().putExtra("picbooks_id", "11002").putExtra("times_id", "4102").putExtra("week_num", "Week 2"))
        TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_other).adapter?.itemCount == 3 }
        clickItem(items(home, R.id.rv_other), 2)
        // The controller is kept to end the screen's lifecycle below.
        val screen = Robolectric.buildActivity(RvdNewDubActivity::class.java, nextStarted(home)).setup()
        val dub = screen.get()
        // Book 11002 has three dub pages.
        TestSupport.idleUntil { dub.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 3 }
        // The title bar's back opens the exit dialog rather than leaving at once.
        dub.findViewById<com.cyveto.kotlin.samples.widgets.TitleBar>(R.id.title_bar).getBackView().performClick()
        idle()
        dub.supportFragmentManager.fragments.first { it is com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog }
            .requireView().findViewById<View>(R.id.ll_exit).performClick()
        // Runs the screen through pause, stop and destroy after the exit tap.
        screen.pause().stop().destroy()
        TestSupport.idleUntil { sessions() > before }
        Thread.sleep(1000)
        // After a further second, the count has risen by exactly one.
        assertEquals(before + 1, sessions())
    }

    /** Dubbing by parts: a book of two parts lists them; part 1 is dubbed and submitted, and Part 2 is offered next. */
    @Test
    fun partDubOfATwoPartBookSubmitsPartOneAndOffersPartTwo() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        speak()
        // Row 0 of the other plates is the part dub; for a two-part book it opens the part list.
        val parts = plate(RvdFunBookListActivity::class.java, R.id.rv_other, 0)
        val rows = parts.findViewById<RecyclerView>(R.id.rv_num)
        TestSupport.idleUntil { rows.adapter?.itemCount == 2 }
        clickItem(rows, 0)
        var started: Intent? = null
        // Keeps the first intent found, since nextStarted pops it.
        TestSupport.idleUntil { started = started ?: nextStarted(parts); started != null }
        assertEquals("1", started!!.getStringExtra("picbooks_section"))
        val dub = Robolectric.buildActivity(RvdNewDubActivity::class.java, started).setup().get()
        // Part 1 has two pages.
        TestSupport.idleUntil { dub.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2 }
        val finish = dub.findViewById<View>(R.id.imv_finish)
        assertTrue(dubEveryPage({ dub.isRecord }, dub.findViewById(R.id.imv_record), finish) >= 2)
        finish.performClick()
        // The last-congratulation dialog shows once the part is submitted.
        TestSupport.idleUntil { dub.supportFragmentManager.fragments.any { it is RvdCongratulationLastDialog } }
        // Page info of plate 4, mapped from paragraph to completion flag.
        val done = MainRetrofit.service.getPicBookInfo(BaseEntity().param.apply { put("picbooks_id", "11001"); put("plate_id", "4") })
            .blockingFirst().result.list!!.associate { it.pages_paragraph to it.isCom }
        assertEquals(mapOf("1" to "1", "2" to "0"), done)
    }

    /** Dubbing by parts, a book of one part: the book home opens the part's dub, which records its pages and submits. */
    @Test
    fun partDubOfAOnePartBookRecordsItsPagesAndSubmits() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        speak()
        // Book 11002 has one part, so row 0 opens the dub directly, as section 1.
        val dub = plate(RvdNewDubActivity::class.java, R.id.rv_other, 0,
            Intent().putExtra("picbooks_id", "11002").putExtra("times_id", "4102").putExtra("week_num", "Week 2"))
        assertEquals("1", dub.intent.getStringExtra("picbooks_section"))
        TestSupport.idleUntil { dub.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 3 }
        val finish = dub.findViewById<View>(R.id.imv_finish)
        assertTrue(dubEveryPage({ dub.isRecord }, dub.findViewById(R.id.imv_record), finish) >= 3)
        finish.performClick()
        TestSupport.idleUntil { completion("11002").is_work == 1 }
    }

    /** From my works' rank list the child dubs the book again (old form) and the settle screen shows. */
    @Test
    fun dubAgainFromTheRankListSubmitsAndSettles() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        speak()
        // A score of 40, so a new take can rank above it.
        dubWork("11001", "4101", 40)
        val works = open(RvdMyWorksActivity::class.java)
        TestSupport.idleUntil { listedWorks(works) >= 1 }
        clickItem(items(works, R.id.rv_today_book), 0, R.id.rl_good_work)
        val rank = Robolectric.buildActivity(RvdRankListActivity::class.java, nextStarted(works)).setup().get()
        // btn_fun starts the dub again in the old form.
        rank.findViewById<View>(R.id.btn_fun).performClick()
        val next = nextStarted(rank)!!
        assertEquals(IRCDubMultiActivity::class.java.name, next.component?.className)
        val dub = Robolectric.buildActivity(IRCDubMultiActivity::class.java, next).setup().get()
        val finish = dub.findViewById<View>(R.id.imv_finish)
        // After each take the next page counts down (its timer thread starts a view animation,
        // which Robolectric allows on the main thread only): the child taps it before it runs out.
        assertTrue(dubEveryPage({ dub.isRecord }, dub.findViewById(R.id.imv_record), finish, dub.findViewById(R.id.rl_right_progress)) >= 4)
        finish.performClick()
        var started: Intent? = null
        // Keeps the first intent found.
        TestSupport.idleUntil { started = started ?: nextStarted(dub); started != null }
        val settleIntent = started!!
        assertEquals(RvdSettleActivity::class.java.name, settleIntent.component?.className)
        val settle = Robolectric.buildActivity(RvdSettleActivity::class.java, settleIntent).setup().get()
        val result = settle.findViewById<TextView>(R.id.tv_result)
        // The result text shows only after looper time passes.
        playUntil { result.visibility == View.VISIBLE }
        assertEquals("You have finished Dubbing.", result.text.toString())
        // The score extra may carry decimals, so it is parsed as a float and truncated: "85.6"
        // gives 85.
        val score = settleIntent.getStringExtra("score")!!.toFloat().toInt()
        settle.findViewById<View>(R.id.tv_exit).performClick()
        assertTrue(settle.isFinishing)
        // The rank list reloads: the child's best work is still the only row.
        val best = MainRetrofit.service.getPicbookRanking(BaseEntity().param.apply { put("picbooks_id", "11001") }).blockingFirst().result.list!!
        // The ranking keeps the best score, which is at least the old 40 and this take's score.
        assertTrue(best.first { it.student_id == "2001" }.work_score!!.toInt() >= maxOf(40, score))
        TestSupport.idleUntil { rank.findViewById<RecyclerView>(R.id.rv_rank).adapter?.itemCount == best.size }
    }

    /** A full score, as the word dub and the reading step hand it on: five full stars. */
    @Test
    fun settleShowsTheScoreAsStars() {
        TestSupport.login("0912345678", "123456", "2001")
        val settle = open(RvdSettleActivity::class.java, Intent().putExtra("score", "100"))
        val result = settle.findViewById<TextView>(R.id.tv_result)
        playUntil { result.visibility == View.VISIBLE }
        // The star views have no picture of their own until the score gives them one.
        val stars = listOf(R.id.imv_sett_star1, R.id.imv_sett_star2, R.id.imv_sett_star3, R.id.imv_sett_star4, R.id.imv_sett_star5)
        // Each of the five stars got a drawable.
        assertTrue(stars.all { settle.findViewById<android.widget.ImageView>(it).drawable != null })
    }

    /** Dubs the book again from the rank list and records its first page, until the next page counts down. */
    private fun dubAgainUntilTheCountdown(): org.robolectric.android.controller.ActivityController<IRCDubMultiActivity> {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        speak()
        dubWork("11001", "4101", 40)
        val works = open(RvdMyWorksActivity::class.java)
        TestSupport.idleUntil { listedWorks(works) >= 1 }
        clickItem(items(works, R.id.rv_today_book), 0, R.id.rl_good_work)
        val rank = Robolectric.buildActivity(RvdRankListActivity::class.java, nextStarted(works)).setup().get()
        rank.findViewById<View>(R.id.btn_fun).performClick()
        val controller = Robolectric.buildActivity(IRCDubMultiActivity::class.java, nextStarted(rank)).setup()
        val dub = controller.get()
        val countdown = dub.findViewById<View>(R.id.rl_right_progress)
        // Records each page as it comes, with 1.1 s of real time per take, until the next-page
        // countdown shows.
        TestSupport.idleUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
            if (dub.isRecord) { Thread.sleep(1100); dub.findViewById<View>(R.id.imv_record).performClick() }
            countdown.visibility == View.VISIBLE
        }
        // Returned as a controller so callers can drive the lifecycle.
        return controller
    }

    /** Back during the next page's countdown, then "continue" in the exit dialog: the countdown goes on and turns the page. */
    @Test
    fun dubAgainCountdownGoesOnAfterTheExitDialogIsCancelled() {
        val dub = dubAgainUntilTheCountdown().get()
        // Back during the countdown shows the exit dialog.
        dub.onBackPressed()
        idle()
        // last is used in case an earlier exit dialog is still listed.
        val exit = dub.supportFragmentManager.fragments.last { it is ExitWithConfirmDialog }
        exit.requireView().findViewById<View>(R.id.ll_continue).performClick()
        val pager = dub.findViewById<ViewPager2>(R.id.viewpager)
        // The countdown ends and turns to page 1.
        TestSupport.idleUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40)); pager.currentItem == 1 }
    }

    /** The app goes to the background and back while nothing plays: the child's take is not replayed. */
    @Test
    fun dubAgainResumedWhileIdleReplaysNothing() {
        val controller = dubAgainUntilTheCountdown()
        // Background and foreground while nothing plays.
        controller.pause().resume()
        idle()
        assertTrue(controller.get().findViewById<View>(R.id.lottie_restart).visibility != View.VISIBLE)
    }

    @Test
    fun myVoicePlaysEachPageOfTheWorkThenShowsTheBook() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        // dubWork makes a two-page work.
        dubWork("11001", "4101", 80)
        val works = open(RvdMyWorksActivity::class.java)
        TestSupport.idleUntil { listedWorks(works) >= 1 }
        // Row 0 is the newest work, this one.
        clickItem(items(works, R.id.rv_today_book), 0)
        val voice = Robolectric.buildActivity(RvdMyMultiVoiceActivity::class.java, nextStarted(works)).setup().get()
        val pager = voice.findViewById<ViewPager2>(R.id.vp_book)
        TestSupport.idleUntil { pager.adapter?.itemCount == 2 }
        playUntil { voice.findViewById<View>(R.id.rl_book).visibility == View.VISIBLE }
        // The book view shows on the last page, index 1.
        assertEquals(1, pager.currentItem)
    }
}
