/*
 * Shows a full-screen feedback dialog in which the user toggles eight text options, five counted
 * as locations and three as statuses, and reports the picks as two comma-joined strings. A Builder
 * creates the instance and sets whether it is cancelable, and callers chain setOnCancelListener
 * and setOnConfirmListener before showing it. onCreateView configures the dialog window and
 * inflates a pad or phone layout. initView then wires the buttons and registers each option
 * through setLocationListener, which keeps list, select_list and select_list2 in step. The submit
 * panel appears only once both selection lists hold an entry, and show and dismiss keep the
 * isShowing flag current.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.DeviceFeedbackBean
import com.cyveto.kotlin.samples.constant.AppConstant

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

/**
 * @Description: 设备反馈
 *
 */
class DeviceFeedbackDialog : DialogFragment() {

    /**
     * Tracks whether both selection lists are non-empty, so the submit and unable-submit panels
     * are swapped only when this value changes.
     */
    private var is_can_submit = false
    /**
     * Root of the inflated content, kept so option clicks can later find the submit panels; it is
     * null until initView runs.
     */
    var layout: View? = null
    /**
     * Set true in show and false in dismiss, and read through isShow and isShowing.
     */
    private var isShowing = false

    private var onCancelListener: (() -> Unit)? = null
    fun setOnCancelListener(click: () -> Unit): DeviceFeedbackDialog {
        onCancelListener = click
        return this
    }

    /**
     * Receives the comma-joined location labels and status labels when the confirm button is
     * clicked.
     */
    private var onConfirmClickListener: ((string_location: String, string_status: String) -> Unit)? = null
    fun setOnConfirmListener(click: (string_location: String, string_status: String) -> Unit): DeviceFeedbackDialog {
        onConfirmClickListener = click
        return this
    }

    companion object {
        /**
         * Only cancelability is taken from the builder; the arguments bundle stays empty.
         */
        fun newInstance(builder: Builder): DeviceFeedbackDialog {
            val args = Bundle()
            val fragment = DeviceFeedbackDialog()
            fragment.arguments = args
            fragment.isCancelable = builder.cancelAble
            return fragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }


    class Builder internal constructor() {
        var cancelAble: Boolean = false
        private var mConfirmDialog: DeviceFeedbackDialog? = null

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        /**
         * Creates the dialog on the first call and returns that same instance on later calls to
         * this builder, so the cancelable setting is fixed at the first build.
         */
        fun build(): DeviceFeedbackDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }
    }

    /**
     * Runs once the dialog exists, so its window can be made full-screen with hidden,
     * sticky-immersive system bars and stretched to match the parent in both directions.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.let {
            it.let {
                CommonUtil.immersionFull(it)
            }
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            it.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The no-title feature has to be requested before the dialog's content is set, so it is
        // done here, before inflating.
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        CommonUtil.immersionFull(dialog!!.window!!)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog can only be closed through its buttons
        dialog?.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        // App.isPad picks between the tablet and phone layouts, and both must define every view ID
        // that initView looks up.
        var contentView = inflater.inflate(
            if (App.isPad) R.layout.dialog_device_feedback else R.layout.dialog_device_feedback_phone,
            container,
            false
        )
        initView(contentView)

        return contentView
    }

    private fun initView(view: View) {
        this@DeviceFeedbackDialog.layout = view

        // Cancel runs the optional callback and then dismisses, while the close icon at imv_close
        // dismisses without any callback.
        view.findViewById<TextView>(R.id.tv_cancel).let {
            it.setSingleClickListener {
                onCancelListener?.let { it() }
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.tv_confirm).let {
            it.setSingleClickListener {
                // string_location and string_status are fields, so they are cleared before each
                // result is built.
                string_location = ""
                string_status = ""
                for (feedbackBean in select_list) {
                    string_location += feedbackBean.content + ","
                }
                // Drops the trailing comma, so for example "A,B," becomes "A,B".
                string_location = string_location.substring(0, string_location.length - 1)
                for (feedbackBean in select_list2) {
                    string_status += feedbackBean.content + ","
                }
                string_status = string_status.substring(0, string_status.length - 1)
                onConfirmClickListener?.let { it(string_location, string_status) }
                dismiss()
            }
        }
        view.findViewById<ImageView>(R.id.imv_close).let {
            it.setSingleClickListener {
                dismiss()
            }
        }

        // The background depends on the stored course_mold value, which defaults to "0" when it is
        // unset.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            view.findViewById<LinearLayout>(R.id.rl_content).setBackgroundResource(R.mipmap.pte_com_ui_block_1)
        } else {
            view.findViewById<LinearLayout>(R.id.rl_content).setBackgroundResource(R.mipmap.pte_com_ui_block_kid2)
        }

        // initView runs on every view creation, so earlier beans and selections are cleared and
        // the submit flag is reset; without this, list would grow past eight entries and list[i]
        // would point at stale beans.
        list.clear()
        select_list.clear()
        select_list2.clear()
        set_can_submit(false)
        // These calls must stay in ascending index order starting at 0, because each click handler
        // looks up its bean as list[i].
        setLocationListener(view.findViewById<TextView>(R.id.tv_park), 0)
        setLocationListener(view.findViewById<TextView>(R.id.tv_auv), 1)
        setLocationListener(view.findViewById<TextView>(R.id.tv_library), 2)
        setLocationListener(view.findViewById<TextView>(R.id.tv_task), 3)
        setLocationListener(view.findViewById<TextView>(R.id.tv_other), 4)
        setLocationListener(view.findViewById<TextView>(R.id.tv_ka), 5)
        setLocationListener(view.findViewById<TextView>(R.id.tv_flashback), 6)
        setLocationListener(view.findViewById<TextView>(R.id.tv_slow), 7)
    }

    var list = mutableListOf<DeviceFeedbackBean>()
    var select_list = mutableListOf<DeviceFeedbackBean>()
    var select_list2 = mutableListOf<DeviceFeedbackBean>()
    var string_location = ""
    var string_status = ""

    fun is_can_submit(): Boolean {
        return is_can_submit
    }

    fun set_can_submit(is_can_submit: Boolean) {
        this.is_can_submit = is_can_submit
    }

    /**
     * Builds a bean from the label text with the given index and appends it to list. It then
     * attaches a toggle handler that restyles the view and moves the bean into or out of the
     * matching selection list.
     */
    fun setLocationListener(tv: TextView, i: Int) {
        val bean = DeviceFeedbackBean()
        bean.id = i
        bean.is_select = false
        bean.content = tv.text.toString()
        list.add(bean)
        tv.setSingleClickListener {
            // Clicking index 6 once selects it and adds it to select_list2, and a second click
            // deselects it and removes it again.
            list[i].is_select = !list[i].is_select
            if (list[i].is_select) {
                tv.backgroundResource = R.drawable.bg_feedback_select_8
                tv.textColorResource = R.color.Color_0D8AFF
                // Indices above 4 are status options, the rest are locations
                if (i > 4) {
                    select_list2.add(list[i])
                } else {
                    select_list.add(list[i])
                }
            } else {
                tv.backgroundResource = R.drawable.bg_feedback_normal_8
                tv.textColorResource = R.color.text666
                if (i > 4) {
                    select_list2.remove(list[i])
                } else {
                    select_list.remove(list[i])
                }
            }

            // Submit becomes available only when at least one location and one status are
            // selected, for example indices 2 and 6; deselecting either one hides it again. The
            // inner checks skip the view updates when the state has not changed.
            if (select_list.size > 0 && select_list2.size > 0) {
                if (!is_can_submit()) {
                    set_can_submit(true)
                    layout?.findViewById<RelativeLayout>(R.id.rl_submit)?.visibility = View.VISIBLE
                    layout?.findViewById<RelativeLayout>(R.id.rl_unable_submit)?.visibility = View.GONE
                }
            } else {
                if (is_can_submit()) {
                    set_can_submit(false)
                    layout?.findViewById<RelativeLayout>(R.id.rl_submit)?.visibility = View.GONE
                    layout?.findViewById<RelativeLayout>(R.id.rl_unable_submit)?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * isShow and isShowing both return the same flag.
     */
    open fun isShow(): Boolean {
        return isShowing
    }

    fun isShowing(): Boolean {
        return isShowing
    }

    /**
     * Lets callers change the flag without showing or dismissing the dialog.
     */
    open fun setShowing(showing: Boolean) {
        isShowing = showing
    }

    /**
     * The flag is set before the show transaction is handed to the FragmentManager.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        isShowing = true
        super.show(manager, tag)
    }

    /**
     * Clears the flag and then dismisses; the cancel, confirm and close buttons all go through
     * this method.
     */
    override fun dismiss() {
        isShowing = false
        super.dismiss()
    }
}
