/*
 * Serializable step record wrapping one ListBean whose nullable string fields sit beside a list of
 * MediasBean entries. Each media entry bundles audio, a small and a big image, text, an id and an
 * integer key that defaults to 0.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AmpPointpicStepsBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {

        var steps_id: String? = null
        var steps_language: String? = null
        var steps_category: String? = null
        var steps_categoryname: String? = null
        var steps_title: String? = null
        var steps_titleimgleft: String? = null
        var steps_titleimgright: String? = null
        var steps_goldfirstcorrect: String? = null
        var steps_goldagaincorrect: String? = null
        var steps_goldfirsterror: String? = null
        var steps_goldagainerror: String? = null
        var medias: List<MediasBean>? = null

        class MediasBean : Serializable {

            var medias_audio: String? = null
            var medias_smallimg: String? = null
            var medias_bigimg: String? = null
            var medias_text: String? = null
            var medias_id: String? = null
            var medias_key: Int = 0

            /**
             * Prints only medias_key, for example MediasBean(medias_key=3), so logging an entry
             * leaves out its image, audio and text fields.
             */
            override fun toString(): String {
                return "MediasBean(medias_key=$medias_key)"
            }
        }
    }
}
