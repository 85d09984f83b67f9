/*
 * Shows a full-screen tip dialog that Back and outside touches cannot close, with a title, a
 * message and two buttons taken from a DialogModel. initView uses App.isPad() to pick one of two
 * layouts in the inflated view. It fills that layout and wires each button to report to the
 * TipDialogCallBack and then call closeDialog. When the model asks for a timer, sendIntervalRange
 * counts seconds on one button and keeps its subscription in mDisposable, which closeDialog and
 * onDestroyView dispose, so closing the dialog stops the count.
 */
package com.cyveto.kotlin.samples.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.utils.RxUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Both parameters have defaults, so Kotlin also emits a no-argument constructor for the framework
 * to use on recreation; such a copy gets an all-null model and no callback.
 */
class EbookKidMsgDialog(
    private val mode: DialogModel = DialogModel(null, null, null, null, 0, 0),
    private val callBack: TipDialogCallBack? = null
) : DialogFragment() {
    private var mDisposable: Disposable? = null
    override fun onStart() {
        super.onStart()
        // Applied each time the dialog is shown: status and navigation bars are hidden in sticky
        // immersive mode and the window fills the whole screen.
        val window = dialog?.window
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A copy the framework recreates has lost its texts and callback: it closes.
        if (savedInstanceState != null) dismiss()
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        // Fully transparent background, so only the inflated layout is seen; the !! requires the
        // window to exist at this point.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for Back consumes it, so Back cannot close the dialog; other keys return
        // false and pass on.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        val root = inflater.inflate(R.layout.dialog_ebook_kid_tip_layout, container, false)
        initView(root)
        return root
    }

    private fun initView(view: View) {

        // A missing course_mold value counts as "0", which selects one image; any other value
        // selects the other, for both image views.
        if (AppConstant.SP.getString("course_mold", "0") == "0"){
            view.findViewById<ImageView>(R.id.iv_ip_pad).setImageResource(R.mipmap.com_com_ui_sch_questionqvd)
            view.findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.com_com_ui_sch_questionqvd)
        }else{
            view.findViewById<ImageView>(R.id.iv_ip_pad).setImageResource(R.mipmap.com_mp_ui_kid_wwcvd)
            view.findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.com_mp_ui_kid_wwcvd)
        }
        // Only the branch chosen here is made visible and gets texts and listeners; the phone
        // branch repeats the same steps with the phone_ ids.
        if (App.isPad()){
            val padlayout: ConstraintLayout = view.findViewById(com.kidcastle.kidapp.plus.R.id.pad_layout)
            val padCloseImv: ImageView = view.findViewById(R.id.pad_imv_close)
            padCloseImv.visibility = View.VISIBLE

            padlayout.visibility = View.VISIBLE
            padCloseImv.setOnClickListener {
                closeDialog()
            }
            val titleTxt: TextView = view.findViewById(com.kidcastle.kidapp.plus.R.id.title_txt)
            val contentTxt: TextView = view.findViewById(R.id.content_txt)
            val cancelBtn:TextView = view.findViewById(R.id.cancel_btn)
            val sureBtn:TextView = view.findViewById(R.id.sure_btn)

            titleTxt.text = mode.title
            contentTxt.text = mode.tipMsg
            cancelBtn.text = mode.leftBtnName
            sureBtn.text = mode.rightBtnName
            cancelBtn.setOnClickListener {
                callBack?.clickLeft()
                closeDialog()
            }
            sureBtn.setOnClickListener {
                callBack?.clickRight()
                closeDialog()
            }
            mode.leftBtnStyle
            mode.rightBtnStyle
              // The countdown replaces the text of the left button when isLeftSecond is set,
              // otherwise of the right one, and runs for secondTime seconds.
              if (mode.isTime){
                  if (mode.isLeftSecond){
                      sendIntervalRange(mode.type,mode.secondTime.toLong(),cancelBtn)
                  }else{
                      sendIntervalRange(mode.type,mode.secondTime.toLong(),sureBtn)
                  }
            }
        }else{
            val phonelayout: ConstraintLayout = view.findViewById(com.kidcastle.kidapp.plus.R.id.phone_layout)
            val phoneCloseImv: ImageView = view.findViewById(R.id.phone_imv_close)

            phonelayout.visibility = View.VISIBLE
            phoneCloseImv.visibility = View.VISIBLE
            phoneCloseImv.setOnClickListener {
                closeDialog()
            }
            val titleTxt: TextView = view.findViewById(R.id.phone_title_txt)
            val contentTxt: TextView = view.findViewById(R.id.phone_content_txt)
            val cancelBtn:TextView = view.findViewById(R.id.phone_cancel_btn)
            val sureBtn:TextView = view.findViewById(R.id.phone_sure_btn)

            titleTxt.text = mode.title
            contentTxt.text = mode.tipMsg
            cancelBtn.text = mode.leftBtnName
            sureBtn.text = mode.rightBtnName
            cancelBtn.setOnClickListener {
                callBack?.clickLeft()
                closeDialog()
            }
            sureBtn.setOnClickListener {
                callBack?.clickRight()
                closeDialog()
            }
            mode.leftBtnStyle
            mode.rightBtnStyle
              if (mode.isTime){
                  if (mode.isLeftSecond){
                      sendIntervalRange(mode.type,mode.secondTime.toLong(),cancelBtn)
                  }else{
                      sendIntervalRange(mode.type,mode.secondTime.toLong(),sureBtn)
                  }
            }
        }
    }
    /**
     * intervalRange(1, totalCount, 0, 1, SECONDS) emits 1 through totalCount, the first at once
     * and then one per second, then completes. With totalCount 5 the label reads (4), (3), (2),
     * (1), (0); with 0 it completes without emitting.
     */
    fun sendIntervalRange(type:Int?,totalCount:Long,view: TextView?) {
        Observable.intervalRange(1L, totalCount, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2<Long>())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                // Only type 1 shows the count, as the string resource followed by the seconds left
                // in parentheses; any other type counts without changing the button.
                override fun onNext(aLong: Long) {
                    if (type !== null && type ==1){
                        val msg = getString(R.string.ebook_kid_btn_msg_1)
                        view?.text  = msg+"("+(totalCount-aLong)+")"
                    }
                }

                // For type 1 the end of the count reports a left click, whichever button showed
                // it, and leaves the dialog open.
                override fun onComplete() {
                    if (type !== null && type ==1){
                        callBack?.clickLeft()
                    }
                }

                override fun onError(e: Throwable) {

                }
            })
    }
    override fun onDestroyView() {
        mDisposable?.dispose()
        super.onDestroyView()
    }

    fun closeDialog() {
        // Disposing before dismiss means a running count cannot call clickLeft after a button or
        // the close icon has already ended the dialog.
        mDisposable?.dispose()
        this.dismiss()
    }
}
