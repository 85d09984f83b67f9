/*
 * Holds a nullable list of name and imgurl entries; each element is Serializable.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AvatarListBean : Serializable {

    var list: List<ListBean>? = null

    class ListBean : Serializable {

        var name: String? = null
        var imgurl: String? = null
    }
}
