/*
 * Runs a three-step password reset in one activity by switching between three LinearLayout
 * sections. Step 1 asks the server for a verification code for a phone number, then checks that
 * code with loginByCode. If that succeeds, toStep2 shows the new-password section, and
 * resetPassword sends that password together with the step-1 phone number. Its success leads to
 * toStep3, which shows the final section and starts a short countdown. Text watchers turn each
 * confirm button on or grey it out as fields change, and the step image is swapped at each stage.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.BarUtils
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.entity.AuthCodeEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.LanImageUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.CloseCountDown
import com.cyveto.kotlin.samples.widgets.VerifyCountDown

class ForgetPasswordActivity : BaseActivity() {
    /**
     * Countdown on the get-code text: started only after the server accepts a code request, and
     * finished when step 1 is confirmed. Stays null until initData runs.
     */
    private var verifyCountDown: VerifyCountDown? = null

    /**
     * Countdown on the step-3 close text: started by toStep3 and cancelled when the user taps
     * close.
     */
    private var closeCountDown: CloseCountDown? = null

    override fun attachLayoutRes(): Int {
        // Hides the status bar before returning the layout id that the findViewById calls in this
        // class depend on.
        BarUtils.setStatusBarVisibility(this, false)
        return R.layout.activity_forget_password
    }

    override fun initView() {
        // Shows the first of three step images; toStep2 and toStep3 replace it with the second and
        // third.
        LanImageUtil.setLanImg(findViewById(R.id.iv_reset_step) as ImageView, this, LanImageUtil.pte_com_ui_yanzheng1)
        (findViewById(com.kidcastle.kidapp.plus.R.id.iv_back) as ImageView).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                finish()
            }
        })
    }

    override fun initData() {
        // 5 * 60 * 1000 = 300000 ms in total with a 500 ms tick, bound to the get-code text. Both
        // countdowns are built here, before any click can reach the verifyCountDown!! or
        // closeCountDown!! dereferences, which would otherwise throw.
        verifyCountDown = VerifyCountDown(5 * 60 * 1000L, 500L, findViewById(R.id.tv_get_verify) as TextView, this)
        // 3 * 1000 = 3000 ms in total with a 500 ms tick, bound to tv_close.
        closeCountDown = CloseCountDown(3 * 1000L, 500L, findViewById(R.id.tv_close) as TextView, this)

        initStep1()
        initStep2()
        initStep3()
    }

    override fun start() {

    }

    /**
     * Wires step 1: two watchers control whether the confirm button is enabled, one click requests
     * a code and another submits the code for checking.
     */
    private fun initStep1() {
        (findViewById(R.id.et_phone) as EditText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Both fields must be non-empty and pass the CommonUtils length checks. For
                // example, an empty code field keeps the button unclickable with the 8a background
                // even when the phone number is complete.
                if ((findViewById(R.id.et_phone) as EditText).text.toString().isNotEmpty()
                        && (findViewById(R.id.et_verify_code) as EditText).text.toString().isNotEmpty()
                        && CommonUtils.checkVerifyCodeLength((findViewById(R.id.et_verify_code) as EditText).text.toString())
                        && CommonUtils.checkPhoneLength((findViewById(R.id.et_phone) as EditText).text.toString())) {
                    (findViewById(R.id.tv_confirm_step1) as TextView).isClickable = true
                    (findViewById(R.id.tv_confirm_step1) as TextView).background = ResourcesCompat.getDrawable(resources, R.drawable.bg_blue3c_corner_25, null)
                } else {
                    (findViewById(R.id.tv_confirm_step1) as TextView).isClickable = false
                    (findViewById(R.id.tv_confirm_step1) as TextView).background = ResourcesCompat.getDrawable(resources, R.drawable.bg_blue8a_corner_25, null)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        (findViewById(R.id.et_verify_code) as EditText).addTextChangedListener(object : TextWatcher {
            // Same condition as the phone watcher, repeated so that editing either field
            // re-evaluates both.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if ((findViewById(R.id.et_phone) as EditText).text.toString().isNotEmpty()
                        && (findViewById(R.id.et_verify_code) as EditText).text.toString().isNotEmpty()
                        && CommonUtils.checkVerifyCodeLength((findViewById(R.id.et_verify_code) as EditText).text.toString())
                        && CommonUtils.checkPhoneLength((findViewById(R.id.et_phone) as EditText).text.toString())) {
                    (findViewById(R.id.tv_confirm_step1) as TextView).isClickable = true
                    (findViewById(R.id.tv_confirm_step1) as TextView).background = ResourcesCompat.getDrawable(resources, R.drawable.bg_blue3c_corner_25, null)
                } else {
                    (findViewById(R.id.tv_confirm_step1) as TextView).isClickable = false
                    (findViewById(R.id.tv_confirm_step1) as TextView).background = ResourcesCompat.getDrawable(resources, R.drawable.bg_blue8a_corner_25, null)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        (findViewById(R.id.tv_get_verify) as TextView).setOnClickListener {
            // An empty phone number shows one message and a number failing isMobile shows another.
            // Only a number passing both checks reaches getAuthCode, with the fixed type string.
            if (TextUtils.isEmpty((findViewById(R.id.et_phone) as EditText).text)) {
                ToastUtil.show(getString(R.string.reset_password_8))
                return@setOnClickListener
            }
            if (!CommonUtils.isMobile((findViewById(R.id.et_phone) as EditText).text.toString())) {
                ToastUtil.show(getString(R.string.reset_password_19))
                return@setOnClickListener
            }
            getAuthCode((findViewById(R.id.et_phone) as EditText).text.toString(), "忘记密码")
        }
        (findViewById(R.id.tv_confirm_step1) as TextView).setOnClickListener {
            // Only the phone format is checked here. Whether a code is present and long enough is
            // left to the watchers' button state, and whether it is correct is left to the server.
            if (!CommonUtils.isMobile((findViewById(R.id.et_phone) as EditText).text.toString())) {
                ToastUtil.show(getString(R.string.reset_password_11))
                return@setOnClickListener
            }
            // The countdown is finished before the request is sent, whether or not loginByCode
            // later succeeds.
            verifyCountDown!!.finish()
            loginByCode((findViewById(R.id.et_phone) as EditText).text.toString(), (findViewById(R.id.et_verify_code) as EditText).text.toString(), "忘记密码")
        }
    }

    /**
     * Wires step 2 the same way: watchers on both password fields, plus a confirm click that
     * validates and submits.
     */
    private fun initStep2() {

        (findViewById(R.id.et_new_password) as EditText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Both passwords must be non-empty and pass checkPasswordLength. Whether they
                // match is checked only on confirm.
                if ((findViewById(R.id.et_new_password) as EditText).text.toString().isNotEmpty()
                        && (findViewById(R.id.et_password_again) as EditText).text.toString().isNotEmpty()
                        && CommonUtils.checkPasswordLength((findViewById(R.id.et_new_password) as EditText).text.toString())
                        && CommonUtils.checkPasswordLength((findViewById(R.id.et_password_again) as EditText).text.toString())) {
                    (findViewById(R.id.tv_confirm_step2) as TextView).isClickable = true
                    (findViewById(R.id.tv_confirm_step2) as TextView).background = ResourcesCompat.getDrawable(resources, R.drawable.bg_blue3c_corner_25, null)
                } else {
                    (findViewById(R.id.tv_confirm_step2) as TextView).isClickable = false
                    (findViewById(R.id.tv_confirm_step2) as TextView).background = ResourcesCompat.getDrawable(resources, R.drawable.bg_blue8a_corner_25, null)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        (findViewById(R.id.et_password_again) as EditText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if ((findViewById(R.id.et_new_password) as EditText).text.toString().isNotEmpty()
                        && (findViewById(R.id.et_password_again) as EditText).text.toString().isNotEmpty()
                        && CommonUtils.checkPasswordLength((findViewById(R.id.et_new_password) as EditText).text.toString())
                        && CommonUtils.checkPasswordLength((findViewById(R.id.et_password_again) as EditText).text.toString())) {
                    (findViewById(R.id.tv_confirm_step2) as TextView).isClickable = true
                    (findViewById(R.id.tv_confirm_step2) as TextView).background = ResourcesCompat.getDrawable(resources, R.drawable.bg_blue3c_corner_25, null)
                } else {
                    (findViewById(R.id.tv_confirm_step2) as TextView).isClickable = false
                    (findViewById(R.id.tv_confirm_step2) as TextView).background = ResourcesCompat.getDrawable(resources, R.drawable.bg_blue8a_corner_25, null)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        (findViewById(R.id.tv_confirm_step2) as TextView).setOnClickListener {
            // Rejects a password shorter than six characters first, then a mismatch. For example,
            // "abc123" and "abc124" pass the length test and fail the equality test.
            if ((findViewById(R.id.et_new_password) as EditText).text.toString().length < 6) {
                ToastUtil.show(getString(R.string.reset_password_12))
                return@setOnClickListener
            }
            if ((findViewById(R.id.et_new_password) as EditText).text.toString() != (findViewById(R.id.et_password_again) as EditText).text.toString()) {
                ToastUtil.show(getString(R.string.reset_password_13))
                return@setOnClickListener
            }
            // The phone number is read from the step-1 field, which still holds its text after its
            // section was set to GONE.
            resetPassword((findViewById(R.id.et_phone) as EditText).text.toString(), (findViewById(R.id.et_new_password) as EditText).text.toString())
        }
    }

    private fun initStep3() {
        (findViewById(R.id.tv_close) as TextView).setOnClickListener {
            // Manual close path: the countdown is cancelled first, then the activity finishes.
            closeCountDown!!.cancel()
            finish()
        }
    }

    /**
     * Called only from loginByCode's first callback; only step 1 is hidden before step 2 is shown.
     */
    private fun toStep2() {
        (findViewById(R.id.ll_step1) as LinearLayout).visibility = View.GONE
        (findViewById(R.id.ll_step2) as LinearLayout).visibility = View.VISIBLE
        LanImageUtil.setLanImg(findViewById(R.id.iv_reset_step) as ImageView, this, LanImageUtil.pte_com_ui_yanzheng2)
    }

    /**
     * Called only from resetPassword's first callback, so closeCountDown starts only once step 3
     * is visible.
     */
    private fun toStep3() {
        (findViewById(R.id.ll_step2) as LinearLayout).visibility = View.GONE
        (findViewById(R.id.ll_step3) as LinearLayout).visibility = View.VISIBLE
        LanImageUtil.setLanImg(findViewById(R.id.iv_reset_step) as ImageView, this, LanImageUtil.pte_com_ui_yanzheng3)
        closeCountDown!!.start()
    }

    /**
     * Builds an AuthCodeEntity and sends its param. The countdown starts only in the first
     * callback, so a failed request shows errortip and leaves the get-code text without a running
     * countdown.
     */
    private fun getAuthCode(phone: String, type: String) {
        val authCodeEntity = AuthCodeEntity()
        authCodeEntity.ptcmobile = phone
        authCodeEntity.type = type
        MainRetrofit.service.loginGetAuthcode(authCodeEntity.param).getData(null, null, false, {
            verifyCountDown?.start()
            ToastUtil.show(getString(R.string.code_sent))
        }, {
            ToastUtil.show(it.errortip)
        })
    }

    /**
     * Sends phone, code and type as separate arguments. The first callback advances to step 2; the
     * second shows errortip and leaves step 1 in place.
     */
    private fun loginByCode(phone: String, code: String, type: String) {
        MainRetrofit.service.loginByCode(phone, code, type).getData(null, null, false, {
            toStep2()
        }, {
            ToastUtil.show(it.errortip)
        })
    }


    /**
     * Posts a map with the keys ptcmobile and password. The first callback moves to step 3; the
     * second shows errortip and leaves step 2 showing. Unlike the other request methods, it is not
     * private.
     */
    fun resetPassword(phone: String, passOne: String) {
        val params = mutableMapOf<String, String>()
        params["ptcmobile"] = phone
        params["password"] = passOne
        MainRetrofit.service.resetPassword(params).getData(null, null, false, {
            toStep3()
        }, {
            ToastUtil.show(it.errortip)

        })
    }


}
