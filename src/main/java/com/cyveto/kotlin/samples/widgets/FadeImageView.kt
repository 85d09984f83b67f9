/*
 * Loads an image URL with Glide and shows it with a vertical fade. The top stays fully visible and
 * the bottom becomes transparent. After the drawable is set and the view has a size, the rendered
 * view is copied into a bitmap. A gradient alpha mask is then applied to that bitmap, which
 * replaces the drawable.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.doOnLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class FadeImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun loadImageWithFade(url: String) {
        Glide.with(this)
            .load(url)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    this@FadeImageView.setImageDrawable(resource)
                    // doOnLayout runs right away when the view is already laid out, and otherwise
                    // after its next layout.
                    doOnLayout { drawWithFadeEffect() }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun drawWithFadeEffect() {
        // Runs once the view is laid out (see onResourceReady): createBitmap needs its width and
        // height.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The view draws itself, with its current scale type and padding, into the bitmap, which
        // then serves as the destination for the mask.
        draw(canvas) // 绘制图片到Bitmap

        val paint = Paint().apply {
            // Alpha runs from opaque at y=0 to zero at the view's height, and CLAMP holds the end
            // colours beyond that range.
            shader = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                Color.BLACK,
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP,
            )
            // DST_IN keeps the destination pixels scaled by the source alpha. Halfway down, the
            // image keeps about half its opacity.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        // The masked bitmap replaces the loaded drawable, and it has the view's size at the time
        // of masking.
        setImageBitmap(bitmap)
    }
}
