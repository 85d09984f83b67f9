/*
 * After a debounced click on a TextView target, disposes the activity's pending disposable and
 * shows the share_friend toast; the click does nothing more.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil

class ShareFriendClickListener(val target: View, val time: Long, val activity: EbookStyleID10Activity): View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A Checkable target passes regardless of time. Any other target passes only when the gap
        // since the last accepted click exceeds time.
        if (currentTimeMillis - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            (target as TextView).apply{
                activity.disposable?.dispose()

                ToastUtil.show(activity.getString(R.string.share_friend))
            }
        }
    }
}
