/*
 * Holds a course record with a mutable list of map entries, all Serializable and nullable until
 * filled.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AmpTextbookBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {

        var course_cnname: String? = null
        var course_isstandby: String? = null
        var course_branch: String? = null
        /**
         * A MutableList, so callers can add or remove entries in place.
         */
        var mapsList: MutableList<MapsListBean>? = null

        class MapsListBean : Serializable {

            var textbook_mapcoverimg: String? = null
            var maps_id: String? = null
            var maps_title: String? = null
            var maps_coverimg: String? = null
            var last_steps_id: String? = null
            /**
             * Step counts are strings; comparing them needs parsing first.
             */
            var comStepNum: String? = null
            var allStepNum: String? = null
            var maps_class: String? = null
        }
    }
}
