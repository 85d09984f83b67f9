/*
 * Fragment version of the presenter wiring: the presenter is tied to the fragment's view, created
 * in initView(view) and detached and cleared in onDestroyView() rather than onDestroy(); message
 * callbacks show a toast.
 */
package com.cyveto.kotlin.baselibs.base

import android.view.View
import com.cyveto.kotlin.baselibs.ext.showToast
import com.cyveto.kotlin.baselibs.mvp.IPresenter
import com.cyveto.kotlin.baselibs.mvp.IView

abstract class BaseMvpFragment<V : IView, P : IPresenter<V?>?> : BaseFragment(), IView {
    protected var mPresenter: P? = null
    protected abstract fun createPresenter(): P
    override fun initView(view: View) {
        // P is nullable, so createPresenter() may return null, and the safe call then skips
        // attaching.
        mPresenter = createPresenter()
        mPresenter?.attachView(this as V)
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
