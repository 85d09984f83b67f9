/*
 * History query with p, num and class_mode, plus the stored session parameters.
 */
package com.cyveto.kotlin.samples.entity

class BlhHistoryEntity: BaseEntity() {
    var p = ""
    var num = ""
    var class_mode = ""
}
