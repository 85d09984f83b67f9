/*
 * Serializable tree of the week's task categories. It holds the class-level is_right flag, then
 * each category with its pictures, colour, done and total counts, kid e-book flag and task list,
 * then each task with its ids, type and status strings. A category's taskList starts as an empty
 * mutable list rather than null, so items can be added at once, while the outer list stays null
 * until filled.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 学生端 一周任务的分类及其任务项
 */
class TksCateBean : Serializable {

    /**
     * 1: the class has tasks for this week (the "no task" tip may show), 0: none at all.
     */
    var is_right: Int = 0
    var list: MutableList<ListBean>? = null

    class ListBean : Serializable {
        var taskitems_title: String? = null
        var modetype_imgurl: String? = null
        var weektype_imgurl: String? = null
        var colormatch_imgurl: String? = null
        var colormatch_color: String? = null
        /**
         * Finished and total task items of this category.
         */
        var comNum: Int = 0
        /**
         * With comNum 3 and allNum 5, three of five items are done; both counts start at 0.
         */
        var allNum: Int = 0
        /**
         * 1: the category opens the kid e-book instead of its task list.
         */
        var isbaobeile: Int = 0
        var taskList: MutableList<TaskListBean> = mutableListOf()

        class TaskListBean : Serializable {
            var learnitems_id: String? = null
            var times_id: String? = null
            var taskitems_title: String? = null
            var taskitems_tasktype: String? = null
            var modetype_imgurl: String? = null
            /**
             * "0" while the task is still to do; any other value counts as done.
             */
            var isComplete: String? = null
            /**
             * The learning log of the item; "0" while it has not been done.
             */
            var learnitemslog_id: String? = null
            var task_isallsuccess: String? = null
            var task_recordlevel: String? = null
        }
    }
}
