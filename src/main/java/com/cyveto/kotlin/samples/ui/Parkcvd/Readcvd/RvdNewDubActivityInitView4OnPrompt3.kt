/*
 * Sets isAutoPage from the chosen flag, persists it under is_auto_page, then shows or hides the
 * view_click view to match.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant

/**
 * 提示弹框回调：保存自动翻页设置
 */
internal class RvdNewDubActivityInitView4OnPrompt3 constructor(private val activity: RvdNewDubActivity)  : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        activity.isAutoPage = v
        AppConstant.SP.put("is_auto_page", activity.isAutoPage)
        // view_click is visible only while auto-page is on; off uses GONE, so it also gives up its
        // layout space.
        activity.findViewById<View>(R.id.view_click).visibility = if (activity.isAutoPage) View.VISIBLE else View.GONE
    }

}
