/*
 * Carries flashcardgroup_id, which getMapByBean merges with token and language fields.
 */
package com.cyveto.kotlin.samples.entity

class CardExtractpoolEntity : BaseEntity() {
    var flashcardgroup_id = ""
}
