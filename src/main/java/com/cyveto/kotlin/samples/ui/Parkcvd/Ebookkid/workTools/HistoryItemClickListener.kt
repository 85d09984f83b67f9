/*
 * Callback through which the works adapters report a chosen work and its type.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools

import com.cyveto.kotlin.samples.bean.EbookWorksInfoBean

interface HistoryItemClickListener {
    /**
     * 选中作品
     */
    fun historyWorks(bean: EbookWorksInfoBean.ListBean.InfoBean, type: Int)
}
