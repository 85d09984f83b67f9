/*
 * Serializable pair: a CardInfoBean list that starts empty, and an info entry that starts null.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class CardResultListBean:Serializable {
    var list:List<CardInfoBean> = ArrayList<CardInfoBean>()
    var info:CardExtractpoolBean.ListBean? = null
}
