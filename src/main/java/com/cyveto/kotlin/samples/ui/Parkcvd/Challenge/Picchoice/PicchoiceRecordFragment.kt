/*
 * Shows one already-answered picture-choice question from a challenge history record. getInstance
 * packs the history item, position and total into arguments, and initView reads them back along
 * with the host activity. lazyLoad fills the counters, wires the replay button and fetches the
 * question by id; on success setData fills the title, image, audio area and an option grid marked
 * with the correct answer and the user's choice. All audio goes through the host activity's shared
 * media player, and isFirst tracks whether question audio should follow the tips audio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgPicChoiceRecordAdapter
import com.cyveto.kotlin.samples.app.App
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
import kotlinx.android.synthetic.main.fragment_clg_record_pic_choice.*

class PicchoiceRecordFragment : BaseFragment() {

    private var bean: ClgHistoryAnswersBean.ListBean? = null
    var homeActivity: ChallengeRecordDetailsActivity? = null
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var currNum = 0
    private var adapter: ClgPicChoiceRecordAdapter? = null
    var spanCount = 0
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var allTimes = 0
    private var optionList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> = ArrayList()
    private var isPlayAudio = false
    var isFirst = true
    // The keys come from this instance's fields, and the new fragment reads them with its own
    // fields, so they match only while KEY_NUM and KEY_ALL keep their initial values.
    fun getInstance(curr: Int, all: Int, i: ClgHistoryAnswersBean.ListBean): PicchoiceRecordFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putInt(KEY_NUM, curr)
        bundle.putInt(KEY_ALL, all)
        val fragment = PicchoiceRecordFragment()
        fragment.arguments = bundle
        return fragment
    }
    override fun initView(view: View) {
        // lazyLoad and getChallengeQuestion depend on bean, currNum and allTimes being set here.
        bean = arguments?.get(KEY_Fragment) as ClgHistoryAnswersBean.ListBean
        homeActivity = activity as ChallengeRecordDetailsActivity
        currNum = arguments!!.getInt(KEY_NUM)
        allTimes = arguments!!.getInt(KEY_ALL)

    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)

        imv_challenge_play.setSingleClickListener {
            // A manual play clears isFirst, so finishing this playback never triggers the
            // follow-up question audio.
            if (isFirst) isFirst = false
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            // Replay uses the same shared player as playAudio, so the listener that playAudio
            // installed handles starting playback and the animation.
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        getChallengeQuestion()
    }

    //获取题目信息
    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        // The question is looked up by the id stored in the history record, so questionBean stays
        // null until this request succeeds.
        entity.question_id = bean?.question_id
        entity.`is_analysis` = "1"
        MainRetrofit.getService().getChallengeQuestion(entity.param).getData(null, null, false, onSuccess = {
            if (ActivityUtils.isActivityAlive(context)) {
                questionBean = it.result.list
                setData()
            }
        }, onError = {})
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        playAudio()
    }

    //播放音频
    fun playAudio() {
        // A new listener replaces any earlier one on the shared player each time this runs, so
        // callbacks go to the fragment that called it most recently.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mediaPlayer: MediaPlayer?) {
                mediaPlayer?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                // The animation is hidden only if it is still running, so a replay after it was
                // cancelled does nothing here.
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                // 首次播放完成后，再播放题干音频
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        // When a tips audio exists, isFirst stays true, so onCompletion plays question_audio after
        // it. When only question audio exists, isFirst is cleared first, so nothing follows it.
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
            isFirst = false
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
    }

    fun setData() {
        //题目图片
        if (questionBean?.has_img == 1) {
            rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_question, questionBean?.question_titleimg)
        } else
            rl_pic.visibility = View.GONE

        // The plain title wins; the formatted tip text is used only when the title is empty and
        // tips_cnname is set.
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            tv_question_title.text = questionBean?.question_title
        } else if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
            tv_question_title.text = TextFormatUtils.getClgTipText(questionBean!!)
        }
        tv_question_title.setMovementMethod(ScrollingMovementMethod.getInstance())
        // This runs after either branch, and also when both texts are empty.
        TextFormatUtils.setClgTipText(tv_question_title, questionBean!!)


        //设置音频播放
        if (questionBean?.has_audio == 1) {
            layout_audio.visibility = View.VISIBLE
        } else layout_audio.visibility = View.GONE

        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        adapter = ClgPicChoiceRecordAdapter(activity, optionList)
        // When there are more options than the limit (4 on a pad, 6 otherwise), they wrap at the
        // limit only if the question has no image. Otherwise every option sits in one row.
        // Example: a pad with 6 options and has_img 0 gives 4 columns and two rows, while has_img
        // 1 gives 6 columns in one row. A phone with 5 options gives 5 columns.
        spanCount = if (App.isPad()) {
            if (optionList.size > 4) {
                if (questionBean?.has_img == 0) 4 else optionList.size
            } else {
                optionList.size
            }
        } else {
            if (optionList.size > 6) {
                if (questionBean?.has_img == 0) 6 else optionList.size
            } else {
                optionList.size
            }
        }
        adapter?.setWidthNum(spanCount)
        adapter?.totalHeight = rv_option.height
        rv_option.layoutManager = GridLayoutManager(activity, spanCount)
        // The correct answer and the user's recorded answers are given to the adapter before it is
        // attached, so the first bind already shows both.
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        adapter?.setSelected(bean?.answers)

        rv_option.adapter = adapter
    }


    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_record_pic_choice
    }


}
