/*
 * Model half of the mvp contracts; the parameter type also accepts null.
 */
package com.cyveto.kotlin.baselibs.mvp

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Keeps the subscriptions of its requests so that they can be cancelled together.
 */
interface IModel {

    fun addDisposable(disposable: Disposable?)
}
