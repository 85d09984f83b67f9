/*
 * Serializable flat model of one work entry: its id, type, score and creation time, with related
 * audiorecords, textbook, cover and resource fields. DubShowMyWorkListBean groups these entries
 * into before and today lists.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class DubShowWorkBean : Serializable {
    var work_id: String? = null
    var times_name: String? = null
    var work_type: String? = null
    var work_score: String? = null
    var textbookcate_name: String? = null
    var work_createtime: String? = null
    var covering_url: String? = null
    /**
     * Both rank1 and resource_starttime are typed Any?, so their runtime type must be checked
     * before use.
     */
    var rank1: Any? = null
    var resource_imgurl: String? = null
    var resource_audiourl: String? = null
    var resource_starttime: Any? = null
    var audiorecords_id: String? = null
    var textbook_cnname: String? = null
    var audiorecords_name: String? = null
}
