/*
 * Click listener that opens the activity's historyDialog through its supportFragmentManager. It
 * drops clicks that land within time milliseconds of the last accepted click on the target.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class InitVideoHistoryClickListener(target: View, time:Long, activity: BlhAudioMoreActivity): View.OnClickListener{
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
        // A Checkable target skips the gap check. Otherwise, with time 1000 and a stored click at
        // 5000, a click at 5600 is dropped and one at 6100 passes.
        if (currentTime - target!!.getLastClickTime() > time || target is Checkable) {
            target!!.setLastClickTime(currentTime)
            //播放历史
            activity!!.historyDialog?.show(activity!!.supportFragmentManager ,"")
        }
    }
}
