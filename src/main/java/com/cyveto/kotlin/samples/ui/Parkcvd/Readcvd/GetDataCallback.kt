/*
 * Shows errortip from a books-page result as a toast; the RvdBooksPageBean payload itself is not
 * read.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdBooksPageBean
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object GetDataCallback : (HttpResultData<RvdBooksPageBean>) -> Unit {
    override fun invoke(it: HttpResultData<RvdBooksPageBean>) {
        ToastUtil.show(it.errortip)
    }
}
