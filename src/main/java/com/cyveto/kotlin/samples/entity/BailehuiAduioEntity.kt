package com.cyveto.kotlin.samples.entity

/**
 * Audio query fields, where unit_id is nullable and the others default to empty strings.
 */
class BailehuiAduioEntity: BaseEntity() {
    var times_id = ""
    var class_mode = ""
    var p = "" //第几页
    var num = "" //每页显示个数
    var r_class_id = ""
    var unit_id: String? = ""
}
