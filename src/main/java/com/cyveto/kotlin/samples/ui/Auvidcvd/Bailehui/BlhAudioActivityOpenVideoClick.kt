/*
 * Click listener that opens BlhVideoActivity after clearing isBack and saving the player's current
 * position into activity.playTime.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.video.AudioSampleVideo

class BlhAudioActivityOpenVideoClick constructor(
  private val target: View,
  private val time: Long,
  private val activity: BlhAudioActivity,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val openVideoLastTime = target.getLastClickTime()
    if (currentTime - openVideoLastTime > time || target is Checkable) {
      target.setLastClickTime(currentTime)
      // 开启视频页
      activity.isBack = false
      // The position comes from currentPositionWhenPlaying, widened to Long, and is captured
      // before startActivity so the activity already holds it when the video screen launches.
      activity.playTime =
        activity.findViewById<AudioSampleVideo>(R.id.audioVideo).currentPositionWhenPlaying.toLong()
      // The new Intent replaces activity.intent and carries no extras.
      activity.intent = Intent(
        activity,
        BlhVideoActivity::class.java
      )
      activity.startActivity(activity.intent)
    }
  }
}
