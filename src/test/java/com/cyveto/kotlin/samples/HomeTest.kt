/*
 * Robolectric tests of the logged-in part of the app: home screen entries, the parent lock, the
 * parent centre's tabs, password reset, equity cards, web pages, the eye-protection countdown and
 * rest page, the task map and background music. Before each test logIn writes a session into
 * AppConstant.SP by calling the server directly through MainRetrofit, so screens start logged in
 * without the login UI. Tests that change a password, the class or the child put it back at the
 * end, and the two that cancel an account or need an empty card list start their own StubServer
 * and point kidapp.baseUrl back at TestSupport.server afterwards. Shared helpers find the newest
 * dialog of a type, lay out a list row, read the custom toast and solve the parent lock.
 */
package com.cyveto.kotlin.samples

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.service.BgmService
import com.cyveto.kotlin.samples.service.ProtectEyesService
import android.media.MediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer
import com.cyveto.kotlin.samples.ui.Patripage.Center.CustomCaptureActivity
import com.google.zxing.client.android.Intents
import android.Manifest
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.ProtectEyesDialog
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ui.Hompage.HighFive.HighFiveActivity
import com.cyveto.kotlin.samples.ui.Hompage.HomeLoading.HomeLoadingActivity
import com.cyveto.kotlin.samples.ui.activity.GSXYVideoPlayerActivity
import com.cyveto.kotlin.samples.ui.activity.NetworkDiagnosisActivity
import org.robolectric.RuntimeEnvironment
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.dialog.CancelAccountDialog
import com.cyveto.kotlin.samples.dialog.EquityActivityDialog
import com.cyveto.kotlin.samples.dialog.FestivalDialog
import com.cyveto.kotlin.samples.dialog.HomeClassHistoryTaskDialog
import com.cyveto.kotlin.samples.dialog.SelectAvatarDialog
import com.cyveto.kotlin.samples.entity.AuthCodeEntity
import com.cyveto.kotlin.samples.entity.HistoryTaskEntity
import com.cyveto.kotlin.samples.event.LogoutEvent
import com.cyveto.kotlin.samples.ui.Logpage.AccountLoginActivity
import com.cyveto.kotlin.samples.ui.Logpage.ForgetPasswordActivity
import com.cyveto.kotlin.samples.ui.Patripage.Center.EquityCenterActivity
import com.cyveto.kotlin.samples.ui.Patripage.Center.EquityInfoActivity
import com.cyveto.kotlin.samples.ui.activity.CancelAccountActivity
import com.cyveto.kotlin.samples.ui.activity.WebActivity
import com.cyveto.kotlin.samples.widgets.InquiryDialog
import com.cyveto.kotlin.samples.widgets.LogoutDialog
import org.greenrobot.eventbus.EventBus
import server.StubServer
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
import org.junit.Assert.assertNotNull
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

/**
 * App is the application here, so its own start-up runs before each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeTest {

    /** Stores the session the way the account login does (language, token, member, child, first class, is_login). */
    @Before
    fun logIn() = logIn("0912345678", "123456", "1001", "2001")

    /**
     * The order matters: language and urls are set before the token is fetched, and token, member
     * and mobile are stored before the child and class lists are requested. first throws when the
     * account has no child with childId; the first class of the list is the one stored.
     */
    private fun logIn(mobile: String, password: String, memberId: String, childId: String, server: StubServer = TestSupport.server) {
        AppConstant.SP.clear()
        AppConstant.SP.put("language", "zh-rTW")
        App.updateUrl(RuntimeEnvironment.getApplication())
        MainRetrofit.upDateUrl()
        // login gives null for a wrong password, as resetPasswordBySmsCode relies on.
        AppConstant.SP.put("token", server.login(mobile, password))
        AppConstant.SP.put("member_id", memberId)
        AppConstant.SP.put("mobile", mobile)
        val child = MainRetrofit.service.getMemberStuList(BaseEntity().param).blockingFirst().result.list!!.first { it.student_id == childId }
        AppConstant.SP.put("student", Gson().toJson(child))
        val cls = MainRetrofit.service.getStudentClassList(BaseEntity().param).blockingFirst().result.list!!.first()
        AppConstant.SP.put("class", Gson().toJson(cls))
        AppConstant.SP.put("is_login", true)
    }

    /**
     * After the coin shows, every activity the home screen started on its own is drained, so later
     * reads of nextStartedActivity see only what a test triggers.
     */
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
        // The parent entry opens the lock, not the centre itself.
        var next = opened(home, R.id.imv_parent)
        assertEquals(CertificationActivity::class.java.name, next.component!!.className)
        next = opened(home, R.id.imv_equity)
        assertEquals(CertificationActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("equity", false))
        // Opening the parent entry again after equity gives false, so the equity extra is set per
        // tap.
        next = opened(home, R.id.imv_parent)
        assertEquals(false, next.getBooleanExtra("equity", false))
        assertEquals("com.cyveto.kotlin.samples.ui.Expcvd.Library.LbrBookcaseActivity", opened(home, R.id.imv_tushuguan).component!!.className)
        assertEquals("com.cyveto.kotlin.samples.ui.Auvidcvd.AuvidcvdActivity", opened(home, R.id.imv_xiaoqishiting).component!!.className)
        assertEquals("com.cyveto.kotlin.samples.ui.Parkcvd.PkcHomeActivity", opened(home, R.id.imv_xiaoqipark).component!!.className)
        next = opened(home, R.id.madel_launch_entrance_layout)
        assertEquals("com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalLaunchActivity", next.component!!.className)
        // The medal entry passes the same coin total that tv_coin shows.
        assertEquals("120", next.getStringExtra("allCoin"))
    }

    /** The parent lock: holding the one number of the asked parity opens the parent centre; a wrong number closes the lock. */
    @Test
    fun parentLockOpensTheParentCentreOnlyForTheRightNumber() {
        var lock = Robolectric.buildActivity(CertificationActivity::class.java).setup().get()
        // A wrong number finishes the lock and starts nothing.
        press(lock, answer(lock, wrong = true))
        assertTrue(lock.isFinishing)
        assertNull(shadowOf(lock).nextStartedActivity)

        lock = Robolectric.buildActivity(CertificationActivity::class.java).setup().visible().get()
        press(lock, answer(lock, wrong = false))
        // The centre is started after a delay, so the clock is advanced 1.5 s before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(CenterActivity::class.java.name, shadowOf(lock).nextStartedActivity.component!!.className)
    }

    /** When the eye-protection countdown has run out, a page opens the rest screen once and the countdown starts again. */
    @Test
    fun eyeRestOpensWhenTheCountdownRanOut() {
        AppConstant.SP.put("protect_eyes_time", 300)
        // A remaining time of 0 means the countdown has run out when the page is created.
        AppConstant.SP.put("protect_eyes_remain_time", 0)
        val controller = Robolectric.buildActivity(DeviceWarningHelpActivity::class.java).setup()
        val page = controller.get()
        assertEquals(BlhSleepActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // After opening the rest screen the remaining time is set back to the full 300 s.
        assertEquals(300, AppConstant.SP.getInt("protect_eyes_remain_time"))

        // With the remaining time now full, a later resume opens nothing.
        controller.pause().resume()
        assertNull(shadowOf(page).nextStartedActivity)
    }

    /** Changing the password: code, two new passwords (a mismatch is refused), then the new one logs in. */
    @Test
    fun resetPasswordBySmsCode() {
        // The password is changed on the second account, whose password abc123 is put back at the
        // end.
        logIn("13800138000", "abc123", "1002", "2003")
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        reset.findViewById<View>(R.id.tv_get_verify).performClick()
        TestSupport.idleUntil { toast() == "The code has been sent" }
        reset.findViewById<EditText>(R.id.et_verify_code).setText(TestSupport.server.lastCode("13800138000"))
        // Step 1 sends the code; step 2 becomes visible only after the server accepts it.
        reset.findViewById<View>(R.id.tv_confirm_step1).performClick()
        TestSupport.idleUntil { reset.findViewById<View>(R.id.ll_step2).visibility == View.VISIBLE }

        reset.findViewById<EditText>(R.id.et_new_password).setText("abc789")
        reset.findViewById<EditText>(R.id.et_password_again).setText("abc788")
        reset.findViewById<View>(R.id.tv_confirm_step2).performClick()
        // The mismatch is found without idling and before any request, and step 2 stays on screen.
        assertEquals("The two passwords do not match", toast())
        assertEquals(View.VISIBLE, reset.findViewById<View>(R.id.ll_step2).visibility)

        reset.findViewById<EditText>(R.id.et_password_again).setText("abc789")
        reset.findViewById<View>(R.id.tv_confirm_step2).performClick()
        TestSupport.idleUntil { reset.findViewById<View>(R.id.ll_step3).visibility == View.VISIBLE }
        // The server now refuses the old password and accepts the new one.
        assertNull(TestSupport.server.login("13800138000", "abc123"))
        assertTrue(TestSupport.server.login("13800138000", "abc789") != null)
        // Other tests log in with abc123, so the original password is restored.
        restorePassword("13800138000", "abc123")
    }

    /** The class dialog of the home screen lists the child's classes; choosing the other one and switching stores it here and on the server. */
    @Test
    fun homeSwitchesClassThroughTheClassDialog() {
        val home = home()
        assertEquals("K1 Sunflower", home.findViewById<TextView>(R.id.tv_class).text.toString())
        home.findViewById<View>(R.id.cl_class).performClick()
        TestSupport.idleUntil { home.supportFragmentManager.fragments.any { it is HomeClassHistoryTaskDialog } }
        val dialog = dialog<HomeClassHistoryTaskDialog>(home).requireView()
        val classes = dialog.findViewById<RecyclerView>(R.id.rv_data)
        // The child has two classes in the list.
        assertEquals(2, classes.adapter!!.itemCount)
        assertEquals(home.getString(R.string.end_class_time) + "：2025-06-30", dialog.findViewById<TextView>(R.id.tv_end_time).text.toString())
        // The switch button stays hidden while the current class is the one chosen.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_switch_class).visibility)
        item(classes, 1).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ll_switch_class).visibility)
        dialog.findViewById<View>(R.id.ll_switch_class).performClick()
        // The home screen shows the new class at once, before the server confirms it.
        assertEquals("Kids A", home.findViewById<TextView>(R.id.tv_class).text.toString())
        assertEquals("1", AppConstant.SP.getString("course_mold"))
        // The server's child record carries the new class name only after the switch request is
        // done.
        TestSupport.idleUntil { child("2001").class_cnname == "兒童英語 A 班" }
        // SP's class is set again from the first class on the server's list, and switchStuClass is
        // sent so that later tests start from the same class.
        AppConstant.SP.put("class", Gson().toJson(MainRetrofit.service.getStudentClassList(BaseEntity().param).blockingFirst().result.list!!.first()))
        MainRetrofit.service.switchStuClass(BaseEntity().param).blockingFirst()
    }

    /** Parent centre: the account's number and id, the children, switching to the other child; home then shows her. */
    @Test
    fun parentCentreSwitchesChild() {
        val centre = Robolectric.buildActivity(CenterActivity::class.java).setup().get()
        val children = centre.findViewById<RecyclerView>(R.id.rv)
        // The children load asynchronously, so the list is checked only once both rows are there.
        TestSupport.idleUntil { children.adapter?.itemCount == 2 }
        assertEquals("1001", centre.findViewById<TextView>(R.id.tv_user_id).text.toString())
        // The phone number is masked keeping the first three and the last four digits: 0912345678
        // gives 091***5678.
        assertEquals("091***5678", centre.findViewById<TextView>(R.id.tv_phone_num).text.toString())
        // The current child, row 0, has no switch button.
        assertEquals(View.GONE, item(children, 0).findViewById<View>(R.id.btn_change_account).visibility)
        item(children, 1).findViewById<View>(R.id.btn_change_account).performClick()
        dialog<InquiryDialog>(centre).requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // SP holds the new student as soon as the confirm is tapped.
        assertEquals("2002", studentId())
        // The child's eye time, 1800 s, is stored later, after its settings come back, so the test
        // waits for it.
        TestSupport.idleUntil { AppConstant.SP.getInt("protect_eyes_time") == 1800 }
        // After the switch the server lists child 2002 first.
        assertEquals("2002", MainRetrofit.service.getMemberStuList(BaseEntity().param).blockingFirst().result.list!!.first().student_id)
        assertEquals("Amy", home().findViewById<TextView>(R.id.tv_enname).text.toString())
        // logIn() writes child 2001 back into SP, and switchStudent then sends that choice to the
        // server.
        logIn()
        MainRetrofit.service.switchStudent(BaseEntity().param).blockingFirst()
    }

    /** Choosing an avatar on the home screen saves it for the child. */
    @Test
    fun avatarChosenOnTheHomeScreenIsSaved() {
        val home = home()
        home.findViewById<View>(R.id.cl_left_top).performClick()
        val dialog = dialog<SelectAvatarDialog>(home).requireView()
        // Position 2 of the list is saved as the avatar file numbered 02 on the server.
        item(dialog.findViewById(R.id.rv_avatar), 2).performClick()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        TestSupport.idleUntil { toast() == home.getString(R.string.change_success) }
        val img = child("2001").student_img!!
        assertEquals(TestSupport.server.baseUrl() + "static/DefaultAvatar/fmc_com_sch_touxiang_02.png", img)
        // A real HTTP request checks that the server serves the stored avatar address as a PNG.
        assertEquals("image/png", java.net.URL(img).openConnection().contentType)
        // The child kept in SP carries the same image as the server's record.
        assertEquals(child("2001").student_img, Gson().fromJson(AppConstant.SP.getString("student"), ChildInfoBean.ListBean::class.java).student_img)
    }

    /** The festival entry shows the days left and opens the festival's dialog. */
    @Test
    fun festivalEntryOpensItsDialog() {
        val home = home()
        // The festival text gets its day count only after its request returns, so the test waits
        // for the suffix.
        TestSupport.idleUntil { home.findViewById<TextView>(R.id.tv_festival).text.endsWith("天") }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rl_festival).visibility)
        home.findViewById<View>(R.id.rl_festival).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.fragments.any { it is FestivalDialog })
    }

    /** Logging out from the parent centre clears the session and opens the login screen. */
    @Test
    fun logoutFromTheParentCentre() {
        val centre = Robolectric.buildActivity(CenterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        centre.findViewById<View>(R.id.btn_logout).performClick()
        dialog<LogoutDialog>(centre).requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(false, AppConstant.SP.getBoolean("is_login"))
        // After logout, reading the cleared student gives an empty string.
        assertEquals("", AppConstant.SP.getString("student"))
        assertEquals(AccountLoginActivity::class.java.name, shadowOf(centre).nextStartedActivity.component!!.className)
    }

    /** Forgotten password from the login screen: a wrong code is refused, the right one leads to a new password that logs in. */
    @Test
    fun forgottenPasswordIsResetBySmsCode() {
        AppConstant.SP.clear()
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tv_forget_password).performClick()
        val forget = Robolectric.buildActivity(ForgetPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        forget.findViewById<View>(R.id.tv_get_verify).performClick()
        // With no phone typed, the message appears at once and no request is made.
        assertEquals("Please enter the phone number", toast())
        forget.findViewById<EditText>(R.id.et_phone).setText("13800138000")
        forget.findViewById<View>(R.id.tv_get_verify).performClick()
        TestSupport.idleUntil { toast() == forget.getString(R.string.code_sent) }
        val code = TestSupport.server.lastCode("13800138000")!!
        // The typed code is chosen to differ from the issued one: if the server sent 000000 the
        // test types 111111, otherwise 000000.
        forget.findViewById<EditText>(R.id.et_verify_code).setText(if (code == "000000") "111111" else "000000")
        forget.findViewById<View>(R.id.tv_confirm_step1).performClick()
        TestSupport.idleUntil { toast() == "驗證碼錯誤" }
        forget.findViewById<EditText>(R.id.et_verify_code).setText(code)
        // As in opened(), more than a second passes before the same button is tapped again.
        Thread.sleep(1010)
        forget.findViewById<View>(R.id.tv_confirm_step1).performClick()
        TestSupport.idleUntil { forget.findViewById<View>(R.id.ll_step2).visibility == View.VISIBLE }
        forget.findViewById<EditText>(R.id.et_new_password).setText("xyz456")
        forget.findViewById<EditText>(R.id.et_password_again).setText("xyz456")
        forget.findViewById<View>(R.id.tv_confirm_step2).performClick()
        TestSupport.idleUntil { forget.findViewById<View>(R.id.ll_step3).visibility == View.VISIBLE }
        // The new password is set on the server asynchronously, so its acceptance is awaited.
        TestSupport.idleUntil { TestSupport.server.login("13800138000", "xyz456") != null }
        restorePassword("13800138000", "abc123")
    }

    /** Cancelling the account (equity centre, confirm box, parent lock, SMS code): a wrong code is refused, the right one cancels it. */
    @Test
    fun cancelAccountWithItsCode() {
        // Port 0 lets the system pick a free port; cancelling on this server leaves the shared
        // account in place for other tests.
        val own = StubServer.start(0)
        try {
            // The property is set before logIn, which refreshes the app's urls, so every request
            // of this test goes to own.
            System.setProperty("kidapp.baseUrl", own.baseUrl())
            logIn("0912345678", "123456", "1001", "2001", own)
            val equity = Robolectric.buildActivity(EquityCenterActivity::class.java).setup().get()
            equity.findViewById<View>(R.id.tv_logout).performClick()
            val controller = Robolectric.buildActivity(CancelAccountActivity::class.java, shadowOf(equity).nextStartedActivity).setup()
            val cancel = controller.get()
            cancel.findViewById<View>(R.id.rl_cancel_account).performClick()
            // Without the confirm box ticked, tapping the cancel entry starts nothing.
            assertNull(shadowOf(cancel).nextStartedActivity)
            cancel.findViewById<View>(R.id.ll_confirm_cancel).performClick()
            cancel.findViewById<View>(R.id.rl_cancel_account).performClick()
            val lockIntent = shadowOf(cancel).nextStartedActivity
            // The lock is opened with the logout extra set.
            assertTrue(lockIntent.getBooleanExtra("logout", false))
            val lock = Robolectric.buildActivity(CertificationActivity::class.java, lockIntent).setup().visible().get()
            press(lock, answer(lock, wrong = false))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            // Resuming the cancel page after the lock makes it ask for a code, as the toast
            // awaited next shows.
            controller.pause().resume()
            TestSupport.idleUntil { toast() == "驗證碼已發送" }
            var code = own.lastCode("0912345678")!!
            var dialog = dialog<CancelAccountDialog>(cancel).requireView()
            // Same scheme as in the forgotten-password test: any six digits other than the issued
            // code.
            dialog.findViewById<EditText>(R.id.et_activity_code).setText(if (code == "000000") "111111" else "000000")
            dialog.findViewById<View>(R.id.tv_confirm).performClick()
            // The request is sent from LogoutDialog's tv_cancel button, and the wrong code is
            // reported in a toast.
            dialog<LogoutDialog>(cancel).requireView().findViewById<View>(R.id.tv_cancel).performClick()
            TestSupport.idleUntil { toast() == "驗證碼錯誤" }
            // After the refused code the account still logs in.
            assertTrue(own.login("0912345678", "123456") != null)

            // After the event is posted, pause and resume make the page ask for a fresh code.
            EventBus.getDefault().post(LogoutEvent())
            controller.pause().resume()
            TestSupport.idleUntil { toast() == "驗證碼已發送" }
            code = own.lastCode("0912345678")!!
            dialog = dialog<CancelAccountDialog>(cancel).requireView()
            dialog.findViewById<EditText>(R.id.et_activity_code).setText(code)
            dialog.findViewById<View>(R.id.tv_confirm).performClick()
            Thread.sleep(1010)
            dialog<LogoutDialog>(cancel).requireView().findViewById<View>(R.id.tv_cancel).performClick()
            TestSupport.idleUntil { !AppConstant.SP.getBoolean("is_login") }
            assertEquals(AccountLoginActivity::class.java.name, shadowOf(cancel).nextStartedActivity.component!!.className)
            // Once the account is cancelled the server refuses its login.
            assertNull(own.login("0912345678", "123456"))
        } finally {
            own.stop()
            // The shared server's address is restored and the urls refreshed, so later tests do
            // not talk to the stopped server.
            System.setProperty("kidapp.baseUrl", TestSupport.server.baseUrl())
            MainRetrofit.upDateUrl()
        }
    }

    /** Equity centre: a wrong card code fails, the right one is activated for the chosen class, listed and opens its details. */
    @Test
    fun equityCentreActivatesACard() {
        val equity = Robolectric.buildActivity(EquityCenterActivity::class.java).setup().get()
        assertEquals("Equity centre", equity.findViewById<TextView>(R.id.tv_center_title).text.toString())
        // Before any card is activated the list is empty and the placeholder shows.
        TestSupport.idleUntil { equity.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
        // This code is refused by the server and shows the fault panel.
        activate(equity, "KC-0000-0000")
        var dialog = dialog<EquityActivityDialog>(equity).requireView()
        TestSupport.idleUntil { dialog.findViewById<View>(R.id.ll_dialog_fault).visibility == View.VISIBLE }
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_dialog_success).visibility)
        assertEquals("卡號無效，請確認後重新輸入", dialog.findViewById<TextView>(R.id.tv_fault_content).text.toString())
        dialog.findViewById<View>(R.id.ll_fault_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // More than a second must pass before the activation entry is tapped again.
        Thread.sleep(1010)
        activate(equity, "KC-2024-0001")
        dialog = dialog<EquityActivityDialog>(equity).requireView()
        TestSupport.idleUntil { dialog.findViewById<View>(R.id.ll_dialog_success).visibility == View.VISIBLE }
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_dialog_fault).visibility)
        dialog.findViewById<View>(R.id.ll_success_close).performClick()
        val cards = equity.findViewById<RecyclerView>(R.id.rv_data)
        // After the dialog closes the list is refreshed and holds the one card.
        TestSupport.idleUntil { cards.adapter!!.itemCount == 1 }
        item(cards, 0).performClick()
        val info = Robolectric.buildActivity(EquityInfoActivity::class.java, shadowOf(equity).nextStartedActivity).setup().get()
        assertEquals("KC-2024-0001", info.findViewById<TextView>(R.id.tv_card_num).text.toString())
        // The use rules come from the server's record of the card.
        assertEquals("每位學員限用一張", info.findViewById<TextView>(R.id.tv_use_rules).text.toString())
    }

    /** Once a card is activated, the refreshed list of the equity centre shows without its empty placeholder over it. */
    @Test
    fun equityCentreHidesItsPlaceholderWhenTheListFills() {
        // Its own server gives an empty card list, which the shared server may not have once
        // equityCentreActivatesACard has run.
        val own = StubServer.start(0)
        try {
            System.setProperty("kidapp.baseUrl", own.baseUrl())
            logIn("0912345678", "123456", "1001", "2001", own)
            val equity = Robolectric.buildActivity(EquityCenterActivity::class.java).setup().get()
            TestSupport.idleUntil { equity.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
            activate(equity, "KC-2024-0001")
            val dialog = dialog<EquityActivityDialog>(equity).requireView()
            TestSupport.idleUntil { dialog.findViewById<View>(R.id.ll_dialog_success).visibility == View.VISIBLE }
            dialog.findViewById<View>(R.id.ll_success_close).performClick()
            TestSupport.idleUntil { equity.findViewById<RecyclerView>(R.id.rv_data).adapter!!.itemCount == 1 }
            assertEquals(View.GONE, equity.findViewById<View>(R.id.ll_empty).visibility)
        } finally {
            own.stop()
            System.setProperty("kidapp.baseUrl", TestSupport.server.baseUrl())
            MainRetrofit.upDateUrl()
        }
    }

    /** Feedback in the parent centre opens the server's feedback page for this member and child. */
    @Test
    fun feedbackOpensTheWebPage() {
        val centre = Robolectric.buildActivity(CenterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        centre.findViewById<View>(R.id.rl_feedback).performClick()
        val intent = shadowOf(centre).nextStartedActivity
        val url = intent.getStringExtra("url")!!
        assertEquals("Feedback", intent.getStringExtra("title"))
        // startsWith leaves room for further query parameters after the member and student ids
        // taken from the session.
        assertTrue(url.startsWith(TestSupport.server.baseUrl() + "Work/View/Stuappapi/Feedback/index.html?member_id=1001&student_id=2001"))
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The web view loads exactly the url passed in the intent.
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /**
     * A web page's photo upload: the chooser offers the camera, which gets a content Uri of the app's
     * file provider to write to (a file Uri is refused from Android 7); the photo taken goes to the page.
     */
    @Test
    fun webPagePhotoUploadGivesTheCameraAContentUriAndThePhotoToThePage() {
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("title", "Feedback")
            .putExtra("url", TestSupport.server.baseUrl() + "Work/View/Stuappapi/Feedback/index.html")).setup().get()
        val page = web.findViewById<WebView>(R.id.web_view)
        var picked: Array<Uri>? = null
        // The lambda is the ValueCallback that gets the picked Uris, and the chooser is started
        // for a result.
        shadowOf(page).webChromeClient.onShowFileChooser(page, { picked = it }, null)
        val chooser = shadowOf(web).nextStartedActivityForResult
        // single fails unless the chooser offers exactly one extra intent, the camera.
        val camera = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        assertEquals("content://com.kidcastle.kidapp.plus.utilcode.fileprovider", "${photo?.scheme}://${photo?.authority}")
        // the camera took the photo: no data, the photo is at that Uri
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        assertEquals(listOf(photo), picked?.toList())
    }

    /** The first-run guide shows once all the home screen's loads are in, once only; the help bulb shows it again. */
    @Test
    fun firstRunGuideShowsOnceAndAgainFromTheBulb() {
        var home = home()
        // The clock is advanced 100 ms per round until exactly one guide layer sits on the decor
        // view.
        TestSupport.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); guides(home) == 1 }
        home = home()
        // A visible festival entry is used as the sign that this second home screen has finished
        // loading.
        TestSupport.idleUntil { home.findViewById<View>(R.id.rl_festival).visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Half a second later no guide has been added, because the guide shows only on the first
        // run.
        assertEquals(0, guides(home))
        home.findViewById<View>(R.id.imv_dengpao).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, guides(home))
    }

    /** Start on the home screen opens the week's task map; it opens the first task, and the high five once every task is done. */
    @Test
    fun taskMapOpensTasksAndHighFiveAtTheEnd() {
        // The permissions are granted in advance, so the task screens do not stop at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = home()
        TestSupport.idleUntil { home.adapter?.getList()?.isNotEmpty() == true }
        val mapIntent = opened(home, R.id.rl_start)
        assertEquals(HomeLoadingActivity::class.java.name, mapIntent.component!!.className)
        // The task list in the map's intent sets how many completions are posted below.
        val tasks = mapIntent.getSerializableExtra("list") as List<*>
        val map = Robolectric.buildActivity(HomeLoadingActivity::class.java, mapIntent).setup().get()
        var next: android.content.Intent? = null
        // The map starts the first task on its own once it has loaded.
        TestSupport.idleUntil { shadowOf(map).nextStartedActivity?.also { next = it } != null }
        assertTrue(next!!.component!!.className.startsWith("com.cyveto.kotlin.samples.ui."))
        // Each completed task is announced with UpdateHomeLoadingIndexEvent(true), more than a
        // second apart, and the clock is advanced 2 s for the map to move on.
        repeat(tasks.size) {
            Thread.sleep(1010)
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        var last: android.content.Intent? = null
        // The queue is drained, keeping only the last started activity, which must be the high
        // five.
        while (true) last = shadowOf(map).nextStartedActivity ?: break
        assertEquals(HighFiveActivity::class.java.name, last!!.component!!.className)
        // The high five gets the same week, by times_id, as the map.
        assertEquals(mapIntent.getStringExtra("times_id"), last!!.getStringExtra("times_id"))
        val five = Robolectric.buildActivity(HighFiveActivity::class.java, last).setup().get()
        TestSupport.idleUntil { five.findViewById<TextView>(R.id.tv_coin).text.isNotEmpty() }
        assertEquals("120", five.findViewById<TextView>(R.id.tv_coin).text.toString())
    }

    /** About tab: the app's name and service phone from the server, and the privacy page. */
    @Test
    fun aboutTabShowsTheAppAndItsPrivacyPage() {
        val centre = Robolectric.buildActivity(CenterActivity::class.java).setup().get()
        centre.findViewById<View>(R.id.tab_4).performClick()
        // The safe calls cover the field being absent until the About tab's view exists.
        TestSupport.idleUntil { centre.findViewById<TextView>(R.id.tv_app_name)?.text?.toString() == "Kid English" }
        assertEquals("02-2000-0000", centre.findViewById<TextView>(R.id.tv_service_phone).text.toString())
        centre.findViewById<View>(R.id.tv_privacy_policy).performClick()
        val intent = shadowOf(centre).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals(Constant.TW_Privacy_Policy, intent.getStringExtra("url"))
    }

    /** Settings tab: eye-protection time, and the network check with its results. */
    @Test
    fun settingsTabSetsEyeTimeAndRunsTheNetworkCheck() {
        val centre = Robolectric.buildActivity(CenterActivity::class.java).setup().get()
        centre.findViewById<View>(R.id.tab_3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        centre.findViewById<View>(R.id.btn_eyes).performClick()
        val before = AppConstant.SP.getInt("protect_eyes_time")
        var eyes = dialog<ProtectEyesDialog>(centre).requireView()
        eyes.findViewById<View>(R.id.rl_confirm).performClick()
        // Confirming without choosing a time leaves the eye time as it was.
        assertEquals(before, AppConstant.SP.getInt("protect_eyes_time"))
        Thread.sleep(1010)
        centre.findViewById<View>(R.id.btn_eyes).performClick()
        eyes = dialog<ProtectEyesDialog>(centre).requireView()
        // The label reads like "30min"; the number before the suffix is the minutes.
        val minutes = eyes.findViewById<TextView>(R.id.tv_time_2).text.toString().removeSuffix("min").toInt()
        eyes.findViewById<View>(R.id.rl_time_2).performClick()
        eyes.findViewById<View>(R.id.rl_confirm).performClick()
        // Both the set time and the remaining time are stored in seconds: 30 min gives 1800.
        assertEquals(minutes * 60, AppConstant.SP.getInt("protect_eyes_time"))
        assertEquals(minutes * 60, AppConstant.SP.getInt("protect_eyes_remain_time"))

        centre.findViewById<View>(R.id.btn_network_diagnosis).performClick()
        val intent = shadowOf(centre).nextStartedActivity
        val check = Robolectric.buildActivity(NetworkDiagnosisActivity::class.java, intent).setup().get()
        check.findViewById<View>(R.id.tv_start).performClick()
        // The start button is disabled while a check runs.
        assertTrue(!check.findViewById<View>(R.id.tv_start).isEnabled)
        // The download runs in real time and Aria reports its speed about once a second: idle the main looper
        // until a report has come, for at most the 5 s after which the check gives its verdict; then it ends.
        val verdict = System.currentTimeMillis() + 5000
        TestSupport.idleUntil { check.speed > 0 || System.currentTimeMillis() > verdict }
        // Idling 12 s more lets the check finish and give its verdict.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertTrue(check.findViewById<View>(R.id.tv_start).isEnabled)
        assertEquals(View.VISIBLE, check.findViewById<View>(R.id.tv_net_result).visibility)
        val result = check.findViewById<TextView>(R.id.tv_net_result).text.toString()
        // The result must carry a speed above 0 kb/s, so at least one download report arrived.
        assertTrue(result, result.startsWith(check.getString(R.string.max_down_speed)) && result != check.getString(R.string.max_down_speed) + "0 kb/s")
        assertEquals(View.VISIBLE, check.findViewById<View>(R.id.rl_help).visibility)
    }

    /** Learn report tab opens the report video player. */
    @Test
    fun learnReportOpensTheVideoPlayer() {
        val centre = Robolectric.buildActivity(CenterActivity::class.java).setup().get()
        centre.findViewById<View>(R.id.tab_2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        centre.findViewById<View>(R.id.rl_course_report).performClick()
        val intent = shadowOf(centre).nextStartedActivity
        assertEquals(GSXYVideoPlayerActivity::class.java.name, intent.component!!.className)
        // Building the player checks only that it starts without throwing.
        Robolectric.buildActivity(GSXYVideoPlayerActivity::class.java, intent).setup()
    }

    /** On the home screen the countdown service counts the eye time down and the rest page opens when it runs out. */
    @Test
    fun eyeCountdownOpensTheRestPageFromHome() {
        AppConstant.SP.put("protect_eyes_time", 300)
        // Three seconds remain on the countdown when home opens.
        AppConstant.SP.put("protect_eyes_remain_time", 3)
        val home = home()
        // Home starts the countdown service; Robolectric only records the start, so the service is
        // created and started by hand below.
        val countdown = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(ProtectEyesService::class.java.name, countdown.component!!.className)
        Robolectric.buildService(ProtectEyesService::class.java, countdown).create().startCommand(0, 1)
        Thread.sleep(1010)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(BlhSleepActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // reset to the full 300 s; the service's timer runs in real time and may have ticked since
        assertTrue(AppConstant.SP.getInt("protect_eyes_remain_time") in 290..300)
    }

    /** The rest page counts its time down and closes; the parent lock ends it early, a wrong number does not. */
    @Test
    fun restPageCountsDownAndTheParentLockEndsItEarly() {
        // The rest page counts down from five minutes.
        var rest = Robolectric.buildActivity(BlhSleepActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = rest.findViewById<TextView>(R.id.tv_time).text.toString()
        // One second in, the time shows 04:5x.
        assertTrue(shown.startsWith("04:5"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // The mm:ss text has a fixed width, so comparing strings compares the times.
        assertTrue(rest.findViewById<TextView>(R.id.tv_time).text.toString() < shown)
        // After 281 s in all, the page is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(270))
        assertTrue(!rest.isFinishing)
        // The clock is advanced a second at a time for up to 30 s, stopping once the page
        // finishes.
        repeat(30) { if (!rest.isFinishing) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertTrue(rest.isFinishing)

        rest = Robolectric.buildActivity(BlhSleepActivity::class.java).setup().get()
        rest.findViewById<View>(R.id.imv_lock).performClick()
        val lockIntent = shadowOf(rest).nextStartedActivity
        assertTrue(lockIntent.getBooleanExtra("is_blh_sleep", false))
        var lock = Robolectric.buildActivity(CertificationActivity::class.java, lockIntent).setup().visible().get()
        press(lock, answer(lock, wrong = true))
        assertTrue(lock.isFinishing)
        // A wrong number finishes only the lock; the rest page stays.
        assertTrue(!rest.isFinishing)
        lock = Robolectric.buildActivity(CertificationActivity::class.java, lockIntent).setup().visible().get()
        press(lock, answer(lock, wrong = false))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(rest.isFinishing)
    }

    /** Scanning a card's QR code in the activation dialog fills in its code. */
    @Test
    fun qrCaptureFillsTheCardCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val equity = Robolectric.buildActivity(EquityCenterActivity::class.java).setup().get()
        equity.findViewById<View>(R.id.rl_active).performClick()
        val dialog = dialog<EquityActivityDialog>(equity).requireView()
        dialog.findViewById<View>(R.id.imv_scan).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val scan = shadowOf(equity).nextStartedActivityForResult
        assertEquals(CustomCaptureActivity::class.java.name, scan.intent.component!!.className)
        // The capture screen must start from that intent without throwing; its result is then
        // supplied by hand.
        Robolectric.buildActivity(CustomCaptureActivity::class.java, scan.intent).setup()
        // The scanned text is handed back as the ZXing result extra.
        shadowOf(equity).receiveResult(scan.intent, Activity.RESULT_OK, android.content.Intent().putExtra(Intents.Scan.RESULT, "KC-2024-0002"))
        assertEquals("KC-2024-0002", dialog.findViewById<EditText>(R.id.et_activity_code).text.toString())
    }

    /** The pad forms: home screen, parent lock, parent centre tabs and the activation dialog. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padForms() {
        assertTrue(App.isPad())
        val home = home()
        assertEquals("Tom", home.findViewById<TextView>(R.id.tv_enname).text.toString())
        assertEquals("K1 Sunflower", home.findViewById<TextView>(R.id.tv_class).text.toString())
        val lock = Robolectric.buildActivity(CertificationActivity::class.java, opened(home, R.id.imv_parent)).setup().visible().get()
        press(lock, answer(lock, wrong = false))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val centre = Robolectric.buildActivity(CenterActivity::class.java, shadowOf(lock).nextStartedActivity).setup().get()
        val children = centre.findViewById<RecyclerView>(R.id.rv)
        TestSupport.idleUntil { children.adapter?.itemCount == 2 }
        centre.findViewById<View>(R.id.tab_3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // On the pad the network check button is visible in the settings tab.
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.btn_network_diagnosis).visibility)
        val equity = Robolectric.buildActivity(EquityCenterActivity::class.java).setup().get()
        equity.findViewById<View>(R.id.rl_active).performClick()
        val dialog = dialog<EquityActivityDialog>(equity).requireView()
        // The pad's activation dialog also lists the child's two classes.
        TestSupport.idleUntil { dialog.findViewById<RecyclerView>(R.id.rv_class).adapter!!.itemCount == 2 }
    }

    /** The class dialog's task history: an unfinished week of a class not switched to asks to switch first; one of the current class is taken and closes the dialog. */
    @Test
    fun classHistoryTasksNeedTheClassSwitchedFirst() {
        val home = home()
        home.findViewById<View>(R.id.cl_class).performClick()
        TestSupport.idleUntil { home.supportFragmentManager.fragments.any { it is HomeClassHistoryTaskDialog } }
        val dialog = dialog<HomeClassHistoryTaskDialog>(home)
        val tasks = dialog.requireView().findViewById<RecyclerView>(R.id.rv_task_data)
        item(dialog.requireView().findViewById(R.id.rv_data), 1).performClick()
        // The task list is awaited until it shows exactly the history the server holds for class
        // 3002.
        TestSupport.idleUntil { tasks.adapter != null && history("3002").isNotEmpty() && tasks.adapter!!.itemCount == history("3002").size }
        // The first unfinished week of the other class is chosen, which asks for a class switch
        // first.
        item(tasks, history("3002").indexOfFirst { it.isComplete == 0 }).performClick()
        assertEquals(home.getString(R.string.please_switch_class_first), toast())

        Thread.sleep(1010)
        // Row 0 is the current class, 3001.
        item(dialog.requireView().findViewById(R.id.rv_data), 0).performClick()
        TestSupport.idleUntil { tasks.adapter!!.itemCount == history("3001").size }
        Thread.sleep(1010)
        item(tasks, history("3001").indexOfFirst { it.isComplete == 0 }).performClick()
        // A short delay lets the dialog close after a task of the current class is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(home.supportFragmentManager.fragments.none { it is HomeClassHistoryTaskDialog })
    }

    /** Settings tab: turning the background-music switch on makes the music play; turning it off pauses it. */
    @Test
    fun backgroundMusicSwitchPlaysAndPausesTheMusic() {
        // Every media source is given a 1000 ms duration and no preparation delay, so the player
        // can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val centre = Robolectric.buildActivity(CenterActivity::class.java).setup().get()
        centre.findViewById<View>(R.id.tab_3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        centre.findViewById<View>(R.id.switch_music).performClick()
        // The switch starts BgmService; the service is created and sent that intent with start id
        // 1.
        val music = Robolectric.buildService(BgmService::class.java, startedService(BgmService::class.java)).create().startCommand(0, 1)
        val player = bgmPlayer(music.get())
        assertNotNull("no player was made", player)
        assertTrue(player!!.isPlaying)

        centre.findViewById<View>(R.id.switch_music).performClick()
        // The second tap sends another command, start id 2, to the same service.
        music.withIntent(startedService(BgmService::class.java)).startCommand(0, 2)
        assertTrue(!bgmPlayer(music.get())!!.isPlaying)
        music.destroy()
    }

    /** A power-tree reply without a tree: the home screen leaves its loading state and stores no tree. */
    @Test
    fun homeSurvivesAReplyWithoutAPowerTree() {
        val home = home()
        TestSupport.idleUntil { home.findViewById<View>(R.id.ll_youxia).visibility == View.VISIBLE }
        // The reply given has an empty object where the tree's list would be.
        TestSupport.recording("""{"error":0,"errortip":"","result":{"list":{}}}""") {
            home.getStudentItemInfo()
            // The wait ends once the stored tree is empty or the text "null".
            TestSupport.idleUntil { AppConstant.SP.getString("power_tree").let { it.isEmpty() || it == "null" } }
        }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_youxia).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.rl_quanxian).visibility)
        // The stored value must be exactly empty, not the text "null".
        assertEquals("", AppConstant.SP.getString("power_tree"))
    }

    /** The next service the app started of [cls], skipping others (such as the eye countdown). */
    private fun startedService(cls: Class<*>): android.content.Intent =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.first { it.component!!.className == cls.name }

    /** BgmService's player, once its worker thread has handled what it was sent. */
    private fun bgmPlayer(service: BgmService): MediaPlayer? {
        // The service's looper and player are private fields, read by reflection; idling that
        // looper runs the commands sent to the worker thread before the player is read.
        fun field(name: String) = BgmService::class.java.getDeclaredField(name).apply { isAccessible = true }.get(service)
        shadowOf(field("mServiceLooper") as Looper).idle()
        return field("mediaPlayer") as MediaPlayer?
    }

    private fun history(classId: String) =
        MainRetrofit.service.getStuTaskHistoryList(HistoryTaskEntity().also { it.class_id = classId }.param).blockingFirst().result.list.orEmpty()

    private fun guides(activity: Activity): Int {
        val decor = activity.window.decorView as android.view.ViewGroup
        // Counts the direct children of the decor view whose class is named GuideLayout.
        return (0 until decor.childCount).count { decor.getChildAt(it).javaClass.simpleName == "GuideLayout" }
    }

    private fun activate(equity: AppCompatActivity, code: String) {
        equity.findViewById<View>(R.id.rl_active).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = dialog<EquityActivityDialog>(equity).requireView()
        val classes = dialog.findViewById<RecyclerView>(R.id.rv_class)
        // The class list loads asynchronously; the dialog is used only once both classes are in.
        TestSupport.idleUntil { classes.adapter!!.itemCount == 2 }
        dialog.findViewById<View>(R.id.rl_choose_class).performClick()
        item(classes, 0).performClick()
        dialog.findViewById<EditText>(R.id.et_activity_code).setText(code)
        // The confirm panel is hidden until rl_activity is tapped and shows after it.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.rl_dialog_confirm).visibility)
        dialog.findViewById<View>(R.id.rl_activity).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.rl_dialog_confirm).visibility)
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** Sets a member's password back through the program's own forgotten-password calls. */
    private fun restorePassword(mobile: String, password: String) {
        // The steps are the forgotten-password ones: ask for a code, log in with it, then set the
        // password.
        val entity = AuthCodeEntity()
        entity.ptcmobile = mobile
        entity.type = "忘记密码"
        MainRetrofit.service.loginGetAuthcode(entity.param).blockingFirst()
        MainRetrofit.service.loginByCode(mobile, TestSupport.server.lastCode(mobile)!!, "忘记密码").blockingFirst()
        MainRetrofit.service.resetPassword(mapOf("ptcmobile" to mobile, "password" to password)).blockingFirst()
        // The restored password must log in again.
        assertTrue(TestSupport.server.login(mobile, password) != null)
    }

    private fun child(id: String): ChildInfoBean.ListBean =
        MainRetrofit.service.getMemberStuList(BaseEntity().param).blockingFirst().result.list!!.first { it.student_id == id }

    private fun studentId(): String =
        Gson().fromJson(AppConstant.SP.getString("student"), ChildInfoBean.ListBean::class.java).student_id!!

    private inline fun <reified D : DialogFragment> dialog(activity: AppCompatActivity): D {
        // Idling first lets a dialog shown by a posted transaction reach the fragment list; last()
        // picks the newest of type D.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<D>().last()
    }

    /** The row of a list at [position], scrolled to and laid out first where it is not shown yet. */
    private fun item(list: RecyclerView, position: Int): View {
        // scrollToPosition takes effect only at the next layout, so a 2000 by 2000 measure and
        // layout is forced to bind the row.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position)
            val spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
            list.measure(spec, spec)
            list.layout(0, 0, 2000, 2000)
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString()

    private fun answer(lock: CertificationActivity, wrong: Boolean): TextView {
        // odd is true when the question asks for the odd number.
        val odd = lock.findViewById<TextView>(R.id.tv_question).text == lock.getString(R.string.certification_odd_num)
        val ids = listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6)
        // The first number whose parity matches the question, or, with wrong, the first that does
        // not: for an odd question, wrong = false picks the first odd number and wrong = true the
        // first even one.
        return ids.map { lock.findViewById<TextView>(it) }
            .first { ((it.text.toString().toInt() % 2 == 1) == odd) != wrong }
    }

    private fun press(lock: Activity, tv: TextView) {
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, at (1, 1) inside the view, and the lock answers to it after
        // the idle.
        tv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
