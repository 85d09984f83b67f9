/*
 * Serializable week status kept in list, which is null until filled. Both flags are Ints that
 * start at 0 (not done), and medal_mainimg starts null, so test it for null as well as for empty.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 学生端 一周任务的完成状态
 */
class WeekTaskStatusBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {
        /**
         * 1: every task of the week is done.
         */
        var isallsuccess: Int = 0
        /**
         * 1: the week's tasks are done, so the start button gives way to the park animation.
         */
        var issnowuccess: Int = 0
        /**
         * The medal earned for the week; empty when there is none.
         */
        var medal_mainimg: String? = null
    }
}
