/*
 * Handles a picture-book response by only logging its errortip at error level under tag TAG.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdPicBookBean

internal object RvdNewDubActivityGetData2 : (HttpResultData<RvdPicBookBean>) -> Unit{
    override fun invoke(it: HttpResultData<RvdPicBookBean>) {
        Log.e("TAG", "获取信息:" + it.errortip)
    }
}
