/*
 * Debounced click handler that shows the activity's notice dialog when its Lottie animation view
 * is tapped.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class NoticeClickListener(private val target:View, private val time:Long,private val activity: HompageActivity):View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        if (current - target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(current)
            (target as LottieAnimationView).apply {
                // Unlike the icon listener, this one shows noticeDialog without checking whether
                // imv_notice is visible.
                activity.noticeDialog.show(activity.supportFragmentManager, "")
            }
        }
    }
}
