/*
 * Callback run once a single task item has loaded. It ignores that item, sets the activity's
 * intent to the loading screen with the given task list, and then calls getPermission.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.content.Intent
import com.cyveto.kotlin.samples.bean.TaskItemOneBean
import com.cyveto.kotlin.samples.bean.TksCateBean
import com.cyveto.kotlin.samples.ui.Hompage.HomeLoading.HomeLoadingActivity
import java.io.Serializable

internal class OpenTaskListLambda(
    private val activity: HompageActivity,
    private val list: List<TksCateBean.ListBean.TaskListBean>
) : Function1<TaskItemOneBean, Unit> {
    override fun invoke(taskOne: TaskItemOneBean) {
        activity.intent = Intent(activity, HomeLoadingActivity::class.java)
        activity.intent.putExtra("list", list as Serializable)
        // times_id comes from getCurrentWeek, not from the first task as it does in
        // HandleTaskHistoryLambda.
        activity.intent.putExtra("times_id", activity.getCurrentWeek())
        activity.getPermission()
    }
}
