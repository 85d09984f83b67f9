/*
 * Callback that builds a ProtectEyesDialog and shows it on the activity's fragment manager;
 * nothing is shown if build() returns null.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.dialog.ProtectEyesDialog

internal class TimerAction(private val activity: BlhVideoMoreActivity) : () -> Unit {
    override fun invoke() {
        ProtectEyesDialog.newBuilder()
                .build()
                ?.show(activity.supportFragmentManager, "")
    }
}
