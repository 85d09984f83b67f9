/*
 * Holds nine nullable strings that start null, plus textbooksuit_nature preset to "sch". It
 * matches EbookKidFlowEntity except that it has no textbookcate_id.
 */
package com.cyveto.kotlin.samples.entity

class EbookSchFlowEntity : BaseEntity() {

    var audio: String? = null
    var function_id: String? = null
    var steps_id: String? = null
    var textbook_id: String? = null
    var times_id: String? = null
    var type: String? = null
    var work_audiotime: String? = null
    var work_id: String? = null
    var workpages_audio: String? = null
    var textbooksuit_nature: String = "sch"
}
