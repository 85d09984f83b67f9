/*
 * Click handler that builds and shows the "more" dialog. It uses the same debounce as the other
 * listeners, keyed on the constructor's view. During an active cast it only shows a toast.
 * Otherwise it cancels pending activity.run callbacks, builds the dialog from the play type and
 * collect flag, and attaches the collect, timer, lock, play-type and eye actions, each bound to
 * the activity. It stores the dialog in activity.blhVideoMoreDialog and then shows it.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.BailehuiVideoMoreDialog

class MoreDialogClickListener(
        private val view: View,
        private val delayedTime: Long,
        private val activity: BlhVideoMoreActivity
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val currentTime = System.currentTimeMillis()
        // A click passes once more than delayedTime milliseconds have passed since the stored
        // click time; Checkable views skip this check.
        if (currentTime - view.lastClickTime > delayedTime || view is Checkable) {
            view.lastClickTime = currentTime
            view as ImageView// 屏蔽连续点击和重复选中出发事件
            if (activity.isCast) {
                ToastUtil.show(activity.getString(R.string.casting_click))
            } else {
                activity.handle.removeCallbacks(activity.run)
                // The dialog is stored on the activity before show, so the activity can reach it
                // later; if build() returns null, the field becomes null and nothing is shown.
                activity.blhVideoMoreDialog = BailehuiVideoMoreDialog.newBuilder()
                        .setType_2(activity.playType)
                        .setCollect(activity.currBean?.is_collection!!)
                        .build()
                        ?.setOnCollectListener(CollectOrCancelAction(activity))
                        ?.setOnTimerListener(TimerAction(activity))
                        ?.setOnLockListener(BlhVideoMoreLockListener(activity))
                        ?.setOnPlayTypeListener(BlhVideoMorePlayTypeListener(activity))
                        ?.setOnEyeListener(BlhVideoMoreEyeListener(activity))

                activity.blhVideoMoreDialog?.show(activity.supportFragmentManager, "")
            }
        }
    }
}
