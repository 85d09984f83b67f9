/*
 * Holds a nullable type string whose default is "0" rather than null.
 */
package com.cyveto.kotlin.samples.entity

class FlashCardGroupEntity : BaseEntity() {
    var type: String? = "0"//闪卡类型
}
