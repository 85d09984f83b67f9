/*
 * Carries maps_id as a request parameter, merged with BaseEntity's session fields.
 */
package com.cyveto.kotlin.samples.entity

class AmpMapEntity: BaseEntity() {
    var maps_id = ""
}
