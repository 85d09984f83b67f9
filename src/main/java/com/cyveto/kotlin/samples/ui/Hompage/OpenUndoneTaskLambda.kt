/*
 * Confirm handler for the change-week dialog. It sets the activity's intent to the loading screen
 * with the chosen week's tasks, then calls getPermission.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.content.Intent
import com.cyveto.kotlin.samples.bean.TksUndoneTaskBean
import com.cyveto.kotlin.samples.ui.Hompage.HomeLoading.HomeLoadingActivity
import java.io.Serializable

internal class OpenUndoneTaskLambda(
    private val activity: HompageActivity
) : Function1<TksUndoneTaskBean.ListBean, Unit> {
    override fun invoke(it: TksUndoneTaskBean.ListBean) {
        activity.intent = Intent(activity, HomeLoadingActivity::class.java)
        activity.intent.putExtra("list", it.taskList as Serializable)
        // times_id is read from the first task in the chosen week's list.
        activity.intent.putExtra("times_id", it.taskList?.get(0)?.times_id)
        activity.getPermission()

    }
}
