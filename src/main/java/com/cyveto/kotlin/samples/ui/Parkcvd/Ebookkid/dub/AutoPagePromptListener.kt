/*
 * Applies the auto page switch to the activity's isAutoPage, persists it under is_auto_page, and
 * toggles view_click.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant

/***
 * @Describe 自动翻页开关监听
 */
class AutoPagePromptListener(val activity: EbookStyleID10Activity): Function1<Boolean, Unit> {

    override fun invoke(isChecked: Boolean) {
        activity.isAutoPage = isChecked
        AppConstant.SP.put("is_auto_page", activity.isAutoPage)
        // view_click follows the field just set, so it always matches the stored value.
        activity.findViewById<View>(R.id.view_click).visibility = if (activity.isAutoPage) View.VISIBLE else View.GONE
    }
}
