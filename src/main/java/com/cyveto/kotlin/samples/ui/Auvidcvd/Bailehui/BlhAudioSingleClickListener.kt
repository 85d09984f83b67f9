/*
 * Debounces clicks on a view, then opens BlhMoreActivity with the current item's cover image URL
 * and the player's playing flag.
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

//单机事件
class BlhAudioSingleClickListener(private val view: View, private val time: Long, private val activity: BlhAudioActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // Clicks within time milliseconds of the last accepted one are dropped, but Checkable
        // views are never debounced.
        if (nowTime - view.getLastClickTime() > time || view is Checkable) {
            view.setLastClickTime(nowTime)
            val image_url: String
            activity.isBack = true
            // An empty list gives an empty URL; otherwise playNum must index into list.
            if(activity.list.isNotEmpty()){
                image_url = activity.list[activity.playNum].class_coverimg
            }else{
                image_url = ""
            }
            EventBus.getDefault().post(ImgUrlEvent(0,image_url))
            // Overwrites the activity's own intent property, so later reads of activity.intent
            // return this one.
            activity.intent = Intent(activity, BlhMoreActivity::class.java)
            activity.intent.putExtra("image_url", image_url)
            activity.intent.putExtra("is_play",activity.findViewById<AudioSampleVideo>(R.id.audioVideo).isPlaying)
            activity.startActivity(activity.intent)

        }

    }



}
