/*
 * Wraps a nullable, mutable list of ClgTaskTopNumBean items.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ClgTaskTitleBean : Serializable {

    var list: MutableList<ClgTaskTopNumBean>? = null
}
