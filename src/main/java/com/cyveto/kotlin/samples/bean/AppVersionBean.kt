/*
 * Wraps one version record whose string fields default to empty rather than null, so unset values
 * read as "".
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AppVersionBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {

        var edition_number: String = ""
        var edition_url: String = ""
        var edition_ismust: String = ""
        var edition_explain: String = ""
        var ismustid: String = ""
    }
}
