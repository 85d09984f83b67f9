/*
 * Holds flashcard_id as a non-null string that starts empty.
 */
package com.cyveto.kotlin.samples.entity

class FlashCardDetailEntity : BaseEntity() {
    var flashcard_id: String = ""
}
