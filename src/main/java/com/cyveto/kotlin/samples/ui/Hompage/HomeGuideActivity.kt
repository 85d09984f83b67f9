/*
 * Shows a guide page: a title bar with the funny_description string and an image loaded from
 * Constant.guideimage. Glide decodes the image as a Bitmap into a CustomTarget. When the bitmap is
 * ready, the target sizes iv_content to the full screen width at the image's aspect ratio and then
 * shows the bitmap. start, onLoadCleared and onResume add no behaviour of their own.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.widgets.TitleBar

/**
 * @类名: HomeGuideActivity
 */
class HomeGuideActivity : BaseActivity() {

    override fun start() {
    }

    override fun attachLayoutRes(): Int = R.layout.activity_home_guide

    override fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setCenterTitle(getString(R.string.funny_description))

        // PREFER_RGB_565 asks Glide for 2 bytes per pixel with no alpha, instead of 4 bytes; Glide
        // may still use another format.
        Glide.with(this).asBitmap().load(Constant.guideimage).format(DecodeFormat.PREFER_RGB_565)
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val width = resource.width
                    val height = resource.height

                    // 按屏幕宽度等比缩放图片高度
                    val params = findViewById<ImageView>(R.id.iv_content).layoutParams
                    // Multiplying before dividing keeps integer precision: a 1080-pixel-wide
                    // screen and a 750x1500 bitmap give 1080*1500/750 = 2160.
                    params.height = ScreenUtils.getScreenWidth()*height/width

                    // Assigning the params again makes the ImageView lay itself out at the new
                    // height before the bitmap is set.
                    findViewById<ImageView>(R.id.iv_content).layoutParams = params
                    findViewById<ImageView>(R.id.iv_content).setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }


    override fun onResume() {
        super.onResume()
    }
}
