/*
 * Boolean callback that sets the activity's isAutoPlay and passes that value to AppConstant.SP
 * under "is_auto_play".
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import com.cyveto.kotlin.samples.constant.AppConstant

internal class AutoPlayListener (private val activity:EbookStyleID10SchActivity): (Boolean)->Unit{
    override fun invoke(p1: Boolean) {
        activity.isAutoPlay = p1
        AppConstant.SP.put("is_auto_play",activity.isAutoPlay)
    }

}
