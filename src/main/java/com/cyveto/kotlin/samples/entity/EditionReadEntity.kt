/*
 * Holds edition_id as a non-null string that stays empty until assigned.
 */
package com.cyveto.kotlin.samples.entity

class EditionReadEntity : BaseEntity() {
    var edition_id: String = ""
}
