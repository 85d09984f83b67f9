/*
 * Shows a full-screen immersive warning dialog that neither the back key nor an outside touch
 * closes, so it ends through its know button. Callers get it from newBuilder().build(), chain a
 * know callback, then call show. show and dismiss keep the isShowing flag that isShow reports. The
 * help button reveals an in-dialog help layout, and the title bar's back action hides it again.
 */
package com.cyveto.kotlin.samples.dialog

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
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.widgets.TitleBar
import org.jetbrains.anko.imageResource

class DeviceWarningDialog : DialogFragment() {

    private var onKnowClickListener: (() -> Unit)? = null


    private var onHelpClickListener: (() -> Unit)? = null


    fun setOnKnowClickListener(click: () -> Unit): DeviceWarningDialog {
        onKnowClickListener = click
        return this
    }

    fun setOnHelpClickListener(click: () -> Unit): DeviceWarningDialog {
        onHelpClickListener = click
        return this
    }

    /**
     * Set true only by show and false only by dismiss.
     */
    var isShowing = false


    /**
     * Runs each time the fragment starts, so the full-screen flags and match-parent size are put
     * back on the window whenever the dialog comes back.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            CommonUtil.immersionFull(this)
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requested before the layout is inflated, since a window feature must be requested before
        // content is added.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        CommonUtil.immersionFull(dialog?.window!!)
        // A transparent background means only the inflated layout is drawn.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog can only be closed via its buttons
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        val view = inflater.inflate(R.layout.dialog_waring_device, container, false)
        initView(view)
        return view
    }


    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.tv_know).setSingleClickListener {
            onKnowClickListener?.invoke()
            dismiss()
        }

        view.findViewById<TextView>(R.id.tv_help).setSingleClickListener {
            view.findViewById<View>(R.id.layout_help).visibility = View.VISIBLE
        }
        // Phones swap in a different help image; tablets keep the layout's own.
        if (!App.isPad()) {
            view.findViewById<ImageView>(R.id.imv_content).imageResource = R.mipmap.pte_mp_ui_help
        }
        view.findViewById<TitleBar>(R.id.title_bar).setCenterTitle(getString(R.string.help))
        view.findViewById<TitleBar>(R.id.title_bar).setTitleColor(R.color.text666)
        // Back in the title bar only hides the help layout; the dialog stays open.
        view.findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
               view.findViewById<View>(R.id.layout_help).visibility = View.GONE
            }

            override fun onPrompt() {
            }
        })
    }


    fun isShow() = isShowing


    /**
     * Marks the dialog as showing before the fragment transaction runs, so isShow is true at once.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        isShowing = true
        super.show(manager, tag)
    }

    class Builder {
        var cancelAble = false
        private var mConfirmDialog: DeviceWarningDialog? = null

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun build(): DeviceWarningDialog {
            // The first build creates the dialog, and later calls return that same instance, so
            // setCancelAble has no effect after the first build.
            if (null == mConfirmDialog) {
                mConfirmDialog = DeviceWarningDialog.newInstance(this)
            }
            return mConfirmDialog!!
        }
    }

    override fun dismiss() {
        isShowing = false
        super.dismiss()
    }

    companion object {

        fun newInstance(builder: Builder) = DeviceWarningDialog().apply {
            arguments = Bundle()
            // Touch-outside cancelling is still turned off separately in onCreateView, whatever
            // this value is.
            isCancelable = builder.cancelAble
        }

        fun newBuilder() = Builder()
    }
}
