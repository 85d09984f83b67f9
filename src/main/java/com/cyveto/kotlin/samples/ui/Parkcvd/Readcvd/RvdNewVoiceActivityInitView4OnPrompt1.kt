/*
 * Stores a Boolean toggle on the activity's isAutoRecord, then persists that value in
 * AppConstant.SP under is_auto_record.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.constant.AppConstant

private class RvdNewVoiceActivityInitView4OnPrompt1(
    private val activity : RvdNewVoiceActivity
) : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        activity.isAutoRecord = it
        AppConstant.SP.put("is_auto_record",activity.isAutoRecord)
    }
}
