/*
 * getMapByBean keeps a non-empty class_id but always overwrites member_id with the stored value.
 */
package com.cyveto.kotlin.samples.entity

class BlhWeekListEntity: BaseEntity() {
    var child_id = ""
    var class_id = ""
    var member_id = ""
}
