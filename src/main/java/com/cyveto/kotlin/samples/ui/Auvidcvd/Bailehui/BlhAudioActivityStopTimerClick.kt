/*
 * Click listener that shows the activity's stop-audio dialog, throttled per target view.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.util.Log
import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class BlhAudioActivityStopTimerClick constructor(
  private val target: View,
  private val time: Long,
  private val activity: BlhAudioActivity,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val stopAudioClickLastTime = target.getLastClickTime()
    if (currentTime - stopAudioClickLastTime > time || target is Checkable) {
      target.setLastClickTime(currentTime)
      // 点击时钟按钮，弹出定时停止播放的 Dialog
      Log.e("MyTag", "点击时钟")
      // The selection is set from stopAudioIndex before show, so the dialog opens on the current
      // choice; the week handlers reset that index to 0.
      activity.stopAudioDialog?.setSelectedPosition(activity.stopAudioIndex)
      activity.stopAudioDialog?.show(activity.supportFragmentManager, "")
    }
  }
}
