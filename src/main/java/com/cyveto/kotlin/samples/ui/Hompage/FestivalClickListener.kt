/*
 * Shows FestivalDialog from a layout in HompageActivity, listing the activity's festivalList, with
 * any tap within interval of the last accepted one ignored.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.dialog.FestivalDialog

class FestivalClickListener (private val it: View, private val interval: Long,private val mActivity:HompageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        //重复点击时间间隔
        val currentClickTime = System.currentTimeMillis()
        // it must be a RelativeLayout, or the cast throws.
        val lastClickTime = (it as RelativeLayout).getLastClickTime()
        val flag = currentClickTime - lastClickTime > interval || it is Checkable
        if (flag) {
            it.setLastClickTime(currentClickTime)
            // festivalList!! throws if festivalList is null; the dialog gets a mutable copy.
            val  festivalDialog=FestivalDialog.newBuilder()
                .setList_2(mActivity.festivalList!!.toMutableList())
                .build()
            // A null build result skips showing the dialog.
            festivalDialog?.show(mActivity.supportFragmentManager, "")

        }
    }

}
