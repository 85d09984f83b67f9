/*
 * Runs one drag-to-answer quiz question: the user drags an option from a row of choices onto a
 * picture frame, and the fragment marks the drop right or wrong and reports it to the hosting
 * activity. getInstance stores the arguments and initView reads them. lazyLoad sets up the counter
 * and the replay button, then fetches the question; the response drives setData, which fills the
 * title, image and option adapter and installs the drag listener. Audio goes through the
 * activity's shared media player, and playback starts only after both onPlayMedia and the question
 * response have happened.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable

import androidx.recyclerview.widget.GridLayoutManager

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeDrag2Adapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeGameHome2Activity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.widgets.DragRecyclerView

import kotlinx.android.synthetic.main.fragment_challenge_drag_ginny.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class Drag2Fragment : BaseFragment() {
    /**
     * Bundle keys shared by getInstance and initView; both sides must use the same strings.
     */
    val KEY_Fragment: String = "key_data"
    var KEY_NUM: String = "curr_num"
    var KEY_ALL: String = "all_num"

    private var bean: ChallengeSubjectBean.ListBean? = null

    private var adapter: ChallengeDrag2Adapter? = null
    /**
     * Drop target rectangle, filled once by the global layout listener in setData; until then all
     * four are zero, so isTouchInItem rejects every point.
     */
    private var areaLeft = 0
    private var areaTop = 0
    private var areaRight = 0
    private var areaBottom = 0
    /**
     * Result of the last hover test in onMove; onUp reads it to decide whether the drop counts as
     * an answer.
     */
    private var isShowOption = false

    private var currNum: Int = 0
    private var allTimes: Int = 0


    var homeActivity: ChallengeGameHome2Activity? = null

    /**
     * Left edge of the option list, recorded after layout; in this file it is only logged.
     */
    var listLeft = 0

    var questionBean: ChallengeQusetionInfoBean.ListBean? = null

    /**
     * True while the tips audio may still be followed by the question audio; onCompletion switches
     * audio only while it is set, and a manual replay or a question without tips clears it.
     */
    var isFirst = true

    /**
     * Builds a new fragment carrying the subject bean and the current and total question numbers;
     * the instance this is called on only supplies the key strings.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): Drag2Fragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        val chooseFragment = Drag2Fragment()
        chooseFragment.arguments = bundle
        return chooseFragment
    }

    override fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = getActivity() as ChallengeGameHome2Activity
        // The numbers were stored with putSerializable, and getInt reads them back because the
        // boxed value is an Integer.
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        // With no host activity, or a host that is not in school mode, both placeholder images are
        // swapped for the alternative set.
        if (homeActivity == null || !homeActivity!!.isSchool) {
            iv_placeholder_hasimg.imageResource = R.mipmap.clg_com_sch_wttdz_ginny
            iv_placeholder_noimg.imageResource = R.mipmap.clg_com_com_yttdz_ginny
        }
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        tv_curr.textColorResource = R.color.Color_FF9125
        tv_total.textColorResource = R.color.white
        tv_slash.textColorResource = R.color.white
        imv_challenge_play.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Allows at most one replay per second, unless the button is Checkable, in which case
            // every tap passes.
            if (currentTimeMillis - imv_challenge_play.getLastClickTime() > 1000 || imv_challenge_play is Checkable) {
                imv_challenge_play.setLastClickTime(currentTimeMillis)
                // A manual replay ends the tips phase, so onCompletion will not load the question
                // audio again afterwards.
                if (isFirst) {
                    isFirst = false
                }
                if (homeActivity?.mediaPlayer?.isPlaying()!!) {
                    homeActivity?.mediaPlayer?.pause()
                }
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                lottie_audio.visibility=View.VISIBLE
                lottie_audio.playAnimation()

            }
        }
        getChallengeQuestion()
    }

    /**
     * 获取挑战题目
     */
    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        // The failure callback is empty, so on error questionBean stays null, setData never runs
        // and the screen keeps its initial state.
        MainRetrofit.service.getChallengeQuestion(entity.param)
                .getData(null, null, false, {
                    questionBean = it.result.list
                    setData()
                }, {

                })
    }

    /**
     * Registers the player callbacks, with playback starting in onPrepared, then requests audio
     * through playAudio; if the question has not arrived yet, setData calls playAudio again once
     * it has.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer
                ?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                    override fun onPrepared(mp: MediaPlayer?) {
                        mp?.start()
                    }

                    override fun onCompletion(mp: MediaPlayer?) {
                        //单次试听的题目第一次进入播放提示语而不是题目
                        if (isFirst) {
                            isFirst = false
                            // Switches to the question audio only when the tips audio has just
                            // finished, which requires both URLs to be present.
                            if (!TextUtils.isEmpty(questionBean?.tips_audiourl) && !TextUtils.isEmpty(questionBean?.question_audio)) {
                                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                            }
                        }
                        // Hides the speaking animation only if it is running, as it is after
                        // question audio started from playAudio or the replay button.
                        if (lottie_audio.isAnimating) {
                            lottie_audio.visibility=View.GONE
                            lottie_audio.cancelAnimation()
                        }
                    }
                })
        isPlayAudio = true
        playAudio()
    }

    private var isPlayAudio = false
    //播放音频
    fun playAudio() {
        // Acts only when onPlayMedia has asked for audio and the question has loaded, then clears
        // the request so audio starts once. Tips audio takes precedence; without tips the question
        // audio plays at once and the tips phase is skipped.
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                lottie_audio.visibility=View.VISIBLE
                lottie_audio.playAnimation()
            }
            isPlayAudio = false
        }
    }

    /**
     * Backing list for the adapter; cleared and refilled on each setData so adapter positions
     * match the option order in questionBean.
     */
    private var optionList = mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    fun setData() {
        playAudio()

        // Falls back to formatted tip text when there is no title; if both are empty the title
        // keeps its previous text.
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            tv_question_title.text = questionBean?.question_title
        } else if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
            tv_question_title.text = TextFormatUtils.getClgTipText(questionBean!!)
        }
        tv_question_title.textColorResource = R.color.white
        // has_audio and has_img treat only 1 as true; any other value, including null, hides the
        // audio button or the image.
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }

        if (questionBean?.has_img == 1) {
            iv_placeholder_noimg.visibility = View.GONE
            iv_placeholder_hasimg.visibility = View.VISIBLE
            imv_question.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(), imv_question, questionBean?.question_titleimg)
        } else {
            iv_placeholder_noimg.visibility = View.VISIBLE
            iv_placeholder_hasimg.visibility = View.GONE
            imv_question.visibility = View.GONE
        }


        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        adapter = ChallengeDrag2Adapter(getActivity(), optionList)
        // The span count equals the option count, so all options sit in one row; for example, four
        // options give four columns. The list must be non-empty, because GridLayoutManager rejects
        // a span count of 0.
        rv_drag_option.layoutManager = GridLayoutManager(getActivity(), optionList.size)
        adapter?.totalHeight = rv_drag_option.height

        adapter?.setAnswerTitle(questionBean?.question_correct!!)

        rv_drag_option.adapter = adapter
        adapter?.setAnswer(questionBean?.question_correct)

        rv_drag_option.setIsDrag(true)
        rv_drag_option.setOnItemMoveListener(object : DragRecyclerView.OnItemMoveListener {
            override fun onMove(x: Int, y: Int) {
                // Each move updates the hover result and the frame background, so the frame is
                // highlighted only while the dragged option is inside the target.
                isShowOption = isTouchInItem(x, y)
                rv_drag_option.setShowOption(isShowOption)
                if (isShowOption) {//拖拽到左边的背景
                    rl_pic.backgroundResource = R.mipmap.clg_com_kid_k
                } else {//不在左边区域内
                    rl_pic.backgroundResource = R.mipmap.clg_com_kid_wxk
                }
            }

            override fun onItemClick(position: Int) {}

            // A drop inside the target answers the question; a drop outside re-enables dragging so
            // the user can try again.
            override fun onUp(position: Int) {
                if (isShowOption) {
                    setOptionAnswer(position)
                } else {
                    rv_drag_option.setIsDrag(true)
                }
            }
        })
        // The target starts at the top-left corner of ll_title and takes the size of rl_pic. For
        // example, ll_title at (20,100) with rl_pic at 300 by 400 gives x 20..320 and y 100..500.
        // The listener removes itself, so it runs once per setData.
        rl_pic.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //获取布局初始位置的四个顶点的坐标，判断活动图标是否在布局内
                areaLeft = ll_title.left
                areaTop = ll_title.top
                areaRight = ll_title.left + rl_pic.width
                areaBottom = ll_title.top + rl_pic.height

                listLeft = rv_drag_option.left
                Log.e("MyTag", "左边:" + listLeft)
                rl_pic.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Locks dragging so only one answer is taken, shows the dropped option image in the frame,
     * colours frame and option background green or red, and reports the result to the activity.
     */
    fun setOptionAnswer(position: Int) {
        rv_drag_option.setIsDrag(false)
        ll_you_option.visibility = View.VISIBLE
        iv_placeholder_noimg.visibility = View.GONE
        ImageUtil.loadNotPlace(requireContext(), imv_option, optionList[position].answers_optionimg)
        // Correctness is a plain string comparison of the option name with question_correct.
        if (optionList[position].answers_optionname == questionBean?.question_correct) {
            rl_pic.backgroundResource = R.mipmap.clg_com_kid_ddk
            imv_option_bg?.imageResource = R.drawable.bg_clg_ginny_option_green
        } else {
            rl_pic.backgroundResource = R.mipmap.clg_com_kid_cwk
            imv_option_bg?.imageResource = R.drawable.bg_clg_ginny_option_red
        }

        adapter?.setSelected(position)
        adapter?.setIsShowAnswer(true)

        rv_drag_option.setVisible()
        // The option image URL is passed on as the tips URL, or an empty string when the URL is
        // empty.
        var tipsUrl = if (!TextUtils.isEmpty(optionList[position].answers_optionimg!!)) optionList[position].answers_optionimg!! else ""
        // setNext receives whether the answer is correct, the chosen option name, that URL and
        // category_timesyns; the name and category_timesyns must be non-null.
        homeActivity?.setNext(optionList[position].answers_optionname == questionBean?.question_correct,
                optionList[position].answers_optionname!!, tipsUrl,
                questionBean?.category_timesyns!!)
    }


    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_drag_ginny
    }

    fun isTouchInItem(x: Int, y: Int): Boolean {
        // All four bounds are exclusive. With the area 20..320 by 100..500, the point (20,200)
        // fails, (21,200) passes and (320,200) fails.
        return x < areaRight && x >= areaLeft + 1 && y > areaTop && y < areaBottom
    }
}
