/*
 * Requests a login verification code for the number in et_phone after the click debounce; if
 * CommonUtils.isMobile rejects the number, reset_password_9 is shown as a toast and no request is
 * sent.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ToastUtil

class InitDataGetAuthCodeClick(private val target:View, private val time:Long, private val activity : AccountLoginActivity) : View.OnClickListener{
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if(currentTimeMillis - target.lastClickTime > time || target is Checkable){
            // The time is recorded before validation, so even a rejected number starts a new
            // debounce window.
            target.lastClickTime = currentTimeMillis
            (target as TextView)
            if(!CommonUtils.isMobile(activity.findViewById<EditText>(R.id.et_phone).text.toString())){
                ToastUtil.show(activity.getString(R.string.reset_password_9))
                return
            }
            // The phone text is read again from et_phone, and the fixed label is passed to
            // getAuthCode as it stands.
            activity.getAuthCode(activity.findViewById<EditText>(R.id.et_phone).text.toString(), "用户登录")
        }
    }

}
