/*
 * Applies an eye-care toggle: it saves the flag under eye_care_style, then opens or closes the
 * activity's eye-care view helper.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.constant.AppConstant

internal class EyeCareSwitchListener(
    private val activity: BlhVideoActivity
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        AppConstant.SP.put("eye_care_style", enabled)
        if (enabled) {
            // With a null helper, only the saved flag changes.
            activity.createEyeCareViewHelper?.openEye()
        } else {
            activity.createEyeCareViewHelper?.closeEye()
        }
    }
}
