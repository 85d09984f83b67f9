/*
 * Click listener that advances the activity one week within unitList and reloads the audio list
 * for that week, after the usual click-gap check.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class InitViewNextWeekClickListener(target: View, time:Long, activity: BlhAudioMoreActivity): View.OnClickListener{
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
            //点击下一周
            if (activity!!.weekNum != activity!!.unitList.size - 1) {
                // At the last index, for example weekNum 3 with four units, the click does
                // nothing.
                activity!!.weekNum++
                activity!!.stopAudioIndex = 0
                // Both stop-timer fields go back to 0 whenever the week changes, before the week
                // status is refreshed.
                activity!!.stopAudioNum = 0
                activity!!.setWeekStatus()
                // The list is fetched with the class_id of the mediaClassList entry at albumNum.
                activity!!.getAudioList(activity!!.mediaClassList[activity!!.albumNum].class_id!!)
            }

        }
    }
}
