/*
 * Shows the privacy agreement as dialogs over a layout with no logic of its own. Only the big
 * dialog's confirm records consent and closes this activity. The cancel path never returns to the
 * login.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import com.blankj.utilcode.util.AppUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.widgets.AgreeAgreementDialog
import com.cyveto.kotlin.samples.widgets.AgreementBigDialog

/**
 * The privacy notice that account login opens over itself on a first install of the DL edition:
 * accepting stores "is_first_install" and returns to the login, declining shows the notice that
 * closes the app.
 */
class UserPrivacyShowActivity : BaseActivity() {

    override fun attachLayoutRes(): Int = R.layout.activity_user_privacy_show

    override fun initView() {
    }

    override fun start() {
        AgreementBigDialog.newBuilder().build()
            .setOnConfirmClickListener {
                AppConstant.SP.put("is_first_install", true)
                finish()
            }
            .setOnCancelClickListener {
                // Declining stacks a second dialog on top; only its confirm is wired, and that
                // confirm exits the whole app rather than just this activity.
                AgreeAgreementDialog.newBuilder().build()
                    .setOnConfirmClickListener { AppUtils.exitApp() }
                    .show(supportFragmentManager, "")
            }
            .show(supportFragmentManager, "")
    }
}
