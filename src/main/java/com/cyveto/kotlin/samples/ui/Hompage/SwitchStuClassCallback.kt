/*
 * Takes an HttpResultData response; the empty invoke body leaves everything unchanged.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import com.cyveto.kotlin.samples.bean.HttpResultData

object SwitchStuClassCallback : (HttpResultData<Any>) -> Unit {

    override fun invoke(it: HttpResultData<Any>) {

    }

}
