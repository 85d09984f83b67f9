/*
 * Shows a two-option judgment question inside IRCComprehensionActivity and takes its question data
 * from that host by the page index stored in its arguments. Tapping either image records the
 * choice, moves the selection border, enables the host's complete button and plays a click sound.
 * lazyLoad fills in the question text and sets up the audio button. onShowAnswer compares the
 * chosen option's name with the correct answer, ignoring case, and switches the borders and status
 * icons to the right or wrong images. The three status overrides report whether an option is
 * chosen, whether it matched, and whether the answer was shown.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ClickUtils
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.RvdPicBooksReadInfoBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCComprehensionActivity
import com.cyveto.kotlin.samples.utils.SoundPoolUtil

/**
 * 页面名称：判断题
 */
class IRCJudgmentFragment : BaseFragment() {
    /**
     * Set in initView from the host's data for this page; null before that.
     */
    var bean: RvdPicBooksReadInfoBean.ListBean.DataBean? = null
    var parentActivity: IRCComprehensionActivity? = null
    /**
     * Position of this page in the host's data, read back from the arguments under KEY_INDEX.
     */
    private var currentPageNum = 0
    private val KEY_INDEX = "KEY_INDEX"
    /**
     * -1 means nothing is chosen, 0 is the iv_right image and 1 is iv_wrong. The value also
     * indexes bean.answer when the answer is judged.
     */
    private var selectedOption = -1
    private var isRight: Boolean = false
    private var showAnswer: Boolean = false

    /**
     * Returns a new instance instead of setting up this one. The index travels in the arguments
     * bundle so that initView can read it back.
     */
    fun getInstance(index: Int): IRCJudgmentFragment {
        val bundle = Bundle()
        bundle.putInt(KEY_INDEX, index)
        val fragment = IRCJudgmentFragment()
        fragment.arguments = bundle
        return fragment
    }

    fun playVideo() {
    }

    override fun initView(view: View) {
        // The cast ties this fragment to IRCComprehensionActivity as its host; under any other
        // activity it fails here.
        parentActivity = activity as IRCComprehensionActivity
        currentPageNum = arguments?.get(KEY_INDEX) as Int
        bean = parentActivity?.getCurrData(currentPageNum)


        // Picking an option hides both result icons from any earlier check, so a new choice starts
        // out unjudged.
        requireView().findViewById<ImageView>(R.id.iv_right).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_right_status).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_wrong_status).visibility = View.GONE
            selectedOption = 0
            setSelectBorder()
            parentActivity?.setCompleteBtnStatus(true)
            parentActivity?.playMedia(R.raw.com_com_se_click)
        }
        requireView().findViewById<ImageView>(R.id.iv_wrong).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_right_status).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_wrong_status).visibility = View.GONE
            selectedOption = 1
            setSelectBorder()
            parentActivity?.setCompleteBtnStatus(true)
            parentActivity?.playMedia(R.raw.com_com_se_click)
        }
    }

    /**
     * Only one border shows at a time. The "3" images mark a selection that has not been judged
     * yet.
     */
    private fun setSelectBorder() {
        if (selectedOption == 0) {
            requireView().findViewById<ImageView>(R.id.iv_right_border).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_right_border).setImageResource(R.mipmap.rvd_com_ui_left3)
            requireView().findViewById<ImageView>(R.id.iv_wrong_border).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_wrong_border).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_wrong_border).setImageResource(R.mipmap.rvd_com_ui_right3)
            requireView().findViewById<ImageView>(R.id.iv_right_border).visibility = View.GONE
        }
    }

    /**
     * Does nothing when no option is chosen. For example, selectedOption 1, exercises_correct "b"
     * and answer[1] named "B" count as right, because equals ignores case.
     */
    private fun setAnswerBorder() {
        if (selectedOption != -1) {
            if (bean?.exercises_correct!!.equals(
                    bean?.answer!![selectedOption].exeranswers_optionname,
                    true
                )
            ) {
                // 回答正确
                isRight = true
                SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.com_com_se_right)
                // The chosen side gets the "1" border and the correct status image, and the other
                // border is hidden.
                if (selectedOption == 0) {
                    setARight()
                } else {
                    setBRight()
                }
            } else {
                // 回答错误
                isRight = false
                SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.com_com_dub_sorrytryagain)
                // Unlike the right case, a wrong choice leaves the other border as it was.
                if (selectedOption == 0) {
                    setAWrong()
                } else {
                    setBWrong()
                }
            }
        }
    }

    private fun setARight() {
        requireView().findViewById<ImageView>(R.id.iv_right_border).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_right_border).setImageResource(R.mipmap.rvd_com_ui_left1)
        requireView().findViewById<ImageView>(R.id.iv_wrong_border).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_right_status).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_right_status)
            .setImageResource(R.mipmap.rvd_pad_ui_ydljzq)
    }

    private fun setBRight() {
        requireView().findViewById<ImageView>(R.id.iv_wrong_border).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_wrong_border).setImageResource(R.mipmap.rvd_com_ui_right1)
        requireView().findViewById<ImageView>(R.id.iv_right_border).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_wrong_status).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_wrong_status).setImageResource(R.mipmap.rvd_pad_ui_ydljzq)
    }

    private fun setAWrong() {
        requireView().findViewById<ImageView>(R.id.iv_right_border).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_right_border).setImageResource(R.mipmap.rvd_com_ui_left2)
        requireView().findViewById<ImageView>(R.id.iv_right_status).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_right_status).setImageResource(R.mipmap.rvd_pad_ui_ydljcw)
    }

    private fun setBWrong() {
        requireView().findViewById<ImageView>(R.id.iv_wrong_border).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_wrong_border).setImageResource(R.mipmap.rvd_com_ui_right2)
        requireView().findViewById<ImageView>(R.id.iv_wrong_status).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_wrong_status).setImageResource(R.mipmap.rvd_pad_ui_ydljcw)
    }

    override fun lazyLoad() {
        requireView().findViewById<TextView>(R.id.tv_question).text = bean?.exercises_title
        val imvTopSound: ImageView = requireView().findViewById(R.id.imv_top_sound)
        // 防止重复点击播放题目音频
        imvTopSound.setSingleClickListener {
            if (parentActivity != null) {
                // Passes the lottie_play view to the host together with the question audio.
                parentActivity!!.playMedia(
                    bean?.exercises_audio!!,
                    requireView().findViewById(R.id.lottie_play) as LottieAnimationView
                )
            }
        }
        // Throws if the parent activity is null; the sound button shows only
        // when there is audio and the activity reports auto voice.
        if (!TextUtils.isEmpty(bean?.exercises_audio)) {
            if (parentActivity?.isAutoVoice!!) {
                requireView().findViewById<ImageView>(R.id.imv_top_sound).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.imv_top_sound).visibility = View.GONE
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imv_top_sound).visibility = View.GONE
        }
        // Enlarges the touch area of the sound button by 50 beyond its drawn bounds.
        ClickUtils.expandClickArea(requireView().findViewById(R.id.imv_top_sound), 50)
    }

    /**
     * Applies the same visibility rule as lazyLoad again after the base reset. The selection and
     * answer state are not cleared here.
     */
    override fun onReset() {
        super.onReset()
        if (!TextUtils.isEmpty(bean?.exercises_audio)) {
            if (parentActivity?.isAutoVoice!!) {
                requireView().findViewById<ImageView>(R.id.imv_top_sound).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.imv_top_sound).visibility = View.GONE
            }
        } else {
            requireView().findViewById<ImageView>(R.id.imv_top_sound).visibility = View.GONE
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.item_irc_judgment
    }

    /**
     * Counts as complete as soon as an option is picked, even before the answer is checked.
     */
    override fun getCompleteStatus(): Boolean {
        return selectedOption != -1
    }

    /**
     * Stays false until onShowAnswer judges a correct choice.
     */
    override fun getRightStatus(): Boolean {
        return isRight
    }

    override fun getShowAnswerStatus(): Boolean {
        return showAnswer
    }

    /**
     * The answer is marked as shown before it is judged, so getShowAnswerStatus returns true even
     * when no option was chosen and nothing is drawn.
     */
    override fun onShowAnswer() {
        super.onShowAnswer()
        showAnswer = true
        setAnswerBorder()
    }
}
