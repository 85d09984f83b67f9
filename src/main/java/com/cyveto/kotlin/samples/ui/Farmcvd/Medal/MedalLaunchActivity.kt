/*
 * Shows a launch screen: when start runs, it reads the allCoin and allDrill extras from the intent
 * and adds either a pad or a phone fragment, chosen by App.isPad(), into one frame. Loading is
 * shown and hidden through a single wait dialog that is built on first use.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.app.Dialog
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.frag.pad.MadelLaunchPadFrag
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.frag.phone.MadelLaunchPhoneFrag
import com.cyveto.kotlin.samples.utils.DialogUtil

class MedalLaunchActivity : BaseActivity(), IView {
    override fun attachLayoutRes() = R.layout.activity_madel_launch_layout

    override fun initView() {

    }

    override fun start() {
        createFrag()
    }

    private fun createFrag() {
        // Either extra is null when the intent lacks it, and the value is passed to the fragment
        // as it is.
        val allCoin = intent.getStringExtra("allCoin")
        val allDrill = intent.getStringExtra("allDrill")
        if (supportFragmentManager.findFragmentById(R.id.madel_launch_contain_frame) != null) return
        if (App.isPad()) {
            val set = MadelLaunchPadFrag.newInstance(allCoin, allDrill)
            // The fragment is added only when the frame holds none, so a restored one is kept.
            // A plain commit throws if the state is already saved.
            supportFragmentManager.beginTransaction().add(R.id.madel_launch_contain_frame, set).commit()
        } else {
            val set = MadelLaunchPhoneFrag.newInstance(allCoin, allDrill)
            supportFragmentManager.beginTransaction().add(R.id.madel_launch_contain_frame, set).commit()
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    /*
    * 加载中
    * */
    val mDialog: Dialog by lazy {
        // Because it is lazy, the dialog is created on the first showLoading or hideLoading call,
        // once the activity exists, and that same instance is reused afterwards.
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun showError(errorMsg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }
}
