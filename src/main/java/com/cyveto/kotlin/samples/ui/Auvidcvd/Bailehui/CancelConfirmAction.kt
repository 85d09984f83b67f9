/*
 * Callback object that calls the activity's collected() when the cancel dialog is confirmed.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

internal class CancelConfirmAction(private val activity: BlhVideoMoreActivity) : () -> Unit {
    override fun invoke() {
        activity.collected()
    }
}
