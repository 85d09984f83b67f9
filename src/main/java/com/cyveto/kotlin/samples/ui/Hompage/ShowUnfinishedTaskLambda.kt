/*
 * Opens the loading screen for a history entry's tasks whose learnitemslog_id is "0", without
 * HandleTaskHistoryLambda's check on task type. A null taskList or no matching task does nothing.
 * Otherwise times_id comes from the first matching task, and then getPermission is called.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.content.Intent
import com.cyveto.kotlin.samples.bean.TaskHistoryBean
import com.cyveto.kotlin.samples.ui.Hompage.HomeLoading.HomeLoadingActivity
import java.io.Serializable

internal class ShowUnfinishedTaskLambda(
    private val activity: HompageActivity
) : Function1<TaskHistoryBean.ListBean, Unit> {
    override fun invoke(bean: TaskHistoryBean.ListBean) {
        bean.taskList?.filter {
            it.learnitemslog_id == "0"
        }?.let {
            if (it.isNotEmpty()) {
                activity.intent = Intent(activity, HomeLoadingActivity::class.java)
                activity.intent.putExtra("list", it as Serializable)
                activity.intent.putExtra("times_id", it[0].times_id)
                activity.getPermission()
            }
        }
    }
}
