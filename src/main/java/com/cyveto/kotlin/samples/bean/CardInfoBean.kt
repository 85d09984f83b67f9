/*
 * Serializable, mutable holder of string fields; every field starts empty, and only ishave may
 * also hold null.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class CardInfoBean : Serializable {
    var flashcard_id = ""
    var flashcard_cnname = ""
    var flashcard_type = ""
    var flashcard_frontimg = ""
    var flashcard_backimg = ""
    var flashcard_cnnameaudio = ""
    var flashcard_specialname = ""
    var flashcard_specialaudio = ""
    var status =""
    var ishave: String? =""
}
