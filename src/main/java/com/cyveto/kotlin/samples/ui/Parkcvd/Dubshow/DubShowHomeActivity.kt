/*
 * Shows the activity_dubshow_home layout and attaches single-click listeners to its two buttons,
 * btn_xueqian and btn_shaoer; both listener bodies and start() are empty, so taps and startup
 * trigger no action.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import kotlinx.android.synthetic.main.activity_dubshow_home.*

/**
 * Dub Show
 */
class DubShowHomeActivity : BaseActivity() {

    override fun attachLayoutRes(): Int {
        return R.layout.activity_dubshow_home
    }

    override fun start() {
    }

    override fun initView() {

        btn_xueqian.setSingleClickListener {

        }
        btn_shaoer.setSingleClickListener {

        }
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }
}
