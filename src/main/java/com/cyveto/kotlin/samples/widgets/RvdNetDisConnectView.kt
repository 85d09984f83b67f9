/*
 * Shows a full-size panel with a back button, a refresh button and a GIF spinner, and forwards
 * taps on the buttons to the optional `listener`. Pressing refresh shows and starts the spinner.
 * It shows a toast if the device has no connection, then always calls `onFreshClick`. The host
 * calls `connectSuccess` to hide and stop the spinner again. The listener can be set directly or
 * through `setOnButtonClickListener`; both write the same field.
 */
package com.cyveto.kotlin.samples.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil
import org.jetbrains.anko.backgroundResource
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * @Description: RVD网络断开连接view
 */
@SuppressLint("ClickableViewAccessibility")
class RvdNetDisConnectView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private lateinit var clMain: ConstraintLayout
    private lateinit var imvBack: ImageView
    private lateinit var button: Button
    lateinit var load: GifImageView
    /**
     * Filled from the spinner's drawable in `init`; construction throws a ClassCastException if
     * the layout gives that image anything other than a GifDrawable.
     */
    lateinit var loadDrawable: GifDrawable
    var listener: OnButtonClickListener? = null

    init {
        // Because the layout is attached to `this`, the returned view is this view itself, and the
        // lookups below search the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_com_net_disconnect, this, true)
        clMain = view.findViewById(R.id.cl_net_main)
        imvBack = view.findViewById(R.id.imv_net_back)
        button = view.findViewById(R.id.btn_refresh)
        load = view.findViewById(R.id.imv_load)
        loadDrawable = load.drawable as GifDrawable

        clMain.setOnTouchListener { v, event ->
            //这里什么也不用写，只要return true 就好了,
            // 为了保证整体UI的完整性，我们让主页面也拦截触摸事件，干脆让它什么都不做，默认就只有这么一个作用
            true
        }

        imvBack.setSingleClickListener {
            listener?.onBackClick()
        }

        // The spinner starts before the connectivity check, so it runs even when the toast reports
        // no network, and the listener is notified in both cases.
        button.setSingleClickListener {
            load.visibility = View.VISIBLE
            loadDrawable.start()
            if (!NetworkUtils.isConnected()) {
                ToastUtil.show(context.getString(R.string.com_net_disconnect_toast))
            }
            listener?.onFreshClick()
        }
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        this.listener = listener
    }

    fun setTaskBg() {
        clMain.backgroundResource = R.mipmap.com_bg_load_green_task
    }

    /**
     * Does nothing unless the spinner is visible.
     */
    fun connectSuccess() {
        if (load.visibility == View.VISIBLE) {
            load.visibility = View.GONE
            loadDrawable.stop()
        }
    }

    interface OnButtonClickListener {
        fun onBackClick()
        fun onFreshClick()
    }

}
