/*
 * Callback object for a textbook-list response that reads result.list and compares it with null;
 * neither outcome runs further code.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.BlhMediaTextbookListBean
import com.cyveto.kotlin.samples.bean.HttpResultData

internal object MediaTextbookListCheck : (HttpResultData<BlhMediaTextbookListBean>) -> Unit {
    override fun invoke(response: HttpResultData<BlhMediaTextbookListBean>) {
        if (response.result.list != null) {
        }
    }
}
