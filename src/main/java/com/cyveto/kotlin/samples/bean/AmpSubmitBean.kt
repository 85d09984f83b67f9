/*
 * Wraps one nullable record of three string fields, both levels Serializable.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AmpSubmitBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {

        var playclass: String? = null
        var totalPrice: String? = null
        var playprice: String? = null
    }
}
