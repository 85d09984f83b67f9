/*
 * Provides a drag option tile that shows either an image or a text label over a background. Which
 * image view and which background it uses depends on isTop, which is read from XML attributes when
 * the view is built. setData fills the tile from an option bean and applies the same top-or-bottom
 * choice again. setBackground can replace the background afterwards, until the next setData call.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.fastshape.MyImageView
import com.github.fastshape.MyRelativeLayout
import com.github.fastshape.MyTextView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeLinkGameOptionBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import org.jetbrains.anko.backgroundResource

/**
 * 闯关拖拽视图
 */
class ChallengDragView : RelativeLayout {

    /**
     * Set from the styled attributes in init; otherwise false. isTop selects which image view and
     * which background init and setData use.
     */
    var isTop = false;
    var isPic = false;

    var bgDrawable = 0
    var picDrawable = 0


    constructor(context: Context) : super(context)

    /**
     * Only this constructor calls init. The layout is therefore inflated, and the attributes read,
     * only when the view is created with attributes, as it is from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_chanllenge_link_drag, this, true)

        // The attributes are read by index, so they depend on the attribute order declared in the
        // LinkDragView styleable. Each falls back to false when absent.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LinkDragView)
        isTop = obtainStyledAttributes.getBoolean(1,false)
        isPic = obtainStyledAttributes.getBoolean(2,false)
        if(isTop){
            findViewById<MyRelativeLayout>(R.id.rl_bg).backgroundResource = R.mipmap.clg_com_bg_whgb_0
            findViewById<MyImageView>(R.id.imv_pic).visibility = View.VISIBLE
            findViewById<MyImageView>(R.id.imv_pic_bottom).visibility = View.GONE
        }else{
            findViewById<MyRelativeLayout>(R.id.rl_bg).backgroundResource = R.mipmap.clg_com_bg_whgb_1
            findViewById<MyImageView>(R.id.imv_pic).visibility = View.GONE
            findViewById<MyImageView>(R.id.imv_pic_bottom).visibility = View.VISIBLE
        }

    }

    /**
     * Loads answers_optionimg into the image view chosen by isTop. When answers_isimg is "0", both
     * image views are hidden and answers_option is shown in tv_num, whatever isTop is. Any other
     * value, including an empty one, hides tv_num.
     */
    fun setData(bean : ChallengeLinkGameOptionBean){
        if(isTop){
            findViewById<MyRelativeLayout>(R.id.rl_bg).backgroundResource = R.mipmap.clg_com_bg_whgb_0
            ImageUtil.loadNotPlace(context,findViewById(R.id.imv_pic),bean.answers_optionimg)
            findViewById<MyImageView>(R.id.imv_pic).visibility = View.VISIBLE
            findViewById<MyImageView>(R.id.imv_pic_bottom).visibility = View.GONE
        }else{
            findViewById<MyRelativeLayout>(R.id.rl_bg).backgroundResource = R.mipmap.clg_com_bg_whgb_1
            ImageUtil.loadNotPlace(context,findViewById(R.id.imv_pic_bottom),bean.answers_optionimg)
            findViewById<MyImageView>(R.id.imv_pic).visibility = View.GONE
            findViewById<MyImageView>(R.id.imv_pic_bottom).visibility = View.VISIBLE
        }

        // 如果是文字
        if(bean.answers_isimg == "0"){
            findViewById<MyImageView>(R.id.imv_pic_bottom).visibility = View.GONE
            findViewById<MyImageView>(R.id.imv_pic).visibility = View.GONE
            findViewById<MyTextView>(R.id.tv_num).visibility = View.VISIBLE
            findViewById<MyTextView>(R.id.tv_num).text = bean.answers_option
        }else{
            findViewById<MyTextView>(R.id.tv_num).visibility = View.GONE
        }
    }

    fun startJudge(){

    }

    /**
     * 设置背景
     */
    fun setBackground(resource : Int) {
        // setData resets the background from isTop, so a resource set here lasts only until the
        // next setData call.
        findViewById<MyRelativeLayout>(R.id.rl_bg).backgroundResource = resource
    }

}
