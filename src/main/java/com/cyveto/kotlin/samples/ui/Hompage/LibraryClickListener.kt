/*
 * Opens LbrBookcaseActivity from an image in HompageActivity after the repeat-tap check, first
 * recording an App-Library point action.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.ui.Expcvd.Library.LbrBookcaseActivity

class LibraryClickListener (private val it: View, private val interval: Long,private val mActivity:HompageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        //重复点击时间间隔
        val currentClickTime = System.currentTimeMillis()
        // it must be an ImageView, or the cast throws.
        val lastClickTime = (it as ImageView).getLastClickTime()
        val flag = currentClickTime - lastClickTime > interval || it is Checkable
        if (flag) {
            it.setLastClickTime(currentClickTime)
            mActivity.recordPointAction("App-Library")
            // A fresh Intent drops any extras left on the activity's intent by other entries,
            // unlike the setClass listeners.
            mActivity.intent = Intent(mActivity, LbrBookcaseActivity::class.java)
            mActivity.startActivity(mActivity.intent)

        }
    }

}
