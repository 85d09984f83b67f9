/*
 * Provides a title bar that inflates a tablet or phone layout into itself and offers setters for
 * its start and center titles, prompt icon and setting text. Tapping the back icon calls onBack on
 * the registered OnItemClickListener, or finishes the hosting Activity when none is set. Tapping
 * the prompt icon only forwards to onPrompt. The setters change text, color, size or visibility of
 * child views that each layout must define under the same ids.
 */
package com.cyveto.kotlin.samples.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import kotlinx.android.synthetic.main.title_bar.view.*
import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.textColor

class TitleBar : RelativeLayout {
    private val TAG: String = "TitleBar"

    constructor(context: Context) : super(context) {
        init(context, null)
    }
    /**
     * Every constructor inflates the layout, so the view accessors find the child views.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // App.isPad() picks title_bar for tablets and title_bar_phone otherwise. Attaching to this
        // RelativeLayout makes the inflated views its direct content.
        val layoutId = if (App.isPad()) R.layout.title_bar else R.layout.title_bar_phone
        inflater.inflate(layoutId, this, true)
        // With no listener set, the context is cast to Activity, so the bar must then be created
        // with an Activity context.
        iv_back.setSingleClickListener {
            if (onItemClickListener != null) {
                onItemClickListener?.onBack()
            } else {
                (context as Activity).finish()
            }
        }
        iv_prompt.setOnClickListener {
            onItemClickListener?.onPrompt()
        }
    }

    /**
     * Each title stays in whatever visibility the layout gives it until its setter shows it;
     * nothing here hides it again.
     */
    fun setStartTitle(startTitle: String) {
        tv_start_title.text = startTitle
        tv_start_title.visibility = View.VISIBLE
    }

    /**
     * color is a color resource id, resolved without a theme and applied to both titles.
     */
    fun setTitleColor(color: Int) {
        tv_start_title.textColor = ResourcesCompat.getColor(resources, color, null)
        tv_center_title.textColor = ResourcesCompat.getColor(resources, color, null)
    }

    /**
     * The value is taken in sp, as TextView.setTextSize(float) does, and applied to both titles.
     */
    fun setTitleSize(textSize: Float) {
        tv_start_title.textSize = textSize
        tv_center_title.textSize = textSize
    }

    fun setCenterTitle(centerTitle: String) {
        tv_center_title.text = centerTitle
        tv_center_title.visibility = View.VISIBLE
    }

    fun hidePrompt() {
        iv_prompt.visibility = View.GONE
    }

    fun showPrompt() {
        iv_prompt.visibility = View.VISIBLE
    }

    fun setPromptImg(id: Int) {
        iv_prompt.setImageResource(id)
    }

    fun showSettingText() {
        tv_setting.visibility = View.VISIBLE
    }

    /**
     * color is a color resource id, resolved through Anko's helper.
     */
    fun setSettingTextColor(color: Int) {
        tv_setting.setTextColorResource(color)
    }

    fun getBackView(): View {
        return iv_back
    }

    fun getPrompt(): View {
        return iv_prompt
    }

    /**
     * Blocks (true) or frees (false) a button of the bar: 1 back, 2 prompt. A blocked button is
     * dimmed and ignores taps.
     */
    fun setForbidden(button: Int, forbidden: Boolean) {
        val view = when (button) {
            1 -> iv_back
            2 -> iv_prompt
            else -> return
        }
        view.isEnabled = !forbidden
        view.alpha = if (forbidden) 0.5f else 1f
    }


    /**
     * 简单实现一个点击接口
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        onItemClickListener = itemClickListener
    }


    interface OnItemClickListener {
        fun onBack()
        fun onPrompt()
    }
}
