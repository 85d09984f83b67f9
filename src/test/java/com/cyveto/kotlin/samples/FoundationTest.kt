/*
 * Robolectric tests of the app's first screens: the password mask, the start screen's agreement,
 * login by password and by SMS code against TestSupport.server, the home screen that a stored
 * login opens, the pad layout, and dialogs that must close when their activity is recreated. Every
 * test that builds an activity first clears AppConstant.SP, so a session left by an earlier test
 * does not send the start screen straight to home. Small helpers drive the UI: clickDialog idles
 * the main looper around a click in the newest dialog of a type, type and text write and read
 * views, toast reads the custom toast, and awaitHome advances the clock until login has started
 * HompageActivity.
 */
package com.cyveto.kotlin.samples

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.TksUndoneTaskBean
import com.cyveto.kotlin.samples.db.RecordVoiceData
import com.cyveto.kotlin.samples.dialog.DialogModel
import com.cyveto.kotlin.samples.dialog.EbookCongratulationDialog
import com.cyveto.kotlin.samples.dialog.EbookKidMsgDialog
import com.cyveto.kotlin.samples.dialog.EbookKidWorksDeleteSureDialog
import com.cyveto.kotlin.samples.dialog.EbookQPYScoreAnimalDialog
import com.cyveto.kotlin.samples.dialog.HomeChangeClassDialog
import com.cyveto.kotlin.samples.dialog.HomeChangeWeekDialog
import com.cyveto.kotlin.samples.dialog.MsgDialogCallBack
import com.cyveto.kotlin.samples.dialog.RvdCongratulationLastDialog
import com.cyveto.kotlin.samples.dialog.RvdRecordListDialog
import com.cyveto.kotlin.samples.dialog.StepsEndAnimalEndCallBack
import com.cyveto.kotlin.samples.dialog.TipDialogCallBack
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.TaskHistoryBean
import com.cyveto.kotlin.samples.bean.TimesBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.EbookCongratulationLastDialog
import com.cyveto.kotlin.samples.dialog.EbookSchChangeWeekDialog
import com.cyveto.kotlin.samples.dialog.HomeHistoryTaskDialog
import com.cyveto.kotlin.samples.ext.ReplacementTransformationMethodExt
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Logpage.AccountLoginActivity
import com.cyveto.kotlin.samples.ui.Logpage.LogpageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidEventBusBean
import com.cyveto.kotlin.samples.widgets.AgreeAgreementDialog
import com.cyveto.kotlin.samples.widgets.AgreementBigDialog
import com.cyveto.kotlin.samples.widgets.RvdDialog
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The class runs on a plain Application; tests that need the app's own start-up override it with
 * App::class, while the mask test keeps the plain one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FoundationTest {

    @Test
    fun passwordMaskHidesLatinCharactersAndKeepsOthers() {
        // No view is attached. Tracing the input, "a", "b", "1" and the accented letter become
        // four '*', and only the last, non-Latin character is kept, so digits and accented Latin
        // letters are masked too.
        val masked = ReplacementTransformationMethodExt().getTransformation("ab1\u00e9\u4e2d", null)
        assertEquals("****\u4e2d", masked.toString())
    }

    @Before
    fun freshDevice() {
        // The value is not used; the property is read once before each test so that its first
        // access happens before any activity is built.
        TestSupport.server
    }

    /** The start screen, its agreement, then account login by password and by SMS code. */
    @Test
    @Config(application = App::class)
    fun loginByPasswordAndByCode() {
        AppConstant.SP.clear()
        val start = Robolectric.buildActivity(LogpageActivity::class.java).setup().get()
        // After SP was cleared, the start screen itself stores the language, which is checked
        // below once posted work has run.
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, start.findViewById<View>(R.id.btn_login).visibility)
        assertEquals("zh-rTW", AppConstant.SP.getString("language"))
        // The agreement dialog must be accepted before btn_login is tapped.
        clickDialog<AgreementBigDialog>(start, R.id.tv_agree)
        start.findViewById<View>(R.id.btn_login).performClick()
        // nextStartedActivity removes the intent from the queue; it is kept here and reused to
        // build a second login screen for the SMS round.
        val loginIntent = shadowOf(start).nextStartedActivity
        assertEquals(AccountLoginActivity::class.java.name, loginIntent.component!!.className)

        // password
        var login = Robolectric.buildActivity(AccountLoginActivity::class.java, loginIntent).setup().get()
        // The agreement box on the login screen is ticked before every login attempt.
        login.findViewById<View>(R.id.ll_agree).performClick()
        type(login, R.id.et_phone, "0912345678")
        type(login, R.id.et_password, "123456")
        // With the agreement ticked and phone and password filled, tv_login must accept clicks.
        assertTrue(login.findViewById<View>(R.id.tv_login).isClickable)
        login.findViewById<View>(R.id.tv_login).performClick()
        val home = awaitHome(login)
        assertEquals(HompageActivity::class.java.name, home.component!!.className)
        // The password account is paired with child 2001, as in HomeTest's logIn, which uses the
        // same phone number with member 1001.
        assertEquals("2001", studentId())

        // SMS code, for the other seed account
        AppConstant.SP.clear()
        login = Robolectric.buildActivity(AccountLoginActivity::class.java, loginIntent).setup().get()
        login.findViewById<View>(R.id.ll_agree).performClick()
        // tv_verify_login switches the form from password to SMS code before the phone is typed.
        login.findViewById<View>(R.id.tv_verify_login).performClick()
        type(login, R.id.et_phone, "13800138000")
        login.findViewById<View>(R.id.tv_get_verify).performClick()
        // Both conditions are needed: the server has recorded a code for the number, and the app
        // has shown its toast, which happens only once the reply is back on the main thread.
        TestSupport.idleUntil { TestSupport.server.lastCode("13800138000") != null && toast() != null }
        // The code the server issued is read back, so the test types the real one.
        type(login, R.id.et_verify, TestSupport.server.lastCode("13800138000")!!)
        login.findViewById<View>(R.id.tv_login).performClick()
        awaitHome(login)
        assertEquals("2003", studentId())
        assertTrue(AppConstant.SP.getBoolean("is_login"))
    }

    /** Declining the agreement on the start screen shows a notice with its words and, below it, its button's word. */
    @Test
    @Config(application = App::class)
    fun disagreeingShowsTheNotice() {
        AppConstant.SP.clear()
        val start = Robolectric.buildActivity(LogpageActivity::class.java).setup().get()
        clickDialog<AgreementBigDialog>(start, R.id.tv_cancel)
        val notice = start.supportFragmentManager.fragments.filterIsInstance<AgreeAgreementDialog>().last().requireView()
        assertEquals(start.getString(R.string.agree_agreement_notice), notice.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(start.getString(R.string.confirm), notice.findViewById<TextView>(R.id.tv_agree).text.toString())
        // the notice comes first, its button below it
        assertTrue(notice.findViewById<View>(R.id.tv_content).bottom <= notice.findViewById<View>(R.id.tv_agree).top)
    }

    /** A wrong password shows the server's tip; asking for a code with no phone shows the code's own message. */
    @Test
    @Config(application = App::class)
    fun loginMistakesShowTheirMessages() {
        AppConstant.SP.clear()
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.ll_agree).performClick()
        type(login, R.id.et_phone, "0912345678")
        // The stored password of this account is 123456, so 654321 is refused.
        type(login, R.id.et_password, "654321")
        login.findViewById<View>(R.id.tv_login).performClick()
        TestSupport.idleUntil { toast() != null }
        assertEquals("密碼錯誤", toast())
        // getBoolean on the cleared SP gives false, and a refused login must leave it that way.
        assertEquals(false, AppConstant.SP.getBoolean("is_login"))

        // Resetting drops the password tip, so toast() can only return a message shown after this
        // point.
        ShadowToast.reset()
        login.findViewById<View>(R.id.tv_verify_login).performClick()
        type(login, R.id.et_phone, "")
        login.findViewById<View>(R.id.tv_get_verify).performClick()
        // This is read without idling the looper, so the message comes from a check on the main
        // thread that runs before any request is made.
        assertEquals("Please enter a valid phone number", toast())
    }

    /** A stored login opens the home screen with that child's name, class and coins. */
    @Test
    @Config(application = App::class)
    fun homeOpensWithTheChildsData() {
        AppConstant.SP.clear()
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.ll_agree).performClick()
        type(login, R.id.et_phone, "0912345678")
        type(login, R.id.et_password, "123456")
        login.findViewById<View>(R.id.tv_login).performClick()
        // This login only stores a session; the start screen built next must then forward to home.
        awaitHome(login)

        val start = Robolectric.buildActivity(LogpageActivity::class.java).setup().get()
        val intent = shadowOf(start).nextStartedActivity
        assertEquals(HompageActivity::class.java.name, intent.component!!.className)
        val home = Robolectric.buildActivity(HompageActivity::class.java, intent).setup().get()
        // Coin and class text both arrive asynchronously, so the test waits until each field is
        // non-empty before checking any of them.
        TestSupport.idleUntil { text(home, R.id.tv_coin).isNotEmpty() && text(home, R.id.tv_class).isNotEmpty() }
        assertEquals("Tom", text(home, R.id.tv_enname))
        assertEquals("王小明", text(home, R.id.tv_cnname))
        assertEquals("K1 Sunflower", text(home, R.id.tv_class))
        assertEquals("120", text(home, R.id.tv_coin))
        assertEquals("5", text(home, R.id.tv_diamond))
    }

    /** The pad form of the login screen logs in the same way. */
    @Test
    @Config(application = App::class, qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padLoginByPassword() {
        AppConstant.SP.clear()
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        // The qualifiers give a 1280 dp wide, xlarge landscape screen, which App.isPad() must
        // report as a pad.
        assertTrue(App.isPad())
        login.findViewById<View>(R.id.ll_agree).performClick()
        // The second seed account, with password abc123, belongs to child 2003.
        type(login, R.id.et_phone, "13800138000")
        type(login, R.id.et_password, "abc123")
        login.findViewById<View>(R.id.tv_login).performClick()
        awaitHome(login)
        assertEquals("2003", studentId())
    }

    /** Dialogs that keep their data and callbacks only in fields close when their activity is recreated, instead of crashing or coming back empty. */
    @Test
    @Config(application = App::class)
    fun fieldOnlyDialogsCloseOnRecreate() {
        AppConstant.SP.clear()
        // These are the smallest beans the week and task builders below are given.
        val week = TimesBean.ListBean().apply { times_id = "1"; times_sort = "1"; isRelease = "1" }
        val task = TaskHistoryBean.ListBean().apply { times_id = "1"; times_sort = "1"; isComplete = 0 }
        // Factories rather than instances, so each round shows a new dialog in a new host
        // activity.
        val dialogs = listOf<() -> DialogFragment>(
            { EbookCongratulationLastDialog(EbookKidEventBusBean(false, "Step 2", null), false, "1") },
            { EbookSchChangeWeekDialog.newBuilder().setData(listOf(week)).build().setOnConfirmClickListener {} },
            { HomeHistoryTaskDialog.newBuilder().setData(listOf(task)).setComplete(true).build()!!.setOnConfirmClickListener {} },
            { RvdDialog.newBuilder().setInquireTitle("Title").setInquireContent("Content").build().setOnConfirmClickListener {} },
            { EbookKidMsgDialog(DialogModel("Title", "Tip", "No", "Yes", 1, 1), object : TipDialogCallBack {
                override fun clickLeft() {}
                override fun clickRight() {}
            }) },
            { EbookQPYScoreAnimalDialog(1, null) },
            { HomeChangeClassDialog.newBuilder().setData(mutableListOf(ClassInfoBean.ListBean().apply { class_id = "1" })).build().setOnConfirmClickListener {} },
            { RvdCongratulationLastDialog(false, "Part 2").setOnGoToNextListener {} },
            { RvdRecordListDialog.newBuilder().setData(listOf(RecordVoiceData().apply { type = 4 })).build().setOnConfirmClickListener {} },
            { EbookCongratulationDialog(object : StepsEndAnimalEndCallBack { override fun onAnimationEnd() {} }) },
            { EbookKidWorksDeleteSureDialog(object : MsgDialogCallBack { override fun delete() {} }) },
            { HomeChangeWeekDialog.newBuilder().setData(mutableListOf(TksUndoneTaskBean.ListBean())).build().setOnConfirmClickListener {} },
        )
        for (make in dialogs) {
            // Each dialog gets its own host, and the controller is kept because recreate is called
            // on it.
            val host = Robolectric.buildActivity(AccountLoginActivity::class.java).setup()
            val dialog = make()
            // The tag is the only way to find the fragment again in the recreated activity's
            // manager.
            dialog.show(host.get().supportFragmentManager, "field_only")
            // Shown without running the looper, so an animated dialog is still open when recreated.
            host.get().supportFragmentManager.executePendingTransactions()
            // The dialog's class name is the assertion message, so a failure names the dialog that
            // broke.
            assertTrue(dialog.javaClass.simpleName, dialog.dialog?.isShowing == true)
            // recreate destroys the activity and builds a new one that restores its fragments; the
            // idle lets any restored dialog act on its start-up.
            host.recreate()
            ShadowLooper.idleMainLooper()
            // The new activity's manager must hold nothing under the tag, meaning the dialog
            // removed itself instead of being restored.
            assertNull(dialog.javaClass.simpleName, host.get().supportFragmentManager.findFragmentByTag("field_only"))
        }
    }

    /**
     * The first idle lets a dialog shown by a posted transaction reach the fragment list; last()
     * picks the newest of type D and throws when there is none; the second idle runs the work the
     * click posts, such as dismissing or showing the next dialog.
     */
    private inline fun <reified D : androidx.fragment.app.DialogFragment> clickDialog(activity: AppCompatActivity, id: Int) {
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<D>().last()
        dialog.requireView().findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun type(activity: AppCompatActivity, id: Int, text: String) {
        // setText fires the field's TextWatchers, which is how listeners such as the one enabling
        // tv_login see the typed value.
        activity.findViewById<EditText>(id).setText(text)
    }

    private fun text(activity: AppCompatActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Only toasts with the app's custom view hold tv_toast, so this gives null when no toast is
     * shown or the toast has another view.
     */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString()

    /**
     * The student is kept in SP as JSON; the !! fails the test when no student_id was stored.
     */
    private fun studentId(): String =
        Gson().fromJson(AppConstant.SP.getString("student"), ChildInfoBean.ListBean::class.java).student_id!!

    /** Waits for the login chain (member, children, class) and the leaf animation that opens home. */
    private fun awaitHome(login: AppCompatActivity): Intent {
        // nextStartedActivity empties the queue as it is read, so the last intent seen is kept in
        // next and not lost on a later empty read.
        var next: Intent? = null
        TestSupport.idleUntil {
            // Each round advances the clock by 200 ms, so delayed steps of the login chain and the
            // leaf animation run before the check.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            next = shadowOf(login).nextStartedActivity ?: next
            next?.component?.className == HompageActivity::class.java.name
        }
        // idleUntil returns only once the condition holds, so next is not null here.
        return next!!
    }
}
