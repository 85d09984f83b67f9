/*
 * Sets the activity's isAutoRecord to the chosen flag, then writes that same value to
 * AppConstant.SP under is_auto_record.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.constant.AppConstant

/**
 * 提示弹框回调：保存自动录音设置
 */
internal class RvdNewDubActivityInitView4OnPrompt1 constructor( private val activity: RvdNewDubActivity)  : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        activity.isAutoRecord = v
        AppConstant.SP.put("is_auto_record", activity.isAutoRecord)
    }
}
