/*
 * A LinearLayout row that inflates item_amp_choice_text into itself and sizes its rl_item
 * container from the screen width; its setters forward text, alpha and an image resource to the
 * child views.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.samples.R

/**
 * The type Amp Choice Text Item view.
 */
class AmpChoiceTextItem : LinearLayout {

    private val TAG = AmpChoiceTextItem::class.java.simpleName

    constructor(context: Context) : super(context) {
        init(context)
    }
    /**
     * This constructor and the next only call the superclass; only the single-Context constructor
     * inflates and sizes the layout.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.item_amp_choice_text, this, true)
        val params=findViewById<RelativeLayout>(R.id.rl_item).layoutParams
        // Width is half the screen width minus dp_30, and height is a quarter of that width plus
        // dp_25. For example, a 1080 px screen with dp_30 at 60 px and dp_25 at 50 px gives 480 by
        // 170.
        params.width=ScreenUtils.getScreenWidth()/2-resources.getDimensionPixelOffset(R.dimen.dp_30)
        params.height=(ScreenUtils.getScreenWidth()/2-resources.getDimensionPixelOffset(R.dimen.dp_30))/4+resources.getDimensionPixelOffset(R.dimen.dp_25)
        findViewById<RelativeLayout>(R.id.rl_item).layoutParams=params
    }

    fun setText(content : String){
        findViewById<TextView>(R.id.tv_item).text=content
    }

    /**
     * View alpha runs from 0 (invisible) to 1 (opaque).
     */
    fun setTransparency(trans : Float){
        findViewById<RelativeLayout>(R.id.rl_item).alpha=trans
    }
    fun setIp(resId:Int ){
        findViewById<ImageView>(R.id.iv_ip).setImageDrawable(ResourcesCompat.getDrawable(resources, resId, null))
    }
}
