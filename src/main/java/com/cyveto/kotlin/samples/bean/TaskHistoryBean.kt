package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 学生端 时间段和分类
 */
class TaskHistoryBean : Serializable {

    var list: MutableList<ListBean>? = null

    open class ListBean : Serializable {
        var times_sort: String? = null
        var times_id: String? = null
        var medal_mainimg: String? = null
        var medal_shadowimg: String? = null
        var isComplete: Int = 0
        /**
         * Reuses the task item type from TksCateBean, so changes there alter this bean's shape
         * too.
         */
        var taskList: List<TksCateBean.ListBean.TaskListBean>? = null
        // the week's task item that a tap on the row opens again
        var learnitems_id: String? = null
        var task_isallsuccess: String? = null
        var task_recordlevel: String? = null
    }
}
