/*
 * Boolean callback that sets the activity's isAutoRecord and passes that value to AppConstant.SP
 * under "is_auto_record".
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import com.cyveto.kotlin.samples.constant.AppConstant

internal class AutoRecordListener (private val activity:EbookStyleID10SchActivity): (Boolean)->Unit{
    override fun invoke(p1: Boolean) {
        activity.isAutoRecord = p1
        AppConstant.SP.put("is_auto_record",activity.isAutoRecord)
    }

}
