/*
 * Each week entry extends TaskHistoryBean.ListBean, so it can go wherever a history entry is
 * expected, and only adds times_name.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 学生端 未完成任务的周次列表: each week is a history entry (TaskHistoryBean.ListBean) with its
 * name, so the same list feeds the week picker and the history dialog.
 */
class TksUndoneTaskBean : Serializable {

    var list: MutableList<ListBean>? = null

    class ListBean : TaskHistoryBean.ListBean(), Serializable {
        var times_name: String? = null
    }
}
