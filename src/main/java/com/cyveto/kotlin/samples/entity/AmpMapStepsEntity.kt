/*
 * Carries steps_id as a request parameter alongside BaseEntity's stored session values.
 */
package com.cyveto.kotlin.samples.entity

class AmpMapStepsEntity: BaseEntity() {
    var steps_id = ""
}
