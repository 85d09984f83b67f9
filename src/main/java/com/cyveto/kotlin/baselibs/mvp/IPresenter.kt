/*
 * Contravariant in V: a presenter taking a view type accepts its subtypes too.
 */
package com.cyveto.kotlin.baselibs.mvp

/**
 * A presenter bound to one view between attachView and detachView.
 */
interface IPresenter<in V : IView?> {

    fun attachView(mView: V)

    fun detachView()
}
