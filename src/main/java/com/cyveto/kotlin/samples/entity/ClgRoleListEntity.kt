/*
 * Holds one nullable string that stays null until set, so an unset value differs from an empty
 * one.
 */
package com.cyveto.kotlin.samples.entity

class ClgRoleListEntity : BaseEntity() {
    var isWrongNum: String? = null//是否加载错题数量
}
