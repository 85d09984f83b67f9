/*
 * Carries five mutable string fields, all non-null and starting empty, so any field left unset
 * stays an empty string.
 */
package com.cyveto.kotlin.samples.entity

/**
 * 绘本馆
 */
class LbrReadLogEntity: BaseEntity() {
    var class_id:String = ""
    var log_class:String = ""
    var log_operatetime:String = ""
    var readbooks_id:String = ""
    var log_iscomplete:String = ""
}
