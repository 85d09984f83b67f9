/*
 * Holds works split into today and history lists, both typed as TodayBean, under one list object;
 * all classes implement Serializable.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdMyWorksBean : Serializable {


    var list: ListBean? = null

    class ListBean : Serializable {
        /**
         * Both lists are mutable but start null, so callers must create them before adding
         * entries. Every TodayBean field, including work_score and work_type, is a nullable
         * String.
         */
        var today: MutableList<TodayBean>? = null
        var history: MutableList<TodayBean>? = null

        class TodayBean : Serializable {
            var dateTime: String? = null
            var work_id: String? = null
            var plate_id: String? = null
            var times_id: String? = null
            var picbooks_id: String? = null
            var work_thumbs: String? = null
            var work_createtime: String? = null
            var work_score: String? = null
            var picbooks_imgurl: String? = null
            var createDate: String? = null
            var picbooks_title: String? = null
            var times_name: String? = null
            var work_audio: String? = null
            var work_type: String? = null
        }
    }
}
