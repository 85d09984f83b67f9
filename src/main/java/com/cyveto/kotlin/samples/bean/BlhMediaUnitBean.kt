/*
 * Holds the units of a class, each with its class id, sort position, unit id and name as strings.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class BlhMediaUnitBean : Serializable {

    var list: List<ListBean>? = null

    class ListBean : Serializable {
        var class_id: String? = null
        var unit_sort: String? = null
        var unit_id: String? = null
        var unit_name: String? = null
    }
}
