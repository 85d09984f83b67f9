/*
 * Wraps the activity's onResume call as a no-argument function value.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

class RvdDubWordActivityOnBackResume(private val activity:RvdDubWordActivity) :()->Unit{

    override fun invoke() {
        activity.onResume()
    }
}
