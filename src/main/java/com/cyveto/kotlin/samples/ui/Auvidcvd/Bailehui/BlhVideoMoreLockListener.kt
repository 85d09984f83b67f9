/*
 * A no-argument callback for BlhVideoMoreActivity: it pins the BailehuiVideoPlay with id
 * video_play to landscape, sets its button type, and opens fullscreen on the activity, looking the
 * player up by id at each step.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay

/**
 * Enters landscape fullscreen with button type 3, locking orientation before the fullscreen
 * switch.
 */
internal class BlhVideoMoreLockListener(
    private val activity: BlhVideoMoreActivity,
) : () -> Unit {
  override fun invoke() {
    activity.findViewById<BailehuiVideoPlay>(R.id.video_play).setLockLand(true)
    // Store the type first, because the next line reads it back from the activity.
    activity.type = 3
    activity.findViewById<BailehuiVideoPlay>(R.id.video_play).setBtnType(activity.type)
    activity.findViewById<BailehuiVideoPlay>(R.id.video_play)
        .startWindowFullscreen(activity, false, false)
  }
}
