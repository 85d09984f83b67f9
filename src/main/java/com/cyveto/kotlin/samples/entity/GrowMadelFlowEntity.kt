/*
 * Holds a nullable medal_id that stays null until a caller assigns it.
 */
package com.cyveto.kotlin.samples.entity

class GrowMadelFlowEntity : BaseEntity() {
    var medal_id: String? = null
}
