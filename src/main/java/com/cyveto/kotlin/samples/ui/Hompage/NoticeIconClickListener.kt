/*
 * Debounced click handler that shows the notice dialog from the notice icon.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class NoticeIconClickListener( private val target:View, private val time:Long,private val activity: HompageActivity):View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        if (current - target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(current)
            (target as ImageView).apply {
                // The dialog opens only when imv_notice is VISIBLE. Taps on a hidden or gone icon
                // do nothing even after passing the debounce.
                if (activity.findViewById<ImageView>(R.id.imv_notice).visibility==View.VISIBLE){
                    activity.noticeDialog.show(activity.supportFragmentManager, "")
                }
            }
        }
    }
}
