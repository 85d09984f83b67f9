/*
 * Debounced handler that puts the player into full screen. It serves two screens through a private
 * constructor that stores the activity as BaseActivity, and it picks the branch at click time with
 * a type check. In both branches, active casting shows a toast instead. Otherwise the activity's
 * pending runnable is removed and the video_play view is prepared and opened full screen.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay

/**
 * 全屏: switches the player of the video class or of the more-videos screen to full screen,
 * unless casting is active.
 */
class FullscreenClickListener private constructor(
  private val target: View,
  private val time: Long,
  private val activity: BaseActivity
) : View.OnClickListener {

  /**
   * The only public constructors take one of the two screen types, so the stored activity always
   * matches one of the when branches in onClick.
   */
  constructor(target: View, time: Long, activity: BlhVideoActivity) :
          this(target, time, activity as BaseActivity)

  constructor(iv: View, delayedTime: Long, activity: BlhVideoMoreActivity) :
          this(iv, delayedTime, activity as BaseActivity)

  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    // ignore repeated clicks within [time], unless the view is checkable
    if (currentTimeMillis - target.getLastClickTime() > time || target is Checkable) {
      target.setLastClickTime(currentTimeMillis)
      target as ImageView// 屏蔽连续点击和重复选中出发事件
      // The field is copied into a local val so the smart cast to each activity type holds inside
      // its branch.
      when (val activity = activity) {
        is BlhVideoActivity -> {
          if (activity.isCast) {
            ToastUtil.show(activity.getString(R.string.casting_click))
          } else {
            activity.handle.removeCallbacks(activity.run)
            // The video screen marks the player as audio before going full screen, while the
            // more-videos screen calls setFull instead.
            activity.findViewById<BailehuiVideoPlay>(R.id.video_play).isAudio = true
            activity.findViewById<BailehuiVideoPlay>(R.id.video_play)
              .startWindowFullscreen(activity, false, false)
          }
        }
        is BlhVideoMoreActivity -> {
          if (activity.isCast) {
            ToastUtil.show(activity.getString(R.string.casting_click))
          } else {
            // The pending runnable is removed before the full-screen call, as in the other branch,
            // so it cannot run while the window switches.
            activity.handle.removeCallbacks(activity.run)
            activity.findViewById<BailehuiVideoPlay>(R.id.video_play).setFull()
            activity.findViewById<BailehuiVideoPlay>(R.id.video_play).startWindowFullscreen(activity, false, false)
          }
        }
      }
    }
  }

}
