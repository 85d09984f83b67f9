/*
 * Click listener that opens the stop-timer dialog through the activity's supportFragmentManager,
 * throttled by the click gap unless the target is Checkable.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class InitVideoStopAudioClickListener(target: View, time:Long, activity: BlhAudioMoreActivity): View.OnClickListener{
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
            //定时
            activity!!.stopAudioDialog?.setSelectedPosition(activity!!.stopAudioIndex)
            activity!!.stopAudioDialog?.show(activity!!.supportFragmentManager ,"")
        }
    }
}
