/*
 * Holds a three-level score result. The top level carries the overall score, settings and lines.
 * Each LinesBean carries its own scores, begin/end timing and words, and each WordsBean carries
 * per-word timing, phonetic, score and volume. The companion parse builds the whole tree from a
 * JSON string in one call.
 */
package com.cyveto.kotlin.samples.bean

import com.google.gson.Gson
import java.io.Serializable

class DubShowVoiceBean : Serializable {
    /**
     * Gson creates the object through its no-argument constructor, so any key missing from the
     * JSON keeps these defaults of 0, 0f, 0.0 or null.
     */
    var score = 0f
    var repeat = 0
    var pointSystem = 0
    var evalType: String? = null
    var standardScore = 0
    var speeding = 0
    var version: String? = null
    var precision = 0.0
    var voiceSpeed = 0.0
    var lines: MutableList<LinesBean>? = null

    class LinesBean : Serializable {
        var score = 0f
        var begin = 0f
        var sample: String? = null
        var integrity = 0.0
        var fluency = 0.0
        var pronunciation = 0.0
        var usertext: String? = null
        var voiceSpeed = 0.0
        var businessLevel: String? = null
        var end = 0f
        var speeding = 0
        var standardScore = 0.0
        var words: MutableList<WordsBean>? = null

        class WordsBean : Serializable {
            var begin = 0f
            var end = 0f
            var phonetic: String? = null
            var score = 0f
            var text: String? = null
            var sensegroup = 0
            var stressOfWord = 0
            var type = 0
            var volume = 0f
        }
    }

    companion object {
        /**
         * Gson matches JSON keys to these property names by reflection, so renaming a property
         * stops it from being filled. A new Gson instance is made on every call.
         */
        fun parse(jsonStr: String?): DubShowVoiceBean {
            return Gson().fromJson(jsonStr, DubShowVoiceBean::class.java)
        }
    }
}
