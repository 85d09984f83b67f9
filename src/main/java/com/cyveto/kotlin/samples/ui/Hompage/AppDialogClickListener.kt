/*
 * Click handler that shows the activity's app dialog when its notice icon is visible. Repeated
 * taps are filtered by comparing the current time with the last accepted click time kept through
 * the getLastClickTime and setLastClickTime extensions on the target view.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class AppDialogClickListener(private val target:View, private val time:Long,private val activity: HompageActivity):View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // A click passes only if more than time ms have elapsed since the last accepted one. For
        // example, time=1000, last=5000 and now=5800 gives 800, so the click is ignored. Checkable
        // targets skip this check.
        if (current - target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(current)
            (target as ImageView).apply {
                // The dialog opens only while imv_notice is visible and appDialog is non-null.
                if (activity.findViewById<ImageView>(R.id.imv_notice).visibility==View.VISIBLE){
                    activity.appDialog?.let { it.show(activity.supportFragmentManager, "") }
                }
            }
        }
    }
}
