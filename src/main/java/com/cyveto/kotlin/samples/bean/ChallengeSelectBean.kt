/*
 * Holds the configuration read before a challenge: one ListBean that bundles units, unit groups,
 * abilities, per-kind weights and scoring formula groups. Every list starts null, so each must be
 * checked before iterating. Every nested class implements Serializable, so the whole tree can pass
 * through Java serialization without a NotSerializableException.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 挑战配置
 *
 */
class ChallengeSelectBean : Serializable {
    /**
     * list : {"basicData":{},"units":[{"unit_id":"11","unit_name":"Myself","unit_img":""}],"groupUnits":[{"unitgroup_id":"101","unitgroup_name":"一些蔬菜","unitgroup_epithet":"<span class='tt'>26</span>个单词"}],"abilities":[{"ability_id":"001","ability_name":"a"}]}
     */
    var list: ListBean? = null

    class ListBean : Serializable {
        var formulaGroup: List<FormulaGroupBean>? = null
        var kidRole: List<KidRoleBean>? = null
        var basicData: BasicDataBean? = null
        /**
         * unit_id : 11
         * unit_name : Myself
         * unit_img :
         */
        var units: List<UnitsBean>? = null
        /**
         * unitgroup_id : 101
         * unitgroup_name : 一些蔬菜
         * unitgroup_epithet : <span class='tt'>26</span>个单词
         */
        var groupUnits: List<GroupUnitsBean>? = null
        /**
         * ability_id : 001
         * ability_name : a
         */
        var abilities: List<AbilitiesBean>? = null

        /**
         * Has no fields, so a basicData object carries nothing beyond whether it is present.
         */
        class BasicDataBean : Serializable

        /**
         * Its four list_ values are text even where the sample shows numbers, so a weight of 55 is
         * held as "55" and must be parsed before use as a number.
         */
        class KidRoleBean : Serializable {
            /**
             * list_name : 错音
             * list_number : 45
             * list_parameter : 23
             * list_weight : 55
             */
            var list_name: String? = null
            var list_number: String? = null
            var list_parameter: String? = null
            var list_weight: String? = null

            /**
             * The only Int here, it starts at 0 and is not among the sample keys above.
             */
            var WrongNum: Int? = 0
        }

        class UnitsBean : Serializable {
            var unit_id: String? = null
            var unit_name: String? = null
            var unit_img: String? = null
        }

        class GroupUnitsBean : Serializable {
            var unitgroup_id: String? = null
            var unitgroup_name: String? = null
            /**
             * The sample value is an HTML fragment with a span around the count, so shown as plain
             * text it would include the tags.
             */
            var unitgroup_epithet: String? = null
        }

        /**
         * Every field starts as "" rather than null, while the sample for abilities lists only
         * ability_id and ability_name.
         */
        class AbilitiesBean : Serializable {
            var ability_schoolname: String? = ""
            var ability_schoolminimg: String? = ""
            var ability_schoolmaximg: String? = ""
            var ability_kidname: String? = ""
            var ability_kidminimg: String? = ""
            var ability_kidmaximg: String? = ""
            var victorynum: String? = ""
            var ability_img: String? = ""


            var ability_id: String? = ""
            var ability_name: String? = ""
        }

        /**
         * Holds one scoring formula: algorithm and name as text, and the rest as Int values that
         * start at 0; nothing here combines them.
         */
        class FormulaGroupBean : Serializable {
            var algorithm: String? = null
            var name: String? = null
            var Coefficient: Int? = 0
            var BaseScore: Int? = 0
            var RatedAnswerTime: Int? = 0
            var RatedAnswerTimeScore: Int? = 0
            var AISecondAnswer: Int? = 0
            var AIUnSecondAnswerMin: Int? = 0
            var AIUnSecondAnswerMax: Int? = 0
            var AISecondAnswerRate: Int? = 0
            var AICorrectRate: Int? = 0
            var AIErrorRate: Int? = 0
        }
    }
}
