/*
 * Holds the result of a challenge for the score screen. The outer object wraps one ListBean, which
 * lists unit words, wrong answers, and score and price values.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 得分界面
 */
class ChallengeScoreBean : Serializable {
    /**
     * list : {"UnitWords":[]}
     */
    var list: ListBean? = null

    class ListBean : Serializable {
        var UnitWords: List<UnitWordsBean>? = null

        /**
         * wrong_ids holds bare IDs, while each entry of wrong_idArray pairs an ID with its
         * category_id.
         */
        var wrong_ids: List<String>? = null

        var wrong_idArray: List<WrongBean>? = null

        /**
         * Score, price and type values are kept as text and start as "" rather than null, so they
         * must be parsed before use as numbers; in the sample examine_playprice is 7200.
         */
        var examine_type: String? = ""

        var examine_playprice: String? = ""

        var totalPrice: String? = ""

        /**
         * examine_score : null
         * classcode_way : 100
         * examine_type : 20
         * examine_playprice : 7200
         */
        var examine_score: String? = ""

        var classcode_way: String? = ""

        class WrongBean : Serializable {
            var question_id: String? = ""
            var category_id: String? = ""
        }

        class UnitWordsBean : Serializable {
            var words_id: String? = ""
            var words_name: String? = ""
            var words_imgurl: String? = ""
            var words_audiourl: String? = ""
            var words_sort: String? = ""
            var words_notes: String? = ""
        }
    }
}
