/*
 * Puts the activity's video player into fullscreen locked to landscape, after recording button
 * type 3 on both the activity and the player.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay

internal class SetFullscreenLandscape(
    private val activity: BlhVideoActivity
) : () -> Unit {
    override fun invoke() {
        // Each step looks up R.id.video_play again.
        activity.findViewById<BailehuiVideoPlay>(R.id.video_play).setLockLand(true)
        activity.type = 3
        activity.findViewById<BailehuiVideoPlay>(R.id.video_play).setBtnType(activity.type)
        activity.findViewById<BailehuiVideoPlay>(R.id.video_play).startWindowFullscreen(
            activity,
            false, false
        )
    }
}
