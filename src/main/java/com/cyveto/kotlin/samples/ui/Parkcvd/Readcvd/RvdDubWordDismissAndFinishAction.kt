/*
 * Closes the dub-word screen by dismissing its dialog, destroying any player, finishing, then
 * opening the next step.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

class RvdDubWordDismissAndFinishAction(private val activity: RvdDubWordActivity) : () -> Unit {
    override fun invoke() {
        activity.dialog?.dismiss()
        activity.mediaPlayer?.destroy()
        // finish() only schedules closing, so the next-step call below still runs.
        activity.finish()
        //开始下一步
        activity.goNextStepActivity()
    }
}
