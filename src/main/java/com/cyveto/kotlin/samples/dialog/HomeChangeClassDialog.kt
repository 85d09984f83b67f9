/*
 * Shows a full-screen dialog that lists classes in a horizontal row and reports the one the user
 * taps. A caller fills a Builder with the list, the current class and a cancelable flag, then
 * calls build. The caller may then attach listeners on the returned dialog before showing it.
 * newInstance copies the builder's state into private fields. onCreateView picks the pad or phone
 * layout, and initView wires the close areas and the list adapter from those fields. Picking a
 * class does not dismiss the dialog. Only the close icon and rl_page do, and each calls the cancel
 * listener first.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChangeClassListAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ClassInfoBean

class HomeChangeClassDialog: DialogFragment() {
    private var onCancelClickListener: (() -> Unit)? = null

    private var onConfirmClickListener: ((item: ClassInfoBean.ListBean) -> Unit)? = null
    /**
     * The dialog's own list, which newInstance fills with the builder's items. Adding to or
     * removing from the caller's list afterwards does not change the rows shown here.
     */
    private var list: MutableList<ClassInfoBean.ListBean> = ArrayList()
    /**
     * Null when the builder had none; handed as is to the adapter together with the list.
     */
    private var currentClass: ClassInfoBean.ListBean? = null

    /**
     * Returns this so it can be chained after build. The adapter callback reads this field only
     * when a row is tapped, so setting it any time before that tap is enough.
     */
    fun setOnConfirmClickListener(click: (item: ClassInfoBean.ListBean)->Unit): HomeChangeClassDialog {
        onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: ()->Unit): HomeChangeClassDialog {
        onCancelClickListener = click
        return this
    }

    companion object {

        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * State is put straight into fields, not into the arguments Bundle, which stays empty. A
         * dialog the system recreates would come back with an empty list and no current class, so
         * it closes.
         */
        fun newInstance(builder: Builder): HomeChangeClassDialog {
            val args = Bundle()
            val dialog = HomeChangeClassDialog()
            dialog.arguments = args
            dialog.isCancelable = builder.cancelAble
            // Throws NullPointerException if setData was never called on the builder.
            dialog.list.addAll(builder.list!!)
            dialog.currentClass = builder.currentClass
            return dialog
        }
    }


    class Builder {
        /**
         * Defaults to false, so a dialog built without setCancelAble cannot be cancelled by the
         * system.
         */
        var cancelAble: Boolean = false
        var list: MutableList<ClassInfoBean.ListBean>? = null
        var currentClass: ClassInfoBean.ListBean? = null
        private var mConfirmDialog: HomeChangeClassDialog? = null

        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun setData(list: MutableList<ClassInfoBean.ListBean>): Builder {
            this.list = list
            return this
        }

        fun setCurrentClass(currentClass: ClassInfoBean.ListBean?): Builder {
            this.currentClass = currentClass
            return this
        }

        /**
         * Creates the dialog on the first call only. Later calls return that same instance, so
         * setters used after the first build have no effect on it.
         */
        fun build(): HomeChangeClassDialog {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Reapplied on every start, so the window is full screen with its bars hidden again
            // each time the dialog comes back to the foreground.
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The classes and listeners live only in fields, so a copy the framework recreates closes.
        if (savedInstanceState != null) dismiss()
        // Asks for no title before the view is inflated and returned. The next line assumes a
        // Dialog exists and throws if none does.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The key listener below returns true for KEYCODE_BACK, so back presses are consumed even
        // when isCancelable is true.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置点击屏幕Dialog不消失
        dialog?.setCanceledOnTouchOutside(false)
        // 设置不可点击返回取消
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // Both layouts must define imv_close, rl_page, rl_list and rv_data, since initView looks
        // them up and uses them without null checks.
        val layout = if (App.isPad()) {
            R.layout.dialog_hompage_change_class
        } else {
            R.layout.dialog_hompage_change_class_phone
        }
        val rootView = inflater.inflate(
            layout,
            container, false
        )
        initView(rootView)
        return rootView
    }

    private fun initView(rootView: View) {
        // 关闭
        val imvClose = rootView.findViewById<ImageView>(R.id.imv_close)
        // Closing here calls onCancelClickListener, so a listener set on this dialog is notified.
        imvClose.setSingleClickListener { onCancelClickListener?.invoke(); dismiss() }
        // 单击外面
        val rlPage = rootView.findViewById<RelativeLayout>(R.id.rl_page)
        // Same path as the close icon: the cancel listener runs first, then dismiss.
        rlPage.setSingleClickListener { onCancelClickListener?.invoke(); dismiss() }
        // 单击内部
        val rlList = rootView.findViewById<RelativeLayout>(R.id.rl_list)
        // A do-nothing handler, so a tap on the list panel runs none of the close logic.
        rlList.setSingleClickListener { }

        rootView.findViewById<RecyclerView>(R.id.rv_data).layoutManager =
            LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
        // With no item animator, rebinding rows shows no change animations.
        rootView.findViewById<RecyclerView>(R.id.rv_data).itemAnimator = null
        val adapter = ChangeClassListAdapter(
            context,
            list,
            currentClass
        )
        rootView.findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
        // A pick only passes the item to onConfirmClickListener; nothing on this path dismisses
        // the dialog.
        adapter
            .setOnItemClick {
               onConfirmClickListener?.invoke(it)
            }
        adapter.notifyDataSetChanged()
    }


}
