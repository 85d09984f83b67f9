/*
 * Debounced play/pause toggle for the recorded voice. When voiceList is null it only shows the
 * recording_data_empty toast. Otherwise it disposes any pending disposable and hides
 * time_tip_txt_group. The first accepted click marks isInitVoiceTag and calls showAudio. Later
 * clicks read the audio_btn_img drawable level: level 1 means pause and set 0, and any other level
 * means resume and set 1.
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
class ShowRewardClickListener4(private val view:View, private val time:Long,
                               private val activity:EbookStyleID10SchActivity): View.OnClickListener {
    override fun onClick(p1: View?) {
        var newClickTime:Long = System.currentTimeMillis()
        // Clicks are rejected when no more than time ms have passed since the view's last accepted
        // click, for example 200 ms after it with time 500.
        if (newClickTime - view.getLastClickTime() > time || view is Checkable) {
            view.setLastClickTime(newClickTime)
            //防止多次点击
            if (activity.voiceList!=null) {
                activity.disposable?.dispose()
                activity.findViewById<Group>(R.id.time_tip_txt_group).visibility = View.GONE
                // Once isInitVoiceTag is true it is never reset here, so showAudio is reached only
                // on the first accepted click.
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
