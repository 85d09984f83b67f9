/*
 * Callback whose invoke does nothing; serves as the cancel dialog's cancel-button listener.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

internal object CancelDismissAction : () -> Unit {
    override fun invoke() {}
}
