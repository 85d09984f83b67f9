/*
 * Models version notices: field holds one ListBean and list holds several, each a set of edition
 * strings.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class HmpNoticeBean : Serializable {

    var field: ListBean? = null
    var list: List<ListBean>? = null

    class ListBean : Serializable {
        /**
         * edition_id : 3
         * edition_class : 共享版
         * edition_name : 你的海贼王
         * edition_type : android  共享版
         * edition_number : 1.0.0
         * edition_ismust : 0
         * edition_isstrength : 1
         * edition_explain : 当前版本比原版本更新
         * edition_author :
         * isread : 0
         */

        var edition_id: String = ""
        var edition_class: String = ""
        var edition_name: String = ""
        var edition_type: String = ""
        var edition_number: String = ""
        /**
         * Not shown in the sample payload; stays empty unless assigned.
         */
        var edition_url: String = ""
        var edition_ismust: String = ""
        var edition_isstrength: String = ""
        var edition_explain: String = ""
        var edition_author: String = ""
        var isread: String = ""//标志是否已读过

    }
}
