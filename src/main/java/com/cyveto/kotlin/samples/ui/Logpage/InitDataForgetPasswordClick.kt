/*
 * Opens ForgetPasswordActivity from the login screen on click, using the same debounce as the
 * other login listeners, kept in the lastClickTime stored on target.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime

class InitDataForgetPasswordClick(private val target: View, private val time:Long, private val activity: AccountLoginActivity) : View.OnClickListener{
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // With time 500, a click 300 ms after the last accepted one is dropped and one 600 ms
        // after opens the screen; a Checkable target passes every time.
        if(currentTimeMillis - target.lastClickTime > time || target is Checkable){
            target.lastClickTime = currentTimeMillis
            val intent = Intent(activity, ForgetPasswordActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
