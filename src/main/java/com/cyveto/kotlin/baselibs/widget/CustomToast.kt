/*
 * Builds a Toast centered on screen whose content is the inflated toast_custom layout, with the
 * message placed in its tv_prompt text view. All setup happens in the constructor, so callers only
 * construct it and then call show.
 */
package com.cyveto.kotlin.baselibs.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.cyveto.kotlin.baselibs.R

/**
 * 自定义Toast，先调用构造方法实例化，然后调用show方法即可。
 * 例如：CustomToast(mActivity, "", Toast.LENGTH_SHORT).show()
 */
class CustomToast
/**
 * 构造方法
 * @param context 上下文
 * @param message 消息
 * @param duration Toast.LENGTH_SHORT
 */
@JvmOverloads constructor(context: Context?, message: String, duration: Int = Toast.LENGTH_SHORT) {

    private val toast: Toast
    private val textView: TextView

    init {
        toast = Toast(context)
        toast.duration = duration
        val view = View.inflate(context, R.layout.toast_custom, null)
        textView = view.findViewById(R.id.tv_prompt)
        textView.text = message
        toast.view = view
        // Zero x and y offsets keep the toast exactly at the screen center.
        toast.setGravity(Gravity.CENTER, 0, 0)
    }

    fun show() {
        toast.show()
    }

}
