/*
 * Serializable step record in which the outer list field wraps a single ListBean object rather
 * than a collection. That object carries nullable string fields plus a list of OptionBean entries.
 * Every field starts as null, so readers must null-check before use.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AmpChoiceStepsBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {

        var steps_id: String? = null
        var steps_language: String? = null
        var steps_category: String? = null
        var steps_categoryname: String? = null
        var steps_title: String? = null
        var steps_sound: String? = null
        var steps_titleimgleft: String? = null
        var steps_titleimgright: String? = null
        var steps_goldfirstcorrect: String? = null
        var steps_goldagaincorrect: String? = null
        var steps_goldfirsterror: String? = null
        var steps_goldagainerror: String? = null
        var audio_true_url: String? = null
        var audio_false_url: String? = null


        var steps_answer: String? = null
        var option: List<OptionBean>? = null

        /**
         * Nested beans must also be Serializable, since serializing a ListBean walks into its
         * option list and a non-serializable element there would throw NotSerializableException.
         */
        class OptionBean : Serializable {

            var medias_optionimg: String? = null
            var medias_optionname: String? = null
        }
    }
}
