/*
 * Copies the auto play switch state onto the activity's isAutoPlay and persists that value under
 * the is_auto_play key.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import com.cyveto.kotlin.samples.constant.AppConstant

/**
 * @Describe 自动播放开关监听
 */
class AutoPlayPromptListener(val activity: EbookStyleID10Activity): Function1<Boolean, Unit> {

    override fun invoke(isChecked: Boolean) {
        activity.isAutoPlay = isChecked
        AppConstant.SP.put("is_auto_play", activity.isAutoPlay)
    }
}
