/*
 * Serializable wrapper around a list of nested ListBean entries, each holding eight nullable
 * textbook_ strings that start null.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ChallengeHomeBean : Serializable {

    /**
     * Stays null, not empty, until assigned, so readers must check for null.
     */
    var list: List<ListBean>? = null

    /**
     * Every field is a String, including textbook_id, whose sample value in the comment below is
     * numeric.
     */
    class ListBean : Serializable {
        /**
         * textbook_id : 1
         * textbook_cnname : 北京
         * textbook_showname : 北境
         * textbook_enname : NJ
         * textbook_language : other
         * textbook_coverminimg : null
         * textbook_covermaximg : null
         * textbook_mapcoverimg : null
         */

        var textbook_id: String? = null
        var textbook_cnname: String? = null
        var textbook_showname: String? = null
        var textbook_enname: String? = null
        var textbook_language: String? = null
        var textbook_coverminimg: String? = null
        var textbook_covermaximg: String? = null
        var textbook_mapcoverimg: String? = null
    }
}
