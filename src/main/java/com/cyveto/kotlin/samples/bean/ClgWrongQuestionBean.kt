/*
 * Its one entry reuses TksTestPaperBean.ListBean, so the entry is read like a test paper; it stays
 * null until filled.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 挑战卷 错题本: the branch of the wrong questions, in the same shape as a task's test paper
 * (branch, ability and scoring formulas).
 */
class ClgWrongQuestionBean : Serializable {

    var list: TksTestPaperBean.ListBean? = null
}
