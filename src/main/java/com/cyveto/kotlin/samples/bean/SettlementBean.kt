/*
 * Wraps one serializable ListBean of nullable settlement fields; playclass is an Int, the rest are
 * strings.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class SettlementBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {
        var playprice: String? = null
        var playclass: Int? = null
        var totalPrice: String? = null
        var score: String? = null
    }
}
