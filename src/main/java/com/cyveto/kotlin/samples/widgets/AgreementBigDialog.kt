/*
 * Shows a full-screen agreement dialog whose body is rich text made of coloured, tappable pieces
 * that open agreement pages in WebActivity, plus agree and decline buttons. App.isPad() picks the
 * layout, and the stored language decides which links are built and whether the no-more-reminder
 * row is shown. Instances come from newBuilder() and build(), and callbacks are set with the
 * chainable setters; the confirm callback receives the current noMoreReminder flag. Taps on the
 * first text piece and on ll_agree flip isAgree and its icon through chanceSelectStatus.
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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.config.LanguageType
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.ui.activity.WebActivity
import com.cyveto.kotlin.samples.utils.RichTextUtil
import org.jetbrains.anko.textResource

class AgreementBigDialog : DialogFragment() {
    /**
     * Receives the value of noMoreReminder at the moment agree is tapped.
     */
    private var onConfirmClickListener: ((Boolean) -> Unit)? = null

    private var onCancelClickListener: (() -> Unit)? = null

    private var isAgree = false
    /**
     * Only taps on ll_tw_hint change this, and that row gets a listener only for the Thailand
     * language, so every other language reports false.
     */
    private var noMoreReminder = false

    companion object {
        fun newInstance(builder: Builder): AgreementBigDialog {
            val args = Bundle()
            val fragment = AgreementBigDialog()
            fragment.arguments = args
            // cancelAble is copied only here, so changing it on the Builder after build() does not
            // affect the returned dialog.
            fragment.isCancelable = builder.cancelAble
            return fragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    fun setOnConfirmClickListener(click: ((Boolean) -> Unit)): AgreementBigDialog {
        onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: (() -> Unit)): AgreementBigDialog {
        onCancelClickListener = click
        return this
    }

    class Builder {
        private var mConfirmDialog: AgreementBigDialog? = null
        var cancelAble = false

        /**
         * The first call creates the dialog and every later call on this Builder returns that same
         * instance.
         */
        fun build(): AgreementBigDialog {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        // run is skipped when there is no window; super.onStart() has already shown the dialog, so
        // these settings apply to the visible window.
        dialogWindow?.run {
            CommonUtil.immersionFull(dialogWindow)
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(DialogFragment.STYLE_NO_TITLE)
        val window = dialog?.window
        // window!! throws when the fragment has no dialog window, so this class must be shown as a
        // dialog.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so back never closes the dialog; with
        // outside touches also ignored, only the buttons close it.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK })
        // Both layouts must contain every id looked up in initView, because each lookup result is
        // used without a null check.
        val id = if (App.isPad()) R.layout.dialog_agreement_big else R.layout.dialog_agreement_big_phone
        val view = inflater.inflate(id, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        // Each append adds one piece of text with its colour and tap handler, and finish()
        // produces the text placed in tv_agreement. Thailand gets the agree phrase plus one
        // privacy link to Constant.TW_Privacy_Policy; other languages get the agree phrase plus
        // registration, privacy and child-privacy links.
        val builder =
            if (AppConstant.SP.getString("language") == LanguageType.THAILAND.language) {
                RichTextUtil().append(
                    resources.getString(R.string.read_and_agree), ResourcesCompat.getColor(resources, R.color.text333, null)
                ) {
                    //勾选同意
                    chanceSelectStatus(view)
                }.append(
                    resources.getString(R.string.user_privacy_agreement),
                    ResourcesCompat.getColor(resources, R.color.Blue3C, null),
                ) {
                    //隐私政策
                    startWebActivity(
                        resources.getString(R.string.user_privacy_agreement),
                        Constant.TW_Privacy_Policy
                    )
                }.finish()
            } else {
                RichTextUtil()
                    .append(
                        resources.getString(R.string.read_and_agree),
                        ResourcesCompat.getColor(resources, R.color.text333, null)
                    ) {
                        //勾选同意
                        chanceSelectStatus(view)
                    }
                    .append(
                        resources.getString(R.string.user_registration_agreement),
                        ResourcesCompat.getColor(resources, R.color.Blue3C, null),
                    ) {
                        //注册协议
                        startWebActivity(resources.getString(R.string.user_registration_agreement), Constant.User_Agreement)
                    }.append(
                        resources.getString(R.string.user_privacy_agreement),
                        ResourcesCompat.getColor(resources, R.color.Blue3C, null),
                    ) {
                        //隐私政策
                        startWebActivity(resources.getString(R.string.user_privacy_agreement), Constant.Privacy_Policy)
                    }.append(
                        resources.getString(R.string.child_privacy_policy),
                        ResourcesCompat.getColor(resources, R.color.Blue3C, null),
                    ) {
                        //儿童隐私保护
                        startWebActivity(resources.getString(R.string.child_privacy_policy), Constant.CHILD_Policy)
                    }.finish()
            }

        // Example: starting from false, one tap sets noMoreReminder to true and shows
        // lgp_pad_ui_duigou, so agree then passes true; a second tap restores false and
        // lgp_pad_ui_weigouxuan.
        if (AppConstant.SP.getString("language") == LanguageType.THAILAND.language) {
            view.findViewById<LinearLayout>(R.id.ll_tw_hint).setOnClickListener {
                if (noMoreReminder) {
                    noMoreReminder = false
                    view.findViewById<ImageView>(R.id.iv_tw_hint)
                        .setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.mipmap.lgp_pad_ui_weigouxuan,
                                null
                            )
                        )
                } else {
                    noMoreReminder = true
                    view.findViewById<ImageView>(R.id.iv_tw_hint)
                        .setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.mipmap.lgp_pad_ui_duigou,
                                null
                            )
                        )
                }
            }
        } else {
            view.findViewById<LinearLayout>(R.id.ll_tw_hint).visibility = View.GONE
        }

        view.findViewById<TextView>(R.id.tv_agreement).text = builder
        //链接可点击，并去掉点击时的高亮背景
        view.findViewById<TextView>(R.id.tv_agreement).movementMethod = LinkMovementMethod.getInstance()
        view.findViewById<TextView>(R.id.tv_agreement).highlightColor = Color.TRANSPARENT


        // Labels are set in code, so they replace whatever text either layout gives these buttons.
        val view1 = view.findViewById<TextView>(R.id.tv_agree)
        view1.textResource = R.string.agree_and_login

        val view2 = view.findViewById<TextView>(R.id.tv_cancel)
        view2.textResource = R.string.not_agree

        // The icon is hidden, though chanceSelectStatus still swaps its drawable and flips isAgree
        // on each tap.
        val imgCircle = view.findViewById<ImageView>(R.id.iv_agree)
        imgCircle.visibility = View.GONE

        view.findViewById<LinearLayout>(R.id.ll_agree).setOnClickListener {
            chanceSelectStatus(view)
        }

        view.findViewById<TextView>(R.id.tv_agree).setSingleClickListener {
            // dismiss() is requested before the callback runs, so anything the callback opens
            // appears after this dialog starts closing.
            dismiss()
            onConfirmClickListener?.invoke(noMoreReminder)
        }

        view.findViewById<TextView>(R.id.tv_cancel).setSingleClickListener {
            dismiss()
            onCancelClickListener?.invoke()
        }

    }

    /**
     * Flips isAgree and shows the matching icon: false becomes true with blh_pad_ui_duigou, and
     * true becomes false with blh_pad_ui_weixuanduigou.
     */
    private fun chanceSelectStatus(view: View) {
        if (isAgree) {
            isAgree = false
            view.findViewById<ImageView>(R.id.iv_agree)
                .setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.blh_pad_ui_weixuanduigou, null))
        } else {
            isAgree = true
            view.findViewById<ImageView>(R.id.iv_agree)
                .setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.blh_pad_ui_duigou, null))
        }
    }

    private fun startWebActivity(title: String, url: String) {
        // The host activity is the context, and WebActivity receives the page title and address as
        // the title and url extras.
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

}
