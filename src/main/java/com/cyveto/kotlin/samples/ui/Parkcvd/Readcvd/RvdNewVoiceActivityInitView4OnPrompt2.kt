/*
 * Stores a Boolean toggle on the activity's isAutoPlay, then persists that value in AppConstant.SP
 * under is_auto_play.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.constant.AppConstant

private class RvdNewVoiceActivityInitView4OnPrompt2(
    private val activity : RvdNewVoiceActivity
) : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        activity.isAutoPlay = it
        AppConstant.SP.put("is_auto_play",activity.isAutoPlay)
    }

}
