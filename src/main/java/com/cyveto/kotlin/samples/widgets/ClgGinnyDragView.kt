/*
 * Shows one option card of a linking exercise: a background, plus either an image placed above or
 * below, or a text label in place of the image. The two-argument constructor, which Android uses
 * when inflating from XML, inflates the child layout and reads the position flag from attributes.
 * setData then fills the card from an option bean, and setBackground can swap the card background
 * afterwards. init, setData and setBackground look up their child views by id on every call rather
 * than keeping references.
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

class ClgGinnyDragView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
        RelativeLayout(context, attrs, defStyleAttr) {

    constructor(context: Context?) : this(context, null, 0)
    /**
     * Only this constructor runs init, so only cards created through it get the inflated child
     * views and the flags read from attributes.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs,0) {
        init(attrs)
    }

    var isTop = false
    var isPic = false
    var bgDrawable = 0 //拖拽背景drawable资源id
    var picDrawable = 0 //拖拽图片drawable资源id
    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_chanllenge_link_drag_ginny,this,true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinkDragView)
        // Both flags are read from the LinkDragView styleable by position, index 1 and index 2,
        // and default to false when the attribute is absent.
        isTop = typedArray.getBoolean(1,false)
        isPic = typedArray.getBoolean(2,false)
        // isTop selects the background resource and which of the two image views is visible; the
        // other view is set to GONE so it takes no space.
        if (isTop){
            //课后练习
            findViewById<MyRelativeLayout>(R.id.rl_bg).setBackgroundResource(R.mipmap.clg_com_kid_s)
            findViewById<MyImageView>(R.id.imv_pic).visibility=View.VISIBLE
            findViewById<MyImageView>(R.id.imv_pic_bottom).visibility=View.GONE
        } else {
            //课后练习
            findViewById<MyRelativeLayout>(R.id.rl_bg).setBackgroundResource(R.mipmap.clg_com_kid_x)
            findViewById<MyImageView>(R.id.imv_pic).visibility=View.GONE
            findViewById<MyImageView>(R.id.imv_pic_bottom).visibility=View.VISIBLE
        }
    }

    fun setData(bean: ChallengeLinkGameOptionBean){
        // isTop is read again here, so changing it after construction moves the image to the other
        // slot on the next setData call.
        if (isTop){
            //课后练习
            findViewById<MyRelativeLayout>(R.id.rl_bg).setBackgroundResource(R.mipmap.clg_com_kid_s)
            //上面图片题干
            ImageUtil.loadNotPlace(context,findViewById(R.id.imv_pic),bean.answers_optionimg)
            findViewById<MyImageView>(R.id.imv_pic).visibility=View.VISIBLE
            findViewById<MyImageView>(R.id.imv_pic_bottom).visibility=View.GONE
        } else {
            //课后练习
            findViewById<MyRelativeLayout>(R.id.rl_bg).setBackgroundResource(R.mipmap.clg_com_kid_x)
            //下面图片题干
            ImageUtil.loadNotPlace(context,findViewById(R.id.imv_pic_bottom),bean.answers_optionimg)
            findViewById<MyImageView>(R.id.imv_pic).visibility=View.GONE
            findViewById<MyImageView>(R.id.imv_pic_bottom).visibility=View.VISIBLE
        }

        //上面图片下面文字
        if (bean.answers_isimg=="0"){
            //answers_isimg == "0" 时选项为文字
            findViewById<MyImageView>(R.id.imv_pic_bottom).visibility=View.GONE
            findViewById<MyImageView>(R.id.imv_pic).visibility=View.GONE
            findViewById<MyTextView>(R.id.tv_num).visibility=View.VISIBLE
            findViewById<MyTextView>(R.id.tv_num).text = bean.answers_option
        }else{
            findViewById<MyTextView>(R.id.tv_num).visibility=View.GONE
        }

    }

    /**
     * Changes only the inner rl_bg background, not the background of this layout. A later setData
     * call resets it to the default for isTop.
     */
    fun setBackground(resource: Int) {
        findViewById<MyRelativeLayout>(R.id.rl_bg).setBackgroundResource(resource)
    }

    fun startJudge(){

    }

}
