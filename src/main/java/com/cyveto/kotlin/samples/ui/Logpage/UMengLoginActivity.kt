/*
 * Login screen shown full screen. attachLayoutRes hides the status bar before returning the
 * layout. initView finds the button and the falling-object view and starts its animation. start
 * does no work.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import android.widget.Button

import com.blankj.utilcode.util.BarUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.widgets.ObjectFallingView

/**
 * @Description: 友盟登录页面
 */
class UMengLoginActivity :BaseActivity(){
    private val key = "YOUR_UMENG_AUTH_SECRET"
    private val key2 = "YOUR_UMENG_AUTH_SECRET_2"
    /**
     * Nullable because findViewById may not find it; startPlay is called through a safe call.
     */
    private var my_view: ObjectFallingView? = null
    private var btn: Button? = null
    override fun attachLayoutRes(): Int {
        BarUtils.setStatusBarVisibility(this, false)
        return R.layout.activity_login_umeng
    }

    override fun start() {

    }

    override fun initView() {
        btn = findViewById(com.kidcastle.kidapp.plus.R.id.btn_login)
        my_view = findViewById(R.id.my_view)
        my_view?.startPlay()
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }
}
