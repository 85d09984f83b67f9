/*
 * Serializable wrapper whose list field holds one nested object with a nullable isopen string.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AcvBlhCourseTimesisopenBean : Serializable {
    var list: ListBean? = null

    class ListBean : Serializable {
        var isopen: String? = null
    }
}
