/*
 * Click listener that moves playback to the previous track and starts it, after the same click-gap
 * check as the next-track listener.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class InitVideoPrevClickListener(target: View, time:Long, activity: BlhAudioMoreActivity): View.OnClickListener{
    private var target: View?=null
    private var activity: BlhAudioMoreActivity?=null
    private var time:Long=1000
    init {
        this.target = target
        this.activity = activity
        this.time = time
    }
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - target!!.getLastClickTime() > time || target is Checkable) {
            target!!.setLastClickTime(currentTime)
            // At playNum 0 the click is still recorded, but nothing plays.
            if (activity!!.playNum != 0) {
                activity!!.setPlayType(false,true)
                //播放url
                activity!!.startPlay()
            }
        }
    }
}
