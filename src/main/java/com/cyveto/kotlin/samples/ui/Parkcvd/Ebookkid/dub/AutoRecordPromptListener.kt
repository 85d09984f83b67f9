/*
 * Copies the auto record switch state onto the activity's isAutoRecord and persists that value
 * under the is_auto_record key.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import com.cyveto.kotlin.samples.constant.AppConstant

/**
 * @Describe 自动录制开关监听
 */
class AutoRecordPromptListener(val activity: EbookStyleID10Activity): Function1<Boolean, Unit> {

    override fun invoke(isChecked: Boolean) {
        activity.isAutoRecord = isChecked
        AppConstant.SP.put("is_auto_record", activity.isAutoRecord)
    }
}
