/*
 * Handles the undone-task response, and does nothing if the list is null or empty. On the first
 * call it only reveals the rl_has_undone layout. On later calls it plays a sound and shows a
 * HomeChangeWeekDialog: cancel stops the sound through StopMediaLambda, and confirm opens the
 * chosen week through OpenUndoneTaskLambda.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.TksUndoneTaskBean
import com.cyveto.kotlin.samples.dialog.HomeChangeWeekDialog
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout
import com.cyveto.kotlin.samples.R

internal class ShowUndoneTasksLambda(
    private val activity: HompageActivity,
    private val isFirst: Boolean
) : Function1<HttpResultData<TksUndoneTaskBean>, Unit> {
    override fun invoke(it: HttpResultData<TksUndoneTaskBean>) {
        // This check is what keeps the later list!! from failing.
        if (!it.result.list.isNullOrEmpty()) {
            if (isFirst) {
                activity.findViewById<MyRelativeLayout>(R.id.rl_has_undone).visibility = View.VISIBLE
            } else {
                MediaPlayerHelper.getInstance(activity)
                    .playRaw(R.raw.tks_com_dub_tks_02)
                // The dialog is kept on the activity. If build returns null, weekDialog stays null
                // and the show call is skipped.
                activity.weekDialog = HomeChangeWeekDialog.newBuilder()
                    .setData(it.result.list!!)
                    .build()
                    ?.setOnCancelClickListener(
                        StopMediaLambda(
                            activity
                        )
                    )
                    ?.setOnConfirmClickListener(
                        OpenUndoneTaskLambda(
                            activity
                        )
                    )
                activity.weekDialog?.show(activity.supportFragmentManager, "")
            }
        }
    }
}
