package com.cyveto.kotlin.samples

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.widget.ImageView
import android.widget.TextView
import com.cyveto.kotlin.samples.dialog.ChallengeSchoolSettleDialog
import com.cyveto.kotlin.samples.dialog.ClgRecordAnalysisDialog
import com.cyveto.kotlin.samples.dialog.ClgRecordReportDialog
import com.cyveto.kotlin.samples.entity.ChallengeSelectEntity
import com.cyveto.kotlin.samples.entity.ChallengeUnitBranchEntity
import com.cyveto.kotlin.samples.entity.ClgRecordEntity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordDetailsActivity
import java.io.Serializable
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeAbilitySelectActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeGameHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeModelSelectActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgPreModelSelectActivity
import com.cyveto.kotlin.samples.utils.ChallengeUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowChoreographer
import server.StubServer
import com.cyveto.kotlin.samples.entity.TksCateEntity
import com.cyveto.kotlin.samples.ui.Hompage.HomeLoading.HomeLoadingActivity
import com.cyveto.kotlin.samples.widgets.BannerViewPager
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordchoice.WordchoiceFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhipone.FillhiponeFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo.FillhiptwoFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Multiple.MultipleFragment
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordsort.WordsortFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Ranking.RankingFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeGameHome2Activity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeSettlementActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgGinnySettlementActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgPreAbilitySelectActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgRyderHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgRyderSettlementActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgRyderWordCardActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgTaskRyderSettleActivity
import java.time.Duration

/**
 * The challenge: home, mode and ability choice, the game and its scoring, the records,
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeTest {

    /** A server stand-in of this test's own, from the seed data: the tests hand in rounds. */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("kidapp.baseUrl", server.baseUrl())
        MainRetrofit.upDateUrl()
        AppConstant.SP.clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The screens this test opened. */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()

    @After
    fun tearDown() {
        // the screens left open are closed, and a settle dialog's countdown stopped, so that no clock of theirs
        // ticks into the next test's set-up
        opened.map { it.get() }.filterIsInstance<androidx.fragment.app.FragmentActivity>().flatMap { it.supportFragmentManager.fragments }
            .filterIsInstance<ChallengeSchoolSettleDialog>().forEach { it.timer.cancel() }
        opened.reversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().also { opened += it }.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays a list out and gives the row at [position]. */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0); list.layout(0, 0, 2000, 1000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun challengeHomeOpensTheModeChoiceOfItsCourse() {
        // school course: the unit choice
        TestSupport.login("0912345678", "123456", "2001")
        val home = open(ChallengeActivity::class.java)
        val books = home.findViewById<RecyclerView>(R.id.rv_data)
        TestSupport.idleUntil { (books.adapter?.itemCount ?: 0) > 0 }
        row(books, 0).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ChallengeModelSelectActivity::class.java.name, next.component?.className)
        assertEquals("16001", next.getStringExtra("textbook_id"))
        // family course: the pre-test mode choice
        TestSupport.login("13800138000", "abc123", "2003")
        val kid = open(ChallengeActivity::class.java)
        val kidBooks = kid.findViewById<RecyclerView>(R.id.rv_data)
        TestSupport.idleUntil { (kidBooks.adapter?.itemCount ?: 0) > 0 }
        row(kidBooks, 0).performClick()
        val kidNext = shadowOf(kid).nextStartedActivity
        assertEquals(ClgPreModelSelectActivity::class.java.name, kidNext.component?.className)
        assertEquals("16002", kidNext.getStringExtra("textbook_id"))
    }

    @Test
    fun unitAndAbilityChoiceStartTheGame() {
        TestSupport.login("0912345678", "123456", "2001")
        val mode = open(ChallengeModelSelectActivity::class.java,
            Intent().putExtra("textbook_id", "16001").putExtra("textbook_name", "Book 1"))
        // the textbook has a unit group: groups and units show in two rows
        val units = mode.findViewById<RecyclerView>(R.id.rv_unit)
        TestSupport.idleUntil { (units.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, mode.findViewById<View>(R.id.ll_two).visibility)
        assertEquals(2, units.adapter!!.itemCount)
        row(units, 0).performClick()
        val toAbility = shadowOf(mode).nextStartedActivity
        assertEquals(ChallengeAbilitySelectActivity::class.java.name, toAbility.component?.className)
        assertEquals("0", toAbility.getStringExtra("title_type"))
        assertEquals("16101", toAbility.getStringExtra("unit_id"))

        val ability = open(ChallengeAbilitySelectActivity::class.java, Intent(toAbility))
        val abilities = ability.findViewById<RecyclerView>(R.id.rv_data)
        TestSupport.idleUntil { (abilities.adapter?.itemCount ?: 0) >= 2 }
        // start is refused until an ability is picked
        val start = ability.findViewById<View>(R.id.tv_start_challenge)
        assertFalse(start.isEnabled)
        row(abilities, 0).findViewById<View>(R.id.rl_role).performClick()
        assertTrue(start.isEnabled)
        start.performClick()
        // the game opens once the record and storage permissions are granted
        var game: Intent? = null
        TestSupport.idleUntil {
            val started = shadowOf(ability).nextStartedActivity
            if (started?.component?.className == ChallengeGameHomeActivity::class.java.name) game = started
            game != null
        }
        game!!
        assertTrue(game!!.getStringExtra("examine_branch")!!.startsWith("EX"))
        assertNotNull(game!!.getSerializableExtra("type_data"))
    }

    /** The game screen as the ability choice opens it for the [unit] and ability. */
    private fun openSchoolGame(ability: Int = 0, unit: String = "16101"): ChallengeGameHomeActivity {
        val api = MainRetrofit.service
        val info = api.getChallengeTextsInfo(ChallengeSelectEntity().apply {
            course_branch = "KE-S"; textbook_id = "16001"; unit_id = "16101"; unitgroup_id = ""
        }.param).blockingFirst().result.list!!
        val branch = api.getUnitBranch(ChallengeUnitBranchEntity().apply {
            ability_id = info.abilities!![ability].ability_id; unit_id = unit; textbook_id = "16001"
        }.param).blockingFirst().result.list!!.examine_branch
        val intent = Intent().putExtra("examine_branch", branch)
            .putExtra("examine_data", info.abilities!![ability] as Serializable)
            .putExtra("type_data", info.formulaGroup!![0] as Serializable)
        return open(ChallengeGameHomeActivity::class.java, intent)
    }

    /** Waits for the question on the current page and taps the option named [name]. */
    private fun answerPictureChoice(game: ChallengeGameHomeActivity, name: String) {
        val pager = game.findViewById<ViewPager2>(R.id.viewpager)
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (pager.adapter?.itemCount ?: 0) > 0 && game.findViewById<RecyclerView>(R.id.rv_option)?.adapter?.itemCount == 3
        }
        val options = game.findViewById<RecyclerView>(R.id.rv_option)
        val index = (0 until 3).first {
            row(options, it).findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_option)?.text == name
        }
        row(options, index).findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.imv_option).performClick()
        idle()
    }

    /** Hands the round in, as its finish does, and waits for the settle dialog. */
    private fun handIn(game: ChallengeGameHomeActivity) {
        game.setFinish()
        TestSupport.idleUntil { game.supportFragmentManager.fragments.any { it is ChallengeSchoolSettleDialog } }
    }

    /** Waits, the clock running, for a round that hands itself in to show its settle dialog. */
    private fun awaitHandedIn(game: ChallengeGameHomeActivity) = TestSupport.idleUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        game.supportFragmentManager.fragments.any { it is ChallengeSchoolSettleDialog }
    }

    @Test
    fun gameScoresTheAnswersAndSubmitsThem() {
        TestSupport.login("0912345678", "123456", "2001")
        // a right answer scores and starts a combo
        val game = openSchoolGame()
        answerPictureChoice(game, "apple")
        assertEquals(1, game.comb)
        assertTrue(game.allUserScore > 0)
        val score = game.allUserScore
        handIn(game)
        val record = MainRetrofit.service.getExamHistory(ClgRecordEntity().apply { p = "1"; num = "10" }.param)
            .blockingFirst().result.list!!.first()
        assertEquals(score.toString(), record.examine_stuscore)
        assertEquals(0, wrongNum())
        // the app sent to the background (its state saved) while the settle dialog counts down: at zero
        // the round is left and the dialog closes, with no state-loss crash
        val dialog = game.supportFragmentManager.fragments.filterIsInstance<ChallengeSchoolSettleDialog>().single()
        val screen = opened.single { it.get() === game }
        screen.pause().stop().saveInstanceState(android.os.Bundle())
        dialog.count_Time = 0
        TestSupport.idleUntil { game.isFinishing }
        assertTrue(game.supportFragmentManager.fragments.none { it is ChallengeSchoolSettleDialog })
        assertFalse(dialog.isShow())
        screen.destroy()
        // a wrong answer scores nothing, breaks the combo and goes into the wrong-question book
        val again = openSchoolGame()
        answerPictureChoice(again, "banana")
        assertEquals(0, again.comb)
        assertEquals(0, again.allUserScore)
        handIn(again)
        assertEquals(1, wrongNum())
        // the round left while its settle dialog counts down: no later tick reaches the dialog gone with it
        again.finish()
        opened.single { it.get() === again }.pause().stop().destroy()
        Thread.sleep(1500)
        idle()
        val home = open(ChallengeActivity::class.java)
        TestSupport.idleUntil { home.findViewById<View>(R.id.ll_review_wrong).visibility == View.VISIBLE }
    }

    @Test
    fun pictureSortPlaysItsQuestionAfterTheTips() {
        TestSupport.login("0912345678", "123456", "2001")
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0) }
        val game = openSchoolGame()
        answerPictureChoice(game, "apple")
        // the picture sort's tips play first; when they end, the question itself is read out
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            game.mediaPlayer?.path?.endsWith("q_16904.mp3") == true
        }
    }

    /** The school game over the unit's reading questions: the first is a word choice. */
    private fun answerWordChoice(name: String): ChallengeGameHomeActivity {
        val game = openSchoolGame(ability = 1)
        var found: RecyclerView? = null
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            found = game.supportFragmentManager.fragments.firstOrNull { it is WordchoiceFragment }
                ?.view?.findViewById(R.id.rv_option)
            found?.adapter?.itemCount == 3
        }
        val options = found!!
        val index = (0 until 3).first { row(options, it).findViewById<TextView>(R.id.tv_option)?.text == name }
        row(options, index).findViewById<View>(R.id.rl_option_content).performClick()
        idle()
        return game
    }

    @Test
    fun wordChoiceIsMarkedRightAndWrong() {
        TestSupport.login("0912345678", "123456", "2001")
        val right = answerWordChoice("bananas")
        assertEquals(1, right.comb)
        assertTrue(right.allUserScore > 0)
        val wrong = answerWordChoice("books")
        assertEquals(0, wrong.comb)
        assertEquals(0, wrong.allUserScore)
    }

    /** Waits until the game shows a page of type [T] with its question loaded ([ready]). */
    private inline fun <reified T : Fragment> page(game: ChallengeGameHomeActivity, crossinline ready: (View) -> Boolean): View {
        var page: View? = null
        TestSupport.idleUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            page = game.supportFragmentManager.fragments.firstOrNull { it is T && it.isResumed }?.view
            page?.let(ready) == true
        }
        return page!!
    }

    /**
     * Types [word] on the letter keyboard of a fill-in page. A key view takes no second tap within 10 ms
     * (wall clock), and each tap redraws the rows, which hand their key views round to other letters: a
     * tap that lands on a view just tapped is dropped, so each key is tapped until its letter is typed.
     */
    private fun type(page: View, word: String) {
        val rows = listOf(R.id.rv_top, R.id.rv_end).map { page.findViewById<RecyclerView>(it) }
        val answer = page.findViewById<TextView>(R.id.et_answer)
        for (letter in word) {
            val key = rows.flatMap { l -> (0 until l.adapter!!.itemCount).map { row(l, it) } }
                .first { it.findViewById<TextView>(R.id.tv_name).text == letter.toString() && it.isEnabled }
            val typed = answer.text.length
            TestSupport.idleUntil {
                if (answer.text.length == typed) key.performClick()
                answer.text.length > typed
            }
        }
    }

    private fun keysShown(page: View) = (page.findViewById<RecyclerView>(R.id.rv_top).adapter?.itemCount ?: 0) > 0

    /** Unit 2's reading round: fill in one blank, fill in two blanks, then a multiple choice. */
    private fun playFillInsAndMultiple(blank: String, twoBlanks: Pair<String, String>, picks: List<String>): ChallengeGameHomeActivity {
        val game = openSchoolGame(ability = 1, unit = "16102")
        val one = page<FillhiponeFragment>(game, ::keysShown)
        type(one, blank)
        one.findViewById<View>(R.id.lottie_finish).performClick(); idle()
        val two = page<FillhiptwoFragment>(game, ::keysShown)
        type(two, twoBlanks.first)
        row(two.findViewById(R.id.rv_num), 1).performClick(); idle()
        // the second blank's own keyboard (built in a post), not the first one's still on show
        val twoBlanksPage = game.supportFragmentManager.fragments.first { it.view === two } as FillhiptwoFragment
        TestSupport.idleUntil { twoBlanksPage.numBean?.num == 1 && keysShown(two) }
        type(two, twoBlanks.second)
        two.findViewById<View>(R.id.lottie_finish).performClick(); idle()
        val multiple = page<MultipleFragment>(game) { it.findViewById<RecyclerView>(R.id.rv_option).adapter?.itemCount == 3 }
        val options = multiple.findViewById<RecyclerView>(R.id.rv_option)
        // an option too takes no second tap on its view within 1 s: tapped until it is picked
        val picked = game.supportFragmentManager.fragments.first { it.view === multiple } as MultipleFragment
        for (name in picks) TestSupport.idleUntil {
            if (name !in picked.answerList)
                (0 until 3).map { row(options, it) }.first { it.findViewById<TextView>(R.id.tv_option).text == name }.performClick()
            name in picked.answerList
        }
        multiple.findViewById<View>(R.id.lottie_finish).performClick(); idle()
        return game
    }

    @Test
    fun fillInsAndMultipleChoiceAreMarkedAndHandedIn() {
        TestSupport.login("0912345678", "123456", "2001")
        val right = playFillInsAndMultiple("cat", "big" to "dog", listOf("dog", "cat"))
        assertEquals(3, right.comb)
        assertEquals(3, right.answerList.size)
        handIn(right)
        assertEquals(0, wrongNum())
        // a letter out of place, a blank filled with the other word, one of the two animals only
        val wrong = playFillInsAndMultiple("act", "dog" to "big", listOf("cat"))
        assertEquals(0, wrong.comb)
        assertEquals(0, wrong.allUserScore)
        handIn(wrong)
        assertEquals(3, wrongNum())
    }

    @Test
    fun aBlankEmptiedByTheDeleteKeyStaysEmpty() {
        TestSupport.login("0912345678", "123456", "2001")
        val game = openSchoolGame(ability = 1, unit = "16102")
        val one = page<FillhiponeFragment>(game, ::keysShown)
        type(one, "cat")
        one.findViewById<View>(R.id.lottie_finish).performClick(); idle()
        val two = page<FillhiptwoFragment>(game, ::keysShown)
        type(two, "big")
        // the delete key takes no second tap within 50 ms: tapped until the blank is empty
        val answer = two.findViewById<TextView>(R.id.et_answer)
        TestSupport.idleUntil {
            if (answer.text.isNotEmpty()) two.findViewById<View>(R.id.imv_delete).performClick()
            answer.text.isEmpty()
        }
        row(two.findViewById(R.id.rv_num), 1).performClick(); idle()
        val twoBlanksPage = game.supportFragmentManager.fragments.first { it.view === two } as FillhiptwoFragment
        TestSupport.idleUntil { twoBlanksPage.numBean?.num == 1 && keysShown(two) }
        row(two.findViewById(R.id.rv_num), 0).performClick(); idle()
        // back on the first blank: empty, not its number "1" taken as the answer
        assertEquals("", answer.text.toString())
    }

    @Test
    fun theDeleteKeyUndoesOnlyTheCurrentBlanksKeys() {
        // unit 2's one-word fill-in set with two blanks, as its page (FillhiponeFragment) allows
        reseed { seed ->
            seed.getAsJsonArray("clg_questions").map { it.asJsonObject }.first { it["question_id"].asString == "16905" }
                .apply { addProperty("question_correct", "big|dog"); addProperty("question_content", "A (#) (#).") }
        }
        TestSupport.login("0912345678", "123456", "2001")
        val game = openSchoolGame(ability = 1, unit = "16102")
        val one = page<FillhiponeFragment>(game, ::keysShown)
        val blanks = game.supportFragmentManager.fragments.first { it.view === one } as FillhiponeFragment
        val answer = one.findViewById<TextView>(R.id.et_answer)
        val nums = one.findViewById<RecyclerView>(R.id.rv_num)
        fun used(blank: Int) = blanks.keyDataList.single { it.num == blank }.let { it.top + it.bottom }.filterNot { it.status }.map { it.name }
        type(one, "b")
        row(nums, 1).performClick(); idle()
        TestSupport.idleUntil { blanks.numBean?.num == 1 && keysShown(one) }
        // delete on the second blank, nothing typed there yet: it stays as it was, the first blank's key stays used
        one.findViewById<View>(R.id.imv_delete).performClick(); idle()
        assertEquals("", answer.text.toString())
        assertEquals(listOf<String>(), used(1))
        assertEquals(listOf("b"), used(0))
        // back on the first blank, delete takes back its own key
        TestSupport.idleUntil { if (blanks.keyNum != 0) row(nums, 0).performClick(); blanks.keyNum == 0 }
        assertEquals("b", answer.text.toString())
        Thread.sleep(60) // the delete key takes no second tap within 50 ms
        one.findViewById<View>(R.id.imv_delete).performClick(); idle()
        assertEquals("", answer.text.toString())
        assertEquals(listOf<String>(), used(0))
    }

    @Test
    fun colouringSkipsAnEntryNotFoundAfterThePreviousOne() {
        // the marking of a two-blank answer "A (big) (dog).": an entry listed once more than the text holds it
        // after the previous one, or out of the text's order, is left uncoloured
        val app = RuntimeEnvironment.getApplication()
        val text = com.cyveto.kotlin.samples.utils.StringColorUtil(app).setColorByList("A (big) (dog).",
            listOf("(big)", "(big)"), R.color.GREEN, listOf("(dog)", "(big)"), R.color.Red).result
        assertEquals(listOf(Triple(2, 7, app.getColor(R.color.GREEN)), Triple(8, 13, app.getColor(R.color.Red))),
            text.getSpans(0, text.length, android.text.style.ForegroundColorSpan::class.java)
                .map { Triple(text.getSpanStart(it), text.getSpanEnd(it), it.foregroundColor) })
    }

    /** Unit 1's reading round to its end: word choice, word sort (flow chips by name) and ranking (sentences into slots). */
    private fun playWordRound(choice: String, words: List<String>, sentences: List<String>): ChallengeGameHomeActivity {
        val game = openSchoolGame(ability = 1)
        val first = page<WordchoiceFragment>(game) { it.findViewById<RecyclerView>(R.id.rv_option).adapter?.itemCount == 3 }
        val options = first.findViewById<RecyclerView>(R.id.rv_option)
        (0 until 3).map { row(options, it) }.first { it.findViewById<TextView>(R.id.tv_option).text == choice }
            .findViewById<View>(R.id.rl_option_content).performClick()
        idle()
        val sort = page<WordsortFragment>(game) { (it.findViewById<ViewGroup>(R.id.flow).childCount) == 3 }
        val names = listOf("like", "apples", "I") // the chips' order
        for (w in words) { sort.findViewById<ViewGroup>(R.id.flow).getChildAt(names.indexOf(w)).performClick(); idle() }
        sort.findViewById<View>(R.id.lottie_finish).performClick(); idle()
        val rank = page<RankingFragment>(game) { it.findViewById<RecyclerView>(R.id.rv_question).adapter?.itemCount == 3 }
        for ((slot, sentence) in sentences.withIndex()) {
            val pool = rank.findViewById<RecyclerView>(R.id.rv_option)
            (0 until pool.adapter!!.itemCount).map { row(pool, it) }
                .first { it.findViewById<TextView>(R.id.tv_answer).text == sentence }.performClick()
            idle()
            row(rank.findViewById(R.id.rv_question), slot).performClick(); idle()
            Thread.sleep(1100) // rows take one tap a second
        }
        rank.findViewById<View>(R.id.lottie_finish).performClick(); idle()
        // the last answer ends the round: it is handed in by itself
        awaitHandedIn(game)
        return game
    }

    @Test
    fun wordSortAndRankingAreMarkedAndTheRoundHandsItselfIn() {
        TestSupport.login("0912345678", "123456", "2001")
        val sentences = listOf("I wake up.", "I eat breakfast.", "I go to school.")
        val right = playWordRound("bananas", listOf("I", "like", "apples"), sentences)
        assertEquals(3, right.comb)
        assertEquals(0, wrongNum())
        val wrong = playWordRound("books", listOf("like", "I", "apples"), sentences.reversed())
        assertEquals(0, wrong.allUserScore)
        assertEquals(3, wrongNum())
    }

    /** Sends one touch of [action] at ([x], [y]) in [view]'s own coordinates, as the window hands it on. */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        // made at the screen place, then moved into the view's own: getRawX/getRawY keep the screen place
        val e = android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, x + at[0], y + at[1], 0)
        e.offsetLocation(-at[0].toFloat(), -at[1].toFloat())
        view.dispatchTouchEvent(e)
    }

    /**
     * Presses item [pos] of a drag list, holds it past the list's press delay, moves so that the list
     * reports the finger at ([sx], [sy]) to its listener (the screen place one item higher than the
     * finger; the pages here lie in the window as laid out), and lets go.
     */
    private fun drag(list: RecyclerView, pos: Int, sx: Int, sy: Int) {
        val item = list.findViewHolderForAdapterPosition(pos)!!.itemView
        val at = IntArray(2).also { list.getLocationOnScreen(it) }
        touch(list, android.view.MotionEvent.ACTION_DOWN, item.left + item.width / 2f, item.top + item.height / 2f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val mx = (sx - at[0]).toFloat(); val my = (sy - at[1] + item.height).toFloat()
        // first a little sideways, as a finger starts: the list takes the gesture over from the row
        touch(list, android.view.MotionEvent.ACTION_MOVE, item.left + item.width / 2f + 30, item.top + item.height / 2f)
        touch(list, android.view.MotionEvent.ACTION_MOVE, mx, my)
        touch(list, android.view.MotionEvent.ACTION_UP, mx, my)
        idle()
    }

    /**
     * Unit 2's picture round: the link game (pictures cat, dog over the words cat, dog: each of
     * [moves] drags the word at a place in the row to the slot of a column), then the judge card ("Is this a dog?": left says true) swiped [judgeBy].
     */
    private fun playLinkAndJudge(moves: List<Pair<Int, Int>>, judgeBy: Float): ChallengeGameHomeActivity {
        val game = openSchoolGame(unit = "16102")
        val link = page<com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame.LinkgameFragment>(game) {
            (it.findViewById<RecyclerView>(R.id.rv_drag).adapter?.itemCount ?: 0) == 2 }
        val words = link.findViewById<RecyclerView>(R.id.rv_drag)
        for ((place, column) in moves) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the rows are laid out again
            // the slots over the words: the band one row high right above them
            val w = words.width / 2
            drag(words, place, column * w + w / 2, words.top - words.height / 2)
        }
        link.findViewById<View>(R.id.lottie_finish).performClick(); idle()
        val judge = page<com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Judge.JudgeFragment>(game) {
            it.findViewById<TextView>(R.id.tv_question_title).text.isNotEmpty() }
        val card = judge.findViewById<View>(R.id.view_judge)
        touch(card, android.view.MotionEvent.ACTION_DOWN, 0f, 0f)
        touch(card, android.view.MotionEvent.ACTION_MOVE, judgeBy, 0f)
        touch(card, android.view.MotionEvent.ACTION_UP, judgeBy, 0f)
        idle()
        // the last answer ends the round: it is handed in by itself
        awaitHandedIn(game)
        return game
    }

    @Test
    fun linkGameAndJudgeAreAnsweredByTouch() {
        TestSupport.login("0912345678", "123456", "2001")
        // each word under its picture, the card swiped to the left (true)
        val right = playLinkAndJudge(listOf(0 to 0, 1 to 1), -1000f)
        assertEquals(2, right.comb)
        assertEquals(2, right.answerList.size)
        assertEquals(0, wrongNum())
        // the words crossed over, the card swiped to the right (false)
        val wrong = playLinkAndJudge(listOf(0 to 1, 0 to 0), 1000f)
        assertEquals(0, wrong.allUserScore)
        assertEquals(2, wrongNum())
    }

    @Test
    fun aWordTakenOverAnotherSlotAndBackToItsPlaceStaysThere() {
        TestSupport.login("0912345678", "123456", "2001")
        val game = openSchoolGame(unit = "16102")
        val link = page<com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame.LinkgameFragment>(game) {
            (it.findViewById<RecyclerView>(R.id.rv_drag).adapter?.itemCount ?: 0) == 2 }
        val words = link.findViewById<RecyclerView>(R.id.rv_drag)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // the first word held over its place in the row, then over the second slot, then let go over its place
        val item = words.findViewHolderForAdapterPosition(0)!!.itemView
        val at = IntArray(2).also { words.getLocationOnScreen(it) }
        val w = words.width / 2
        // the list reports the finger one item higher, as in drag()
        fun over(sx: Int, sy: Int) = Pair((sx - at[0]).toFloat(), (sy - at[1] + item.height).toFloat())
        val place = over(w / 2, words.bottom + words.height / 2)
        val slot = over(w + w / 2, words.top - words.height / 2)
        touch(words, android.view.MotionEvent.ACTION_DOWN, item.left + item.width / 2f, item.top + item.height / 2f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        touch(words, android.view.MotionEvent.ACTION_MOVE, item.left + item.width / 2f + 30, item.top + item.height / 2f)
        for ((x, y) in listOf(place, slot, place)) touch(words, android.view.MotionEvent.ACTION_MOVE, x, y)
        touch(words, android.view.MotionEvent.ACTION_UP, place.first, place.second)
        idle()
        // nothing was paired: each word under its picture makes the answer right
        for (column in 0 until 2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            drag(words, column, column * w + w / 2, words.top - words.height / 2)
        }
        link.findViewById<View>(R.id.lottie_finish).performClick(); idle()
        assertEquals(1, game.comb)
    }

    @Test
    fun recordsListTheChallengesAndOpenTheirDetails() {
        TestSupport.login("13800138000", "abc123", "2003")
        // none yet: the empty page
        val empty = open(ChallengeRecordActivity::class.java)
        TestSupport.idleUntil { empty.findViewById<View>(R.id.ll_none).visibility == View.VISIBLE }
        // two challenges handed in
        val api = MainRetrofit.service
        repeat(2) {
            val branch = api.getUnitBranch(ChallengeUnitBranchEntity().apply {
                ability_id = "16501"; unit_id = "16201"; textbook_id = "16002"
            }.param).blockingFirst().result.list!!.examine_branch
            api.getChallengeScore(com.cyveto.kotlin.samples.entity.ChallengeSubmitEntity().apply {
                examine_branch = branch
                answer_list = "[{\"question_id\":\"16921\",\"answers\":\"mother\"},{\"question_id\":\"16922\",\"answers\":\"true\"}]"
                question_num = "2"; examine_examtime = "30"
            }.param).blockingFirst()
        }
        val records = open(ChallengeRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.rv_record)
        TestSupport.idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        row(list, 0).performClick()
        val details = shadowOf(records).nextStartedActivity
        assertEquals(ChallengeRecordDetailsActivity::class.java.name, details.component?.className)
        assertTrue(details.getStringExtra("examine_branch")!!.startsWith("EX"))
        // the details page shows both answers; its report jumps to the second, whose analysis explains it
        val page = open(ChallengeRecordDetailsActivity::class.java, Intent(details))
        val answers = page.findViewById<ViewPager2>(R.id.viewpager)
        TestSupport.idleUntil { (answers.adapter?.itemCount ?: 0) == 2 }
        page.findViewById<View>(R.id.tv_report).performClick(); idle()
        val report = page.supportFragmentManager.fragments.filterIsInstance<ClgRecordReportDialog>().single()
        row(report.requireView().findViewById(R.id.rv_list), 1).performClick(); idle()
        assertEquals(1, answers.currentItem)
        page.findViewById<View>(R.id.iv_analysis).performClick(); idle()
        val analysis = page.supportFragmentManager.fragments.filterIsInstance<ClgRecordAnalysisDialog>().single()
        assertEquals("The answer is false.", analysis.requireView().findViewById<TextView>(R.id.tv_analysis).text.toString())
    }

    @Test
    @Config(qualifiers = "w780dp-h360dp-land-xhdpi") // a phone wide enough for the pages and their side reveal
    fun preFormsOpenTheGameOfEachRole() {
        TestSupport.login("13800138000", "abc123", "2003")
        val units = open(ClgPreModelSelectActivity::class.java,
            Intent().putExtra("textbook_id", "16002").putExtra("textbook_name", "Book 1"))
        val list = units.findViewById<RecyclerView>(R.id.rv_data)
        TestSupport.idleUntil { (list.adapter?.itemCount ?: 0) == 1 }
        row(list, 0).performClick()
        val toRoles = shadowOf(units).nextStartedActivity
        assertEquals(ClgPreAbilitySelectActivity::class.java.name, toRoles.component?.className)
        assertEquals("16201", toRoles.getStringExtra("unit_id"))
        val roles = open(ClgPreAbilitySelectActivity::class.java, Intent(toRoles))
        val banner = roles.findViewById<BannerViewPager<*>>(R.id.banner)
        val start = roles.findViewById<View>(R.id.tv_start)
        val pages = banner.getChildAt(0) as ViewPager2
        TestSupport.idleUntil { pages.adapter?.itemCount == 4 }
        assertTrue(start.isEnabled)
        // the trailing page after the three roles can't be started
        banner.setCurrentItem(3, false); idle()
        assertFalse(start.isEnabled)
        // the second role (Ginny) plays the second game home, the third (Ryder) the Ryder course
        for ((page, game) in listOf(1 to ChallengeGameHome2Activity::class.java, 2 to ClgRyderHomeActivity::class.java)) {
            banner.setCurrentItem(page, false); idle()
            Thread.sleep(1100) // the start button takes one click a second
            start.performClick()
            var next: Intent? = null
            TestSupport.idleUntil { shadowOf(roles).nextStartedActivity?.also { next = it } != null }
            assertEquals(game.name, next!!.component?.className)
            assertTrue(next!!.getStringExtra("examine_branch")!!.startsWith("EX"))
        }
    }

    @Test
    @Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class]) // the read-aloud page's loading GIF
    fun ginnyGameIsHandedInAndSettled() {
        val game = openRoleGame(ChallengeGameHome2Activity::class.java, "2") {
            it.findViewById<RecyclerView>(R.id.rv_option)?.adapter?.itemCount == 3
        }
        // the first option is the right one ("mother")
        row(game.findViewById(R.id.rv_option), 0).findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.imv_option).performClick()
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); game.answerList.size == 1
        }
        game.setFinish()
        var settle: Intent? = null
        TestSupport.idleUntil { shadowOf(game).nextStartedActivity?.also { settle = it } != null }
        assertEquals(ClgGinnySettlementActivity::class.java.name, settle!!.component?.className)
        // one of three right: under 70, the round pays no gold
        assertEquals("33", settle!!.getStringExtra("score"))
        assertEquals("0", settle!!.getStringExtra("playPrice"))
        // the stars, then the exit countdown without the gold panel; the review opens the records
        val screen = open(ClgGinnySettlementActivity::class.java, Intent(settle))
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            screen.findViewById<View>(R.id.rl_user).visibility == View.GONE
        }
        screen.findViewById<View>(R.id.ll_review_record).performClick()
        assertEquals(ChallengeRecordActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun ginnyGameAsksBeforeLeavingWhileItsQuestionsLoad() {
        TestSupport.login("13800138000", "abc123", "2003")
        val branch = MainRetrofit.service.getUnitBranch(ChallengeUnitBranchEntity().apply {
            ability_id = "16501"; unit_id = "16201"; textbook_id = "16002"; question_roleid = "2"
        }.param).blockingFirst().result.list!!.examine_branch
        server.stop() // the questions don't come yet
        val game = open(ChallengeGameHome2Activity::class.java, Intent().putExtra("examine_branch", branch)
            .putExtra("textbook_id", "16002").putExtra("unit_id", "16201"))
        game.onBackPressed(); idle()
        assertTrue(game.supportFragmentManager.fragments.any { it is com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog })
        server = StubServer.start(0)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land", // the pad form of the Ryder course (the other Ryder tests run the phone form)
        instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class]) // the read-aloud page's loading GIF
    fun ryderCourseIsHandedInAndSettled() {
        // the pilot flies in, then the reading question shows
        val game = openRoleGame(ClgRyderHomeActivity::class.java, "3") {
            it.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 1
                && it.findViewById<View>(R.id.layout_through).visibility == View.GONE
        }
        // the time runs out before the reading is recorded: nothing answered is handed in
        game.setFinish()
        var settle: Intent? = null
        TestSupport.idleUntil { shadowOf(game).nextStartedActivity?.also { settle = it } != null }
        assertEquals(ClgRyderSettlementActivity::class.java.name, settle!!.component?.className)
        assertEquals("0", settle!!.getStringExtra("score"))
        assertTrue(settle!!.getBooleanExtra("isHaveWord", false))
        val screen = open(ClgRyderSettlementActivity::class.java, Intent(settle))
        // the shot: a tap stops the moving marker, the ball flies, then the stars and the exit countdown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        screen.findViewById<View>(R.id.imv_bg).performClick()
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            screen.findViewById<TextView>(R.id.tv_time).text.contains("(9s)")
        }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rl_stars).visibility)
    }

    @Test
    fun settlementShowsStarsAndPaysGoldFromSeventyOn() {
        TestSupport.login("13800138000", "abc123", "2003")
        fun settle(score: String): ChallengeSettlementActivity {
            val s = open(ChallengeSettlementActivity::class.java, Intent().putExtra("score", score)
                .putExtra("totalPrice", "20").putExtra("playPrice", "6").putExtra("isHaveWord", true))
            // the stars come one by one, then the exit countdown starts
            TestSupport.idleUntil(15_000) { s.findViewById<TextView>(R.id.tv_time).text.contains("(9s)") }
            return s
        }
        // 75: three whole stars, a half fourth, and the gold shows
        val good = settle("75")
        assertEquals(View.VISIBLE, good.findViewById<View>(R.id.rl_user).visibility)
        assertEquals("+6", good.findViewById<TextView>(R.id.tv_add_gold).text.toString())
        assertEquals("14", good.findViewById<TextView>(R.id.tv_coin).text.toString())
        // under 70: no gold
        val low = settle("60")
        assertEquals(View.GONE, low.findViewById<View>(R.id.rl_user).visibility)
        // leaving hands on to the word cards of the role screen that started the round
        val roles = open(ClgPreAbilitySelectActivity::class.java, Intent().putExtra("textbook_id", "16002")
            .putExtra("textbook_name", "Book 1").putExtra("title_name", "Unit 1").putExtra("unit_id", "16201"))
        val pages = roles.findViewById<BannerViewPager<*>>(R.id.banner).getChildAt(0) as ViewPager2
        TestSupport.idleUntil { pages.adapter?.itemCount == 4 }
        good.findViewById<View>(R.id.rl_time).performClick()
        idle()
        val cards = shadowOf(roles).nextStartedActivity
        assertEquals(ClgRyderWordCardActivity::class.java.name, cards.component?.className)
        val words = open(ClgRyderWordCardActivity::class.java, Intent(cards))
        val grid = words.findViewById<RecyclerView>(R.id.rv_list_phone)
        TestSupport.idleUntil { (grid.adapter?.itemCount ?: 0) == 2 }
        // a card shows its word; skip flies the cards out and closes the screen
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0) }
        row(grid, 0).performClick()
        assertEquals("mother", words.findViewById<TextView>(R.id.tv_ani_content).text.toString())
        assertEquals(View.VISIBLE, words.findViewById<View>(R.id.blur).visibility)
        // the right sound, then the word's, and the bubble closes
        TestSupport.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); words.findViewById<View>(R.id.blur).visibility == View.GONE
        }
        words.findViewById<View>(R.id.imv_skip).performClick()
        TestSupport.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); words.isFinishing }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun lessonTaskIsHandedInAndSettledOnPad() {
        TestSupport.login("0912345678", "123456", "2001")
        // the school course's test paper task of week 1
        val opened = taskFromMap("4101", "7003")
        assertEquals(ClgLessonTasksActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getBooleanExtra("is_school", false))
        val task = open(ClgLessonTasksActivity::class.java, opened)
        val pager = task.findViewById<ViewPager2>(R.id.viewpager)
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (pager.adapter?.itemCount ?: 0) == 4 && task.findViewById<RecyclerView>(R.id.rv_option)?.adapter?.itemCount == 3
        }
        val options = task.findViewById<RecyclerView>(R.id.rv_option)
        val apple = (0 until 3).first {
            row(options, it).findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_option)?.text == "apple"
        }
        row(options, apple).findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.imv_option).performClick()
        idle()
        // one of four answered when the time is up: what was answered is handed in
        task.setFinish()
        var settle: Intent? = null
        TestSupport.idleUntil { shadowOf(task).nextStartedActivity?.also { settle = it } != null }
        assertEquals(ClgTaskRyderSettleActivity::class.java.name, settle!!.component?.className)
        assertEquals("25", settle!!.getStringExtra("score"))
        assertEquals("2", settle!!.getStringExtra("playPrice"))
        // the settlement lists the four questions; three are left to do again
        val screen = open(ClgTaskRyderSettleActivity::class.java, Intent(settle))
        val grid = screen.findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(4, grid.adapter!!.itemCount)
        // once the stars are in, the way out shows (back is off on this screen)
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            screen.findViewById<View>(R.id.rl_time).visibility == View.VISIBLE
        }
    }

    @Test
    fun userScoreCountsTimeComboAndCoefficient() {
        val formula = ChallengeSelectBean.ListBean.FormulaGroupBean().apply {
            Coefficient = 2; BaseScore = 100; RatedAnswerTime = 10; RatedAnswerTimeScore = 50
        }
        // right after 3 s of 10: 7/10 of the time score is 35, plus base; no combo yet
        assertEquals((35 + 100) * 2, ChallengeUtils.getUserScore(true, 30, 0, formula, 1))
        // the third right answer in a row adds 2
        assertEquals((35 + 100 + 2) * 2, ChallengeUtils.getUserScore(true, 30, 0, formula, 3))
        // a remainder rounds the time score up: 45 * 7 / 10 = 31.5 -> 32
        formula.RatedAnswerTimeScore = 45
        assertEquals((32 + 100) * 2, ChallengeUtils.getUserScore(true, 30, 0, formula, 1))
        // slower than the rated time: no time score
        assertEquals(100 * 2, ChallengeUtils.getUserScore(true, 120, 0, formula, 1))
        // wrong: nothing
        assertEquals(0, ChallengeUtils.getUserScore(false, 10, 0, formula, 5))
    }
    // --- picture sort and drag (helper A) ---

    /**
     * As drag(), for a list that scrolls up and down: the finger's first little move is upward, so
     * that the list takes the gesture over from the row.
     */
    private fun dragUp(list: RecyclerView, pos: Int, sx: Int, sy: Int) {
        val item = list.findViewHolderForAdapterPosition(pos)!!.itemView
        val at = IntArray(2).also { list.getLocationOnScreen(it) }
        val cx = item.left + item.width / 2f; val cy = item.top + item.height / 2f
        touch(list, android.view.MotionEvent.ACTION_DOWN, cx, cy)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val mx = (sx - at[0]).toFloat(); val my = (sy - at[1] + item.height).toFloat()
        touch(list, android.view.MotionEvent.ACTION_MOVE, cx, cy - 30)
        touch(list, android.view.MotionEvent.ACTION_MOVE, mx, my)
        touch(list, android.view.MotionEvent.ACTION_UP, mx, my)
        idle()
    }

    /** The view of [id] that [page] holds itself (its lists' rows reuse some ids). */
    private fun own(page: View, id: Int): View =
        (page as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { it.id == id } }

    /**
     * Unit 1's listening round up to its drag question: the picture choice (apple), the picture
     * sort (pictures pear, apple, banana: [order] names the picture dropped into each slot in
     * turn, after one let go beside the slots), then the picture named [dropped] into the basket
     * (after one let go beside it).
     */
    private fun playPicsortAndDrag(order: List<Int>, dropped: String): ChallengeGameHomeActivity {
        val game = openSchoolGame()
        answerPictureChoice(game, "apple")
        val sort = page<com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picsort.PicsortFragment>(game) {
            it.findViewById<RecyclerView>(R.id.rv_drag_option).let { l -> l.adapter?.itemCount == 3 && l.width > 0 } }
        val pictures = sort.findViewById<RecyclerView>(R.id.rv_drag_option)
        val finish = sort.findViewById<View>(R.id.lottie_finish)
        val w = pictures.width / 3
        // let go over the pictures themselves: no slot takes it
        dragUp(pictures, order[0], pictures.left + w / 2, pictures.top + pictures.height / 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1f, pictures.findViewHolderForAdapterPosition(order[0])!!.itemView.alpha)
        for ((slot, picture) in order.withIndex()) {
            // the slots: the band one row high right above the pictures
            dragUp(pictures, picture, pictures.left + slot * w + w / 2, pictures.top - pictures.height / 2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the rows are laid out again
            assertEquals(0.25f, pictures.findViewHolderForAdapterPosition(picture)!!.itemView.alpha)
            // the finish shows only once every slot holds a picture
            assertEquals(if (slot == 2) View.VISIBLE else View.GONE, finish.visibility)
        }
        finish.performClick(); idle()
        assertEquals(2, game.answerList.size)
        val drag = page<com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag.DragFragment>(game) {
            it.findViewById<RecyclerView>(R.id.rv_drag_option).let { l ->
                l.adapter?.itemCount == 2 && (l.findViewHolderForAdapterPosition(1)?.itemView?.height ?: 0) > 0 } }
        val list = drag.findViewById<RecyclerView>(R.id.rv_drag_option)
        val basket = drag.findViewById<View>(R.id.rl_pic)
        val names = (0 until 2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_option).text.toString() }
        // let go under the basket: nothing is answered, and the picture can be dragged again
        dragUp(list, names.indexOf(dropped), list.left + list.width / 2, list.top + list.height / 2)
        assertEquals(2, game.answerList.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        dragUp(list, names.indexOf(dropped), basket.left + basket.width / 2, basket.top + basket.height / 2)
        // the basket shows the picture dropped into it
        assertEquals(dropped, (own(drag, R.id.tv_option) as TextView).text.toString())
        assertEquals(View.VISIBLE, own(drag, R.id.imv_status).visibility)
        return game
    }

    @Test
    @Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class]) // the round's last page, a dub, shows a GIF
    fun pictureSortAndDragAreMarkedAndHandedIn() {
        TestSupport.login("0912345678", "123456", "2001")
        val before = wrongNum()
        // pear first, the ball in the basket: both wrong; they break the combo and go into the wrong-question book
        val wrong = playPicsortAndDrag(listOf(0, 1, 2), "ball")
        assertEquals(listOf("apple", "pear|apple|banana", "ball"), wrong.answerList.map { it.answers })
        assertEquals(0, wrong.comb)
        handIn(wrong)
        assertEquals(before + 2, wrongNum())
        // apple, banana, pear and the apple in the basket: three right in a row, and both leave the book
        val right = playPicsortAndDrag(listOf(1, 2, 0), "apple")
        assertEquals(listOf("apple", "apple|banana|pear", "apple"), right.answerList.map { it.answers })
        assertEquals(3, right.comb)
        assertTrue(right.allUserScore > wrong.allUserScore)
        handIn(right)
        assertEquals(before, wrongNum())
    }

    // --- reading exercise, spoken questions, versus page (helper B) ---

    /**
     * Unit 2's reading round to its end: the fill-ins and the multiple choice right, then the
     * reading exercise, each of its questions answered by the option named in [picks]; completing
     * it hands the round in by itself.
     */
    private fun playReading(picks: List<String>): ChallengeGameHomeActivity {
        val game = playFillInsAndMultiple("cat", "big" to "dog", listOf("dog", "cat"))
        val reading = page<com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Readex.ReadexFragment>(game) {
            it.findViewById<RecyclerView>(R.id.rv_question).adapter?.itemCount == 2 }
        assertEquals("Tom has a cat. The cat is black.", reading.findViewById<TextView>(R.id.tv_question_readtext).text.toString())
        val questions = reading.findViewById<RecyclerView>(R.id.rv_question)
        for ((i, pick) in picks.withIndex()) {
            // the questions laid out one under the other, all in view
            questions.requestLayout(); questions.measure(0, 0); questions.layout(0, 0, 2000, 20_000)
            val options = questions.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<RecyclerView>(com.kidcastle.kidapp.plus.R.id.rv_option)
            (0 until options.adapter!!.itemCount).map { row(options, it) }
                .first { it.findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_option).text == pick }.performClick()
            idle()
        }
        // the finish shows once every question has an answer
        assertEquals(View.VISIBLE, reading.findViewById<View>(R.id.lottie_complete).visibility)
        reading.findViewById<View>(R.id.lottie_complete).performClick(); idle()
        awaitHandedIn(game)
        return game
    }

    @Test
    fun readingExerciseIsMarkedAndHandedIn() {
        TestSupport.login("0912345678", "123456", "2001")
        val right = playReading(listOf("a cat", "black"))
        assertEquals(4, right.comb)
        assertEquals(4, right.answerList.size)
        assertEquals(0, wrongNum())
        // one of its two questions wrong: the reading counts wrong and goes into the wrong-question book
        val wrong = playReading(listOf("a cat", "white"))
        assertEquals(0, wrong.comb)
        assertEquals(1, wrongNum())
    }


    /** The microphone: a voice with pauses (0.1 s a read, every third one quiet), or silence; counts its reads. */
    private class Microphone(val voice: Boolean) : org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource {
        @Volatile var reads = 0
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            Thread.sleep(100)
            val quiet = !voice || reads % 3 == 0
            for (i in 0 until sizeInBytes / 2) {
                val v = if (quiet) 0 else (Math.sin(i * 0.3) * 12000).toInt()
                audioData[offsetInBytes + 2 * i] = v.toByte()
                audioData[offsetInBytes + 2 * i + 1] = (v shr 8).toByte()
            }
            reads++
            return sizeInBytes
        }
    }

    /**
     * Waits for [done] while the clock runs a frame (16 ms) at a time, slower than the wall clock: with frames
     * paused (ShadowChoreographer) the record button's 30 s progress ring does not run out at once, and the
     * frames that lift the layout's barrier let the messages posted from the recording thread through.
     */
    private fun awaitFrames(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    /**
     * The wrong-question review opened from the challenge home: its spoken question ("Read aloud")
     * recorded from a [Microphone] for 1.2 s and more, stopped by a second tap and finished; the
     * round hands itself in, and the settle dialog is left.
     */
    private fun reviewSpokenQuestion(voice: Boolean): ChallengeGameHomeActivity {
        val home = open(ChallengeActivity::class.java)
        TestSupport.idleUntil { home.findViewById<View>(R.id.ll_review_wrong).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.ll_review_wrong).performClick()
        var started: Intent? = null
        TestSupport.idleUntil { shadowOf(home).nextStartedActivity?.also { started = it } != null }
        assertEquals(ChallengeGameHomeActivity::class.java.name, started!!.component?.className)
        val game = open(ChallengeGameHomeActivity::class.java, Intent(started))
        val page = page<com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub.DubFragment>(game) {
            it.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        assertEquals("I like apples.", page.findViewById<TextView>(R.id.tv_content).text.toString())
        val dub = androidx.fragment.app.FragmentManager.findFragment<com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub.DubFragment>(page)
        val mic = Microphone(voice)
        org.robolectric.shadows.ShadowAudioRecord.setSource(mic)
        page.findViewById<View>(R.id.imv_record).performClick()
        awaitFrames { dub.isRecord && mic.reads >= 12 }
        page.findViewById<View>(R.id.imv_record).performClick()
        // the recording is scored: the evaluation comes back, the finish shows
        awaitFrames(15_000) { dub.yzsData.isNotEmpty() }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.lottie_finish).visibility)
        page.findViewById<View>(R.id.lottie_finish).performClick(); idle()
        TestSupport.idleUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            game.supportFragmentManager.fragments.any { it is ChallengeSchoolSettleDialog }
        }
        // leave: the dialog's countdown stops with it
        game.supportFragmentManager.fragments.filterIsInstance<ChallengeSchoolSettleDialog>().single()
            .requireView().findViewById<View>(R.id.rl_time).performClick()
        idle()
        return game
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land", // the pad form of the read-aloud page (the picture sort round ends on the phone form)
        instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
    fun spokenQuestionIsScoredFromTheRecording() {
        TestSupport.login("0912345678", "123456", "2001")
        ShadowChoreographer.setPaused(true)
        // an earlier round in which the reading aloud was handed in unrecorded: it is in the wrong-question book
        val api = MainRetrofit.service
        val branch = api.getUnitBranch(ChallengeUnitBranchEntity().apply {
            ability_id = "16501"; unit_id = "16101"; textbook_id = "16001"
        }.param).blockingFirst().result.list!!.examine_branch
        api.getChallengeScore(com.cyveto.kotlin.samples.entity.ChallengeSubmitEntity().apply {
            examine_branch = branch
            answer_list = "[{\"question_id\":\"16916\",\"answers\":\"\",\"yzsBackJson\":\"\"}]"
            question_num = "4"; examine_examtime = "30"
        }.param).blockingFirst()
        val before = wrongNum()
        assertEquals(1, before)
        try {
            // silence scores nothing: still wrong
            val silent = reviewSpokenQuestion(voice = false)
            assertEquals(0, silent.comb)
            assertEquals(0, silent.allUserScore)
            assertEquals(before, wrongNum())
            // read aloud: right, scored, and out of the book
            val spoken = reviewSpokenQuestion(voice = true)
            assertTrue(spoken.allUserScore > 0)
            assertTrue(spoken.answerList.last().yzsBackUrl!!.isNotEmpty())
            assertEquals(before - 1, wrongNum())
        } finally {
            org.robolectric.shadows.ShadowAudioRecord.clearSource()
        }
    }



    // --- Ryder course answering and lesson task Ryder (helper C) ---

    /**
     * Leo's round over [unit] of [textbook] (unit 16201 unless told) for the role [roleId] and [ability], on [screen]
     * with the extras that the role screen gives it; returns once the pages are there and [ready] holds.
     */
    private fun <T : Activity> openRoleGame(screen: Class<T>, roleId: String, ability: String = "16501",
                                            textbook: String = "16002", unit: String = "16201",
                                            ready: (T) -> Boolean): T {
        TestSupport.login("13800138000", "abc123", "2003")
        val branch = MainRetrofit.service.getUnitBranch(ChallengeUnitBranchEntity().apply {
            ability_id = ability; unit_id = unit; textbook_id = textbook; question_roleid = roleId
        }.param).blockingFirst().result.list!!.examine_branch
        val game = open(screen, Intent().putExtra("examine_branch", branch)
            .putExtra("textbook_id", textbook).putExtra("unit_id", unit))
        val pager = game.findViewById<ViewPager2>(R.id.viewpager)
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (pager.adapter?.itemCount ?: 0) > 0 && ready(game)
        }
        return game
    }

    /** Taps the picture [option] of the picture choice on page [page] of a Ryder screen, once it shows. */
    private fun pickRyderOption(game: androidx.fragment.app.FragmentActivity, page: Int, option: Int) {
        var options: RecyclerView? = null
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            options = game.supportFragmentManager.fragments
                .firstOrNull { it.arguments?.getInt("curr_num", -1) == page && it.view != null }
                ?.view?.findViewById(R.id.rv_option)
            options?.adapter?.itemCount == 2
        }
        row(options!!, option).findViewById<View>(R.id.imv_option).performClick()
    }

    /** Restarts this test's server from the seed with week [timesId] released, as the school releases a week. */
    private fun releaseWeek(timesId: String) = reseed { seed ->
        seed.getAsJsonArray("weeks").map { it.asJsonObject }.first { it["times_id"].asString == timesId }.addProperty("status", "1")
    }

    /** Restarts this test's server from the seed as [change] alters it. */
    private fun reseed(change: (com.google.gson.JsonObject) -> Unit) {
        server.stop()
        val seed = Gson().fromJson(java.io.File("stubs/server/seed.json").readText(), com.google.gson.JsonObject::class.java)
        change(seed)
        val dir = java.nio.file.Files.createTempDirectory("seed")
        java.nio.file.Files.createSymbolicLink(dir.resolve("media"), java.io.File("stubs/server/media").toPath().toAbsolutePath())
        server = StubServer.start(0, java.nio.file.Files.writeString(dir.resolve("seed.json"), seed.toString()))
        System.setProperty("kidapp.baseUrl", server.baseUrl())
        MainRetrofit.upDateUrl()
    }

    /** The week's task as the home screen's task map (HomeLoadingActivity) opens it; gives the intent it starts. */
    private fun taskFromMap(timesId: String, learnitemsId: String): Intent {
        val tasks = MainRetrofit.service.getStuTaskCate(TksCateEntity().apply { times_id = timesId }.param)
            .blockingFirst().result.list!!.flatMap { it.taskList }.filter { it.learnitems_id == learnitemsId }
        val map = open(HomeLoadingActivity::class.java, Intent().putExtra("times_id", timesId).putExtra("list", ArrayList(tasks)))
        var next: Intent? = null
        TestSupport.idleUntil { shadowOf(map).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun wrongNum() = MainRetrofit.service.getStuWrongNum(BaseEntity().param).blockingFirst().result.list!!.num

    @Test
    fun ryderCourseMarksTheAnswersAndSettles() {
        // the Ryder course of the reading ability: two picture choices, led in by the guide of the kind
        val game = openRoleGame(ClgRyderHomeActivity::class.java, "3", ability = "16502") {
            it.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2
                && it.findViewById<View>(R.id.layout_guide_pad).visibility == View.VISIBLE
        }
        val wrongBefore = wrongNum()
        game.findViewById<View>(R.id.layout_guide_pad).performClick()
        // "Who is the father?": the father, right; the attack plays and the next page shows
        pickRyderOption(game, 0, 1)
        val pager = game.findViewById<ViewPager2>(R.id.viewpager)
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); pager.currentItem == 1
        }
        // "Who is the baby?": the mother, wrong; the last answer hands the round in
        pickRyderOption(game, 1, 0)
        var settle: Intent? = null
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(game).nextStartedActivity?.also { settle = it } != null
        }
        assertEquals(ClgRyderSettlementActivity::class.java.name, settle!!.component?.className)
        assertEquals(listOf("father", "mother"), game.answerList.map { it.answers })
        assertEquals(1, game.rightNum)
        assertEquals("50", settle!!.getStringExtra("score"))
        assertEquals(0.5f, settle!!.getFloatExtra("score_ratio", 0f))
        assertEquals("0", settle!!.getStringExtra("playPrice")) // under 70: no gold
        assertEquals(wrongBefore + 1, wrongNum())
    }

    /** Ryder link game: a filled slot dragged out of the answer band and let go is emptied, and its word freed. */
    @Test
    fun ryderLinkSlotDraggedOutOfTheBandIsEmptied() {
        // no Ryder question in unit 16102 of book 1: the stand-in's round for the Ryder role is the unit's
        // listening one, the link game (words cat, dog) first
        val game = openRoleGame(ClgRyderHomeActivity::class.java, "3", textbook = "16001", unit = "16102") {
            it.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2
                && it.findViewById<View>(R.id.layout_guide_pad).visibility == View.VISIBLE
        }
        game.findViewById<View>(R.id.layout_guide_pad).performClick()
        var page: View? = null
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            page = game.supportFragmentManager.fragments
                .firstOrNull { it is com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame.LinkgameRyderFragment && it.isResumed }?.view
            page?.findViewById<RecyclerView>(R.id.rv_drag_option)?.let { it.adapter?.itemCount == 2 && it.width > 0 } == true
        }
        val words = page!!.findViewById<RecyclerView>(R.id.rv_drag_option)
        val slots = page!!.findViewById<RecyclerView>(R.id.rv_drag_answer)
        val finish = page!!.findViewById<View>(R.id.lottie_finish)
        val w = words.width / 2
        // each word onto its slot, in the answer row under the words
        for (i in 0 until 2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            dragUp(words, i, words.left + i * w + w / 2, slots.top + slots.height / 2)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, finish.visibility)
        assertEquals("A", slots.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(0.25f, words.findViewHolderForAdapterPosition(0)!!.itemView.alpha)
        // the first slot dragged up, out of the band, and let go: it is empty, its word free again
        dragUp(slots, 0, slots.left + w / 2, slots.top - 2 * slots.height)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, finish.visibility)
        assertEquals(View.VISIBLE, page!!.findViewById<View>(R.id.imv_finish).visibility)
        assertEquals("", slots.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(1f, words.findViewHolderForAdapterPosition(0)!!.itemView.alpha)
        assertEquals(0.25f, words.findViewHolderForAdapterPosition(1)!!.itemView.alpha)
    }

    /** A Ryder picture fill-in whose question can't be had: the server's tip shows, and reset leaves the page be. */
    @Test
    fun ryderFillPicThatFailsToLoadShowsTheTipAndResetsNothing() {
        TestSupport.login("13800138000", "abc123", "2003")
        // a wrong question to do again, as the task settlement hands it on, that the server no longer has
        val missing = com.cyveto.kotlin.samples.bean.ClgTaskTitleBean().apply {
            list = mutableListOf(com.cyveto.kotlin.samples.bean.ClgTaskTopNumBean().apply { question_id = "16999"; category_id = "23" })
        }
        val game = open(ClgRyderHomeActivity::class.java, Intent().putExtra("is_task_wrong", true).putExtra("list_bean", missing))
        val guide = game.findViewById<View>(R.id.layout_guide_pad)
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); guide.visibility == View.VISIBLE
        }
        guide.performClick()
        TestSupport.idleUntil {
            org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() == "題目不存在"
        }
        val page = game.supportFragmentManager.fragments.single { it is com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillpic.FillPicRyderFragment }
        val reset = game.findViewById<View>(R.id.iv_clg_reset)
        assertEquals(View.VISIBLE, reset.visibility)
        reset.performClick(); idle()
        assertTrue(page.isResumed)
    }

    /** A quick tap, without holding, on an item of a list whose items can be dragged is a click on it. */
    @Test
    fun aQuickTapOnADraggableListIsAClick() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView(host)
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 2
            override fun onCreateViewHolder(parent: ViewGroup, type: Int) =
                object : RecyclerView.ViewHolder(View(host).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        host.setContentView(list); idle()
        val clicks = mutableListOf<Int>()
        list.setOnItemMoveListener(object : com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView.OnItemMoveListener {
            override fun onMove(currentX: Int, currentY: Int) {}
            override fun onUp(position: Int) {}
            override fun onDown(position: Int) {}
            override fun onItemClick(position: Int) { clicks += position }
        })
        list.setIsDrag(true)
        touch(list, android.view.MotionEvent.ACTION_DOWN, 50f, 150f)
        touch(list, android.view.MotionEvent.ACTION_UP, 50f, 150f)
        assertEquals(listOf(1), clicks)
    }

    @Test
    fun ryderCourseLeftRightAfterAnAnswerClosesCleanly() {
        val game = openRoleGame(ClgRyderHomeActivity::class.java, "3", ability = "16502") {
            it.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2
                && it.findViewById<View>(R.id.layout_guide_pad).visibility == View.VISIBLE
        }
        game.findViewById<View>(R.id.layout_guide_pad).performClick()
        pickRyderOption(game, 0, 1)
        // the screen closed before the answer shows (1.5 s on): the answer is not shown on it
        opened.last().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun ryderLessonTaskIsHandedInAndSettled() {
        releaseWeek("4203")
        TestSupport.login("13800138000", "abc123", "2003")
        // week 3's test paper, of the family course's third role, opens the Ryder form
        val opened = taskFromMap("4203", "7121")
        assertEquals("3", opened.getStringExtra("role_id"))
        // the questions come before the entry animation ends, as on a device, where it plays in real time: its
        // frames wait for the clock until they are in (else each frame moves the clock on while they load)
        ShadowChoreographer.setPaused(true)
        val task = open(com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTaskRyderActivity::class.java, opened)
        val guide = task.findViewById<View>(R.id.layout_guide_pad)
        TestSupport.idleUntil { task.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2 }
        ShadowChoreographer.setPaused(false)
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); guide.visibility == View.VISIBLE
        }
        guide.performClick()
        // the first right, then on to the second and wrong; with both answered the finish button comes
        pickRyderOption(task, 0, 1)
        task.findViewById<View>(R.id.imv_right).performClick()
        pickRyderOption(task, 1, 0)
        val finish = task.findViewById<View>(R.id.imv_finish2)
        TestSupport.idleUntil { finish.visibility == View.VISIBLE }
        finish.performClick()
        var settle: Intent? = null
        TestSupport.idleUntil { shadowOf(task).nextStartedActivity?.also { settle = it } != null }
        assertEquals(ClgTaskRyderSettleActivity::class.java.name, settle!!.component?.className)
        assertEquals("50", settle!!.getStringExtra("score"))
        assertEquals("3", settle!!.getStringExtra("role_id"))
        assertEquals("2", settle!!.getStringExtra("playPrice"))
        // the settlement lists both; once the stars are in, only the wrong one is done again
        val screen = open(ClgTaskRyderSettleActivity::class.java, Intent(settle))
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        var again: Intent? = null
        TestSupport.idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            screen.findViewById<View>(R.id.tv_do_wrong_again).performClick()
            shadowOf(screen).nextStartedActivity?.also { again = it } != null
        }
        assertEquals(ClgPreAbilitySelectActivity::class.java.name, again!!.component?.className)
        assertEquals("3", again!!.getStringExtra("role_id"))
        val redo = again!!.getSerializableExtra("list_bean") as com.cyveto.kotlin.samples.bean.ClgTaskTitleBean
        assertEquals(listOf("16952"), redo.list!!.map { it.question_id })
    }
}
