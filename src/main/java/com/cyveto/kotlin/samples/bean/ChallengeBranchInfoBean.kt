/*
 * Serializable wrapper around one nested ListBean of two strings; every field starts null.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ChallengeBranchInfoBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {
        var examine_branch: String? = null
        var examine_name: String? = null
    }
}
