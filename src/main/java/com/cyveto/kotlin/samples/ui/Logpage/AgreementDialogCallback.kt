/*
 * Callback object taking no arguments; invoking it does nothing.
 */
package com.cyveto.kotlin.samples.ui.Logpage

internal object  AgreementDialogCallback:()->Unit{
    override   fun invoke() {
        //无操作
    }
}
