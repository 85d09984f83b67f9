/*
 * audio starts null, the other three strings start empty, and learnitems_id is the only non-null
 * one.
 */
package com.cyveto.kotlin.samples.entity

class DunShowSubmitAudioEntity : BaseEntity() {
    var audio: String? = null
    var audiorecords_id: String? = ""//音频id
    var work_type: String? = ""
    var learnitems_id: String = ""
}
