/*
 * Pairs one card entry, reusing MedalCardListBean.ListBean, with a count kept as a string.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class MedalCardDetailBean :Serializable{
    var card: MedalCardListBean.ListBean? = null
    var num: String? = "0" // 锁定该卡片已收集数量
}
