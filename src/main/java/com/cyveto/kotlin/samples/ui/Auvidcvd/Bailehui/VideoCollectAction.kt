/*
 * Callback that calls the activity's collected() each time it is invoked.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

internal class VideoCollectAction(private val activity: BlhVideoMoreActivity) : () -> Unit {
    override fun invoke() {
        activity.collected()
    }
}
