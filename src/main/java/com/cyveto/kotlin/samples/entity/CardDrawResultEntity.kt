/*
 * Draw result fields for pool, group, num and type, plus the session parameters.
 */
package com.cyveto.kotlin.samples.entity

class CardDrawResultEntity : BaseEntity() {
    var extractpool_id = ""
    var flashcardgroup_id = ""
    var num = ""
    var type = ""
}
