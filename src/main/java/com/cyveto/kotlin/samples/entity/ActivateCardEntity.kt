/*
 * Request fields for activating a card, sent through BaseEntity.getMapByBean.
 */
package com.cyveto.kotlin.samples.entity

class ActivateCardEntity: BaseEntity() {
    var carditem_branch = ""
    var s_class_id = ""
}
