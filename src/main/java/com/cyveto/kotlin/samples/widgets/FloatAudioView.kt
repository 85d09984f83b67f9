/*
 * Shows a floating audio control with a rotating cover image, a pointer animation, and play/pause
 * and close buttons. init inflates a phone or pad layout, wires the three click handlers, and then
 * builds and starts both animations, so the view starts out playing. playAnim and pauseRotateAnim
 * keep isPlay, the play icon and the two animations in step. Button clicks go to
 * OnFloatClickListener. A cover click navigates back according to pageType and then notifies
 * OnItemClickListener.
 */
package com.cyveto.kotlin.samples.widgets

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhAudioActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhAudioMoreActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhCollectActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class FloatAudioView : LinearLayout {
  private val TAG = "FloatAudioView"

  private var imvPic: ImageView? = null
  private var imvPlay: ImageView? = null
  private var imvClose: ImageView? = null
  private var imvPointer: ImageView? = null
  /**
   * Starts true because init calls playAnim. The play button reads it to choose between pausing
   * and playing, and onAttachedToWindow reads it to decide whether to restart the rotation.
   */
  private var isPlay: Boolean = true
  private var onFloatClickListener: OnFloatClickListener? = null
  private var pageType: Int = 0 //0：listen界面；1：more界面；2：收藏界面
  private var onItemClickListener: OnItemClickListener? = null
  private var rotateAnim: ObjectAnimator? = null
  private var pointerAnim: Animation? = null

  constructor(context: Context) : super(context)
  /**
   * Only this constructor calls init. With the other two, the layout, listeners and animations are
   * never created and every view field stays null.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  private fun init(context: Context, attrs: AttributeSet?) {
    LayoutInflater.from(context).inflate(
       if (App.isPad()) R.layout.view_float_audio_pad else R.layout.view_float_audio,
            this, true
    ).run {
      imvPic = findViewById(com.kidcastle.kidapp.plus.R.id.iv_cover)
      imvPlay = findViewById(com.kidcastle.kidapp.plus.R.id.imv_play)
      imvClose = findViewById(com.kidcastle.kidapp.plus.R.id.iv_close)
      imvPointer = findViewById(R.id.imv_cover_pointer)
      // pageType 0 or 1 finishes the activities above the listen or more screen and keeps that
      // screen. pageType 2 finishes the collect screen itself. Any other value navigates nowhere,
      // and onSelected is still called in every case.
      imvPic?.setSingleClickListener {
        if (pageType == 0) {//0：listen界面；1：more界面；2：收藏界面
          ActivityUtils.finishToActivity(BlhAudioActivity::class.java, false)
        } else if (pageType == 1) {
          //返回到more界面
          ActivityUtils.finishToActivity(BlhAudioMoreActivity::class.java, false)
        } else if (pageType == 2) {
          //返回到more界面（收藏界面）
          ActivityUtils.finishActivity(BlhCollectActivity::class.java)
        }

        if (onItemClickListener != null) {
          onItemClickListener?.onSelected()
        }
      }

      imvPlay?.setSingleClickListener {
        // When playing, the animations stop before the listener's onPause runs. When paused, the
        // listener's onPlay runs before playAnim restarts them.
        if (this@FloatAudioView.isPlay) {
          pauseRotateAnim()


          if (onFloatClickListener != null) {
            onFloatClickListener!!.onPause()
          }
        } else {
          if (onFloatClickListener != null) {
            onFloatClickListener!!.onPlay()
          }
          playAnim()
        }

      }
      imvClose?.setSingleClickListener {
        if (onFloatClickListener != null) {
          onFloatClickListener!!.onClose()
        }
      }

      // setRotateAnim must run before playAnim, because playAnim starts rotateAnim and
      // pointerAnim.
      setRotateAnim()
      playAnim()
    }

  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // onDetachedFromWindow cancels the animator, which leaves it not started. Reattaching
    // therefore restarts the rotation only when the view was playing.
    if (isPlay && rotateAnim?.isStarted == false) {
      rotateAnim?.start()
    }
  }

  override fun onDetachedFromWindow() {
    // Cancelling also clears the started state that onAttachedToWindow checks on reattach.
    rotateAnim?.cancel()
    super.onDetachedFromWindow()
  }

  fun setOnFloatClickListener(listener: OnFloatClickListener) {
    onFloatClickListener = listener
  }

  fun playAnim() {
    imvPlay?.setImageResource(R.mipmap.blh_com_icon_float_pause)
    isPlay = true
    rotateAnim?.start()
    imvPointer?.startAnimation(pointerAnim)
  }

  /**
   * 初始化封面旋转动画和指针动画
   */
  fun setRotateAnim() {
    rotateAnim = ObjectAnimator.ofFloat(findViewById<QMUIRadiusImageView>(R.id.iv_cover), "rotation", 0f, 360f)
    // One full turn every 10000 ms, with a linear interpolator and infinite restarts, gives a
    // steady 36 degrees per second.
    rotateAnim?.duration = 10000
    rotateAnim?.repeatCount = ValueAnimator.INFINITE
    rotateAnim?.repeatMode = ValueAnimator.RESTART
    rotateAnim?.interpolator = LinearInterpolator()

    pointerAnim = AnimationUtils.loadAnimation(context, R.anim.audio_float_rotate);
    // fillAfter keeps the pointer in its final animated pose until pauseRotateAnim clears it.
    pointerAnim?.fillAfter = true
  }


  interface OnFloatClickListener {
    fun onPause()
    fun onPlay()
    fun onClose()
  }

  fun setImage(url:String){
    ImageUtil.loadNotPlace(context,imvPic,url)
  }

  fun setPageType(type:Int){
    this.pageType = type
  }

  /**
   * 停止旋转动画
   */
  fun pauseRotateAnim() {
    // Only the cover rotation is paused. The pointer's view animation is removed entirely, so
    // playAnim starts it again from the beginning.
    isPlay = false
    imvPlay?.setImageResource(R.mipmap.blh_com_icon_float_play)
    imvPointer?.clearAnimation()
    if (rotateAnim?.isStarted == true) {
      rotateAnim?.pause()
    }
  }

  /**
   * 恢复旋转动画
   */
  fun reStart() {
    // Acts only on a paused rotation. Unlike playAnim, it leaves isPlay, the play icon and the
    // pointer unchanged.
    if (rotateAnim?.isPaused == true) {
      rotateAnim?.start()
    }
  }

  /**
   * The listener set here is called on every cover click, after any navigation.
   */
  fun setSelectTimeListener(onItemClickListener: OnItemClickListener?) {
    this.onItemClickListener = onItemClickListener
  }

  interface OnItemClickListener {
    fun onSelected()
  }

}
