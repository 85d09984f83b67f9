/*
 * Serializable model whose single ListBean splits DubShowWorkBean entries into two nullable lists,
 * before and today.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class DubShowMyWorkListBean : Serializable {
    var list: ListBean? = null
        get() = field

    class ListBean : Serializable {
        var before: List<DubShowWorkBean>? = null
            get() = field

        var today: List<DubShowWorkBean>? = null
            get() = field

    }

}
