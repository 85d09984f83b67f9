/*
 * Wraps an Observable of a BaseBean response in three subscription helpers, ss, getData and sss.
 * Each runs the request through SchedulerUtils.ioToMain and RetryWithDelay, toggles the view's
 * loading indicator and routes each response by its error code. Code 0 goes to onSuccess; 401
 * clears the login keys in AppConstant.SP, starts AccountLoginActivity and finishes other
 * activities; other codes go to onError or show errortip. ss hands its Disposable to the model;
 * getData adds a silent code 1, an onNetError hook and a guarded logout; sss returns its
 * Disposable to the caller. Thrown errors reach view.showError through
 * ExceptionHandle.handleException.
 */
@file:JvmName("ExtKt")

package com.cyveto.kotlin.samples.ext

import android.content.Intent
import android.util.Log

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.base.BaseApp
import com.cyveto.kotlin.baselibs.bean.BaseBean
import com.cyveto.kotlin.baselibs.http.exception.ExceptionHandle
import com.cyveto.kotlin.baselibs.http.function.RetryWithDelay
import com.cyveto.kotlin.baselibs.mvp.IModel
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.baselibs.rx.SchedulerUtils
import com.cyveto.kotlin.baselibs.utils.BaseToastUtils
import com.cyveto.kotlin.baselibs.utils.NetWorkUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Logpage.AccountLoginActivity
import com.cyveto.kotlin.samples.utils.ToastUtil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Nothing is returned, so the only handle on the request is the Disposable passed to
 * model.addDisposable in onSubscribe; with a null model, nothing else holds a reference that could
 * dispose it.
 */
fun <T : BaseBean> Observable<T>.ss(
        model: IModel?,
        view: IView?,
        isShowLoading: Boolean = true,
        onSuccess: (t: T) -> Unit,
        onError: ((t: T) -> Unit)? = null
) {

    // Retry wraps the whole upstream, so a failure is resubscribed according to RetryWithDelay,
    // and onError below only runs once that policy gives up.
    compose(SchedulerUtils.ioToMain())
            .retryWhen(RetryWithDelay())
            .subscribe(object : io.reactivex.rxjava3.core.Observer<T> {
                override fun onComplete() {
                    if (isShowLoading)
                        view?.hideLoading()
                }

                override fun onSubscribe(d: Disposable) {
                    if (isShowLoading) view?.showLoading()
                    model?.addDisposable(d)
                    // The offline check runs after showLoading, so the manual onComplete call
                    // hides the indicator again; disposing first stops onNext and onError from
                    // firing later.
                    if (!NetWorkUtil.isConnected()) {
                        view?.showDefaultMsg("当前网络不可用，请检查网络设置")
                        d.dispose()
                        onComplete()
                    }
                }

                override fun onNext(t: T) {
                    if (isShowLoading) view?.hideLoading()
                    when (t.error) {
                        0 -> {
                            onSuccess(t)
                        }
                        // On session expiry the saved login keys are cleared and the login screen
                        // is started from the application context, which requires
                        // FLAG_ACTIVITY_NEW_TASK. Then every activity except the newest is
                        // finished.
                        401 -> {
                            ToastUtil.show(t.errortip)
                            AppConstant.SP.put("is_login", false)
                            AppConstant.SP.remove("member_id")
                            AppConstant.SP.remove("student")
                            AppConstant.SP.remove("class")
                            val intent = Intent()
                            intent.setClass(BaseApp.instance, AccountLoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            BaseApp.instance.startActivity(intent)
                            if (ActivityUtils.getActivityByContext(BaseApp.instance) != null) {
                                ActivityUtils.getActivityByContext(BaseApp.instance)?.finish()
                            }
                            ActivityUtils.finishAllActivitiesExceptNewest()
                        }
                        else -> {
                            // A supplied onError replaces the message entirely. With no onError
                            // and an empty errortip the failure shows nothing: for example, error
                            // 2 with an empty errortip leaves the screen unchanged.
                            if (onError != null) {
                                onError(t)
                            } else if (t.errortip.isNotEmpty())
                                view?.showDefaultMsg(t.errortip)
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    if (isShowLoading) view?.hideLoading()
                    view?.showError(ExceptionHandle.handleException(t))
                }
            })
}

/**
 * Same flow as ss, except that the Disposable is not registered with the model, code 1 is handled
 * silently and onNetError receives transport failures.
 */
fun <T : BaseBean> Observable<T>.getData(model: IModel?, view: IView?, isShowLoading: Boolean = true, onSuccess: (t: T) -> Unit, onError: ((t: T) -> Unit)? = null, onNetError: ((e: Throwable) -> Unit)? = null) {
    compose(SchedulerUtils.ioToMain())
            .retryWhen(RetryWithDelay())
            .subscribe(object : Observer<T> {
                override fun onComplete() {
                    if (isShowLoading) view?.hideLoading()
                }

                override fun onSubscribe(d: Disposable) {
                    if (isShowLoading) view?.showLoading()
                    if (!NetWorkUtil.isConnected()) {
                        // The offline notice here is a toast that shows only when a view is
                        // present, whereas ss goes through view.showDefaultMsg.
                        if (view != null) BaseToastUtils.show(R.string.net_disconnect)
                        d.dispose()
                        onComplete()
                    }
                }

                override fun onNext(t: T) {
                    if (isShowLoading) view?.hideLoading()
                    when (t.error) {
                        0 -> {
                            onSuccess(t)
                        }
                        // If onError is null, a code 1 response is simply dropped.
                        1 -> { //错误码1只回调onError，不显示提示
                            onError?.invoke(t)
                        }
                        401 -> {
                            ToastUtil.show(t.errortip)
                            // Logout runs only while is_login is true. Once the first 401 clears
                            // the flag, later 401 responses still show the toast but no longer
                            // restart the login screen.
                            if (AppConstant.SP.getBoolean("is_login")) {
                                AppConstant.SP.put("is_login", false)
                                AppConstant.SP.remove("member_id")
                                AppConstant.SP.remove("student")
                                AppConstant.SP.remove("class")

                                val intent = Intent()
                                intent.setClass(BaseApp.instance, AccountLoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                BaseApp.instance.startActivity(intent)
                                if (ActivityUtils.getActivityByContext(BaseApp.instance) != null) {
                                    ActivityUtils.getActivityByContext(BaseApp.instance)?.finish()
                                }
                                ActivityUtils.finishAllActivitiesExceptNewest()
                            }
                        }
                        else -> {
                            if (onError != null) {
                                onError(t)
                            } else if (t.errortip.isNotEmpty())
                                view?.showDefaultMsg(t.errortip)
                        }
                    }
                }

                override fun onError(t: Throwable) {

                    Log.e("TAG", t.toString())
                    // onNetError runs in addition to the default hideLoading and showError
                    // handling, not instead of it.
                    if (onNetError != null) { //网络加载错误时候执行
                        onNetError(t)
                    }
                    if (isShowLoading) view?.hideLoading()
                    view?.showError(ExceptionHandle.handleException(t))

                }


            })
}


/**
 * Unlike the other two helpers, sss shows loading before subscribing, has no offline check and
 * returns the Disposable for the caller to dispose. Completion is not observed, so the indicator
 * is hidden only when an item or an error arrives.
 */
fun <T : BaseBean> Observable<T>.sss(view: IView?, isShowLoading: Boolean = true, onSuccess: (t: T) -> Unit,
                                     onError: ((t: T) -> Unit)? = null): Disposable {
    if (isShowLoading)
        view?.showLoading()
    return compose(SchedulerUtils.ioToMain())
            .retryWhen(RetryWithDelay())
            .subscribe({ t ->
                if (isShowLoading)
                    view?.hideLoading()
                // Same dispatch as ss: 0 succeeds, 401 forces logout without checking is_login,
                // and any other code goes to onError or errortip.
                when (t.error) {
                    0 -> {
                        onSuccess(t)
                    }
                    401 -> {
                        ToastUtil.show(t.errortip)
                        AppConstant.SP.put("is_login", false)
                        AppConstant.SP.remove("member_id")
                        AppConstant.SP.remove("student")
                        AppConstant.SP.remove("class")
                        val intent = Intent()
                        intent.setClass(BaseApp.instance, AccountLoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        BaseApp.instance.startActivity(intent)
                        if (ActivityUtils.getActivityByContext(BaseApp.instance) != null) {
                            ActivityUtils.getActivityByContext(BaseApp.instance)?.finish()
                        }
                        ActivityUtils.finishAllActivitiesExceptNewest()
                    }
                    else -> {
                        if (onError != null) {
                            onError(t)
                        } else if (t.errortip.isNotEmpty())
                            view?.showDefaultMsg(t.errortip)
                    }
                }
            }) { t ->
                if (isShowLoading)
                    view?.hideLoading()
                view?.showError(ExceptionHandle.handleException(t))
            }
}
