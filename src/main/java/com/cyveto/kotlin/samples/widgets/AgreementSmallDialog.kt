/*
 * Shows a full-screen agreement dialog whose text carries tappable links that open a web page,
 * with agree and cancel buttons. A Builder creates and caches one instance, copying its cancelAble
 * flag into the fragment. setOnConfirmClickListener can be chained onto the built dialog before it
 * is shown. onCreateView sets up the dialog window, inflates the layout and wires the text and
 * buttons through initView. onStart then makes the window immersive and stretches it to fill the
 * screen.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.config.LanguageType
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.ui.activity.WebActivity
import com.cyveto.kotlin.samples.utils.RichTextUtil
import kotlinx.android.synthetic.main.dialog_agreement_small.view.*

class AgreementSmallDialog: DialogFragment() {

    // Called only from the agree button. When it is null, agreeing just closes the dialog.
    private var onConfirmClickListener: (() -> Unit)? = null

    // Returns the same dialog so the call can be chained onto build().
    fun setOnConfirmClickListener(click: () -> Unit): AgreementSmallDialog {
        onConfirmClickListener = click
        return this
    }

    companion object {
        fun newBuilder(): Builder = Builder()

        /**
         * The bundle is empty. Only cancelAble is carried over, and it is read once, at creation.
         */
        fun newInstance(builder: Builder): AgreementSmallDialog {
            val bundle = Bundle()
            val fragment = AgreementSmallDialog()
            fragment.arguments = bundle
            fragment.isCancelable = builder.cancelAble
            return fragment
        }
    }

    class Builder {
        /**
         * Cached, so repeated build() calls return the same fragment. Changing cancelAble after
         * the first build has no effect.
         */
        private var confirmDialog: AgreementSmallDialog? = null
        var cancelAble = false

        fun build(): AgreementSmallDialog? {
            if (confirmDialog == null) {
                confirmDialog = newInstance(this)
            }
            return confirmDialog
        }
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val window = dialog?.window
        // Needs a dialog window, because the !! throws when there is none.
        CommonUtil.immersionFull(window!!)
        dialogWindow?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialogWindow?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the layout is set as the dialog's content, which is when a window feature
        // can still be requested.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves the inflated layout as the only visible surface.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog cannot be closed with it
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        })
        return inflater.inflate(R.layout.dialog_agreement_small, container, false).apply {
            initView(this)
        }
    }

    private fun initView(view: View) {
        // The saved language picks the text. Thai gets a single privacy link. Every other language
        // gets three links: registration, privacy and child privacy.
        val str = if (AppConstant.SP.getString("language") == LanguageType.THAILAND.language) {
            RichTextUtil()
                .append(resources.getString(R.string.read_and_agree))
                .append(resources.getString(R.string.user_privacy_agreement), ResourcesCompat.getColor(resources, R.color.Blue3C, null)) {
                    var title = resources.getString(R.string.user_privacy_agreement)
                    startWebActivity(title,Constant.TW_Privacy_Policy)
                }
                .append(resources.getString(R.string.licensed_to_kidcastle))
                .finish()
        } else {
            RichTextUtil()
                .append(resources.getString(R.string.read_and_agree))
                .append(resources.getString(R.string.user_registration_agreement), ResourcesCompat.getColor(resources, R.color.Blue3C, null)) {
                    var title = resources.getString(R.string.user_registration_agreement)
                    startWebActivity(title,Constant.User_Agreement)
                }
                .append(resources.getString(R.string.user_privacy_agreement), ResourcesCompat.getColor(resources, R.color.Blue3C, null)) {
                    var title = resources.getString(R.string.user_privacy_agreement)
                    startWebActivity(title,Constant.Privacy_Policy)
                }
                .append(resources.getString(R.string.child_privacy_agreement), ResourcesCompat.getColor(resources, R.color.Blue3C, null)) {
                    var title = resources.getString(R.string.child_privacy_agreement)
                    startWebActivity(title,Constant.CHILD_Policy)
                }
                .append(resources.getString(R.string.licensed_to_kidcastle))
                .finish()
        }

        view.tv_agreement.text = str

        // Without this movement method, taps on the link segments would not reach their click
        // handlers.
        view.tv_agreement.movementMethod = LinkMovementMethod.getInstance()
        // A highlight colour of 0 is fully transparent, so a tapped link shows no background
        // flash.
        view.tv_agreement.highlightColor = 0
        // The listener runs before dismiss(), while the fragment is still attached.
        view.tv_agree.setSingleClickListener {
            onConfirmClickListener?.invoke()
            dismiss()
        }

        // Cancel closes the dialog without calling the confirm listener.
        view.tv_cancel.setSingleClickListener {
            dismiss()
        }
        
    }
    // The page title and address travel as the "title" and "url" extras, and WebActivity has to
    // read those same keys.
    private fun startWebActivity(title:String,url:String){
        val intent=Intent(activity,WebActivity::class.java)
        intent.putExtra("title",title)
        intent.putExtra("url",url)
        startActivity(intent)
    }
}
