/*
 * Shows a VideoProtectEyesDialog whose weaken-blue listener is an EyeCareSwitchListener for this
 * activity; a null at any step skips the rest.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.widgets.VideoProtectEyesDialog

internal class ShowWeakenBlueDialog(
    private val activity: BlhVideoActivity
) : () -> Unit {
    override fun invoke() {
        VideoProtectEyesDialog.newBuilder().build()?.setOnWeakenBlueListener(
            EyeCareSwitchListener(activity)
        )?.show(activity.supportFragmentManager, "")
    }
}
