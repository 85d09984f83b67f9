/*
 * Debounced share handler that disposes the activity's disposable, if set, and then only shows the
 * share_friend toast string.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil

/**
 * 分享
 */
class ShowRewardClickListener5 (private val view:View, private val time:Long,
                               private val activity: EbookStyleID10SchActivity): View.OnClickListener {
    override fun onClick(p1: View?) {
        var newClickTime:Long = System.currentTimeMillis()
        // Clicks within time ms of the previous accepted one are ignored unless view is Checkable,
        // and the timestamp updates only on accepted clicks.
        if (newClickTime - view.getLastClickTime() > time || view is Checkable) {
            view.setLastClickTime(newClickTime)
            //防止多次点击
            activity.disposable?.dispose()
            ToastUtil.show(activity.getString(R.string.share_friend))
        }
    }


}
