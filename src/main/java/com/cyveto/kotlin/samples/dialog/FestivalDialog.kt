/*
 * Shows a full-screen dialog that pages through a list of festival items one at a time. Each page
 * shows the days left, the date range, a main animation and a box animation for the first task of
 * the item. Builder and newInstance set the list and cancelability before the dialog is shown. The
 * shared position index drives setView, the arrow handlers and the play and box handlers. Because
 * setView reads list[position], the list must hold at least one item before the view is created.
 */
package com.cyveto.kotlin.samples.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.FestivalBean
import com.cyveto.kotlin.samples.ui.Taskstu.Festival.FestivalActivity
import com.cyveto.kotlin.samples.utils.ToastUtil

import org.jetbrains.anko.imageResource

class FestivalDialog : DialogFragment() {

    /**
     * Stores the callback and returns this same dialog, so setters can be chained after
     * newInstance.
     */
    fun setOnConfirmClickListener(click: (ClassInfoBean.ListBean) -> Unit): FestivalDialog {
        this.onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): FestivalDialog {
        this.onCancelClickListener = click
        return this
    }

    /**
     * 这里将dialogFragment中的点击事件监听传递出去
     */
    private var onConfirmClickListener: ((ClassInfoBean.ListBean) -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null
    var position = 0

    /**
     * Runs once the dialog window exists. It hides the status and navigation bars, and the sticky
     * immersive flag hides them again after the user swipes them in. setLayout then stretches the
     * window over the whole screen.
     */
    override fun onStart() {
        super.onStart()
        // 去掉systemUi
        val dialog = dialog//获取Dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                val uiOptions =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                window.decorView.systemUiVisibility = uiOptions
                //设置dialog宽度
                window.setLayout(MATCH_PARENT, MATCH_PARENT)//设置宽高
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Title removal has to be requested before the dialog's content is set, which is why it
        // happens here, before the layout is inflated.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        CommonUtil.immersionFull(dialog?.window!!)
        // A fully transparent background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes both its down and up events, so back never
        // closes the dialog. All other keys return false and keep their default handling.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        val view = inflater.inflate(R.layout.dialog_festival, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {

        // The arrows only make sense with two or more items, so a single-item list hides both of
        // them.
        if (list.size > 1) {
            view.findViewById<ImageView>(R.id.iv_last).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_next).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.iv_last).visibility = View.GONE
            view.findViewById<ImageView>(R.id.iv_next).visibility = View.GONE
        }
        setView(view)
        view.findViewById<ConstraintLayout>(R.id.rl_page).setSingleClickListener {

        }
        view.findViewById<ImageView>(R.id.iv_close).setSingleClickListener {
            dismiss()
        }

        // Position never drops below 0. For example, with 3 items at position 1, a tap moves to 0.
        // The next arrow gets its right1 image back, and the last arrow switches to left2 because
        // the first page is reached.
        view.findViewById<ImageView>(R.id.iv_last).setOnClickListener {
            if (position > 0) {
                position--
                view.findViewById<ImageView>(R.id.iv_next).setImageResource(R.mipmap.fes_com_ui_right1)
                if (position == 0) {
                    view.findViewById<ImageView>(R.id.iv_last).setImageResource(R.mipmap.fes_com_ui_left2)
                }
                setView(view)
            }
        }
        // This mirrors the last arrow. For example, with 3 items at position 1, a tap moves to 2,
        // which equals size - 1, so the next arrow switches to right2. The starting images at
        // position 0 come from the layout, not from this code.
        view.findViewById<ImageView>(R.id.iv_next).setOnClickListener {
            if (position < list.size - 1) {
                position++
                view.findViewById<ImageView>(R.id.iv_last).setImageResource(R.mipmap.fes_com_ui_left1)
                if (position == list.size - 1) {
                    view.findViewById<ImageView>(R.id.iv_next).setImageResource(R.mipmap.fes_com_ui_right2)
                }
                setView(view)
            }
        }

        // When App.LAN_IS_DL is false, the play button uses the jointw icon instead of the
        // layout's default.
        if (!App.LAN_IS_DL) {
            view.findViewById<ImageView>(R.id.iv_play).imageResource = R.mipmap.fes_com_icon_jointw
        }

        // The dialog is dismissed first, so it closes even when there is no task to start. The
        // extras passed to FestivalActivity all come from taskList[0] of the current page.
        view.findViewById<ImageView>(R.id.iv_play).setSingleClickListener {
            dialog?.dismiss()
            // Only the first task of the current page is used. A null or empty taskList starts
            // nothing, as with the checks in rl_box and setView.
            var data = (list[position])
            if (data.taskList == null || data.taskList!!.isEmpty()) return@setSingleClickListener
            val intent = Intent(context, FestivalActivity::class.java)
            intent.putExtra("game_url", data.taskList!![0].item_resourceurl)
            intent.putExtra("item_id", data.taskList!![0].item_id)
            intent.putExtra("isComplete", data.taskList!![0].isComplete)
            intent.putExtra("log_id", data.taskList!![0].log_id)
            intent.putExtra("steps_id", data.taskList!![0].steps_id)
            intent.putExtra("is_festival", data.taskList!![0].ftvtask_branch)
            startActivity(intent)
        }
        // Tapping the box only gives feedback. The string "1" in isComplete means complete, and
        // any other value shows the not-complete message. An item with no tasks shows nothing.
        view.findViewById<RelativeLayout>(R.id.rl_box).setSingleClickListener {
            var item = (list[position])
            if (item.taskList != null && item.taskList!!.isNotEmpty()) {
                if (item.taskList!![0].isComplete == "1") {
                    ToastUtil.show(getString(R.string.festival_complete))
                } else {
                    ToastUtil.show(getString(R.string.festival_no_complete))
                }
            }
        }

    }

    /**
     * Rebuilds the page for list[position]. Both arrow handlers call it after changing position.
     */
    private fun setView(view: View) {
        val item = list[position]
        // A dif of exactly 1 uses the the_last wording. Any other value is shown as a count, so
        // dif 3 becomes still_left + " 3 天".
        view.findViewById<TextView>(R.id.tv_dif).text = if (item.dif == 1) {
            getString(R.string.the_last) + " 1 天"
        } else {
            getString(R.string.still_left) + " " + item.dif + " 天"
        }
        view.findViewById<TextView>(R.id.tv_day_range).text = getString(R.string.activity_day_range) + item.dayRange
        // If the item has no tasks, the main animation, box animation and completion badge are
        // left as the previous page set them.
        if (item.taskList != null && item.taskList!!.isNotEmpty()) {
            // The main animation is loaded from a URL only if the string contains both "http" and
            // "json". A value with only "http", or an empty or null value, hides the view.
            // INVISIBLE keeps its layout space.
            val mainJson = item.taskList!![0].ftvtask_mainjson
            if (mainJson != null && mainJson.isNotEmpty()) {
                if (mainJson.contains("http")) {
                    if (mainJson.contains("json")) {
                        view.findViewById<LottieAnimationView>(R.id.lottie_main).setAnimationFromUrl(item.taskList!![0].ftvtask_mainjson)
                        view.findViewById<LottieAnimationView>(R.id.lottie_main).playAnimation()
                        view.findViewById<LottieAnimationView>(R.id.lottie_main).visibility = View.VISIBLE
                    } else {
                        view.findViewById<LottieAnimationView>(R.id.lottie_main).visibility = View.INVISIBLE
                    }
                } else {
                    view.findViewById<LottieAnimationView>(R.id.lottie_main).visibility = View.INVISIBLE
                }
            } else {
                view.findViewById<LottieAnimationView>(R.id.lottie_main).visibility = View.INVISIBLE
            }
            // Completion picks the box asset: "1" plays mgb_com_ani_box_3.json and shows the
            // iv_complete badge, and anything else plays mgb_com_ani_box_0.json and hides the
            // badge.
            if (item.taskList!![0].isComplete =="1"){
                view.findViewById<LottieAnimationView>(R.id.lottie_box).setAnimation("mgb_com_ani_box_3.json")
                view.findViewById<ImageView>(R.id.iv_complete).visibility=View.VISIBLE
            }else{
                view.findViewById<LottieAnimationView>(R.id.lottie_box).setAnimation("mgb_com_ani_box_0.json")
                view.findViewById<ImageView>(R.id.iv_complete).visibility=View.GONE
            }
            view.findViewById<LottieAnimationView>(R.id.lottie_box).playAnimation()
        }
    }

    /**
     * newInstance assigns the builder's list reference here, so this and the builder refer to the
     * same list object.
     */
    var list: MutableList<FestivalBean.ListBean> = mutableListOf()

    /**
     * Builder caches the first dialog it builds. Every later build() returns that same instance,
     * so setters called after the first build do not reach it.
     */
    class Builder {
        var cancelAble: Boolean = false
        private var mConfirmDialog: FestivalDialog? = null
        var list: MutableList<FestivalBean.ListBean> = mutableListOf()
        // Returns the builder itself, which lets each setter return it for chaining.
        private fun builder() =
            this.also {

            }

        fun setCancelAble(cancelAble: Boolean) = builder().also { it.cancelAble = cancelAble }
        fun setList_2(list: MutableList<FestivalBean.ListBean>) = builder().also { it.list = list }

        fun build() =
            if (mConfirmDialog != null) mConfirmDialog!!
            else newInstance(this).also { mConfirmDialog = it }
    }


    companion object {
        /**
         * The arguments bundle is left empty. The list and cancelability reach the dialog only
         * through these instance fields.
         */
        fun newInstance(builder: FestivalDialog.Builder) = FestivalDialog().apply {
            arguments = Bundle().apply {

            }
            // This is false unless setCancelAble(true) was called on the builder.
            isCancelable = builder.cancelAble
            list = builder.list
        }

        fun newBuilder() = FestivalDialog.Builder()
    }

}
