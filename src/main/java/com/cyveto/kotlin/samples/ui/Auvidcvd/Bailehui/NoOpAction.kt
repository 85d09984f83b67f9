package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

/**
 * Callback that does nothing, for listeners that must be given an action.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
