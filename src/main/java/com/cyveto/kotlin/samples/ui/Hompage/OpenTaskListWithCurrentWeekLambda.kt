/*
 * Callback that HandleTaskHistoryLambda passes to getTaskItemOne when every pending task is type
 * "9". It discards the loaded item and sets the activity's intent to the loading screen with
 * taskList and the current week. It then calls getPermission.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.content.Intent
import com.cyveto.kotlin.samples.bean.TaskItemOneBean
import com.cyveto.kotlin.samples.bean.TksCateBean
import com.cyveto.kotlin.samples.ui.Hompage.HomeLoading.HomeLoadingActivity
import java.io.Serializable

internal class OpenTaskListWithCurrentWeekLambda(
    private val activity: HompageActivity,
    private val taskList: List<TksCateBean.ListBean.TaskListBean>
) : Function1<TaskItemOneBean, Unit> {
    override fun invoke(taskOne: TaskItemOneBean) {
        activity.intent = Intent(activity, HomeLoadingActivity::class.java)
        activity.intent.putExtra("list", taskList as Serializable)
        activity.intent.putExtra("times_id", activity.getCurrentWeek())
        // Runs only after both extras are on the activity's intent.
        activity.getPermission()
    }
}
