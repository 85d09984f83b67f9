/*
 * Function object that only finishes the given activity, skipping dialog and player cleanup.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

class RvdDubWordFinishAction(private val activity: RvdDubWordActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
