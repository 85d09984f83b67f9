/*
 * Serializable test paper whose list holds the branch, the role ids and, reused from
 * ChallengeSelectBean, the abilities and formula group. Every field stays null until filled.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 任务试卷: the challenge branch a test paper opens, with the ability it trains and its scoring
 * formulas (the same shapes as in ChallengeSelectBean).
 */
class TksTestPaperBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {
        var examine_branch: String? = null
        /**
         * "3": the paper is played in the ryder mode.
         */
        var testpaper_roleids: String? = null
        var abilities: ChallengeSelectBean.ListBean.AbilitiesBean? = null
        var formulaGroup: List<ChallengeSelectBean.ListBean.FormulaGroupBean>? = null
    }
}
