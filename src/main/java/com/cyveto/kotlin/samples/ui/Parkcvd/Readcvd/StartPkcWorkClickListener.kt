/*
 * Opens PkcWorkActivity with pkc_work_type 2 on a debounced click. It reuses the current
 * activity's intent, so that intent's existing extras are passed along.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout

/**
 * 描述: 点击查看结果监听
 */
class StartPkcWorkClickListener(private val clickView: View, private val time: Long, private val activity: RvdDubMultiActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.getLastClickTime() > time || clickView is Checkable) {
            clickView.setLastClickTime(currentTime)
            (clickView as MyRelativeLayout)
            //点击查看结果
            activity.finish()
            // setClass changes this same intent object, so any later read of activity.intent sees
            // the new target and extra.
            activity.intent.setClass(activity, PkcWorkActivity::class.java)
            activity.intent.putExtra("pkc_work_type", 2)
            activity.startActivity(activity.intent)
        }
    }
}
