/*
 * Applies the auto-page choice: it stores the value on the activity, saves it under is_auto_page
 * through AppConstant.SP, and shows view_click only while the value is on.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.view.View
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant

internal class PicdubActivityOnPromptAutoPage(private val activity: PicdubActivity) :
    (Boolean)-> Unit {
    override fun invoke(it: Boolean) {
        activity.isAutoPage = it
        AppConstant.SP.put("is_auto_page", activity.isAutoPage)
        // Reads back the field it just set, so the view always matches the value that was saved.
        activity.findViewById<View>(R.id.view_click).visibility = if (activity.isAutoPage) View.VISIBLE else View.GONE
    }
}
