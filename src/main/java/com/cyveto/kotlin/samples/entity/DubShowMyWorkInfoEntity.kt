/*
 * Holds a nullable work_id that stays null until a caller sets it.
 */
package com.cyveto.kotlin.samples.entity

class DubShowMyWorkInfoEntity : BaseEntity() {
    var work_id: String? = null
}
