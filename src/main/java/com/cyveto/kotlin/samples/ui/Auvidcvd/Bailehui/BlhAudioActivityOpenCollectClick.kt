/*
 * Click listener that opens BlhCollectActivity with the current cover image and the player's
 * playing state, and also posts the image as an ImgUrlEvent on the default EventBus. isBack is set
 * to true first. The new Intent is stored in activity.intent, replacing the activity's own intent.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.event.ImgUrlEvent
import com.cyveto.kotlin.samples.video.AudioSampleVideo
import org.greenrobot.eventbus.EventBus

class BlhAudioActivityOpenCollectClick constructor(
  private val target: View,
  private val time: Long,
  private val activity: BlhAudioActivity,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val openCollectLastTime = target.getLastClickTime()
    if (currentTime - openCollectLastTime > time || target is Checkable) {
      target.setLastClickTime(currentTime)
      // 开启收藏页面，带上图片资源的 ImgUrl
      activity.isBack = true
      activity.intent = Intent(
        activity,
        BlhCollectActivity::class.java
      )
      // The cover lookup reads list[playNum], so it is skipped on an empty list; when the list has
      // items, playNum must be a valid index.
      if (activity.list.isNotEmpty()) {
        // Posted before startActivity, with the same cover URL that goes into the image_url extra.
        EventBus.getDefault().post(
          ImgUrlEvent(
            0,
            activity.list[activity.playNum].class_coverimg
          )
        )
        activity.intent.putExtra(
          "image_url",
          activity.list[activity.playNum].class_coverimg
        )
      }
      // is_play and is_show both carry the same isPlaying value, read from the audioVideo view at
      // click time.
      activity.intent.putExtra(
        "is_play",
        activity.findViewById<AudioSampleVideo>(R.id.audioVideo).isPlaying
      )
      activity.intent.putExtra(
        "is_show",
        activity.findViewById<AudioSampleVideo>(R.id.audioVideo).isPlaying
      )
      activity.startActivity(activity.intent)
    }
  }
}
