/*
 * Holds two non-null string fields that both start empty.
 */
package com.cyveto.kotlin.samples.entity

class ClgRecordEntity : BaseEntity() {
    var p: String = ""
    var num: String = ""
}
