/*
 * Carries one learnitems_id as a non-null string that starts empty.
 */
package com.cyveto.kotlin.samples.entity

class TksCheckStatusEntity: BaseEntity() {
    var learnitems_id:String = ""// id
}
