/*
 * Holds one nullable string, audiorecords_class, which starts empty rather than null.
 */
package com.cyveto.kotlin.samples.entity

class ClassIdEntity : BaseEntity() {
    var audiorecords_class: String? = ""
}
