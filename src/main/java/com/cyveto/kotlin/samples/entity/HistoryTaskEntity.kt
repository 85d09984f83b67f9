/*
 * Holds a nullable class_id that starts as an empty string.
 */
package com.cyveto.kotlin.samples.entity

class HistoryTaskEntity : BaseEntity() {
    var class_id: String? = ""
}
