/*
 * View half of the mvp contracts, the calls a screen answers while its requests run.
 */
package com.cyveto.kotlin.baselibs.mvp

/**
 * What a screen shows for a request: a loading state and the messages that a request brings back.
 */
interface IView {

    fun showLoading()

    fun hideLoading()

    fun showError(errorMsg: String)

    fun showDefaultMsg(msg: String)

    fun showMsg(msg: String)
}
