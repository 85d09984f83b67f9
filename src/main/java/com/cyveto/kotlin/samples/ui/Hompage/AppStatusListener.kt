/*
 * Writes the is_background flag to AppConstant.SP on each foreground or background change reported
 * by the utilcode status callback.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.cyveto.kotlin.samples.constant.AppConstant

class AppStatusListener:Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity?) {
        AppConstant.SP.put("is_background",false)
    }

    override fun onBackground(activity: Activity?) {
        AppConstant.SP.put("is_background",true)
    }
}
