/*
 * Holds one video step record inside a nullable wrapper; both levels are Serializable and every
 * field starts null.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AmpVideoStepBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {

        var steps_id: String? = null
        var steps_language: String? = null
        var steps_category: String? = null
        var steps_categoryname: String? = null
        var steps_title: String? = null
        var steps_titleimgleft: String? = null
        var steps_titleimgright: String? = null
        var steps_video: String? = null
        /**
         * Width and height are strings, so using them as numbers needs parsing and a null check.
         */
        var steps_videowide: String? = null
        var steps_videohigh: String? = null
        var steps_html_url: String? = null
        /**
         * Gold values are strings as well.
         */
        var steps_goldfirstcorrect: String? = null
        var steps_goldagaincorrect: String? = null
        var steps_goldfirsterror: String? = null
        var steps_goldagainerror: String? = null

    }
}
