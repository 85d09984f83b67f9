/*
 * Holds every factor as a string, so a reader must parse it into a number, as DubSetDataBean's
 * Floats need. The three groups share one shape, named by the prefix a, e or p and the suffixes k
 * to d, and any factor missing from the data stays null.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 配音评分系数: one group of factors per course kind (a: dub show, e: e-book, p: picture book).
 * k is the number of tries, a and b the high and low base scores, c and d their per-try rates.
 */
class DubSettingBean : Serializable {
    var apply_id: String? = null

    var afactor_k: String? = null
    var afactor_a: String? = null
    var afactor_b: String? = null
    var afactor_c: String? = null
    var afactor_d: String? = null

    var efactor_k: String? = null
    var efactor_a: String? = null
    var efactor_b: String? = null
    var efactor_c: String? = null
    var efactor_d: String? = null

    var pfactor_k: String? = null
    var pfactor_a: String? = null
    var pfactor_b: String? = null
    var pfactor_c: String? = null
    var pfactor_d: String? = null
}
