/*
 * Boolean callback that sets the activity's isAutoPage, passes it to AppConstant.SP under
 * "is_auto_page", and shows view_click only while it is true.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant

internal class AutoPageListener(private val activity:EbookStyleID10SchActivity): (Boolean)->Unit{
    override fun invoke(p1: Boolean) {
        activity.isAutoPage = p1
        AppConstant.SP.put("is_auto_page",activity.isAutoPage)
        activity.findViewById<View>(R.id.view_click).visibility = if(activity.isAutoPage) View.VISIBLE else View.GONE
    }

}
