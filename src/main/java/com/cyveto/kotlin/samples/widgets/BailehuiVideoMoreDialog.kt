/*
 * Shows a full-screen options sheet over the video player with collect, timer, lock, eye
 * protection, play-order cycling and an optional grid of weeks. A caller gets a Builder from
 * newBuilder(), and build() hands it to newInstance, which puts the collect flag and play type
 * into arguments and copies the trimmed week list and the week listener straight into fields. The
 * chained setOn…Listener methods store lambdas that the click handlers wired in initView invoke,
 * and the timer, lock and eye taps also dismiss the dialog. While it is shown, the caller can push
 * state back with changeCollectUI, setCountTime and setCountTimeDismiss, which all reach their
 * views through rootView.
 */
package com.cyveto.kotlin.samples.widgets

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
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EbookWeekSchAdapter
import com.cyveto.kotlin.samples.bean.TimesBean
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.shuyu.gsyvideoplayer.utils.CommonUtil

class BailehuiVideoMoreDialog : DialogFragment() {
    /**
     * Each callback defaults to a no-op lambda, so tapping an option with no listener set does
     * nothing instead of failing.
     */
    private var onCollectListener: () -> Unit = {}
    private var onEyeListener: () -> Unit = {}
    private var onTimerListener: () -> Unit = {}
    private var onLockListener: () -> Unit = {}
    private var onPlayTypeListener: (Int) -> Unit = {}
    /**
     * Set in initView. Until then, the UI update methods find no views and do nothing through
     * their safe calls.
     */
    private var rootView: View? = null
    /** Weeks to choose from (the week list of BlhVideoActivity); empty hides the week grid. */
    private var weekList: List<TimesBean.ListBean> = emptyList()
    /**
     * Copied from the Builder by newInstance rather than kept in arguments. It receives the grid
     * position, which indexes the already trimmed weekList.
     */
    private var weekListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(weekPos: Int)
    }

    /**
     * Each setter stores its lambda and returns the dialog, so calls can be chained after build().
     * A later call replaces the earlier listener.
     */
    fun setOnCollectListener(click: () -> Unit): BailehuiVideoMoreDialog {
        onCollectListener = click
        return this
    }

    fun setOnTimerListener(click: () -> Unit): BailehuiVideoMoreDialog {
        onTimerListener = click
        return this
    }

    fun setOnLockListener(click: () -> Unit): BailehuiVideoMoreDialog {
        onLockListener = click
        return this
    }

    fun setOnPlayTypeListener(click: (Int) -> Unit): BailehuiVideoMoreDialog {
        onPlayTypeListener = click
        return this
    }

    /** The play-order choice as an interface: the same callback as setOnPlayTypeListener. */
    interface OnMoreSelectedListener {
        fun onItemSelected(type: Int)
    }

    /**
     * Wraps the interface in a lambda stored in onPlayTypeListener, so this method and
     * setOnPlayTypeListener overwrite each other and whichever is called last is the one invoked.
     */
    fun setOnMoreSelectedListener(listener: OnMoreSelectedListener): BailehuiVideoMoreDialog {
        onPlayTypeListener = { listener.onItemSelected(it) }
        return this
    }

    fun setOnEyeListener(click: () -> Unit): BailehuiVideoMoreDialog {
        onEyeListener = click
        return this
    }

    /**
     * Collects options in public fields that newInstance reads, and every setter returns the
     * builder for chaining.
     */
    class Builder {
        private var mConfirmDialog: BailehuiVideoMoreDialog? = null
        var isCollect = false
        var title = ""
        var type = 0
        var maxNum = 0
        var weekList: List<TimesBean.ListBean> = emptyList()
        var weekListener: OnItemClickListener? = null

        /** How many weeks of the list the grid shows. */
        fun setMaxNum(maxNum: Int): Builder {
            this.maxNum = maxNum
            return this
        }

        fun setList(list: List<TimesBean.ListBean>): Builder {
            this.weekList = list
            return this
        }

        /** Hears the position of the week picked in the grid. */
        fun setListener(listener: OnItemClickListener): Builder {
            this.weekListener = listener
            return this
        }

        fun setInquireTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setCollect(collect: String): Builder {
            // Only the exact string "0" means not collected. Any other value, such as "1", turns
            // the flag on.
            isCollect = collect != "0"
            return this
        }

        fun setType_2(type: Int): Builder {
            this.type = type
            return this
        }

        /**
         * An alias that forwards to setType_2.
         */
        fun setType(type: Int): Builder = setType_2(type)

        /**
         * Creates the dialog on the first call and returns that same instance afterwards. Options
         * changed on the builder after the first build() therefore never reach the dialog.
         */
        fun build(): BailehuiVideoMoreDialog? {
            if (mConfirmDialog == null) mConfirmDialog = newInstance(
                this
            )
            return mConfirmDialog
        }
    }

    /**
     * Runs once the dialog window exists. It adds the fullscreen flag, hides the status and
     * navigation bars in sticky immersive mode and stretches the window to the whole screen.
     */
    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.getDecorView()
            ?.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            )
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title feature has to be requested before the dialog's content view is set, and
        // DialogFragment sets it after onCreateView returns. The !! on the next line requires the
        // fragment to be shown as a dialog.
        dialog?.requestWindowFeature(STYLE_NO_TITLE) //去掉titlebar
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
        // Swallow the back key so it does not close the dialog
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        val view =
            inflater.inflate(R.layout.dialog_bailehui_video_more, container, false)
        initView(view)
        return view
    }


    private fun initView(view: View) {
        rootView = view
        // Both argument reads use !!, so the fragment must come from newInstance, because a bare
        // constructor leaves arguments null and this line throws. rootView is assigned first
        // because changeCollectUI and setPlayType look up views through it.
        val isCollected = arguments?.getBoolean(COLLECT)!!
        changeCollectUI(isCollected)
        // Seeds the field that changeType advances with the play type passed in through the
        // Builder.
        type = arguments?.getInt(TYPE)!!
        setPlayType(type)
        if (App.isPad()) {
            view.findViewById<View>(R.id.view_pad).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.view_pad).visibility = View.GONE
        }
        initWeekList(view)
        // A tap on the background layer dismisses the dialog.
        view.findViewById<ConstraintLayout>(R.id.cl_bg).setSingleClickListener {
            dismiss()
        }
        view.findViewById<ImageView>(R.id.imv_dialog_close).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
            }
        })
        // The dialog stays open after this tap, so the shown state changes only if the caller
        // calls changeCollectUI.
        view.findViewById<LinearLayout>(R.id.ll_collect).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onCollectListener.invoke()
            }
        })
        view.findViewById<LinearLayout>(R.id.ll_timer).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onTimerListener.invoke()
                dismiss()
            }
        })
        view.findViewById<LinearLayout>(R.id.ll_locked).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onLockListener.invoke()
                dismiss()
            }
        })
        // Advances the play type first, then stores the new value under video_play_sequence and
        // passes that same new value to the listener. For example, starting from type 3, both
        // receive 0.
        view.findViewById<LinearLayout>(R.id.ll_paly_type).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                changeType()
                AppConstant.SP.put("video_play_sequence", type)
                onPlayTypeListener.invoke(type)
            }
        })
        view.findViewById<LinearLayout>(R.id.ll_eye_protection).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onEyeListener.invoke()
                dismiss()
            }

        })
    }

    private fun initWeekList(view: View) {
        // Returns quietly if the inflated layout has no rv_week view.
        val rvWeek = view.findViewById<RecyclerView>(R.id.rv_week) ?: return
        if (weekList.isEmpty()) {
            rvWeek.visibility = View.GONE
            return
        }
        rvWeek.visibility = View.VISIBLE
        // Uses five columns, so seven weeks fill one row of five and a second row of two.
        rvWeek.layoutManager = GridLayoutManager(requireContext(), 5)
        // no week is marked: the caller does not say which one plays now
        val adapter = EbookWeekSchAdapter(requireContext(), weekList, -1)
        // Forwards the tapped position without dismissing the dialog. The position indexes the
        // list already cut to maxNum.
        adapter.setOnConfirmClickListener { position ->
            weekListener?.onItemClick(position)
        }
        rvWeek.adapter = adapter
    }

    /**
     * Current play type, from 0 to 3. initView seeds it from arguments.
     */
    private var type = 0
    /**
     * Cycles 0 to 1 to 2 to 3 and back to 0, redrawing the icon and label each time. A value
     * outside 0 to 3 matches no branch and stays as it is.
     */
    fun changeType() {
        when (type) {
            0 -> {
                type = 1
                setPlayType(type)
            }
            1 -> {
                type = 2
                setPlayType(type)
            }
            2 -> {
                type = 3
                setPlayType(type)
            }
            3 -> {
                type = 0
                setPlayType(type)
            }
        }
    }

    /**
     * Picks the icon and text from its parameter, which shadows the field. Values outside 0 to 3
     * leave the views unchanged.
     */
    fun setPlayType(type: Int) {
        when (type) {

            0 -> {
                rootView?.findViewById<ImageView>(R.id.iv_video_order)
                    ?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.blh_pad_ui_shipinshunxu,
                            null
                        )
                    )
                rootView?.findViewById<TextView>(R.id.tv_paly_type)?.text =
                    getString(R.string.order_play)
            }
            1 -> {
                rootView?.findViewById<ImageView>(R.id.iv_video_order)
                    ?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.blh_pad_ui_shipinsuiji,
                            null
                        )
                    )
                rootView?.findViewById<TextView>(R.id.tv_paly_type)?.text =
                    getString(R.string.play_type_random)
            }
            2 -> {
                rootView?.findViewById<ImageView>(R.id.iv_video_order)
                    ?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.blh_pad_ui_shipinxunhuan,
                            null
                        )
                    )
                rootView?.findViewById<TextView>(R.id.tv_paly_type)?.text =
                    getString(R.string.loop_play)
            }
            3 -> {
                rootView?.findViewById<ImageView>(R.id.iv_video_order)
                    ?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.blh_pad_ui_shipindanqu,
                            null
                        )
                    )
                rootView?.findViewById<TextView>(R.id.tv_paly_type)?.text =
                    getString(R.string.play_type_single_loop)
            }
        }
    }

    /**
     * Takes seconds and passes milliseconds to CommonUtil.stringForTime, so 90 becomes 90000. The
     * countdown label is made visible on the first update.
     */
    fun setCountTime(time: Int) {
        val isShow: Boolean = rootView?.findViewById<TextView>(R.id.tv_count_time)?.visibility == View.VISIBLE
        if (!isShow) {
            rootView?.findViewById<TextView>(R.id.tv_count_time)?.visibility = View.VISIBLE
        }
        rootView?.findViewById<TextView>(R.id.tv_count_time)?.text = "" + CommonUtil.stringForTime(time * 1000)
    }

    fun setCountTimeDismiss() {
        // INVISIBLE keeps the label's space in the layout, unlike dismiss(), which uses GONE.
        rootView?.findViewById<TextView>(R.id.tv_count_time)?.visibility = View.INVISIBLE
    }

    fun changeCollectUI(isCollected: Boolean) {
        if (isCollected) {
            rootView?.findViewById<ImageView>(R.id.imv_collect)?.setImageResource(R.mipmap.blh_pad_ui_yishoucang)
            rootView?.findViewById<TextView>(R.id.tv_collect)?.text =
                getString(R.string.collected)
        } else {
            rootView?.findViewById<ImageView>(R.id.imv_collect)?.setImageResource(R.mipmap.blh_pad_ui_weishoucang)
            rootView?.findViewById<TextView>(R.id.tv_collect)?.text =
                getString(R.string.collect)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Hides the countdown label after the dialog closes.
        rootView?.findViewById<TextView>(R.id.tv_count_time)?.visibility = View.GONE
    }

    companion object {
        /**
         * COLLECT and TYPE are the argument keys that newInstance writes and initView reads.
         */
        val COLLECT = "collect"
        val TYPE = "type"
        fun newBuilder() : Builder{
            return Builder()
        }
        fun newInstance(builder: Builder): BailehuiVideoMoreDialog{
            val bundle = Bundle()
            val dialog = BailehuiVideoMoreDialog()
            bundle.putBoolean(COLLECT, builder.isCollect)
            bundle.putInt(TYPE, builder.type)
            dialog.arguments = bundle
            // A maxNum of 0 or less means the whole list. For example, with 7 weeks, maxNum 3
            // keeps the first 3, and maxNum 10 keeps all 7 because take stops at the end of the
            // list.
            val count = if (builder.maxNum > 0) builder.maxNum else builder.weekList.size
            dialog.weekList = builder.weekList.take(count)
            dialog.weekListener = builder.weekListener
            // Marks the dialog as not cancelable. It closes through the background tap, the close
            // button or the options that call dismiss.
            dialog.isCancelable = false
            return dialog
        }
    }
}
