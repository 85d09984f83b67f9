/*
 * Click listener that shows or hides the list panel together with view_split and view_back,
 * throttled through the target view's last click time.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class BlhAudioActivityListToggleClick constructor(
  private val target: View,
  private val time: Long,
  private val activity: BlhAudioActivity,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val listToggleClickLastTime = target.getLastClickTime()
    // Example with time = 500: a last click at 10000 ms and now 10300 ms gives 300, which is not
    // above 500, so the tap is ignored; Checkable targets skip this check.
    if (currentTime - listToggleClickLastTime > time || target is Checkable) {
      target.setLastClickTime(currentTime)
      activity.findViewById<LinearLayout>(R.id.ll_list).apply {
        // ll_list's own visibility picks the direction: when it is VISIBLE all three views are
        // hidden, and otherwise, including INVISIBLE, all three become VISIBLE.
        if (this.visibility == View.VISIBLE) {
          activity.findViewById<View>(R.id.view_split).visibility = View.GONE
          activity.findViewById<View>(R.id.view_back).visibility = View.GONE
          this.visibility = View.GONE
        } else {
          this.visibility = View.VISIBLE
          activity.findViewById<View>(R.id.view_split).visibility = View.VISIBLE
          activity.findViewById<View>(R.id.view_back).visibility = View.VISIBLE
        }
      }
    }
  }
}
