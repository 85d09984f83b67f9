/*
 * Handles a book-info response by logging its errortip at error level under tag TAG and doing
 * nothing else.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdNewBookInfoBean

internal object RvdNewDubActivityGetData4 : (HttpResultData<RvdNewBookInfoBean>) -> Unit{
    override fun invoke(it: HttpResultData<RvdNewBookInfoBean>) {
        Log.e("TAG", "获取信息:" + it.errortip)
    }
}
