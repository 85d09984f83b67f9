/*
 * Holds a serializable list of name and parameter pairs, both nullable.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class LbrAgeBean  : Serializable{

    var list: List<ListBean>? = null

    class ListBean: Serializable {
        var list_name: String? = null
        var list_parameter: String? = null
    }
}
