/*
 * Shows a full-screen avatar picker in which the user picks an avatar from a five-column grid and
 * gets back an image URL. initView builds the list from the shared-preferences values
 * "course_mold" and "student", hands it to AvatarAdapter, and wires the taps. Confirm reads
 * adapter.selectedAvatar and passes a URL to the confirm callback. The close icon calls the cancel
 * callback and then dismisses. A tap on the outer page dismisses without any callback. Set the
 * callbacks before the dialog is shown; a missing callback is simply skipped.
 */
package com.cyveto.kotlin.samples.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.AvatarAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AvatarListBean
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.utils.ToastUtil

class SelectAvatarDialog : DialogFragment() {
    /**
     * Called only from the confirm button; confirming does not dismiss the dialog, so the caller
     * must do that if needed. Returns this so calls can be chained.
     */
    fun setOnConfirmClickListener(click: ((name: String) -> Unit)): SelectAvatarDialog {
        this.onConfirmClickListener = click
        return this
    }

    private var onConfirmClickListener: ((name: String) -> Unit)? = null

    /**
     * Invoked only by the close icon, just before dismiss; dismissing through an outside page tap
     * skips it.
     */
    fun setOnCancelClickListener(click: () -> Unit): SelectAvatarDialog {
        this.onCancelClickListener = click
        return this
    }

    private var onCancelClickListener: (() -> Unit)? = null

    /**
     * Runs once the dialog window exists. It hides the status and navigation bars with sticky
     * immersive mode, and MATCH_PARENT makes the window fill the screen instead of wrapping its
     * content.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The title feature must be requested before the content view is attached, which is why
        // this happens in onCreateView rather than onStart.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (this.dialog != null) {
            this.dialog!!.setCanceledOnTouchOutside(false)
        }
        // Returning true for KEYCODE_BACK consumes both its down and up events, so the back key
        // never closes the dialog; other keys are passed on.
        if (this.dialog != null) {
            // 拦截返回键
            this.dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        val view = inflater.inflate(
            if (App.isPad()) R.layout.dialog_select_avatar else R.layout.dialog_select_avatar_phone,
            container,
            false
        )
        initView(view)
        return view
    }

    private fun initView(view: View) {
        val list: MutableList<String> = arrayListOf()
        // A missing key falls back to "0", so the school list is used.
        if (AppConstant.SP.getString("course_mold", "0") == "0"){
            list.addAll(schAvatarList)
        }else {
            list.addAll(kidAvatarList)
        }

        Log.i("TAG", "头像列表前：$list")
        val  string: String = AppConstant.SP.getString("student")
        // An empty stored student skips the reordering and keeps the default order.
        if (string.length>0){
            val student = Gson().fromJson(string, ChildInfoBean.ListBean::class.java)
            if (student.student_img!=null){
                Log.i("TAG", "头像：" + student.student_img)
                // 将当前头像移到列表首位
                val needRemove = list.firstOrNull { student.student_img!!.contains(it) }
                if (needRemove != null){
                    list.remove(needRemove)
                }
                // Index 0 now holds the stored value as is; if it contains "http", confirm passes
                // it on unchanged.
                list.add(0, student.student_img!!)
            }
        }
        Log.i("TAG", "头像列表：$list")

        val rl_page : RelativeLayout =  view.findViewById(R.id.rl_page)
        rl_page.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                val nowTime = System.currentTimeMillis() // 当前的时间
                //两次相差时间大于1000ms,process
                if (nowTime - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = nowTime
                    dismiss()
                }
            }

        })
        val rl_list : RelativeLayout =  view.findViewById(R.id.rl_list)
        // Registering a listener makes rl_list clickable, so it consumes taps on itself instead of
        // letting them reach views behind it.
        rl_list.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {

            }

        })

        view.findViewById<RecyclerView>(R.id.rv_avatar).apply {
            // Five columns: 14 school avatars make three rows (5, 5, 4).
            layoutManager = GridLayoutManager(this@SelectAvatarDialog.context,5)
        }

        // Disabling the item animator stops the change animation when the selection updates.
        view.findViewById<RecyclerView>(R.id.rv_avatar).itemAnimator = null
        val adapter = AvatarAdapter(requireContext(), list)

        view.findViewById<RecyclerView>(R.id.rv_avatar).adapter = adapter
        val tvConfirm : TextView =  view.findViewById(R.id.tv_confirm)
        tvConfirm.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                val nowTime = System.currentTimeMillis() // 当前的时间
                //两次相差时间大于1000ms,process
                if (nowTime - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = nowTime
                    // Full URLs pass through unchanged. Bare names are expanded, for example
                    // "fmc_com_kid_touxiang_05" becomes default_avatar_url +
                    // "fmc_com_kid_touxiang_05.png".
                    if (adapter.selectedAvatar?.contains("http") == true){
                        onConfirmClickListener?.invoke(adapter.selectedAvatar!!)
                    }else {
                        onConfirmClickListener?.invoke(Constant.default_avatar_url + adapter.selectedAvatar + ".png")
                    }


                    // The toast is shown after the callback returns, whether or not a callback is
                    // set.
                    ToastUtil.show(getString(R.string.switch_complete))
                }
            }

        })
        val imvClose : ImageView =  view.findViewById(R.id.imv_close)
        imvClose.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                val nowTime = System.currentTimeMillis() // 当前的时间
                //两次相差时间大于1000ms,process
                if (nowTime - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = nowTime
                    // The cancel callback runs before dismiss, so the dialog is still attached
                    // while it executes.
                    onCancelClickListener?.invoke()
                    dismiss()
                }
            }

        })
    }

    /**
     * build() caches its result: repeated calls on one Builder return the same dialog instance.
     */
    class Builder {

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun setData(bean: List<AvatarListBean.ListBean>): Builder {
            this.avatarBean = bean
            return this
        }
        var cancelAble: Boolean = false
        var avatarBean: List<AvatarListBean.ListBean>? = null

        private var mConfirmDialog: SelectAvatarDialog? = null

        fun build(): SelectAvatarDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog =newInstance(this)
            }
            return mConfirmDialog
        }
    }

    companion object {

        /**
         * The arguments bundle stays empty; only cancelAble is carried over, as isCancelable.
         */
        fun newInstance(builder: Builder): SelectAvatarDialog {
            val args = Bundle()
            val fragment = SelectAvatarDialog()
            fragment.arguments = args
            fragment.isCancelable = builder.cancelAble
            return fragment
        }

        fun newBuilder(): Builder {
            return Builder()
        }

        val CANCEL_ABLE = "cancel_able"
    }

    /**
     * Bare names; confirm turns them into URLs using the prefix and ".png" suffix.
     */
    private val schAvatarList:  MutableList<String> = mutableListOf("fmc_com_sch_touxiang_01",
        "fmc_com_sch_touxiang_02",
        "fmc_com_sch_touxiang_03",
        "fmc_com_sch_touxiang_04",
        "fmc_com_sch_touxiang_05",
        "fmc_com_sch_touxiang_06",
        "fmc_com_sch_touxiang_07",
        "fmc_com_sch_touxiang_08",
        "fmc_com_sch_touxiang_09",
        "fmc_com_sch_touxiang_10",
        "fmc_com_sch_touxiang_11",
        "fmc_com_sch_touxiang_12",
        "fmc_com_sch_touxiang_13",
        "fmc_com_sch_touxiang_14")
    private val kidAvatarList:  MutableList<String> = mutableListOf("fmc_com_kid_touxiang_01",
        "fmc_com_kid_touxiang_02",
        "fmc_com_kid_touxiang_03",
        "fmc_com_kid_touxiang_04",
        "fmc_com_kid_touxiang_05",
        "fmc_com_kid_touxiang_06",
        "fmc_com_kid_touxiang_07",
        "fmc_com_kid_touxiang_08",
        "fmc_com_kid_touxiang_09",
        "fmc_com_kid_touxiang_10",
        "fmc_com_kid_touxiang_11",
        "fmc_com_kid_touxiang_12",
        "fmc_com_kid_touxiang_13",
        "fmc_com_kid_touxiang_14",
        "fmc_com_kid_touxiang_15",
        "fmc_com_kid_touxiang_16"
    )
}
