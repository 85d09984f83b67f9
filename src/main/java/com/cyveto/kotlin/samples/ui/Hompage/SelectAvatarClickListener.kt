/*
 * Opens SelectAvatarDialog from a layout in HompageActivity, with any tap within interval of the
 * last accepted one ignored. The confirmed choice goes to updateChildHeadImg.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.dialog.SelectAvatarDialog

class SelectAvatarClickListener (private val it: View, private val interval: Long,private val mActivity:HompageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        //重复点击时间间隔
        val currentClickTime = System.currentTimeMillis()
        // it must be a ConstraintLayout, or the cast throws.
        val lastClickTime = (it as ConstraintLayout).getLastClickTime()
        val flag = currentClickTime - lastClickTime > interval || it is Checkable
        if (flag) {
            it.setLastClickTime(currentClickTime)
            SelectAvatarDialog.newBuilder()
                .build()
                ?.setOnConfirmClickListener {
                    // Inside this lambda, it is the dialog's confirm value, not the listener's
                    // view field.
                    mActivity.updateChildHeadImg(it)
                    //修改头像

                }
                ?.show(mActivity.supportFragmentManager, "")
        }
    }

}
