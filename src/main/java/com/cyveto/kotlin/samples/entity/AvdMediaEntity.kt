/*
 * Carries media_id, and getMapByBean adds token, member_id and language fields.
 */
package com.cyveto.kotlin.samples.entity

class AvdMediaEntity: BaseEntity() {
    var media_id = ""
}
