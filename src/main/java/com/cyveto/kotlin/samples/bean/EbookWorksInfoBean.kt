/*
 * Models works grouped by date: the outer list holds ListBean groups, each with a date string and
 * a mutable list of InfoBean entries that each describe one work.
 */
package com.cyveto.kotlin.samples.bean

class EbookWorksInfoBean {

    var list: List<ListBean>? = null

    class ListBean {
        var date: String? = null

        /**
         * Typed MutableList, so callers can add or remove entries in place; null when nothing was
         * set.
         */
        var info: MutableList<InfoBean>? = null

        class InfoBean {
            /**
             * dateTime : 2018-11-20
             * function_id : 5
             * steps_id : 1
             * textbook_id : 0
             * textbook_name : 例行打卡
             * textbookcate_name : 绘本
             * week_id : 1
             * week_name : 第1周
             * work_createtime : 2018-11-20 15:22:21
             * work_id : 176
             * work_score : 0
             * work_type : 例行打卡
             */
            var category_img: String? = null
            var dateTime: String? = null
            var textbook_id: String? = null
            var textbook_name: String? = null
            var work_type: String? = null
            var textbookcate_name: String? = null
            var work_createtime: String? = null
            var work_id: String? = null
            var work_thumbs: String? = null
            var week_id: String? = null
            var function_id: String? = null
            var steps_id: String? = null
            var week_name: String? = null
            /**
             * Only numeric field here; every id, date and name above is a String, even where the
             * sample shows a number.
             */
            var work_score: Int? = null
        }


    }


}
