/*
 * Serializable step record in which the outer list field wraps one ListBean object. Every field in
 * it is a nullable string that starts as null. It has no option list and no audio fields, unlike
 * the choice step bean.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AmpGameStepsBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {

        var steps_id: String? = null
        var steps_language: String? = null
        var steps_category: String? = null
        var steps_categoryname: String? = null
        var steps_title: String? = null
        var steps_outurl: String? = null
        var steps_titleimgleft: String? = null
        var steps_titleimgright: String? = null
        var steps_goldfirstcorrect: String? = null
        var steps_goldagaincorrect: String? = null
        var steps_goldfirsterror: String? = null
        var steps_goldagainerror: String? = null
    }
}
