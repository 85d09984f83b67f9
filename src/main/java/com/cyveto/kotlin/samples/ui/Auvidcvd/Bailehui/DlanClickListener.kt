/*
 * Debounced click handler that opens the cast device list. While casting it only shows a toast.
 * Otherwise it stops the activity's pending runnable, pauses the player, shows the rl_dlan layout
 * and starts a device search for the current item's URL.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay
import com.cyveto.kotlin.samples.widgets.BlhDlanRelativeLayout

/**
 * 投屏
 */
class DlanClickListener(
  private val target: View,
  private val time: Long,
  private val activity: BlhVideoActivity
) : View.OnClickListener {

  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    // ignore repeated clicks within [time], unless the view is checkable
    if (currentTimeMillis - target.getLastClickTime() > time || target is Checkable) {
      target.setLastClickTime(currentTimeMillis)
      target as ImageView
      if (activity.isCast) {
        ToastUtil.show(activity.getString(R.string.casting_click))
      } else {
        activity.handle.removeCallbacks(activity.run)
        // Each step looks the view up again with findViewById, so rl_dlan and video_play must
        // exist in the activity's layout or these calls fail.
        activity.findViewById<BlhDlanRelativeLayout>(R.id.rl_dlan).visibility = View.VISIBLE
        activity.findViewById<BailehuiVideoPlay>(R.id.video_play).onVideoPause()
        activity.findViewById<BailehuiVideoPlay>(R.id.video_play).startCastList()
        // If the activity has no current bean, setUrl receives null, and startBrowse still runs
        // after it.
        activity.findViewById<BlhDlanRelativeLayout>(R.id.rl_dlan)
          .setUrl(activity.currBean?.item_url)
        activity.findViewById<BlhDlanRelativeLayout>(R.id.rl_dlan).startBrowse()
      }
    }
  }

}
