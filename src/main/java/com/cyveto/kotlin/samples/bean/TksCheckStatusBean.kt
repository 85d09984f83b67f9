/*
 * Serializable status of a task item or map step, kept in list, which stays null until filled.
 * status is an Int, while log_issucceed is compared as a string.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 任务项 / 地图步骤完成状态
 */
class TksCheckStatusBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {
        /**
         * 1: the task item is finished; anything else: not yet.
         */
        var status: Int = 0
        /**
         * The step's latest log, and whether that attempt passed ("1").
         */
        var log_id: String? = null
        var log_issucceed: String? = null
    }
}
