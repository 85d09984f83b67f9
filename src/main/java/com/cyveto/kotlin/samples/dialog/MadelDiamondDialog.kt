/*
 * Shows a full-screen dialog with a QR code image that Glide loads from one of two URLs. Back
 * presses and outside taps cannot close it; a close image does. initView uses App.isPad() to show
 * either the pad or the phone tree, makes that tree's close image visible and keeps the matching
 * image view in codeImg. App.LAN_IS_DL then decides which Constant URL is loaded into it.
 */
package com.cyveto.kotlin.samples.dialog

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
import android.widget.RelativeLayout

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.Constant

class MadelDiamondDialog : DialogFragment() {

    /**
     * This is set in initView to the image view of the chosen layout branch, and it stays null
     * before that.
     */
    private var codeImg: ImageView? = null


    /**
     * The window is available at this point, so the full-screen flags and the MATCH_PARENT size
     * are applied here, the same as in the box dialog.
     */
    override fun onStart() {
        super.onStart()
        this.dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Consuming KEYCODE_BACK together with disabling outside touches leaves the close image as
        // the way to dismiss the dialog.
        dialog?.setOnKeyListener({ _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK })
        val view = inflater.inflate(R.layout.dialog_grow_madel_diamond_layout, container, false)
        initView(view)
        return view;
    }

    private fun initView(view: View) {

        //load qr code
        if (App.isPad()) {
            // Only one tree becomes visible, and its close image is shown explicitly and bound to
            // dismiss through a single-click listener.
            val layout = view.findViewById<RelativeLayout>(com.kidcastle.kidapp.plus.R.id.pad_layout)
            layout.visibility = View.VISIBLE
            codeImg = view.findViewById<ImageView>(R.id.qr_code_img)
            val close = view.findViewById<ImageView>(R.id.pad_close_img)
            close.visibility = View.VISIBLE
            close.setSingleClickListener {
                this@MadelDiamondDialog.dismiss()
            }
        } else {
            val layout = view.findViewById<RelativeLayout>(com.kidcastle.kidapp.plus.R.id.phone_layout)
            layout.visibility = View.VISIBLE
            codeImg = view.findViewById<ImageView>(R.id.phone_qr_code_img)
            val close = view.findViewById<ImageView>(R.id.phone_close_img)
            close.visibility = View.VISIBLE
            close.setSingleClickListener {
                this@MadelDiamondDialog.dismiss()
            }
        }
        codeImg?.let {
            // When LAN_IS_DL is true the URL is Constant.grow_gemqrcode, otherwise
            // Constant.tw_gemqrcode_url; Glide then loads it into the image view.
            val url = if (App.LAN_IS_DL) Constant.grow_gemqrcode else Constant.tw_gemqrcode_url
            Glide.with(requireContext()).load(url).into(it)
        }
    }


}
