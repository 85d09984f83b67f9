/*
 * Failure callback for fetching the student's coins and diamonds. It only shows errortip as a
 * toast.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.StudentMedalCoinBean
import com.cyveto.kotlin.samples.utils.ToastUtil

/**
 * 功能:获取小朋友的金币，钻石失败时提示
 * 方法:getStudentMedalCoin
 */
internal object StudentMedalCoinHandler  : (HttpResultData<StudentMedalCoinBean>) -> Unit {

 override fun invoke(result: HttpResultData<StudentMedalCoinBean>) {

  ToastUtil.show(result.errortip)


 }
}
