/*
 * Holds a single non-null string, isNeedTimesInfo, which stays empty until set.
 */
package com.cyveto.kotlin.samples.entity

class ClassListEntity : BaseEntity() {
    var isNeedTimesInfo: String = ""
}
