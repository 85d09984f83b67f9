/*
 * Shows a full-screen dialog that previews one dubbing work: its cover, name, a type icon and a
 * star score, with a close icon and two action controls. Callers get a Builder from newBuilder,
 * give it the work bean and cancelable flag, and call build, which goes through newInstance to
 * copy both into the fragment. Click callbacks are set on the dialog itself by chained setters.
 * The callbacks are read only when a control is tapped, and the bean only when the view is created
 * in initView.
 */
package com.cyveto.kotlin.samples.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowWorkBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.widgets.StarRatingBar
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.xuexiang.xui.widget.imageview.RadiusImageView

import org.jetbrains.anko.imageResource

class DubWorkSelectDialog : DialogFragment() {
    /**
     * A null callback means the matching control only dismisses the dialog.
     */
    private var onLookBackListener : (() -> (Unit))? = null
    private var onOnceListener : (() -> (Unit))? = null
    /**
     * Set only by newInstance from the Builder, and read in initView; if it stays null, the cover,
     * name, icon and stars keep their layout defaults.
     */
    private var workBean : DubShowWorkBean ?= null

    /**
     * Returns the same dialog so the setters can be chained; the callback is read at click time,
     * so it may be set after the dialog is shown.
     */
    fun setOnLookBackListenerListener(click: (() -> Unit)): DubWorkSelectDialog {
        this!!.onLookBackListener = click
        return this
    }

    fun setOnOnceListener(click: (() -> Unit)): DubWorkSelectDialog {
        this!!.onOnceListener = click
        return this
    }

    companion object {

        val CANCEL_ABLE: String = "cancel_able"

        /**
         * The arguments bundle stays empty; the cancelable flag and the bean are copied straight
         * onto the new fragment's fields.
         */
        fun newInstance(builder: Builder): DubWorkSelectDialog {
            val args = Bundle()

            val fragment = DubWorkSelectDialog()
            fragment.arguments = args

            fragment.isCancelable = builder.cancelAble
            fragment.workBean = builder.workBean

            return fragment
        }

        fun newBuilder(): Builder {

            return Builder()
        }
    }

    class Builder {

        var cancelAble: Boolean = false

        var workBean : DubShowWorkBean ?= null

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }
        fun setData(bean : DubShowWorkBean): Builder {
            workBean = bean
            return this
        }


        /**
         * Caches the first dialog built, so later build calls return that same instance, and
         * Builder changes made after the first build never reach it.
         */
        private var mConfirmDialog: DubWorkSelectDialog? = null

        fun build(): DubWorkSelectDialog? {
            if (null == mConfirmDialog) {
                mConfirmDialog = DubWorkSelectDialog.newInstance(this)
            }
            return mConfirmDialog
        }

    }

    override fun onStart() {
        super.onStart()
        // The window exists once super.onStart has run, so the full-screen flags and the
        // match-parent size are applied here, each time the dialog starts.
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // 全屏
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            setLayout(MATCH_PARENT, MATCH_PARENT) // 使用最大的宽度高度填充，达到全屏的效果
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //无title
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so back never closes the dialog; all other
        // keys return false and are handled as usual.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            // 拦截返回键
            keyCode == KeyEvent.KEYCODE_BACK
        }
        val view = inflater.inflate(R.layout.dialog_dub_work_select, container, false)
        initView(view)

        return view
    }

    private fun initView(view: View) {
        view.findViewById<ImageView>(R.id.imv_close).run {
            setSingleClickListener {
                dismiss()
            }
        }
        view.findViewById<Button>(R.id.btn_once).run {
            setSingleClickListener {
                // The caller's callback runs before the dismiss, while the dialog is still
                // attached.
                onOnceListener?.invoke()
                dismiss()
            }
        }
        view.findViewById<LinearLayout>(R.id.ll_look_back).run {
            setSingleClickListener {
                onLookBackListener?.invoke()
                dismiss()
            }
        }
        val context = context
        val contentImage = view.findViewById<RadiusImageView>(R.id.imv_content)!!
        ImageUtil.loadNotPlace(context, contentImage, workBean?.covering_url)
        view.findViewById<TextView>(R.id.tv_name).text = workBean?.audiorecords_name
        // Type "2" and any value not listed, including a null type or null bean, leave the
        // layout's default icon; only "4" also swaps the rating bar for tv_wu.
        when (workBean?.work_type) {//0.配音作品, 1.图片配音作品, 2.文件配音作品,4.录音作品,3.绘本配音作品,5.普通图片
            "0" -> {
                view.findViewById<ImageView>(R.id.imv_type)?.imageResource = R.mipmap.rvd_com_ui_sch_dub_1
            }
            "1" -> {
                view.findViewById<ImageView>(R.id.imv_type)?.imageResource = R.mipmap.dsw_com_icon_sch_picdub
            }
            "3" -> {
                view.findViewById<ImageView>(R.id.imv_type)?.imageResource = R.mipmap.rvd_com_ui_sch_book
            }
            "5" -> {
                view.findViewById<ImageView>(R.id.imv_type)?.imageResource = R.mipmap.rvd_com_ui_sch_picture
            }
            "4" -> {
                view.findViewById<StarRatingBar>(R.id.ratingbar)?.visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_wu)?.visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.imv_type)?.imageResource = R.mipmap.rvd_com_ui_sch_mic
            }
        }
        // The score is divided by 20 before it reaches setStar, so a work_score of "100" shows 5
        // stars and "60" shows 3. A null bean or null score leaves the stars unset, and a
        // non-numeric score throws in toFloat.
        workBean?.work_score?.toFloat()?.let { view.findViewById<StarRatingBar>(R.id.ratingbar)?.setStar(it / 20) }
        // Disabled so the bar only displays the score and taps cannot change it.
        view.findViewById<StarRatingBar>(R.id.ratingbar)?.isEnabled = false

    }
}
