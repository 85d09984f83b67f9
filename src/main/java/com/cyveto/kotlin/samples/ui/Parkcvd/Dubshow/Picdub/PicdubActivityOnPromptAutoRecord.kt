/*
 * Stores the auto-record choice on the activity and saves it under is_auto_record through
 * AppConstant.SP.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import com.cyveto.kotlin.samples.constant.AppConstant

internal class PicdubActivityOnPromptAutoRecord(private val activity: PicdubActivity) :
    (Boolean)-> Unit {
    override fun invoke(it: Boolean) {
        activity.isAutoRecord = it
        AppConstant.SP.put("is_auto_record", activity.isAutoRecord)
    }
}
