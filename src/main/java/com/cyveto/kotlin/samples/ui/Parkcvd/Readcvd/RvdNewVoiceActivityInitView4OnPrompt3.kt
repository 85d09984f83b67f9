/*
 * Stores a Boolean toggle on the activity's isAutoPage and persists it under is_auto_page, then
 * shows view_click only when the value is true and sets it to GONE otherwise.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant

private class RvdNewVoiceActivityInitView4OnPrompt3(
    private val activity : RvdNewVoiceActivity
) : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        activity.isAutoPage = it
        AppConstant.SP.put("is_auto_page",activity.isAutoPage)

        activity.findViewById<View>(R.id.view_click).visibility =
            if (activity.isAutoPage) View.VISIBLE
            else View.GONE
    }

}
