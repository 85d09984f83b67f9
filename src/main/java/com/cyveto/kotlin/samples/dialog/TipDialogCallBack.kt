/*
 * Callback with separate hooks for a tip dialog's left and right clicks.
 */
package com.cyveto.kotlin.samples.dialog

interface TipDialogCallBack {
    fun clickLeft()
    fun clickRight()

}
