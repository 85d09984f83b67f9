/*
 * Dialog callback that ignores its Int argument and may stop the activity's audio.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.video.AudioSampleVideo

//对话框回调：正在播放且定时索引大于3时停止音频
class BlhAudioCustomDialogCallback(private val activity: BlhAudioActivity):(Int)->Unit {
    override fun invoke(i: Int) {
        // Both checks must hold: an index of 4 stops playback, 3 does not.
        if (activity.findViewById<AudioSampleVideo>(R.id.audioVideo).isInPlayingState && AppConstant.SP.getInt("audio_time_index")>3) {
            activity.openStopAudio()
        }
    }
}
