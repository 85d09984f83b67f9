/*
 * Serializable holder in which list is a real List of ListBean entries, unlike the sibling beans
 * where it wraps one object. Each entry has nullable string fields plus steps_key and isComplete
 * integers that default to 0.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AmpMapStepsBean : Serializable {

    var list: List<ListBean>? = null

    class ListBean : Serializable {

        var steps_id: String? = null
        var steps_category: String? = null
        var steps_categoryname: String? = null
        var steps_title: String? = null
        var steps_run: String? = null
        var games_id: String? = null
        var games_url: String? = null
        var steps_remark: String? = null
        var steps_isenabled: String? = null
        var steps_key: Int = 0
        var isComplete: Int = 0
    }
}
