/*
 * Shows one past answer from a drag-type challenge record as read-only review. getInstance packs
 * the answer record and the question counters into the arguments; initView reads them back,
 * lazyLoad fills the counter and play button, then fetches the full question. The fetch callback
 * runs setData, which builds the option grid and, if the record holds an answer, setOptionAnswer
 * turns off dragging and marks the chosen option right or wrong. Audio goes through the parent
 * activity's shared media player: onPlayMedia binds the listener and plays the tips clip, and the
 * isFirst flag lets the question clip follow it once.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.github.fastshape.MyImageView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeDragAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordDetailsActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.widgets.DragRecyclerView
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout

import org.jetbrains.anko.setTextColorResource

class DragRecordFragment : BaseFragment() {
    /**
     * Set by a cast in initView; its mediaPlayer is the player every audio call in this fragment
     * goes through.
     */
    var homeActivity: ChallengeRecordDetailsActivity? = null
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    /**
     * Starts true and is only ever set to false here, so the question clip can be chained after
     * the tips clip at most once per fragment instance.
     */
    var isFirst = true
    /**
     * Drag target bounds filled by the layout listener in setData; while all four are 0,
     * isTouchInItem returns false for every point.
     */
    private var areaLeft: Int = 0
    private var areaRight: Int = 0
    private var areaTop: Int = 0
    private var areaBottom: Int = 0
    private var adapter: ChallengeDragAdapter? = null
    private var optionList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> = mutableListOf()
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var currNum: Int = 0
    private var bean: ClgHistoryAnswersBean.ListBean? = null
    private var allTimes: Int = 0

    /**
     * Builds a new fragment rather than configuring this one; the keys match the ones initView
     * reads, so both sides must use the same names.
     */
    fun getInstance(curr: Int, all: Int, i: ClgHistoryAnswersBean.ListBean): DragRecordFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        val mFragment = DragRecordFragment()
        mFragment.arguments = bundle
        return mFragment
    }

    override fun initView(view: View) {
        val argument = arguments?.get(KEY_Fragment)
        bean = argument as ClgHistoryAnswersBean.ListBean
        homeActivity = (activity) as ChallengeRecordDetailsActivity

        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    /**
     * One-shot request flag: onPlayMedia sets it and playAudio clears it after a single attempt.
     */
    private var isPlayAudio = false
    override fun lazyLoad() {
        requireView().findViewById<TextView>(R.id.tv_curr).text = CommonUtils.getStringByNum(currNum, true)
        requireView().findViewById<TextView>(R.id.tv_total).text = CommonUtils.getStringByNum(allTimes, false)
        requireView().findViewById<ImageView>(R.id.iv_placeholder_noimg).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_placeholder_hasimg).visibility = View.GONE

        val playView = requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play)
        // ignore repeated clicks within one second
        playView.setOnClickListener {
            val now = System.currentTimeMillis()
            // A click counts only if more than 1000 ms have passed since the last one it accepted,
            // or if the view is Checkable.
            if (now - playView.lastClickTime > 1000 || playView is Checkable) {
                playView.lastClickTime = now
                // Clearing isFirst here stops onCompletion from chaining the question audio after a
                // replay the user started by hand.
                if(isFirst){
                    isFirst =false
                }
                if (homeActivity?.mediaPlayer?.isPlaying!!) {
                    homeActivity?.mediaPlayer?.pause()
                }
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)

            }
        }
        // Data arrives asynchronously, so the play handler above reads questionBean only when
        // clicked, after the fetch may have filled it.
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        val option = ChallengeQuestionEntity()
        option.question_id = bean?.question_id
        option.is_analysis = "1"
        // Sends the record's question id; the callback does nothing if the network call fails.
        MainRetrofit.service.getChallengeQuestion(option.param).getData(
            null, null, false,
            {
                // Results are dropped once the activity is gone, so setData never touches views of
                // a dead screen.
                if (ActivityUtils.isActivityAlive(context)) {
                    questionBean = it.result.list
                    setData()
                }
            },
            {})
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        // Replaces whatever listener the shared player had, so its callbacks now drive this
        // fragment's animation view.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // Playback starts only once preparation finishes, and the animation is shown at
                // the same moment.
                mp?.start()
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The animation is hidden only if it is still running, so a completion with no
                // visible animation changes nothing.
                if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                }
                // Chain once: when the first clip finishes, the question audio follows if a URL
                // exists; isFirst is then false, so the question clip's own completion does not
                // restart it.
                if(isFirst){
                    isFirst =false
                   var isHasNext =  !TextUtils.isEmpty(questionBean?.question_audio)
                    if(isHasNext){
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }

        })
        isPlayAudio = true
        // If the question has not loaded yet, both URLs are empty, nothing plays and the flag is
        // still cleared.
        playAudio()
    }

    fun playAudio() {
        if (isPlayAudio) {
            // The tips clip wins when present, leaving isFirst true so onCompletion can chain the
            // question clip after it.
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                // With no tips clip, isFirst is cleared first so the question clip's own
                // completion does not start it again.
                isFirst =false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
            isPlayAudio = false
        }
    }

    fun setData() {
        // The title falls back to the tip text when empty; setClgTipText then runs on the same
        // view in every case.
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            requireView().findViewById<TextView>(R.id.tv_question_title).text =
                questionBean?.question_title
        } else
            if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
                requireView().findViewById<TextView>(R.id.tv_question_title).text =
                    TextFormatUtils.getClgTipText(questionBean!!)
            }

        TextFormatUtils.setClgTipText(requireView().findViewById<TextView>(R.id.tv_question_title), questionBean!!)

        // The play button shows only when has_audio is exactly 1; any other value hides it.
        if (questionBean?.has_audio == 1) {
            requireView().findViewById<View>(R.id.imv_challenge_play).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.imv_challenge_play).visibility = View.GONE
        }

        if (questionBean?.has_img == 1) {
            requireView().findViewById<MyImageView>(R.id.imv_question).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(), requireView().findViewById<MyImageView>(R.id.imv_question), questionBean?.question_titleimg)
        } else {
            requireView().findViewById<MyImageView>(R.id.imv_question).visibility = View.GONE
        }
        // The list object is reused and refilled, so the adapter created next sees the fresh
        // options.
        this.optionList.clear()
        optionList.addAll(questionBean?.option!!)
        adapter = ChallengeDragAdapter(activity, optionList)
        requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).layoutManager = GridLayoutManager(activity, optionList.size)
        // Reads the list's height as it is now, before the layout listener below has run.
        adapter?.totalHeight = requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).height
        // For example, 5 options with has_img 0 give 3 columns in two rows; 4 options give 4
        // columns in one row; 6 options with an image give 6 columns.
        if (optionList.size > 4 && questionBean?.has_img == 0) {
            requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).layoutManager = GridLayoutManager(activity, 3)
        } else {
            requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).layoutManager = GridLayoutManager(activity, optionList.size)
        }
        // When a tips clip exists it is loaded on the shared player as soon as the question data
        // is shown.
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        }
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).adapter = adapter
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        }
        adapter?.setAnswer(questionBean?.question_correct)
        // Waits for layout so real positions exist, and unregisters itself after the first pass so
        // the bounds are computed once.
        requireView().findViewById<ConstraintLayout>(R.id.rl_pic).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                areaLeft = requireView().findViewById<LinearLayout>(R.id.ll_title).left
                areaTop = requireView().findViewById<LinearLayout>(R.id.ll_title).top
                // Left and top come from ll_title while the size comes from rl_pic; e.g. left 20,
                // top 100, width 300, height 200 give right 320 and bottom 300.
                areaRight = areaLeft + requireView().findViewById<ConstraintLayout>(R.id.rl_pic).width
                areaBottom = areaTop + requireView().findViewById<ConstraintLayout>(R.id.rl_pic).height
                requireView().findViewById<ConstraintLayout>(R.id.rl_pic).viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })


        // A null answer becomes an empty string, so only records that hold an answer enter review
        // marking.
        if (!TextUtils.isEmpty(bean?.answers ?: "")) {
            setOptionAnswer()
        }

    }

    fun setOptionAnswer() {
        val rv_drag_option = requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option)
        rv_drag_option.setIsDrag(false)
        // The stored answer is matched by option name; if no option matches, selectedOption is
        // null and the wrong-answer styling below is used.
        val selectedOption = optionList.firstOrNull { it.answers_optionname == bean?.answers }
        requireView().findViewById<LinearLayout>(R.id.ll_you_option).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imv_status).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_option).setTextColorResource(R.color.white)
        requireView().findViewById<TextView>(R.id.tv_option).text = selectedOption?.answers_optionname
        ImageUtil.loadNotPlace(
            requireContext(), requireView().findViewById<MyImageView>(R.id.imv_option),
            selectedOption?.answers_optionimg
        )
        // Right styling needs both a matching option and that option's name equal to the correct
        // answer.
        if (selectedOption != null && selectedOption.answers_optionname == questionBean?.question_correct) {
            requireView().findViewById<ConstraintLayout>(R.id.rl_pic).setBackgroundResource(R.mipmap.clg_com_bg_grexx)
            requireView().findViewById<ImageView>(R.id.imv_status).setImageResource(R.mipmap.clg_com_icon_rightgr)
            requireView().findViewById<TextView>(R.id.tv_option).setBackgroundResource(R.drawable.bg_challenge_picchoice_right_option)
            requireView().findViewById<MyRelativeLayout>(R.id.rl_option)?.setBackgroundResource(R.drawable.bg_challenge_picchoice_right_imv)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.rl_pic).setBackgroundResource(R.mipmap.clg_com_bg_redxx)
            requireView().findViewById<ImageView>(R.id.imv_status).setImageResource(R.mipmap.clg_com_icon_focusre)
            requireView().findViewById<TextView>(R.id.tv_option).setBackgroundResource(R.drawable.bg_challenge_picchoice_wrong_option)
            requireView().findViewById<MyRelativeLayout>(R.id.rl_option)?.setBackgroundResource(R.drawable.bg_challenge_picchoice_wrong_imv)

        }
        // mark the option the user answered
        for (i in 0 until optionList.size)

            // Every option whose name equals the stored answer is selected, so duplicate names
            // would select more than one item.
            if (bean?.answers == optionList[i].answers_optionname) {
                adapter?.setSelected(i)

            }

        // Switches the adapter into answer display after the selection is set.
        adapter?.setIsShowAnswer(true)
    }

    fun isTouchInItem(x: Int, y: Int): Boolean {
        // Left edge counts as one past areaLeft, top and bottom are exclusive; with left 20, top
        // 100, right 320, bottom 300, x runs 21 to 319 and y 101 to 299.
        return if (x >= areaLeft + 1 && x < areaRight && y < areaBottom && y > areaTop) true else false

    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_record_drag
    }
}
