/*
 * Lets the user delete their account in two stages. A tick toggle gates the cancel button, which
 * opens CertificationActivity with the "logout" extra. A LogoutEvent from EventBus sets a flag,
 * and the next onResume shows CancelAccountDialog. Confirming that dialog opens a LogoutDialog
 * whose cancel-side button passes its string to logout, which posts the request and, on success,
 * clears stored login state.
 */
package com.cyveto.kotlin.samples.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.CancelAccountDialog
import com.cyveto.kotlin.samples.entity.LogoutEntity
import com.cyveto.kotlin.samples.event.LogoutEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Logpage.AccountLoginActivity
import com.cyveto.kotlin.samples.ui.Patripage.Certification.CertificationActivity
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.LogoutDialog

import kotlinx.android.synthetic.main.activity_cancel_account.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 注销账号
 */
class CancelAccountActivity : BaseActivity() {
    /**
     * Whether the agreement toggle is ticked; rl_cancel_account does nothing while it is false.
     */
    private var isConfirm = false
    /**
     * Set by onMessageEvent and cleared in onResume, so the dialog shows once per LogoutEvent
     * rather than on every resume.
     */
    private var isShow = false
    override fun initView() {
        title_bar.setCenterTitle(getString(R.string.cancel_account_1))
        // Each tap flips isConfirm and swaps the tick icon, the grey or yellow backgrounds and the
        // text colour to match the new state.
        ll_confirm_cancel.setOnClickListener {
            if (isConfirm) {
                btn_unselect_bg.visibility = View.VISIBLE
                btn_select_bg.visibility = View.GONE
                btn_bottom_bg.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_grey99_corner_24, null)
                btn_top_bg.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_greyd8_corner_24, null)
                isConfirm = false
               btn_top_bg.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            } else {
                btn_unselect_bg.visibility = View.GONE
                btn_select_bg.visibility = View.VISIBLE
                btn_bottom_bg.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_yellow8b_corner_24, null)
                btn_top_bg.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_yellowfe_corner_24, null)
                isConfirm = true
              btn_top_bg.setTextColor(ResourcesCompat.getColor(resources, R.color.BrownC7, null))
            }
        }
        rl_cancel_account.setOnClickListener {
            if (isConfirm) {
                val intent = Intent()
                intent.setClass(this, CertificationActivity::class.java)
                // The extra marks this visit to CertificationActivity as being for account
                // deletion.
                intent.putExtra("logout", true)
                startActivity(intent)
            }
        }
    }
    /**
     * Built once in start() and shown only from onResume.
     */
    private var dialog: CancelAccountDialog? = null

    override fun start() {
        dialog = CancelAccountDialog.newBuilder().build()
        dialog?.setOnConfirmClickListener {
            val inquireDialog = LogoutDialog.newBuilder()
                .setInquireTitle(getString(R.string.dialog_cancel_account_title))
                .setInquireContent(getString(R.string.dialog_cancel_account_content))
                .setCancelText_2(getString(R.string.confirm_cancel_account))
                .setConfirmText_2(getString(R.string.cancel))
                .build()
            // setCancelText_2 gives this button the deletion label, so the cancel callback, not
            // the confirm one, calls logout, and its string becomes ptccode.
            inquireDialog?.setOnCancelClickListener {
                logout(it)
            }?.show(supportFragmentManager,"")
        }
    }

    /**
     * Sends the stored mobile number, the deletion type and the given code. On success the first
     * lambda sets is_login to false, removes member_id, student and class, opens
     * AccountLoginActivity and finishes this and all other activities except the newest. On
     * failure the second lambda shows errortip.
     */
    fun logout(code:String) {
        val logoutEntity = LogoutEntity()
        logoutEntity.ptcmobile = AppConstant.SP.getString("mobile")
        logoutEntity.type="注销用户"
        logoutEntity.ptccode = code
        MainRetrofit.service.logout(logoutEntity.param).getData(null, null, true, {
            AppConstant.SP.put("is_login",false)
            AppConstant.SP.remove("member_id")
            AppConstant.SP.remove("student")
            AppConstant.SP.remove("class")
            val intent = Intent()
            intent.setClass(this,AccountLoginActivity::class.java)
            startActivity(intent)
            finish()
            ActivityUtils.finishAllActivitiesExceptNewest()
        }, {
            ToastUtil.show(it.errortip)
        })
    }

    override fun attachLayoutRes(): Int = R.layout.activity_cancel_account

    override fun useEventBus(): Boolean = true

    /**
     * Showing the dialog here rather than in the event handler means it appears once this activity
     * is back in front.
     */
    override fun onResume() {
        super.onResume()
        if (isShow) {
            isShow = false
            dialog?.show(supportFragmentManager, "")
        }
        Log.i("TAG","onResume")
    }

    /**
     * Runs on the main thread and only records the request, leaving the dialog to onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onMessageEvent(event: LogoutEvent) {
        isShow = true
        Log.i("TAG","注销账户通知")
    }
}
