/*
 * A countdown that labels a close button with the seconds left. When time runs out, it finishes
 * the current page, logs the user out and opens the login screen.
 */
package com.cyveto.kotlin.samples.widgets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Logpage.AccountLoginActivity

class CloseCountDown(
        millisInFuture: Long, //总时长,计时的时间
        countDownInterval: Long, //自定义的时间间隔
        private val timeButton: TextView,//计时控件
        private val context: Context
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Remaining time is shown in whole seconds by integer division, so 4500 ms left shows as
        // 4s.
        timeButton.text = context.getString(R.string.close)+"（${millisUntilFinished / 1000}s）"
    }

    override fun onFinish() {
        // 关闭当前页面
        (context as Activity).finish()
        // The stored login flag and the member, student and class entries are cleared before the
        // login screen is opened.
        AppConstant.SP.put("is_login", false)
        AppConstant.SP.remove("member_id")
        AppConstant.SP.remove("student")
        AppConstant.SP.remove("class")
        //账号切换
        val intent = Intent()
        intent.setClass(context, AccountLoginActivity::class.java)
        context.startActivity(intent)
        ActivityUtils.finishAllActivitiesExceptNewest()
    }
}
