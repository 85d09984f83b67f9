/*
 * Stateless callback that ignores the version-check result and resets the stored flags:
 * is_need_update becomes false and app_version becomes an empty string.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import com.cyveto.kotlin.samples.bean.AppVersionBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.constant.AppConstant

internal object ClearUpdateFlagLambda : Function1<HttpResultData<AppVersionBean>, Unit> {
    override fun invoke(it: HttpResultData<AppVersionBean>) {
        AppConstant.SP.put("is_need_update", false)
        AppConstant.SP.put("app_version", "");
    }
}
