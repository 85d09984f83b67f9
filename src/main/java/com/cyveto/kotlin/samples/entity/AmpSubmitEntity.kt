/*
 * Submission fields, where getMapByBean also copies mClass into a "class" parameter.
 */
package com.cyveto.kotlin.samples.entity

class AmpSubmitEntity: BaseEntity() {
    var operatetime = ""
    var mClass = ""
    var issucceed = ""
    var steps_id = ""
    var learnitems_id = ""
}
