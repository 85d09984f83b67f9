/*
 * Click listener that moves playback to the next track in the activity's list and starts it.
 * Clicks within time milliseconds of the last accepted one are dropped unless the target is
 * Checkable.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class InitVideoNextClickListener(target: View, time:Long, activity: BlhAudioMoreActivity): View.OnClickListener{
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
            // With five tracks, playNum 4 is the last index, so the click changes nothing; here
            // setPlayType gets true first, where the previous-track listener passes false.
            if (activity!!.playNum != activity!!.list.size - 1) {
                activity!!.setPlayType(true,true)
                //播放url
                activity!!.startPlay()
            }
        }
    }

}
