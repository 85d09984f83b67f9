/*
 * Collect-button callback for the more dialog: an already-collected item gets a confirmation
 * dialog first, and anything else goes straight to collected().
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.widgets.CancelCollectDialog

internal class CollectOrCancelAction(private val activity: BlhVideoMoreActivity) : () -> Unit {
    override fun invoke() {
        // Only the exact string "1" counts as collected, so a null currBean falls through to
        // collected().
        if (activity.currBean?.is_collection == "1") {
            // 弹出取消收藏弹框
            CancelCollectDialog.newBuilder()
                    .build()
                    ?.setOnConfirmClickListener(CancelConfirmAction(activity))
                    ?.setOnCancelClickListener(CancelDismissAction)
                    ?.show(activity.supportFragmentManager, "")
            // Returning here leaves collected() to the dialog's confirm callback.
            return
        }
        activity.collected()
    }
}
