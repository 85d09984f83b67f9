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
import server.StubServer
import com.cyveto.kotlin.samples.entity.TksTestPaperEntity
import com.cyveto.kotlin.samples.widgets.BannerViewPager
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordchoice.WordchoiceFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeGameHome2Activity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeSettlementActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgGinnySettlementActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgPreAbilitySelectActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgRyderHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgRyderWordCardActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgTaskRyderSettleActivity
import java.time.Duration

/**
 * The challenge (issue 11): home, mode and ability choice, the game and its scoring, the records,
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

    @After
    fun tearDown() = server.stop()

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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays a list out and gives the row at [position]. */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(0, 0); list.layout(0, 0, 2000, 1000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun challengeHomeOpensTheModeChoiceOfItsCourse() {
        // school course: the unit choice
        login("0912345678", "123456", "2001")
        val home = open(ChallengeActivity::class.java)
        val books = home.findViewById<RecyclerView>(R.id.rv_data)
        TestSupport.idleUntil { (books.adapter?.itemCount ?: 0) > 0 }
        row(books, 0).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ChallengeModelSelectActivity::class.java.name, next.component?.className)
        assertEquals("16001", next.getStringExtra("textbook_id"))
        // family course: the pre-test mode choice
        login("13800138000", "abc123", "2003")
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
        login("0912345678", "123456", "2001")
        val mode = open(ChallengeModelSelectActivity::class.java,
            Intent().putExtra("textbook_id", "16001").putExtra("textbook_name", "Book 1"))
        // the textbook has a unit group: groups and units show in two rows
        TestSupport.idleUntil { mode.findViewById<View>(R.id.ll_two).visibility == View.VISIBLE }
        val units = mode.findViewById<RecyclerView>(R.id.rv_unit)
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

    /** The game screen as the ability choice opens it for unit 16101 and the first ability. */
    private fun openSchoolGame(ability: Int = 0): ChallengeGameHomeActivity {
        val api = MainRetrofit.service
        val info = api.getChallengeTextsInfo(ChallengeSelectEntity().apply {
            course_branch = "KE-S"; textbook_id = "16001"; unit_id = "16101"; unitgroup_id = ""
        }.param).blockingFirst().result.list!!
        val branch = api.getUnitBranch(ChallengeUnitBranchEntity().apply {
            ability_id = info.abilities!![ability].ability_id; unit_id = "16101"; textbook_id = "16001"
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

    @Test
    fun gameScoresTheAnswersAndSubmitsThem() {
        login("0912345678", "123456", "2001")
        // a right answer scores and starts a combo
        val game = openSchoolGame()
        answerPictureChoice(game, "apple")
        assertEquals(1, game.comb)
        assertTrue(game.allUserScore > 0)
        val score = game.allUserScore
        game.setFinish()
        TestSupport.idleUntil { game.supportFragmentManager.fragments.any { it is ChallengeSchoolSettleDialog } }
        val record = MainRetrofit.service.getExamHistory(ClgRecordEntity().apply { p = "1"; num = "10" }.param)
            .blockingFirst().result.list!!.first()
        assertEquals(score.toString(), record.examine_stuscore)
        assertEquals(0, MainRetrofit.service.getStuWrongNum(BaseEntity().param).blockingFirst().result.list!!.num)
        // a wrong answer scores nothing, breaks the combo and goes into the wrong-question book
        val again = openSchoolGame()
        answerPictureChoice(again, "banana")
        assertEquals(0, again.comb)
        assertEquals(0, again.allUserScore)
        again.setFinish()
        TestSupport.idleUntil { again.supportFragmentManager.fragments.any { it is ChallengeSchoolSettleDialog } }
        assertEquals(1, MainRetrofit.service.getStuWrongNum(BaseEntity().param).blockingFirst().result.list!!.num)
        val home = open(ChallengeActivity::class.java)
        TestSupport.idleUntil { home.findViewById<View>(R.id.ll_review_wrong).visibility == View.VISIBLE }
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
    fun recordsListTheChallengesAndOpenTheirDetails() {
        login("13800138000", "abc123", "2003")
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
                answer_list = "[{\"question_id\":\"16921\",\"answers\":\"mother\"}]"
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
        // the details page shows the answer
        val page = open(ChallengeRecordDetailsActivity::class.java, Intent(details))
        val answers = page.findViewById<ViewPager2>(R.id.viewpager)
        TestSupport.idleUntil { (answers.adapter?.itemCount ?: 0) == 1 }
    }

    @Test
    fun settlementShowsStarsAndPaysGoldFromSeventyOn() {
        login("13800138000", "abc123", "2003")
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
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun lessonTaskIsHandedInAndSettledOnPad() {
        login("0912345678", "123456", "2001")
        val paper = MainRetrofit.service.getTestpaperBranch(TksTestPaperEntity().apply { testpaper_id = "10001" }.param)
            .blockingFirst().result.list!!
        // as the home loading screen opens a school test paper task
        val task = open(ClgLessonTasksActivity::class.java, Intent()
            .putExtra("sch_abilities", paper.abilities).putExtra("type_data", paper.formulaGroup!![0])
            .putExtra("is_school", true).putExtra("role_id", paper.testpaper_roleids)
            .putExtra("examine_branch", paper.examine_branch).putExtra("examine_data", paper.abilities)
            .putExtra("learnitems_id", "7003"))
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
}
