/*
 * One row of the works list: a date heading or that date's works, chosen by currentViewType.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools

import com.cyveto.kotlin.samples.bean.EbookWorksInfoBean

class WorksBean {
    companion object{
        const val view_type_1 = 0x01000001
        const val view_type_2 = 0x01000002
    }
    var currentViewType = 0

    var date: String? = null
    var info: MutableList<EbookWorksInfoBean.ListBean.InfoBean>? = null
}
