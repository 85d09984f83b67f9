/*
 * Holds the card extraction pools and a coin count; each pool carries its rule id, limit, name,
 * sort, start and end dates and five gold fields, all as strings.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class CardExtractpoolBean : Serializable {
    var list: List<ListBean>? = null
    var coin: String? = "0"

    class ListBean : Serializable {
        /**
         * Every field starts non-null: cardrule_limit, num and coin at "0", the rest empty.
         */
        var cardrule_id: String = ""
        var extractpool_id: String = ""
        var cardrule_limit: String = "0"
        var extractpool_cnname: String = ""
        var extractpool_sort: String = ""
        var extractpool_startdate: String = ""
        var extractpool_enddate: String = ""
        var cardrule_issupporttask: String = ""
        var cardrule_pergold: String = ""
        var cardrule_secondgold: String = ""
        var cardrule_thirdgold: String = ""
        var cardrule_fourthgold: String = ""
        var cardrule_fifthhgold: String = ""
        var date: String = ""
        var freenum: String = ""
        var num: String = "0"
        var coin: String = "0"
    }
}
