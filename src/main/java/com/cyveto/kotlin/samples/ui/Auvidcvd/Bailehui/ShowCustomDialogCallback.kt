/*
 * Callback taking an Int that calls openStopAudio on the activity when the audioVideo player is
 * playing and the stored audio_time_index is above 3.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.video.AudioSampleVideo

internal class ShowCustomDialogCallback(private val activity: BlhAudioMoreActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (activity.findViewById<AudioSampleVideo>(R.id.audioVideo)!!.isInPlayingState ){
            val timeIndex = AppConstant.SP.getInt("audio_time_index")
            // A stored 4 opens it, while 3 or less does nothing.
            if (timeIndex > 3) {
                activity.openStopAudio()
            }
        }
    }
}
