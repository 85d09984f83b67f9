/*
 * Serializable holder for one nullable string field, null until it is assigned.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ActivateInfoBean : Serializable {
    var list: String? = null
}
