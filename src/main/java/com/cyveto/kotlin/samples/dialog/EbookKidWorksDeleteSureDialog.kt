/*
 * Asks for confirmation before a delete in a full-screen dialog that Back and outside touches
 * cannot close. initView chooses the pad or phone layout by App.isPad() and wires it. The close
 * icon and the cancel button only dismiss, while the confirm button calls the callback's delete
 * and then dismisses. Confirm clicks are throttled through a last-click time that extension
 * functions keep on the button view.
 */
package com.cyveto.kotlin.samples.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant

/**
 * The defaulted callback gives a no-argument constructor for recreation; with a null callback,
 * confirming only dismisses.
 */
class EbookKidWorksDeleteSureDialog(val callback:MsgDialogCallBack? = null) : DialogFragment() {
    override fun onStart() {
        super.onStart()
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
        // A copy the framework recreates has lost its callback: it closes.
        if (savedInstanceState != null) dismiss()
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        dialog?.setCanceledOnTouchOutside(false)
        // Back is consumed by returning true; other keys pass on.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        val root = inflater.inflate(R.layout.dialog_ebook_kid_works_delete_sure_layout, container, false)
        initView(root)
        return root
    }

    private fun initView(view: View) {

        // A missing course_mold value counts as "0", which selects one image; any other value
        // selects the other, set on both image views.
        if (AppConstant.SP.getString("course_mold", "0") == "0"){
            view.findViewById<ImageView>(R.id.main_img).setImageResource(R.mipmap.dsw_pad_ui_tanchuang)
            view.findViewById<ImageView>(R.id.phone_main_img).setImageResource(R.mipmap.dsw_pad_ui_tanchuang)
        }else{
            view.findViewById<ImageView>(R.id.main_img).setImageResource(R.mipmap.ebk_com_ui_kid_cvdip)
            view.findViewById<ImageView>(R.id.phone_main_img).setImageResource(R.mipmap.ebk_com_ui_kid_cvdip)
        }
        // Only the chosen layout is shown and wired; the phone branch repeats this with the phone_
        // ids.
        if (App.isPad()){
            val padlayout: ConstraintLayout = view.findViewById(com.kidcastle.kidapp.plus.R.id.pad_layout)
            val padCloseImv: ImageView = view.findViewById(R.id.pad_imv_close)
            padCloseImv.visibility = View.VISIBLE

            padlayout.visibility = View.VISIBLE
            // Closing by the icon or the cancel button dismisses without telling the callback.
            padCloseImv.setOnClickListener {
                dismiss()
            }
            view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
                dismiss()
            }
            val  sureBtn = view.findViewById<View>(R.id.sure_btn)
                sureBtn.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // A click counts only when more than 1000 ms have passed since the last
                        // accepted one, or when the view is Checkable. With an accepted click at
                        // 10000 ms, one at 10800 is ignored and one at 11050 is taken.
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - sureBtn.getLastClickTime() > 1000 || sureBtn is Checkable) {
                            // Only accepted clicks store their time, so ignored taps do not push
                            // the next allowed moment forward.
                            sureBtn.setLastClickTime(currentTime)
                            (sureBtn as TextView)//业务逻辑
                            // delete runs before dismiss, while the dialog is still attached.
                            callback?.delete()
                            dismiss()
                        }
                    }

                })
        }else{
            val phonelayout: ConstraintLayout = view.findViewById(com.kidcastle.kidapp.plus.R.id.phone_layout)
            val phoneCloseImv: ImageView = view.findViewById(R.id.phone_imv_close)

            phonelayout.visibility = View.VISIBLE
            phoneCloseImv.visibility = View.VISIBLE
            phoneCloseImv.setOnClickListener {
                dismiss()
            }
            view.findViewById<TextView>(R.id.phone_cancel_btn).setOnClickListener {
            dismiss()
        }
            val  sureBtn = view.findViewById<View>(R.id.phone_sure_btn)
            sureBtn.setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    val currentTime = System.currentTimeMillis()
                    // Same 1000 ms rule as the pad branch, kept separately on this button's own
                    // stored time.
                    if (currentTime - sureBtn.getLastClickTime() > 1000 || sureBtn is Checkable) {
                        sureBtn.setLastClickTime(currentTime)
                        (sureBtn as TextView)//业务逻辑
                        callback?.delete()
                        dismiss()
                    }
                }

            })
        }
    }
}
