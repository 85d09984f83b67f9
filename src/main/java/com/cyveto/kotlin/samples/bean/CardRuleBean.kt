/*
 * Serializable wrapper for one nullable string that starts empty rather than null.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class CardRuleBean : Serializable {
    var content: String? = ""
}
