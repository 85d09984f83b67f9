/*
 * Ignores the response contents and resets the stored update state in AppConstant.SP:
 * is_need_update becomes false and app_version an empty string.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import com.cyveto.kotlin.samples.bean.AppVersionBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.constant.AppConstant

object GetAppVersionResult:(HttpResultData<AppVersionBean>)->Unit{
    override fun invoke(it: HttpResultData<AppVersionBean>) {
        AppConstant.SP.put("is_need_update", false)
        AppConstant.SP.put("app_version", "")
    }

}
