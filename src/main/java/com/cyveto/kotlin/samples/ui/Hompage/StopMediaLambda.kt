/*
 * Callback that destroys the activity's MediaPlayerHelper instance; it serves as the cancel action
 * of the change-week dialog.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import com.cyveto.kotlin.samples.utils.MediaPlayerHelper

internal class StopMediaLambda(
    private val activity: HompageActivity
) : Function0<Unit> {
    override fun invoke() {
        MediaPlayerHelper.getInstance(activity).destroy()
    }
}
