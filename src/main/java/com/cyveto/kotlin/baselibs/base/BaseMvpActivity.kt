/*
 * Adds presenter wiring to BaseActivity: initView() creates the presenter and attaches this
 * activity as its view, and onDestroy() detaches and clears it. Error and message callbacks show a
 * toast, while the loading callbacks do nothing.
 */
package com.cyveto.kotlin.baselibs.base

import com.cyveto.kotlin.baselibs.ext.showToast
import com.cyveto.kotlin.baselibs.mvp.IPresenter
import com.cyveto.kotlin.baselibs.mvp.IView

abstract class BaseMvpActivity<V : IView, P : IPresenter<V>> : BaseActivity(), IView {
    var mPresenter: P? = null
        protected set

    protected abstract fun createPresenter(): P?

    override fun initView() {
        // Subclasses that override initView() must call super, or the presenter stays null.
        mPresenter = createPresenter()
        mPresenter?.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.detachView()
        mPresenter = null
    }

    override fun showLoading() {}
    override fun hideLoading() {}

    override fun showError(errorMsg: String) {
        showToast(msg = errorMsg)
    }

    override fun showDefaultMsg(msg: String) {
        showToast(msg = msg)
    }

    override fun showMsg(msg: String) {
        showToast(msg = msg)
    }
}
