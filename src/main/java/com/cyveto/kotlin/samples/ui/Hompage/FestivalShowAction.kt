/*
 * Shows the festival dialog at most once per calendar day for each member id. It does nothing when
 * the activity's festivalList is null or empty.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import com.blankj.utilcode.util.TimeUtils
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.FestivalDialog

/**
 * 功能:显示节日弹窗(每个小朋友每天一次)
 * 方法:guide
 */
internal class FestivalShowAction(private val activity: HompageActivity)
    : () -> Unit {
 override fun invoke() {
     if (!activity.festivalList.isNullOrEmpty()) {
         val dialog = FestivalDialog.newBuilder().setList_2(activity.festivalList!!.toMutableList()).build()
         val memberId = AppConstant.SP.getString("member_id")
         // The timestamp key embeds member_id, so each child gets a separate once-per-day check.
         // The time is saved before the dialog is shown.
         if (!TimeUtils.isToday(AppConstant.SP.getLong("last_festival_time${memberId}"))) {
             AppConstant.SP.put("last_festival_time${memberId}", System.currentTimeMillis())
             dialog?.show(activity.supportFragmentManager, "")
         }
     }
 }
}
