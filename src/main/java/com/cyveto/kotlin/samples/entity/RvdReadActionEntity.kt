/*
 * Carries five non-null string fields, all starting empty, that link a quiz item to a times id, a
 * plate type and a plate id.
 */
package com.cyveto.kotlin.samples.entity

class RvdReadActionEntity:BaseEntity() {
    var exertest_id:String = ""// 测验题id
    var readStr:String = ""
    var times_id:String = ""// 次数id
    var type:String = ""// 板块类型
    var plate_id:String = ""// 板块id
}
