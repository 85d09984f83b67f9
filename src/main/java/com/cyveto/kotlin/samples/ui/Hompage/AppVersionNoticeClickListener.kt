/*
 * Debounced click handler that shows the activity's app-version dialog, but only while the
 * imv_notice icon is visible on the activity's screen.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class AppVersionNoticeClickListener(private val v: View, private val time: Long, private val activity: HompageActivity) : View.OnClickListener{
    override fun onClick(view: View) {
        val curClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within [time] ms, unless the view is Checkable
        if (curClickTime - v.getLastClickTime() > time
            || v is Checkable
        ) {
            // The time is saved before acting, so a second tap inside the window is dropped. For
            // example, with time 1000, a tap 400 ms later is ignored.
            v.setLastClickTime(curClickTime);
            (v as ImageView).let {
                if (activity.findViewById<ImageView>(R.id.imv_notice).visibility == View.VISIBLE) {
                    // If appDialog is null, nothing is shown.
                    activity.appDialog?.show(activity.supportFragmentManager, "");
                }

            }
        }
    }
}
