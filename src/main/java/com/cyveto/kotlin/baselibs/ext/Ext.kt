/*
 * Small extensions shared by the screens: a repeat-click guard whose last accepted time is kept in
 * a view tag, so it follows the view and needs no field in the caller, plus visibility shortcuts
 * and CustomToast toasts.
 */
package com.cyveto.kotlin.baselibs.ext

import android.content.Context
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import com.cyveto.kotlin.baselibs.widget.CustomToast

/**
 * View tag key under which the time of the last accepted click is kept. Its top byte is neither
 * the framework's (0x01) nor the app's (0x7f), so it can't clash with a resource id.
 */
private const val KEY_LAST_CLICK_TIME = 0x69_4d_5b_68

/**
 * Time in ms of the view's last accepted click, 0 before the first one.
 */
var <T : View> T.lastClickTime: Long
    get() = getTag(KEY_LAST_CLICK_TIME) as? Long ?: 0L
    set(value) = setTag(KEY_LAST_CLICK_TIME, value)

/**
 * The same value as [lastClickTime], for callers that read it as a call.
 */
@JvmName("readLastClickTime")
fun <T : View> T.getLastClickTime(): Long = lastClickTime

/**
 * Each of these functions needs its own JvmName: as top-level functions on a View they would
 * compile to the same JVM signatures as the property's getter and setter and clash.
 */
@JvmName("writeLastClickTime")
fun <T : View> T.setLastClickTime(time: Long) {
    lastClickTime = time
}

/**
 * The same two, for callers that pass the view as an argument.
 */
@JvmName("readLastClickTimeOf")
fun getLastClickTime(view: View): Long = view.lastClickTime

@JvmName("writeLastClickTimeOf")
fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}

/**
 * Runs [block] with the value when it isn't null.
 */
inline fun <T> T?.notNullJ(block: (T) -> Unit) {
    if (this != null) block(this)
}

/**
 * Click listener that drops a click coming within [time] ms of the last accepted one; checkable
 * views (switches, check boxes) take every click so that their state never lags behind.
 */
fun <T : View> T.setSingleClickListener(time: Long = 1000, block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // With time 1000 and a click accepted at 5000 ms, a click at 5800 is dropped without
        // moving lastClickTime, so one at 6100 passes. The first click is compared against 0 and
        // passes.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun Context.showToast(msg: String) {
    CustomToast(this, msg).show()
}

/**
 * Shown only while the fragment is attached; a reply that comes back later is dropped.
 */
fun Fragment.showToast(msg: String) {
    context?.let { CustomToast(it, msg).show() }
}
