/*
 * Debounced play/pause toggle for the activity's recording. With no voiceList it only shows a
 * toast. Otherwise it disposes the activity's disposable, hides the time tip group, and then acts
 * on the state. On the first accepted click it starts playback through showAudio. After that it
 * flips between pause and resume, using the audio_btn_img drawable level as the state: 1 after a
 * start or resume, 0 after a pause.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import androidx.constraintlayout.widget.Group

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil

/**
 * 播放/暂停录音
 */
class ShowRewardClickListener3(private val view:View, private val time:Long,
                               private val activity: EbookStyleID10SchActivity): View.OnClickListener {
    override fun onClick(p1: View?) {
        var newClickTime:Long = System.currentTimeMillis()
        // With time 500 and a last click at 1000, a click at 1300 is dropped, because 300 is not
        // above 500.
        if (newClickTime - view.getLastClickTime() > time || view is Checkable) {
            view.setLastClickTime(newClickTime)
            //防止多次点击
            if (activity.voiceList!=null) {
                activity.disposable?.dispose()
                activity.findViewById<Group>(R.id.time_tip_txt_group).visibility = View.GONE
                // isInitVoiceTag is set only in the else branch below, so showAudio runs once and
                // later clicks go to pause or resume.
                if (activity.isInitVoiceTag) {
                    if (activity.findViewById<ImageView>(R.id.audio_btn_img).drawable.level == 1) {
                        activity.findViewById<ImageView>(R.id.audio_btn_img).drawable.setLevel(0)
                        if (activity.audio!=null) {
                            activity.audio?.pause()
                        }
                    } else {
                        activity.findViewById<ImageView>(R.id.audio_btn_img).drawable.setLevel(1)
                        if (activity.audio!=null) {
                            activity.audio?.resume()
                        }
                    }

                } else {
                    activity.isInitVoiceTag = true
                    activity.findViewById<ImageView>(R.id.audio_btn_img).drawable.setLevel(1)
                    activity.showAudio()
                }

            } else {
                ToastUtil.show(activity.getString(R.string.recording_data_empty))

            }
        }
    }


}
