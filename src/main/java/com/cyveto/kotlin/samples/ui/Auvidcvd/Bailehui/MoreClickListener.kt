/*
 * Debounced handler that opens the more-options dialog. The dialog is built from the activity's
 * play type and the current item's collection flag, and its listeners are wired back to the
 * activity. The dialog is stored in blhVideoMoreDialog before it is shown. While casting, only a
 * toast appears.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.BailehuiVideoMoreDialog
import com.cyveto.kotlin.samples.widgets.CancelCollectDialog

/**
 * 更多
 */
class MoreClickListener(
  private val target: View,
  private val time: Long,
  private val activity: BlhVideoActivity
) : View.OnClickListener {

  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    // ignore repeated clicks within [time], unless the view is checkable
    if (currentTimeMillis - target.getLastClickTime() > time || target is Checkable) {
      target.setLastClickTime(currentTimeMillis)
      target as ImageView
      // Everything below is inside a catch-all, so any exception thrown here leaves the click with
      // no visible effect.
      try {
        if (activity.isCast) {
          ToastUtil.show(activity.getString(R.string.casting_click))
        } else {
          activity.handle.removeCallbacks(activity.run)
          // If currBean or its is_collection is null, the !! throws, the empty catch swallows it
          // and no dialog opens.
          val builder = BailehuiVideoMoreDialog.newBuilder()
            .setType_2(activity.playType)
            .setCollect(activity.currBean?.is_collection!!)
            .build()
          // Each listener setter returns the builder or null, so a null build() leaves
          // blhVideoMoreDialog null and the show call is skipped.
          activity.blhVideoMoreDialog =
            builder?.setOnCollectListener {
              // 收藏
              if (activity.currBean?.is_collection == "1") {
                // is_collection is read again when the collect action fires, so it reflects the
                // state at that moment. The value "1" asks for confirmation in CancelCollectDialog
                // before collected() runs, and cancelling does nothing.
                val build = CancelCollectDialog.newBuilder()
                  .build()
                build?.setOnConfirmClickListener() {
                  // 取消收藏
                  activity.collected()
                }?.setOnCancelClickListener() {

                }?.show(activity.supportFragmentManager, "")
              } else {
                // Any other value, including null, calls collected() without asking.
                activity.collected()
              }
            }?.setOnTimerListener(ShowProtectEyesDialog(activity))?.setOnLockListener(SetFullscreenLandscape(activity))
              ?.setOnPlayTypeListener(SetPlayTypeListener(activity))
              ?.setOnEyeListener(ShowWeakenBlueDialog(activity))
          activity.blhVideoMoreDialog?.show(activity.supportFragmentManager, "")
        }
      } catch (e: Exception) {
      }
    }
  }
}
