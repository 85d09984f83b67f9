/*
 * Switch callback that copies the checked state into isAutoPlay and saves it through
 * AppConstant.SP under the key is_auto_play.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import com.cyveto.kotlin.samples.constant.AppConstant

private class VideodubActivityInitViewOnPrompt2(private val activity: VideodubActivity) :
    (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.isAutoPlay = isChecked
        AppConstant.SP.put("is_auto_play", activity.isAutoPlay)
    }
}
