/*
 * Chooses how to open the home loading screen from a task-history entry, using only tasks whose
 * learnitemslog_id is "0". If any of them is not type "9", it starts the loading flow at once. If
 * all of them are type "9", it first loads the first one through the activity, then continues in
 * OpenTaskListWithCurrentWeekLambda.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.content.Intent
import com.cyveto.kotlin.samples.bean.TaskHistoryBean
import com.cyveto.kotlin.samples.ui.Hompage.HomeLoading.HomeLoadingActivity
import java.io.Serializable

internal class HandleTaskHistoryLambda(
    private val activity: HompageActivity
) : Function1<TaskHistoryBean.ListBean, Unit> {
    override fun invoke(bean: TaskHistoryBean.ListBean) {
        // A null taskList, or no task with learnitemslog_id "0", leaves everything unchanged.
        bean.taskList?.filter {
            it.learnitemslog_id == "0"
        }?.let { list ->
            if (list.isNotEmpty()) {
                list.filter {
                    it.taskitems_tasktype != "9"
                }.let {
                    if (it.isNotEmpty()) {
                        // The intent replaces the activity's own intent field and is not started
                        // here; getPermission is called only after both extras are set.
                        activity.intent = Intent(activity, HomeLoadingActivity::class.java)
                        // The whole pending list is passed, type-9 tasks included, and times_id
                        // comes from its first element.
                        activity.intent.putExtra("list", list as Serializable)
                        activity.intent.putExtra("times_id", list[0].times_id)
                        activity.getPermission()
                    }else list.filter {
                        it.taskitems_tasktype == "9"
                    }.let {
                        // Only type-9 tasks are pending: load the first one before opening the list
                        if (it.isNotEmpty()) {
                            activity.getTaskItemOne(it[0], OpenTaskListWithCurrentWeekLambda(activity, list))

                        }
                    }
                }
            }
        }
    }
}
