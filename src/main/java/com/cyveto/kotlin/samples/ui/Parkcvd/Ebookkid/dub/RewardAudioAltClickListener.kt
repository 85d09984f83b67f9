/*
 * Toggles the activity's audio after a debounced click. The first use calls showAudio, later
 * clicks pause or resume it, and a null voiceList only shows a toast.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil

class RewardAudioAltClickListener(val target: View, val time: Long, val activity: EbookStyleID10Activity): View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            (target as ImageView).apply {

                // Even when only the toast shows, lastClickTime has already been updated, so the
                // debounce window still applies.
                if (activity.voiceList == null) {
                    ToastUtil.show(activity.getString(R.string.recording_data_empty))
                } else {
                    activity.disposable?.dispose()

                    activity.findViewById<Group>(R.id.time_tip_txt_group).visibility = View.GONE
                    // The level of audio_btn_img's drawable holds the play state. At level 1 a
                    // click sets 0 and pauses; at any other level it sets 1 and resumes.
                    if (activity.isInitVoiceTag) {
                        if (activity.findViewById<ImageView>(R.id.audio_btn_img).drawable.level == 1) {
                            activity.findViewById<ImageView>(R.id.audio_btn_img).drawable.setLevel(0)

                            activity.audio?.pause()
                        } else {
                            activity.findViewById<ImageView>(R.id.audio_btn_img).drawable.setLevel(1)

                            activity.audio?.resume()
                        }
                    } else {
                        // The flag is set before showAudio, so every later click takes the pause
                        // and resume branch instead.
                        activity.isInitVoiceTag = true
                        activity.findViewById<ImageView>(R.id.audio_btn_img).drawable.setLevel(1)

                        activity.showAudio()
                    }
                }
            }
        }
    }
}
