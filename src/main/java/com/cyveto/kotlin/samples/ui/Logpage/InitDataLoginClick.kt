/*
 * Handles the login button after the click debounce, in a fixed order: it checks the phone number,
 * then the agreement flag, then logs in by password or by code, depending on activity.isPassword.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ToastUtil

class InitDataLoginClick(private val target:View, private val time:Long, private val activity:AccountLoginActivity) : View.OnClickListener{
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if(currentTimeMillis - target.lastClickTime > time || target is Checkable){
            target.lastClickTime = currentTimeMillis
            // An invalid number shows a toast and stops here, before the agreement check, so the
            // dialog never appears for a bad number.
            if(!CommonUtils.isMobile(activity.findViewById<EditText>(R.id.et_phone).text.toString())){
                ToastUtil.show(R.string.reset_password_9)
                return
            }
            // Without agreement, the service agreement dialog opens and this click makes no login
            // request.
            if(!activity.isAgree){
                //弹出服务协议
                activity.showAgreementDialog()
                return
            }
            // isPassword picks the second field: et_password goes to loginByPassword, and
            // et_verify goes to loginByCode together with the same label that the auth-code
            // request uses.
            if(activity.isPassword){
                activity.loginByPassword(activity.findViewById<EditText>(R.id.et_phone).text.toString(), activity.findViewById<EditText>(R.id.et_password).text.toString())
            }else{
                activity.loginByCode(activity.findViewById<EditText>(R.id.et_phone).text.toString(), activity.findViewById<EditText>(R.id.et_verify).text.toString(), "用户登录")
            }
        }
    }

}
