/*
 * Holds audiorecords_id as a nullable string that starts empty, not null.
 */
package com.cyveto.kotlin.samples.entity

class DubShowAudioTypeEntity : BaseEntity() {
    var audiorecords_id: String? = ""
}
