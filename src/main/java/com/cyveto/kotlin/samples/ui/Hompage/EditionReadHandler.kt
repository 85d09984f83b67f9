/*
 * Success callback for marking an edition as read. It ignores the result and does nothing.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import com.cyveto.kotlin.samples.bean.HttpResultData

/**
 * 功能:设置版本已读
 * 方法:setEditionRead
 */
internal object EditionReadHandler : (HttpResultData<Any>) -> Unit {

    override fun invoke(result: HttpResultData<Any>) {


    }
}
