/*
 * Carries one times id as a non-null string that starts empty.
 */
package com.cyveto.kotlin.samples.entity

class TksCateEntity: BaseEntity() {
    var times_id:String = ""// 次数id
}
