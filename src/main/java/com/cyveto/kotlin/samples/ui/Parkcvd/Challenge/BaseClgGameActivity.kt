/*
 * Base for challenge game screens: initView reads the stored course mode, and subclasses override
 * the empty answer and reset hooks. Loading is shown and hidden through one wait dialog that is
 * built lazily.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.app.Dialog
import android.widget.EditText
import com.cyveto.kotlin.baselibs.base.BaseActivity
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper

abstract class BaseClgGameActivity : BaseActivity(),IView{
    var isSchool = false //学校or教育部课程
    var mediaPlayer: MediaPlayerHelper? = null //发音播放器
    var isWait = false //是否请求数据提交
    var isTask = false //是否任务模块
    override fun initView() {
        // isSchool is true when the stored value is "0", and also when the key is missing, because
        // "0" is the default.
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"
    }

    /**
     * Errors and messages are ignored unless a subclass overrides these.
     */
    override fun showError(errorMsg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun start() {
    }

    override fun showDefaultMsg(msg: String) {
    }

    /**
     * These hooks do nothing here, so callers only get behaviour where a subclass overrides them.
     */
    open fun setNext(isRight: Boolean, answer: String, imageUrl: String = "", otherTime:Int, isDubClass:Boolean = false){
    }

    open fun setYzsData(isRight: Boolean, answer: String,
                        imageUrl: String = "", otherTime:Int,
                        backJson:String,yzsUrl:String){
    }

    open fun setResetVisible(){}

    override fun showLoading(){
        mDialog.show()
    }
    override fun hideLoading(){
        // If showLoading never ran, this line creates the dialog first and then dismisses it.
        mDialog.dismiss()
    }

    open fun disableShowInput(editText: EditText){}

    //延后加载方式
    val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    override fun useAdapterScreen() = true //使用屏幕适配方式
}
