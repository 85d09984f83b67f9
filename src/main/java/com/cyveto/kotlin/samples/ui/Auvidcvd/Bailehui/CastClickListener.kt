/*
 * Debounced click handler for the cast button: while the activity is casting it only shows the
 * casting_click toast, otherwise it only removes the activity's pending run callback from its
 * handler.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil

class CastClickListener(
  private val target: View,
  private val time: Long,
  private val activity: BlhVideoActivity
) : View.OnClickListener {

  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    // ignore repeated clicks within [time], unless the view is checkable
    if (currentTimeMillis - target.getLastClickTime() > time || target is Checkable) {
      // The time is stamped before the casting check, so a click that only shows the toast also
      // restarts the [time] window.
      target.setLastClickTime(currentTimeMillis)
      target as ImageView
      if (activity.isCast) {
        ToastUtil.show(activity.getString(R.string.casting_click))
      } else {
        activity.handle.removeCallbacks(activity.run)
      }
    }
  }

}
