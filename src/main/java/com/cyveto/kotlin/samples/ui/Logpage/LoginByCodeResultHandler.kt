/*
 * Result handler for code login: whatever the result holds, it shows the result's errortip as a
 * toast and checks nothing else.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import com.cyveto.kotlin.samples.bean.AccountLoginBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

/**
 * @Description: 验证码登录失败时提示错误信息
 */
internal object LoginByCodeResultHandler:(HttpResultData<AccountLoginBean>) -> Unit {
    override   fun invoke(result: HttpResultData<AccountLoginBean>) {
        ToastUtil.show(result.errortip)
    }
}
