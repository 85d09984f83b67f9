/*
 * Shows one step of a picture-book voice exercise: an image, a remark text, a step counter, a
 * playable remark audio, a play/pause button for a voice link and a button that asks the host to
 * start recording. newInstance packs the step into arguments, onCreate unpacks them, initView
 * wires the buttons and fragmentShow fills the content. When openType is 2 the page also shows a
 * score badge and points voiceLink at the remark audio; otherwise it shows the record button group
 * and plays the remark audio. Flags such as isVoiceTag, isStandAudioTag, voiceSelfAudioPause and
 * voiceLink are shared with the inherited playback code.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceSubBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.makeramen.roundedimageview.RoundedImageView

/***************样式ID：10*************/
class FragStyleID10Sub : VoiceSubBaseFrag(), FragLifeListener.ICustomLifeListener {
  /**
   * Position of this step and the total, read from the arguments in onCreate and shown as
   * "index/maxIndex", for example "3/10".
   */
  private var index: Int = 0
  private var maxIndex: Int = 0


  override fun attachLayoutRes(): Int {
    return R.layout.frag_kid_happy_id_10_sub_layout
  }

  /**
   * Returns itself so the base class can deliver the custom lifecycle callbacks to this fragment.
   */
  override fun onRegister(): FragLifeListener.ICustomLifeListener? {
    return this
  }

  override fun initView(view: View) {
    standImg = requireView().findViewById(R.id.radio_img)
    selfImg = requireView().findViewById(R.id.start_img)
    voiceImg = requireView().findViewById(R.id.voice_img)
    jsonView = requireView().findViewById(R.id.voice_img_json)
    jsonViewGroup = requireView().findViewById(R.id.voice_img_json_group)
    voiceImgGroup = requireView().findViewById(R.id.voice_img_group)

    // onCreate has already run by now, so the counter shows the values from the arguments rather
    // than the defaults of 0.
    requireView().findViewById<TextView>(R.id.step_value_txt).text = "$index/$maxIndex"
    requireView().findViewById<ImageView>(R.id.radio_img).setSingleClickListener {
      // While isVoiceTag is set, taps on the playback buttons do nothing; this one marks the
      // remark audio as the active source before playing it.
      if (!isVoiceTag) {
        isStandAudioTag = true
        requireView().findViewById<ImageView>(R.id.radio_img).setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
        playAudio(data?.medias_remarkaudio)
      }
    }
    requireView().findViewById<ImageView>(R.id.start_img).setSingleClickListener {
      if (!isVoiceTag) {
        if (!voiceLink.isNullOrEmpty()) {
          isStandAudioTag = false
          // Toggles on voiceSelfAudioPause: when it is set, playback restarts from voiceLink and
          // the flag clears; when it is clear, playback pauses through audioCallBack and the flag
          // is set, with the icon swapped each time.
          if (voiceSelfAudioPause) {
            voiceSelfAudioPause = false
            playSelfAudio(voiceLink)
            requireView().findViewById<ImageView>(R.id.start_img).setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
          } else {
            voiceSelfAudioPause = true
            audioCallBack?.audioPause()
            requireView().findViewById<ImageView>(R.id.start_img).setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
          }
        } else {
          Log.e("TAG", "还没有配音吧: ")
        }
      }
    }
    requireView().findViewById<ImageView>(R.id.voice_img).setSingleClickListener {
      sendVoice()

    }
    // Tapping the animation stops it and swaps its group for the plain record button before
    // sending the same start request.
    requireView().findViewById<LottieAnimationView>(R.id.voice_img_json).setSingleClickListener {
      requireView().findViewById<LottieAnimationView>(R.id.voice_img_json).cancelAnimation()
      requireView().findViewById<Group>(R.id.voice_img_json_group).visibility = View.GONE
      requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
      sendVoice()

    }


  }

  /**
   * Asks the host through callBack to start a voice step with tag 1, passing the remark text,
   * media id and steps_cnoren; if callBack is null nothing happens.
   */
  private fun sendVoice() {
    val callBackModel = CallBackModel()
    callBackModel.callBackTag = 1
    callBackModel.voiceTxt = data?.medias_remark
    callBackModel.voiceId = data?.medias_id
    callBackModel.steps_cnoren = data?.steps_cnoren
    callBack?.start(callBackModel)
  }

  override fun lazyLoad() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = arguments
    if (bundle != null) {
      index = bundle.getInt("index", 0)
      maxIndex = bundle.getInt("maxIndex", 0)
      // The arguments also carry an "openType" entry, which this method leaves unread.
      data = bundle.getSerializable("data") as KidBookGameBean.ListBean?
    }
  }

  override fun fragmentShow() {
    // Without step data the page stays empty, and every branch below may assume data is set.
    if (data == null) return

    requireView().findViewById<TextView>(R.id.introduce_txt).text = TextFormatUtils.getTextReplace(data?.medias_remark!!)
    //对比文字宽度和控件宽度，动态设置是否垂直居中显示
    requireView().findViewById<TextView>(R.id.introduce_txt).viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
          // Runs once after layout, when the width is known, and then removes itself. If the text
          // measures wider than the view, for example 500px of text in a 400px view, the gravity
          // becomes CENTER_VERTICAL, replacing the gravity from the layout.
          override fun onGlobalLayout() {
            val textPaint = requireView().findViewById<TextView>(R.id.introduce_txt).paint
            textPaint.textSize = requireView().findViewById<TextView>(R.id.introduce_txt).textSize
            val textLength = textPaint.measureText(requireView().findViewById<TextView>(R.id.introduce_txt).text.toString())
            if (textLength > requireView().findViewById<TextView>(R.id.introduce_txt).width) {
              //字数太多垂直居中显示
              requireView().findViewById<TextView>(R.id.introduce_txt).gravity = Gravity.CENTER_VERTICAL
            }
            requireView().findViewById<TextView>(R.id.introduce_txt).viewTreeObserver.removeOnGlobalLayoutListener(this)
          }
        })
    data?.let {
      ImageUtil.simpleBindImg(context, requireView().findViewById<RoundedImageView>(R.id.main_img), it.medias_img)
    }

    //查看作品
    if (openType == 2) {
      requireView().findViewById<ImageView>(R.id.radio_img).visibility = View.VISIBLE
      requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.INVISIBLE
      requireView().findViewById<ImageView>(R.id.img_score).visibility = View.VISIBLE
      data?.let {
        val currentPageScore = it.workpages_score
        // A null score leaves the badge image unset. Otherwise, above 79.9 picks badge 12, above
        // 59.9 picks badge 13 and the rest picks badge 14, so 80 gives 12, 60 gives 13 and 59.9
        // gives 14.
        when {
          currentPageScore != null -> {
            when {
              currentPageScore.toFloat() > 79.9f -> {
                requireView().findViewById<ImageView>(R.id.img_score).setImageResource(R.mipmap.dsw_com_btn_ertonganxia_12)
              }
              currentPageScore.toFloat() > 59.9f -> {
                requireView().findViewById<ImageView>(R.id.img_score).setImageResource(R.mipmap.dsw_com_btn_ertonganxia_13)

              }
              else -> {
                requireView().findViewById<ImageView>(R.id.img_score).setImageResource(R.mipmap.dsw_com_btn_ertonganxia_14)
              }
            }

          }
        }
      }

      data?.let {
        val remarkAudio = it.medias_remarkaudio
        if (remarkAudio != null) {
          // In this mode the play/pause button plays the stored remark audio, so voiceLink takes
          // that address when it is present.
          voiceLink = remarkAudio
        }
      }

      playSelfAudio(voiceLink)
      if (!voiceLink.isNullOrEmpty()) {
        selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
      } else {
        selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
      }
      // One typographic point is 1/72 inch, and the pixel count is truncated before it is
      // multiplied. At 320 dpi, 4.44 becomes 4, so each margin is 132px.
      val pxPerPt = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 1f, resources.displayMetrics).toInt()
      //修改间距
      val params = requireView().findViewById<View>(R.id.bg_view).layoutParams as ConstraintLayout.LayoutParams
      params.topMargin = 33 * pxPerPt
      params.bottomMargin = 33 * pxPerPt
      requireView().findViewById<View>(R.id.bg_view).layoutParams = params
    } else {
      requireView().findViewById<ImageView>(R.id.radio_img).visibility = View.VISIBLE
      requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
      selfImg?.visibility = View.VISIBLE
      // The remark audio plays at once on entry. The icon shows the stop state only when an
      // earlier voiceLink exists, and the no-recording icon otherwise.
      playAudio(data?.medias_remarkaudio)
      if (!voiceLink.isNullOrEmpty()) {
        selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
      } else {
        selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
      }
    }

  }

  companion object {

    /**
     * 新建实例
     */
    fun newInstance(index: Int, maxIndex: Int, data: KidBookGameBean.ListBean, openType: Int): FragStyleID10Sub {
      // Arguments survive re-creation of the fragment, which is why the values travel in a Bundle
      // instead of constructor parameters.
      val fragment = FragStyleID10Sub()
      val bundle = Bundle()
      bundle.putInt("index", index)
      bundle.putInt("maxIndex", maxIndex)
      bundle.putSerializable("data", data)
      bundle.putInt("openType", openType)
      fragment.arguments = bundle
      return fragment
    }
  }
}
