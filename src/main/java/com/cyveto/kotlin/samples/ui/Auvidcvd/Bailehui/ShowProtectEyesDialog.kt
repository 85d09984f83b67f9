/*
 * Shows a newly built ProtectEyesDialog through the activity's fragment manager with an empty tag;
 * a null build is skipped.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.dialog.ProtectEyesDialog

internal class ShowProtectEyesDialog(
    private val activity: BlhVideoActivity
) : () -> Unit {
    override fun invoke() {
        ProtectEyesDialog.newBuilder().build()
            ?.show(activity.supportFragmentManager, "")
    }
}
