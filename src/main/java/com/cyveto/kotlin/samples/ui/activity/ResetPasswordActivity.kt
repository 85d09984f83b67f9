/*
 * A three-step password reset screen for the mobile number stored in AppConstant.SP. Step one
 * sends and checks a verification code, step two submits a new password, and step three offers a
 * close button that returns to login. verifyCountDown and closeCountDown are created in initData
 * before any step listener is attached, so the later non-null assertions depend on that order.
 * Each request goes through MainRetrofit.service and getData, and only a success callback moves to
 * the next step. Each step is shown by hiding one ll_step layout, showing the next and swapping
 * the step image.
 */
package com.cyveto.kotlin.samples.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.CheckCodeEntity
import com.cyveto.kotlin.samples.entity.GetCodeEntity
import com.cyveto.kotlin.samples.entity.ResetPasswordEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Logpage.AccountLoginActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.LanImageUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.CloseCountDown
import com.cyveto.kotlin.samples.widgets.VerifyCountDown
import kotlinx.android.synthetic.main.activity_reset_password.*

class ResetPasswordActivity: BaseActivity(){

    private val memberId=""
    private var verifyCountDown: VerifyCountDown?=null
    private var closeCountDown: CloseCountDown?=null
    // Read once in initView and then sent by every request in all three steps.
    private var mobile="";
    override fun attachLayoutRes(): Int {
        // The status bar is hidden as a side effect of supplying the layout resource.
        BarUtils.setStatusBarVisibility(this, false)
        return R.layout.activity_reset_password
    }

    override fun initView() {
       LanImageUtil.setLanImg(iv_reset_step,this,LanImageUtil.pte_com_ui_yanzheng1)
        // A stored value such as 13812345678 appears as the hint 138****5678, while a value
        // shorter than seven characters is shown unmasked.
        mobile= AppConstant.SP.getString("mobile")
        // Show the stored number masked: first 3 and last 4 digits only, when it is long enough
        et_phone.hint=if(mobile.length>=7) mobile.substring(0,3)+"****"+mobile.substring(mobile.length-4,mobile.length) else mobile
    }

    override fun initData() {
        // Built here, ahead of the step setup, because initStep1 and toStep3 use both countdowns
        // with non-null assertions.
        verifyCountDown=VerifyCountDown(300000,500,tv_get_verify,this)
        closeCountDown=CloseCountDown(3000,500,tv_close,this)
        initStep1()
        initStep2()
        initStep3()
    }

    override fun start() {

    }

    private fun initStep1(){
        et_verify_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The confirm button is enabled and turned to the bg_blue3c background only while
                // the code is non-empty and passes CommonUtils.checkVerifyCodeLength. Otherwise it
                // gets bg_blue8a and is not clickable.
                if(et_verify_code.text.toString().length>0&&
                    CommonUtils.checkVerifyCodeLength(et_verify_code.text.toString())){
                    tv_confirm_step1.isClickable=true
                    tv_confirm_step1.background= ResourcesCompat.getDrawable(resources,R.drawable.bg_blue3c_corner_25,null)
                }else{
                    tv_confirm_step1.isClickable=false
                    tv_confirm_step1.background= ResourcesCompat.getDrawable(resources,R.drawable.bg_blue8a_corner_25,null)
                }
            }
        })
        tv_get_verify.setOnClickListener{

            getCode(mobile)

        }
        tv_confirm_step1.setOnClickListener {
            // The code countdown is finished before the check is sent, whether or not the check
            // succeeds.
            verifyCountDown!!.finish()
            checkMemberCode(mobile, et_verify_code.text.toString())
        }
    }
    private fun initStep2(){
        et_new_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Both fields must be non-empty and pass checkPasswordLength. The same test sits
                // in both watchers so that editing either field re-evaluates the button. Whether
                // the two entries match is checked only on click.
                if(et_new_password.text.toString().length>0&& et_password_again.text.toString().length>0
                    &&CommonUtils.checkPasswordLength(et_new_password.text.toString())
                    &&CommonUtils.checkPasswordLength(et_password_again.text.toString())
                ){
                    tv_confirm_step2.isClickable=true
                    tv_confirm_step2.background= ResourcesCompat.getDrawable(resources,R.drawable.bg_blue3c_corner_25,null)
                }else{
                    tv_confirm_step2.isClickable=false
                    tv_confirm_step2.background= ResourcesCompat.getDrawable(resources,R.drawable.bg_blue8a_corner_25,null)
                }
            }
        })
        et_password_again.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(et_new_password.text.toString().length>0&& et_password_again.text.toString().length>0
                    &&CommonUtils.checkPasswordLength(et_new_password.text.toString())
                    &&CommonUtils.checkPasswordLength(et_password_again.text.toString())
                ){
                    tv_confirm_step2.isClickable=true
                    tv_confirm_step2.background= ResourcesCompat.getDrawable(resources,R.drawable.bg_blue3c_corner_25,null)
                }else{
                    tv_confirm_step2.isClickable=false
                    tv_confirm_step2.background= ResourcesCompat.getDrawable(resources,R.drawable.bg_blue8a_corner_25,null)
                }
            }
        })
        tv_confirm_step2.setOnClickListener {
            // Checked again on click. A password under six characters, or a second entry that
            // differs from the first, stops here with a toast and sends no request.
            if(et_new_password.text.toString().length<6){
                ToastUtil.show(getString(R.string.reset_password_12))
                return@setOnClickListener
            }
            if(et_new_password.text.toString()!=et_password_again!!.text.toString()){
                ToastUtil.show(getString(R.string.reset_password_13))
                return@setOnClickListener
            }
            // Only the first field is sent, because the second exists solely for the match check
            // above.
            updateMemberPass(mobile, et_new_password.text.toString())
        }
    }

    private fun initStep3(){
        tv_close.setOnClickListener {
            // Before opening login, the login flag is set to false and member_id, student and
            // class are removed, so the login screen starts signed out.
            closeCountDown!!.cancel()
            finish()
            AppConstant.SP.put("is_login",false)
            AppConstant.SP.remove("member_id")
            AppConstant.SP.remove("student")
            AppConstant.SP.remove("class")
            val intent=Intent()
            intent.setClass(this,AccountLoginActivity::class.java)
            startActivity(intent)
            // Called after startActivity, so the newly started login screen is the activity that
            // remains.
            ActivityUtils.finishAllActivitiesExceptNewest()
        }
    }
    // Reached only from the success callback of checkMemberCode.
    private fun toStep2(){
        ll_step1.visibility=View.GONE
        ll_step2.visibility=View.VISIBLE
        LanImageUtil.setLanImg(iv_reset_step,this,LanImageUtil.pte_com_ui_yanzheng2)
    }
    private fun toStep3(){
        ll_step2.visibility=View.GONE
        ll_step3.visibility=View.VISIBLE
        LanImageUtil.setLanImg(iv_reset_step,this,LanImageUtil.pte_com_ui_yanzheng3)
        // The closing countdown starts only once the password update has succeeded.
        closeCountDown!!.start()
    }

    fun getCode(phone:String?){
        val body = GetCodeEntity().apply {
            // The non-null assertion throws on a null phone. The callers in this class pass
            // mobile, which is a non-null String.
            ptcmobile=phone!!
        }
        MainRetrofit.service.getAuthcode(body.param)
            .getData(null, null, false, {
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves tv_get_verify untouched.
                verifyCountDown!!.start()
                ToastUtil.show(getString(R.string.reset_password_10))
                Log.e("MyTag","获取验证码"+it.result)
            })
    }
    fun checkMemberCode(phone:String?,code:String?){
        val body = CheckCodeEntity().apply {
            ptcmobile=phone!!
            ptccode=code!!
        }
        MainRetrofit.service.checkMemberCode(body.param)
            .getData(null, null, false, {
                // On failure the screen stays on step one and the server's errortip is shown as a
                // toast.
                toStep2()
                Log.e("MyTag","校验验证码"+it)
            }, {
                Log.e("MyTag","校验验证码报错:"+it.errortip)
                ToastUtil.show(it.errortip)
            })
    }
    fun updateMemberPass(phone: String,password: String){
        val body = ResetPasswordEntity().apply {
            ptcmobile=phone
            memberpassone=password
        }
        MainRetrofit.service.updateMemberPass(body.param)
            .getData(null, null, false, {
                // On failure the screen stays on step two with the server's errortip shown, and
                // the user can retry.
                toStep3()
                Log.e("MyTag","获取成功"+it.errortip)
            }, {
                ToastUtil.show(it.errortip)
            })
    }

}
