/*
 * Click listener that shows or hides the track panel ll_list together with view_split and
 * view_back. Before acting it applies the same click-gap check as the other listeners here: time
 * milliseconds must pass since the target's last accepted click, unless the target is Checkable.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class InitVideoListToggleClickListener(target: View, time:Long, activity: BlhAudioMoreActivity): View.OnClickListener{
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
            // The new time is stored before the toggle runs, so the next click is measured from
            // this one.
            target!!.setLastClickTime(currentTime)
            // Only ll_list's current visibility picks the branch; INVISIBLE counts as not visible,
            // so in that case all three views become VISIBLE.
            if (activity!!.findViewById<RelativeLayout>(R.id.ll_list)!!.visibility == View.VISIBLE){
                activity!!.findViewById<View>(R.id.view_split)!!.visibility = View.GONE
                activity!!.findViewById<View>(R.id.view_back)!!.visibility = View.GONE
                activity!!.findViewById<RelativeLayout>(R.id.ll_list)!!.visibility = View.GONE
            }else{
                activity!!.findViewById<RelativeLayout>(R.id.ll_list)!!.visibility = View.VISIBLE
                activity!!.findViewById<View>(R.id.view_split)!!.visibility = View.VISIBLE
                activity!!.findViewById<View>(R.id.view_back)!!.visibility = View.VISIBLE
            }
        }
    }
}
