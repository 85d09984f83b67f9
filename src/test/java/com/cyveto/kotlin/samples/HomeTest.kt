package com.cyveto.kotlin.samples

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Patripage.Center.CenterActivity
import com.cyveto.kotlin.samples.ui.Patripage.Certification.CertificationActivity
import com.cyveto.kotlin.samples.ui.activity.BlhSleepActivity
import com.cyveto.kotlin.samples.ui.activity.DeviceWarningHelpActivity
import com.cyveto.kotlin.samples.ui.activity.ResetPasswordActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeTest {

    /** Stores the session the way the account login does (token, member, child, first class, is_login). */
    @Before
    fun logIn() = logIn("0912345678", "123456", "1001", "2001")

    private fun logIn(mobile: String, password: String, memberId: String, childId: String) {
        TestSupport.server
        AppConstant.SP.clear()
        AppConstant.SP.put("language", "zh-rTW")
        MainRetrofit.upDateUrl()
        AppConstant.SP.put("token", TestSupport.server.login(mobile, password))
        AppConstant.SP.put("member_id", memberId)
        AppConstant.SP.put("mobile", mobile)
        val child = MainRetrofit.service.getMemberStuList(BaseEntity().param).blockingFirst().result.list!!.first { it.student_id == childId }
        AppConstant.SP.put("student", Gson().toJson(child))
        val cls = MainRetrofit.service.getStudentClassList(BaseEntity().param).blockingFirst().result.list!!.first()
        AppConstant.SP.put("class", Gson().toJson(cls))
        AppConstant.SP.put("is_login", true)
    }

    private fun home(): HompageActivity {
        val home = Robolectric.buildActivity(HompageActivity::class.java).setup().get()
        TestSupport.idleUntil { home.findViewById<TextView>(R.id.tv_coin).text.isNotEmpty() }
        while (shadowOf(home).nextStartedActivity != null) Unit
        return home
    }

    /** Taps an entry a little over a second after the last one (BaseActivity drops quicker starts). */
    private fun opened(from: Activity, id: Int): android.content.Intent {
        Thread.sleep(1010)
        from.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(from).nextStartedActivity
    }

    /** Each entry of the home screen opens its area; the parent and equity entries go through the parent lock. */
    @Test
    fun homeEntriesOpenTheirScreens() {
        val home = home()
        assertEquals("Tom", home.findViewById<TextView>(R.id.tv_enname).text.toString())
        var next = opened(home, R.id.imv_parent)
        assertEquals(CertificationActivity::class.java.name, next.component!!.className)
        next = opened(home, R.id.imv_equity)
        assertEquals(CertificationActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("equity", false))
        assertEquals("com.cyveto.kotlin.samples.ui.Expcvd.Library.LbrBookcaseActivity", opened(home, R.id.imv_tushuguan).component!!.className)
        assertEquals("com.cyveto.kotlin.samples.ui.Auvidcvd.AuvidcvdActivity", opened(home, R.id.imv_xiaoqishiting).component!!.className)
        assertEquals("com.cyveto.kotlin.samples.ui.Parkcvd.PkcHomeActivity", opened(home, R.id.imv_xiaoqipark).component!!.className)
        next = opened(home, R.id.madel_launch_entrance_layout)
        assertEquals("com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalLaunchActivity", next.component!!.className)
        assertEquals("120", next.getStringExtra("allCoin"))
    }

    /** The parent lock: holding the one number of the asked parity opens the parent centre; a wrong number closes the lock. */
    @Test
    fun parentLockOpensTheParentCentreOnlyForTheRightNumber() {
        var lock = Robolectric.buildActivity(CertificationActivity::class.java).setup().get()
        press(lock, answer(lock, wrong = true))
        assertTrue(lock.isFinishing)
        assertNull(shadowOf(lock).nextStartedActivity)

        lock = Robolectric.buildActivity(CertificationActivity::class.java).setup().visible().get()
        press(lock, answer(lock, wrong = false))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(CenterActivity::class.java.name, shadowOf(lock).nextStartedActivity.component!!.className)
    }

    /** When the eye-protection countdown has run out, a page opens the rest screen once and the countdown starts again. */
    @Test
    fun eyeRestOpensWhenTheCountdownRanOut() {
        AppConstant.SP.put("protect_eyes_time", 300)
        AppConstant.SP.put("protect_eyes_remain_time", 0)
        val controller = Robolectric.buildActivity(DeviceWarningHelpActivity::class.java).setup()
        val page = controller.get()
        assertEquals(BlhSleepActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertEquals(300, AppConstant.SP.getInt("protect_eyes_remain_time"))

        controller.pause().resume()
        assertNull(shadowOf(page).nextStartedActivity)
    }

    /** Changing the password: code, two new passwords (a mismatch is refused), then the new one logs in. */
    @Test
    fun resetPasswordBySmsCode() {
        logIn("13800138000", "abc123", "1002", "2003")
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        reset.findViewById<View>(R.id.tv_get_verify).performClick()
        TestSupport.idleUntil { TestSupport.server.lastCode("13800138000") != null }
        reset.findViewById<EditText>(R.id.et_verify_code).setText(TestSupport.server.lastCode("13800138000"))
        reset.findViewById<View>(R.id.tv_confirm_step1).performClick()
        TestSupport.idleUntil { reset.findViewById<View>(R.id.ll_step2).visibility == View.VISIBLE }

        reset.findViewById<EditText>(R.id.et_new_password).setText("abc789")
        reset.findViewById<EditText>(R.id.et_password_again).setText("abc788")
        reset.findViewById<View>(R.id.tv_confirm_step2).performClick()
        assertEquals(reset.getString(R.string.reset_password_13), toast())
        assertEquals(View.VISIBLE, reset.findViewById<View>(R.id.ll_step2).visibility)

        reset.findViewById<EditText>(R.id.et_password_again).setText("abc789")
        reset.findViewById<View>(R.id.tv_confirm_step2).performClick()
        TestSupport.idleUntil { reset.findViewById<View>(R.id.ll_step3).visibility == View.VISIBLE }
        assertNull(TestSupport.server.login("13800138000", "abc123"))
        assertTrue(TestSupport.server.login("13800138000", "abc789") != null)
    }

    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString()

    private fun answer(lock: CertificationActivity, wrong: Boolean): TextView {
        val odd = lock.findViewById<TextView>(R.id.tv_question).text == lock.getString(R.string.certification_odd_num)
        val ids = listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6)
        return ids.map { lock.findViewById<TextView>(it) }
            .first { ((it.text.toString().toInt() % 2 == 1) == odd) != wrong }
    }

    private fun press(lock: Activity, tv: TextView) {
        val now = SystemClock.uptimeMillis()
        tv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
