/*
 * Holds a step record and its media list as nested classes, each Serializable since Java
 * serialization fails on any reachable non-serializable object; new nested types must follow.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AmpRoleplayStepsBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {

        var steps_id: String? = null
        var steps_language: String? = null
        var steps_category: String? = null
        var steps_categoryname: String? = null
        var steps_title: String? = null
        var steps_titleimgleft: String? = null
        var steps_titleimgright: String? = null
        var steps_choosetitle: String? = null
        /**
         * Gold values are strings, so arithmetic on them needs parsing and a null check.
         */
        var steps_goldfirstcorrect: String? = null
        var steps_goldagaincorrect: String? = null
        var steps_goldfirsterror: String? = null
        var steps_goldagainerror: String? = null
        var medias: List<MediasBean>? = null

        class MediasBean : Serializable {

            /**
             * A non-null Int, so an unset key reads 0, not null.
             */
            var medias_key: Int = 0
            var medias_id: String? = null
            var medias_title: String? = null
            var medias_smallimg: String? = null
            var medias_bigimg: String? = null
            var medias_audio: String? = null
        }
    }
}
