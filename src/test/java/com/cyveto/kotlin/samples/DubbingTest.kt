package com.cyveto.kotlin.samples

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubPreSettleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubShowActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubShowPreActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubShowPreHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubWorkListActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle.DubSingleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub.PicdubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.DubShowVideoActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.VideodubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.WorksVideodubActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Dub show (issue 12): the dub homes and lists, video and picture dubbing, the settlement and the
 * works, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DubbingTest {

    @Before
    fun setUp() {
        TestSupport.server
        MainRetrofit.upDateUrl()
        AppConstant.SP.clear()
        shadowOf(ApplicationProvider.getApplicationContext<App>()).grantPermissions(Manifest.permission.RECORD_AUDIO,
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
        Robolectric.buildActivity(cls, intent.setClass(ApplicationProvider.getApplicationContext(), cls)).setup().get()

    private fun nextStarted(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun items(a: Activity, id: Int): RecyclerView {
        val list = a.findViewById<RecyclerView>(id)
        list.measure(0, 0); list.layout(0, 0, 2000, 1200)
        return list
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString()

    /** A dub submitted the way the dub screens send it: each line's recording and score. */
    private fun submit(id: String, vararg lines: Pair<String, Int>) =
        MainRetrofit.service.dubShowSubmitAudio(BaseEntity().param.apply {
            put("audiorecords_id", id)
            put("audio", lines.joinToString(",", "[", "]") {
                "{\"resource_id\":\"${it.first}\",\"workpages_audio\":\"/media/silence.mp3\",\"workpages_score\":\"${it.second}\"}"
            })
        }).blockingFirst()

    @Test
    fun schoolHomeListsTheCourseDubsAndOpensEachByType() {
        login("0912345678", "123456", "2001")
        val home = open(DubShowActivity::class.java)
        TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_data).adapter?.itemCount == 2 }
        val list = items(home, R.id.rv_data)
        clickItem(list, 0)
        val video = nextStarted(home)!!
        assertEquals(DubShowVideoActivity::class.java.name, video.component?.className)
        assertEquals("12001", video.getStringExtra("VIDEO_ID"))
        Thread.sleep(1100)
        clickItem(list, 1)
        val single = nextStarted(home)!!
        assertEquals(DubSingleActivity::class.java.name, single.component?.className)
        assertEquals("12002", single.getStringExtra("RECORD_ID"))
    }

    @Test
    fun familyPreHomeListsClassesThenTheClassDubs() {
        login("13800138000", "abc123", "2003")
        val home = open(DubShowPreHomeActivity::class.java)
        TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_data).adapter?.itemCount == 2 }
        clickItem(items(home, R.id.rv_data), 1)
        val next = nextStarted(home)!!
        assertEquals(DubShowPreActivity::class.java.name, next.component?.className)
        assertEquals("2", next.getStringExtra("textbookcate_id"))

        val pre = Robolectric.buildActivity(DubShowPreActivity::class.java, next).setup().get()
        TestSupport.idleUntil { pre.findViewById<RecyclerView>(R.id.rv_data).adapter?.itemCount == 1 }
        clickItem(items(pre, R.id.rv_data), 0)
        val dub = nextStarted(pre)!!
        assertEquals(PicdubActivity::class.java.name, dub.component?.className)
        assertEquals("12101", dub.getStringExtra("RECORD_ID"))
    }

    @Test
    fun videoDubRecordsALineGetsItsScoreAndSubmits() {
        login("0912345678", "123456", "2001")
        val watch = open(DubShowVideoActivity::class.java, Intent().putExtra("VIDEO_ID", "12001")
            .putExtra("RECORD_TYPE", "0").putExtra("RECORD_CNOREN", "1"))
        idle()
        watch.findViewById<View>(R.id.btn_start).performClick()
        val next = nextStarted(watch)!!
        assertEquals(VideodubActivity::class.java.name, next.component?.className)
        assertEquals("12001", next.getStringExtra("VIDEO_ID"))

        val dub = Robolectric.buildActivity(VideodubActivity::class.java, next).setup().get()
        TestSupport.idleUntil(20_000) { dub.list.size == 3 && dub.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager).adapter?.itemCount == 3 }
        dub.findViewById<View>(R.id.imv_record).performClick()
        TestSupport.idleUntil(20_000) { !dub.isRecord && dub.scoreBean?.workpages_score?.isNotEmpty() == true }
        // the line's score is kept for the submission, with its recording
        assertTrue(dub.scoreBean!!.workpages_audio!!.isNotEmpty())
        // all lines done: the finish button's submit (internal to the app module)
        VideodubActivity::class.java.declaredMethods.first { it.name.startsWith("submitAudio") }.invoke(dub)
        TestSupport.idleUntil { nextStarted(dub)?.also { settle = it } != null }
        assertEquals(DubPreSettleActivity::class.java.name, settle!!.component?.className)
    }

    private var settle: Intent? = null

    @Test
    fun singleDubShowsItsLineAndRefusesASubmitBeforeRecording() {
        login("0912345678", "123456", "2001")
        val dub = open(DubSingleActivity::class.java, Intent().putExtra("RECORD_ID", "12002").putExtra("RECORD_CNOREN", "1"))
        TestSupport.idleUntil(20_000) { !dub.mDownDialog.isShowing }
        dub.findViewById<View>(R.id.iv_complete).performClick()
        assertEquals(dub.getString(R.string.please_complete_dub), toast())
    }

    /** Runs the settlement's animation chain until its closing panel (the countdown) shows. */
    private fun settleUntilExit(a: Activity) = TestSupport.idleUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        a.findViewById<View>(R.id.rl_time).visibility == View.VISIBLE
    }

    @Test
    fun settlementPaysGoldOnceAndOnlyForAPassingScore() {
        login("0912345678", "123456", "2001")
        val result = submit("12001", "1200101" to 80, "1200102" to 90, "1200103" to 100).result.list!!
        assertEquals("90", result.score)
        assertEquals("10", result.playprice)
        val settle = open(DubPreSettleActivity::class.java, Intent().putExtra("score", result.score)
            .putExtra("totalPrice", result.totalPrice).putExtra("playPrice", result.playprice))
        settleUntilExit(settle)
        assertEquals(View.VISIBLE, settle.findViewById<View>(R.id.rl_user).visibility)
        assertEquals("+10", settle.findViewById<TextView>(R.id.tv_add_gold).text.toString())

        // the same dub again pays nothing, and a score under 70 shows no coins
        val again = submit("12001", "1200101" to 60).result.list!!
        assertEquals("0", again.playprice)
        val low = open(DubPreSettleActivity::class.java, Intent().putExtra("score", "60")
            .putExtra("totalPrice", again.totalPrice).putExtra("playPrice", "10"))
        settleUntilExit(low)
        assertEquals(View.GONE, low.findViewById<View>(R.id.rl_user).visibility)
    }

    @Test
    fun worksListShowsTodaysDubsAndPlaysOne() {
        login("0912345678", "123456", "2001")
        submit("12001", "1200101" to 80, "1200102" to 90, "1200103" to 100)
        submit("12002", "1200201" to 70)
        val works = open(DubWorkListActivity::class.java)
        TestSupport.idleUntil { works.findViewById<RecyclerView>(R.id.rv_today)?.adapter?.itemCount == 2 }
        // the newest first: the single dub, then the video dub
        clickItem(items(works, R.id.rv_today), 1)
        val dialog = works.supportFragmentManager.fragments.last().view!!
        dialog.findViewById<View>(R.id.ll_look_back).performClick()
        val next = nextStarted(works)!!
        assertEquals(WorksVideodubActivity::class.java.name, next.component?.className)
        val play = Robolectric.buildActivity(WorksVideodubActivity::class.java, next).setup().get()
        // the work plays its own three recorded lines
        TestSupport.idleUntil { play.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager).adapter?.itemCount == 3 }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-xlarge")
    fun padFormsOfHomeWorksAndSettlementRun() {
        login("0912345678", "123456", "2001")
        assertTrue(App.isPad())
        val home = open(DubShowActivity::class.java)
        TestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.rv_data).adapter?.itemCount == 2 }
        val works = open(DubWorkListActivity::class.java)
        TestSupport.idleUntil { works.findViewById<View>(R.id.rl_no_data)?.visibility == View.VISIBLE }
        open(DubPreSettleActivity::class.java, Intent().putExtra("score", "75").putExtra("playPrice", "10"))
    }
}
