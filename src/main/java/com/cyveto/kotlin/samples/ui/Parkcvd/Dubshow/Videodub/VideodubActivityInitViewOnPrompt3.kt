/*
 * Switch callback that stores the checked state in isAutoPage and saves it under is_auto_page. It
 * shows view_video_click only while isAutoPage is true and otherwise sets it to GONE, so it takes
 * no layout space.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.view.View
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant

private class VideodubActivityInitViewOnPrompt3(private val activity: VideodubActivity) :
    (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.isAutoPage = isChecked
        AppConstant.SP.put("is_auto_page", activity.isAutoPage)

        activity.findViewById<View>(R.id.view_video_click).visibility =
            if (activity.isAutoPage) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
