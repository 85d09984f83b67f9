/*
 * Card draw info query by extractpool_id and flashcardgroup_id, sent through getParam.
 */
package com.cyveto.kotlin.samples.entity

class CardDrawInfoEntity : BaseEntity() {
    var extractpool_id = ""
    var flashcardgroup_id = ""
}
