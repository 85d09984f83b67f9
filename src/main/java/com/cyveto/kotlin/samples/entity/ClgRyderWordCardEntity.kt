/*
 * Holds nullable textbook and unit ids, both null until assigned.
 */
package com.cyveto.kotlin.samples.entity

class ClgRyderWordCardEntity : BaseEntity() {
    var textbook_id: String? = null
    var unit_id: String? = null
}
