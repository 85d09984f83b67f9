/*
 * Shows one recorded voice item in a full-screen, transparent dialog and reports the user's choice
 * back to the host. A Builder collects a cancelable flag and a RecordVoiceData, and newInstance
 * copies both onto a new fragment. The record is kept only in a field, because the arguments
 * Bundle is left empty. onCreateDialog sets up the window, and onCreateView inflates the layout
 * and calls initView, which fills the views from the record and wires the buttons. The host
 * supplies callbacks through chainable setters and switches the sound icon and its animation with
 * setVoicePlay and stopVoice.
 */
package com.cyveto.kotlin.samples.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.RvdBookInfoBean
import com.cyveto.kotlin.samples.db.RecordVoiceData
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.TimeUtil
import org.jetbrains.anko.imageResource

class RvdRecordTipDialog : DialogFragment(){
    var isPlay: Boolean = false
    private var onRestartClickListener: (() -> Unit)? = null
    private var onStartClickListener: (() -> Unit)? = null
    private var onSoundClickListener: (() -> Unit)? = null
    private var onCloseClickListener: (() -> Unit)? = null
    private var index: Int=0
    private var bean: RecordVoiceData?=null
    /**
     * imvSound and lottiePlay stay null until initView runs, so setVoicePlay and stopVoice do
     * nothing if they are called before the view is created.
     */
    private var imvSound: ImageView? = null
    private var lottiePlay: LottieAnimationView? = null
    /**
     * Each listener setter returns this so calls can be chained, for example
     * setOnStartClickListener {...}.setOnCloseClickListener {...}.
     */
    fun setOnRestartClickListener(click: () -> Unit) : RvdRecordTipDialog{
        this.onRestartClickListener = click
        return this
    }
    fun setOnStartClickListener(click: () -> Unit) : RvdRecordTipDialog{
        this.onStartClickListener = click
        return this
    }
    fun setOnSoundClickListener(click: () -> Unit) : RvdRecordTipDialog{
        this.onSoundClickListener = click
        return this
    }
    fun setOnCloseClickListener(click: () -> Unit) : RvdRecordTipDialog{
        this.onCloseClickListener = click
        return this
    }
    companion object {
        /**
         * Copies the Builder's cancelAble into isCancelable and its bean into the field. The
         * Builder itself is not kept.
         */
        fun newInstance(builder: Builder) : RvdRecordTipDialog{
            val args = Bundle()
            val fragment = RvdRecordTipDialog()
            fragment.arguments = args
            fragment.isCancelable = builder.cancelAble
            fragment.bean=builder.bean
            return fragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    /**
     * Sizing to MATCH_PARENT after super.onStart lets the dialog fill the screen instead of
     * wrapping its content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is added, so this is done right after
        // the dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //可获取焦点+锁屏时显示+隐藏状态栏+隐藏导航栏+页面内容全屏
        dialog.window?.let {
            it.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or  //允许获取焦点
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM //输入法交互
            )
            it.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or  //锁屏时显示
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD //解除锁屏
            )
            // The LAYOUT_* flags let the content draw behind the status and navigation bars, and
            // the HIDE and FULLSCREEN flags hide those bars. IMMERSIVE_STICKY shows the bars only
            // briefly after an edge swipe.
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or  //保持布局状态
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or  //隐藏导航栏
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or  //内容延伸到状态栏
                View.SYSTEM_UI_FLAG_FULLSCREEN or  //全屏
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  //隐藏导航栏
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY //沉浸模式
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
        //拦截返回键
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        val view = inflater.inflate(R.layout.dialog_rvd_show_record_tip, container, false)
        initView(view)
        return view
    }

    /**
     * 初始化界面
     *
     * @param v view
     */
    private fun initView(v: View) {
        val imvClose = v.findViewById<ImageView>(R.id.imv_close)  //关闭
        // Each action button dismisses first and then invokes its callback, so the host's handler
        // runs after the dialog has been told to close.
        imvClose.setSingleClickListener {
            dismiss()
            if (onCloseClickListener != null) {
                onCloseClickListener?.invoke()
            }
        }
        var gson=Gson()
        // With bean null, bookInfo is null and Gson returns null for null JSON, so the
        // picture is only loaded when listBean is not null.
        var listBean= gson.fromJson<RvdBookInfoBean.ListBean>(bean?.bookInfo, RvdBookInfoBean.ListBean::class.java)
        if (listBean != null) {
            ImageUtil.loadNotPlace(context,v.findViewById<ImageView>(R.id.imv_pic),listBean.picbooks_auimgurl)
        }
        // The date is filled in before the type check, so it is set for every record type.
        v.findViewById<TextView>(R.id.tv_type_date).text=TimeUtil.getDateToYYYYMMDD(bean?.createTime)
        // The type selects the title, icon and label: 1 is pronunciation, 2 is picture book and 3
        // is dub. Any other value, or a null bean, leaves the layout's defaults.
        if (bean!=null&&bean!!.type==1){
            v.findViewById<TextView>(R.id.tv_type_name).text = bean?.bookName
            v.findViewById<ImageView>(R.id.imv_type).imageResource = R.mipmap.rvd_com_icon_sch_bo_1
            v.findViewById<TextView>(R.id.tv_type).text=getString(R.string.fun_pronunciation)
        }else if (bean!=null&&bean!!.type==2){
            // For picture books the section is appended to the name with no separator, so the name
            // "Book" and the section "3" show as "Book3".
            v.findViewById<TextView>(R.id.tv_type_name).text = bean?.bookName+bean?.picbooksSection
            v.findViewById<ImageView>(R.id.imv_type).imageResource = R.mipmap.rvd_com_icon_sch_bo_2
            v.findViewById<TextView>(R.id.tv_type).text=getString(R.string.fun_picture_book)
        }else if (bean!=null&&bean!!.type==3){
            v.findViewById<TextView>(R.id.tv_type_name).text = bean?.bookName
            v.findViewById<ImageView>(R.id.imv_type).imageResource = R.mipmap.rvd_com_icon_sch_bo_4
            v.findViewById<TextView>(R.id.tv_type).text=getString(R.string.fun_dub)
        }
        // Selecting the TextView is what lets a marquee-ellipsized title scroll, if the layout
        // uses marquee.
        v.findViewById<TextView>(R.id.tv_type_name).setSelected(true)
        val confirm = v.findViewById<TextView>(R.id.tv_reset)  //重新录制
        confirm.setSingleClickListener {
            dismiss()
            if (onRestartClickListener != null) {
                onRestartClickListener?.invoke()
            }
        }

        val start = v.findViewById<TextView>(R.id.tv_start)  //开始录音
        start.setSingleClickListener {
            dismiss()
            if (onStartClickListener != null) {
                onStartClickListener?.invoke()
            }
        }
        // References are kept so setVoicePlay and stopVoice can swap the views later. Unlike the
        // other buttons, the sound button does not dismiss the dialog.
        imvSound = v.findViewById<ImageView>(R.id.imv_sound)
        lottiePlay = v.findViewById<LottieAnimationView>(R.id.lottie_play)
        v.findViewById<ImageView>(R.id.imv_sound).setSingleClickListener {
            if (onSoundClickListener != null) {
                onSoundClickListener?.invoke()
            }
        }
    }

    /**
     * Hides the static sound icon and starts the Lottie animation in its place. stopVoice reverses
     * this and cancels the animation.
     */
    fun setVoicePlay(){
        imvSound?.visibility = View.GONE
        lottiePlay?.visibility = View.VISIBLE
        lottiePlay?.playAnimation()
    }
    fun stopVoice(){
        imvSound?.visibility = View.VISIBLE
        lottiePlay?.visibility = View.GONE
        lottiePlay?.cancelAnimation()
    }
    var intent:Intent?=null
    override fun dismiss() {
        super.dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    class Builder {
        var cancelAble : Boolean = false
        var bean:RecordVoiceData?=null
        fun setCancelAble(isCancelAble: Boolean): Builder {
            this.cancelAble = isCancelAble
            return this
        }
        /**
         * Takes a single record despite the parameter name.
         */
        fun setData(list: RecordVoiceData): Builder {
            this.bean = list
            return this
        }
        /**
         * build creates the dialog on the first call and caches it. Later calls on the same
         * Builder return that same instance, so setCancelAble(true) called after the first build
         * has no effect on it.
         */
        private var mConfirmDialog : RvdRecordTipDialog?=null
        fun build(): RvdRecordTipDialog? {
            if(mConfirmDialog==null){
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }
    }
}
