/*
 * Switch callback that copies the checked state into isAutoRecord and saves it through
 * AppConstant.SP under the key is_auto_record.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import com.cyveto.kotlin.samples.constant.AppConstant

private class VideodubActivityInitViewOnPrompt1(private val activity: VideodubActivity) :
    (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.isAutoRecord = isChecked
        AppConstant.SP.put("is_auto_record", activity.isAutoRecord)
    }
}
