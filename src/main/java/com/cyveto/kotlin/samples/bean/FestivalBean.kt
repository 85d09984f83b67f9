/*
 * Models festival tasks grouped by day: each ListBean holds a day offset, a day label, a thumbnail
 * and its TaskListBean tasks, and every level is Serializable.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class FestivalBean : Serializable {

    var list: List<ListBean>? = null

    class ListBean : Serializable {
        /**
         * dif : 4
         * dayRange : 第5天
         */

        var dif: Int = 0
        var dayRange: String? = null
        var ftvtask_thumbnailurl: String? = null
        var taskList: List<TaskListBean>? = null

        class TaskListBean : Serializable {
            /**
             * item_title : 拍摄一张多功能教室的照片，微信朋友圈转发
             * ftvtask_endday : 2018-12-15 12:00:00
             * item_id : 3
             * isComplete : 0
             * item_content : 创意环创，VR科技
             * ftvtask_startday : 2018-12-15 10:43:38
             * ftvtask_branch : HCFT-DAY
             * ftvtask_id : 3
             * ftvtask_mainjson :
             * steps_id : 4
             * log_id : 5
             */

            var item_title: String? = null
            var ftvtask_endday: String? = null
            var item_resourceurl: String? = null
            var item_id: String? = null
            /**
             * Completion flag kept as a String, as in the sample value 0, so it must be compared
             * as text.
             */
            var isComplete: String? = null
            var item_content: String? = null
            var ftvtask_startday: String? = null
            var ftvtask_branch: String? = null
            var ftvtask_id: String? = null
            var ftvtask_mainjson: String? = null
            var steps_id: String? = null
            var log_id: String? = null
            /**
             * Same name as the day-level thumbnail field, but the two hold separate values.
             */
            var ftvtask_thumbnailurl: String? = null
        }
    }
}
