/*
 * Implementers put the delete work in delete(); it takes nothing and returns nothing.
 */
package com.cyveto.kotlin.samples.dialog

/**
 * Callback of a confirm dialog whose one action is deleting: delete runs when the user confirms.
 */
interface MsgDialogCallBack {
    fun delete()
}
