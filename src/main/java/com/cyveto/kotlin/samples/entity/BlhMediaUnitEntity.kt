/*
 * A single nullable r_class_id field, turned into a request parameter by getParam.
 */
package com.cyveto.kotlin.samples.entity

class BlhMediaUnitEntity: BaseEntity() {
    var r_class_id: String? = null
}
