/*
 * Walks the app's first screens on a phone-sized display using real touch events under
 * Robolectric, and checks at each stop that clickable controls sit where a finger can reach them.
 * The single test opens each screen with Robolectric.buildActivity and builds the next screen from
 * the Intent the last tap started. Each window's decor view goes to controls and then to touch.
 * touch finds a control's middle through centre, which asserts its size and place. tap then sends
 * a down event, runs the main looper past the tap timeout, reads the press state and sends the up
 * event. idle moves the paused main looper clock on by 200 ms after each step, so posted work runs
 * in order.
 */
package com.cyveto.kotlin.samples

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Logpage.AccountLoginActivity
import com.cyveto.kotlin.samples.ui.Logpage.LogpageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch as a user goes: the agreement, the login screen,
 * the home screen and the screen behind each of its entries. On each screen every control with a click listener has
 * a size and lies on the screen (or in a view that scrolls), and each control touched takes the touch itself.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h740dp-xxhdpi")
class PhoneWalkTest {

    @Test
    fun walkFromTheStartByTouch() {
        // The value is unused: the line only evaluates TestSupport.server, so whatever its getter
        // does runs before the first screen opens.
        TestSupport.server
        // Clearing AppConstant.SP before the first activity is built keeps values stored by an
        // earlier test out of this run.
        AppConstant.SP.clear()
        val start = Robolectric.buildActivity(LogpageActivity::class.java).setup().get()
        idle()
        // A dialog draws in its own window, so the agreement is checked through that window's
        // decor view and not the activity's. It is taken as the last DialogFragment the start
        // screen's fragment manager holds.
        val agreement = start.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView
        controls(agreement)
        touch(agreement, R.id.tv_agree)
        controls(start.window.decorView)
        touch(start.window.decorView, R.id.btn_login)

        // nextStartedActivity pops the Intent that tapping btn_login started, so the login screen
        // is built with that Intent's extras.
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        controls(login.window.decorView)
        touch(login.window.decorView, R.id.ll_agree)
        login.findViewById<EditText>(R.id.et_phone).setText("0912345678")
        login.findViewById<EditText>(R.id.et_password).setText("123456")
        touch(login.window.decorView, R.id.tv_login)
        var next: Intent? = null
        // The login reply arrives asynchronously, and other starts may be popped first. The lambda
        // keeps the latest non-null Intent, because a null pop must not wipe one already seen, and
        // it stops once that Intent names HompageActivity.
        TestSupport.idleUntil { idle(); next = shadowOf(login).nextStartedActivity ?: next; next?.component?.className == HompageActivity::class.java.name }

        val home = Robolectric.buildActivity(HompageActivity::class.java, next).setup().get()
        val decor = home.window.decorView as ViewGroup
        // The guide is recognised only as a direct child of the decor view, matched by simple
        // class name, so a guide added deeper in the tree is not seen.
        val guideShown = { (0 until decor.childCount).any { decor.getChildAt(it).javaClass.simpleName == "GuideLayout" } }
        TestSupport.idleUntil { idle(); guideShown() }
        // the first-run guide goes a page a touch
        while (guideShown()) tap(decor, decor.width / 2f, decor.height / 2f)
        controls(decor)
        // The home screen is built once. Each entry is touched on it, and the screen that entry
        // starts is built from the popped Intent and checked in turn.
        for (entry in listOf(R.id.imv_xiaoqishiting, R.id.imv_xiaoqipark, R.id.imv_tushuguan, R.id.madel_launch_entrance_layout, R.id.imv_parent)) {
            Thread.sleep(1010) // BaseActivity drops a start within a second of the last
            touch(decor, entry)
            val intent = shadowOf(home).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            idle()
            controls(screen.window.decorView)
        }
    }

    /**
     * Unlike a plain idle, idleFor also moves the main looper's clock, so tasks delayed by up to
     * 200 ms run as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Used only in failure messages. controls skips views with View.NO_ID, so every view passed
     * here has an entry name.
     */
    private fun name(view: View) = view.resources.getResourceEntryName(view.id)

    /**
     * Any scrolling ancestor exempts a view from the on-screen check in centre, because a control
     * scrolled out of sight can still be brought into reach.
     */
    private fun scrolls(view: View): Boolean =
        generateSequence(view.parent as? View) { it.parent as? View }
            .any { it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView || it is ViewPager }

    /**
     * getLocationInWindow gives window coordinates, and these match the root's own coordinates
     * because root is a decor view. Example: a 200 by 80 px view at (100, 300) gives a centre of
     * (200, 340), checked against a root 1080 px wide (360 dp at xxhdpi's threefold density).
     */
    private fun centre(root: View, view: View): Pair<Float, Float> {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        assertTrue("${name(view)} has no size", view.width > 0 && view.height > 0)
        assertTrue("${name(view)} lies off the screen at $x,$y", scrolls(view) || (x in 0f..root.width.toFloat() && y in 0f..root.height.toFloat()))
        return x to y
    }

    /** Every shown control with a click listener under [root], with an id that code looks up, has a size and a place. */
    private fun controls(root: View) {
        fun walk(view: View) {
            if (!view.isShown) return
            // Hidden subtrees were already cut off by isShown. An empty TextView with no
            // background draws nothing to aim at, so it is skipped even when it has a listener.
            if (view.hasOnClickListeners() && view.id != View.NO_ID && !(view is TextView && view.text.isEmpty() && view.background == null)) centre(root, view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
    }

    /** Touches a control at its middle: it must have a size, lie on the screen and take the touch itself. */
    private fun touch(root: View, id: Int) {
        val view = root.findViewById<View>(id)
        assertTrue("${name(view)} is not shown", view.isShown)
        val (x, y) = centre(root, view)
        // Unlike centre, this check holds even inside a scroller, because a touch at coordinates
        // outside the root cannot reach the view.
        assertTrue("${name(view)} lies off the screen", x in 0f..root.width.toFloat() && y in 0f..root.height.toFloat())
        // The press state is read while the finger is still down, because the up event clears it.
        val pressed = tap(root, x, y) { view.isPressed }
        assertEquals("${name(view)} is not reached by a touch", true, pressed)
    }

    /** A finger down and up at x, y on [root]; [during] is read while the finger is down. */
    private fun tap(root: View, x: Float, y: Float, during: () -> Boolean = { true }): Boolean {
        // Both events share one down time, and the up event carries a later event time.
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // A view inside a scrolling container only sets its pressed state once the tap timeout has
        // passed, so the clock is moved 10 ms beyond that timeout before the press state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10L))
        val seen = during()
        root.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // Idling after the up event lets the click that the up event posted run before the next
        // step.
        idle()
        return seen
    }
}
