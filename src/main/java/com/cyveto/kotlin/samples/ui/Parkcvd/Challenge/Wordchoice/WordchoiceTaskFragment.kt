/*
 * Shows one word-choice challenge question inside a ClgLessonTasksActivity and reports the chosen
 * option back to that activity. The fragment reads its bean and counters from arguments in
 * initView. On lazyLoad it loads the question by id, fills the image, audio button, title and
 * option grid, then plays audio through the activity's shared mediaPlayer. Audio starts only after
 * both the question has loaded and onPlayMedia has run, and the tips clip plays before the
 * question clip.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordchoice

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgTaskWordChoiceAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_clg_task_word_choice.view.*

class WordchoiceTaskFragment: BaseFragment() {
    // Argument keys; getInstance writes and initView reads the bundle under these same names, so
    // the two must stay in step.
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var bean: ChallengeSubjectBean.ListBean? = null
    var homeActivity: ClgLessonTasksActivity? = null
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var adapter: ClgTaskWordChoiceAdapter? = null
    private var optionList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> = mutableListOf()
    // True while the tips clip plays, so onCompletion chains to the question clip once; cleared on
    // manual play or when the question clip is played directly.
    var isFirst = true
    var spanCount =0
    private var currNum = 0
    private var allTimes = 0
    // requireView throws when no view exists, so UI code must run only while the view is alive.
    private val rqView: View get() = requireView()

    override fun attachLayoutRes(): Int = R.layout.fragment_clg_task_word_choice
    // Builds a new fragment whose arguments carry the serializable bean plus the current and total
    // counters.
    fun getInstance(curr: Int,all:Int,i: ChallengeSubjectBean.ListBean): WordchoiceTaskFragment {
        val fragment = WordchoiceTaskFragment()
        val args = Bundle()
        args.putSerializable(KEY_Fragment, i)
        args.putInt(KEY_NUM, curr)
        args.putInt(KEY_ALL, all)
        fragment.arguments = args
        return fragment
    }
    override fun initView(view: View) {
        // Assumes the arguments came from getInstance and the host is ClgLessonTasksActivity;
        // otherwise the cast or !! throws.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTasksActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }
    override fun lazyLoad() {
        rqView.tv_curr.text = CommonUtils.getStringByNum(currNum,true)
        rqView.tv_total.text = CommonUtils.getStringByNum(allTimes,false)
        rqView.imv_challenge_play.apply {
            // A manual tap clears isFirst so completion will not replay the question, and pauses
            // any running clip before loading the question audio.
            setSingleClickListener {
                isFirst =false
                if (homeActivity?.mediaPlayer?.isPlaying()!!){
                    homeActivity?.mediaPlayer?.pause()
                }
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
        }
        getChallengeQuestion()
    }

    // Fetches the question by question_id; failures are ignored by the empty error callback.
    fun getChallengeQuestion(){
        val param = ChallengeQuestionEntity()
        param.question_id = bean?.question_id
        MainRetrofit.getService().getChallengeQuestion(
                param.param
            ).getData(
            null,null,isShowLoading = false,{
                questionBean = it.result.list
                // Skips UI work if the view is gone, because rqView would throw.
                if (view == null) return@getData

                setData()
                // No-op until onPlayMedia sets isPlayAudio. If onPlayMedia ran first with
                // questionBean still null, this call is the one that starts audio.
                playAudio()
            }, {}
        )

    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        // Prepared starts playback and shows the animation; completion hides it.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                rqView.lottie_audio.visibility = View.VISIBLE
                rqView.lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                rqView.lottie_audio.visibility = View.GONE
                rqView.lottie_audio.cancelAnimation()
                // Example: tips_audiourl is set, so isFirst is true. The tips clip ends, isFirst
                // becomes false and the question clip is set. When that clip ends nothing more
                // plays.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        isPlayAudio = true
        playAudio()
    }
    private var isPlayAudio= false
    fun playAudio() {
        if (isPlayAudio){
            questionBean?.also {
                // Tips take precedence over the question clip; if both URLs are empty, nothing
                // plays.
                if (!TextUtils.isEmpty(it.tips_audiourl)) {
                    isFirst = true
                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                }
                else if (!TextUtils.isEmpty(it.question_audio)) {
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
        }
    }

    fun setData(){
        if (questionBean?.has_img == 1){
            rqView.rl_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity,rqView.imv_question,questionBean?.question_titleimg)
        }else{
            rqView.rl_pic.visibility = View.GONE
        }
        if (questionBean?.has_audio == 1){
            rqView.imv_challenge_play.visibility = View.VISIBLE
        }else{
            rqView.imv_challenge_play.visibility = View.GONE
        }
        rqView.tv_question_title.movementMethod = ScrollingMovementMethod.getInstance()
        // Only when the activity reports isSchool.
        if (homeActivity?.isSchool!!) TextFormatUtils.setClgTipText(questionBean!!, rqView.tv_question_tips ,rqView.tv_question_title)
        rqView.tv_question_title.text = questionBean?.question_title
        optionList.clear()
        // Replaces the option list and builds a fresh adapter on each call; throws if option or
        // question_correct is null.
        optionList.addAll(questionBean?.option!!)
        adapter = ClgTaskWordChoiceAdapter(requireActivity(),optionList)
        // Any has_img value other than 0 gives two columns.
        spanCount =if (questionBean?.has_img ==0) 1 else 2
        adapter?.setWidthNum(spanCount)
        val layoutManager = GridLayoutManager(activity, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With two columns and an odd count, the last option fills the row. For example, with
            // 5 options, positions 0–3 form two rows and position 4 spans 2. With one column,
            // every span is 1.
            override fun getSpanSize(position: Int): Int {
                // 如果是最后一个且总数为奇数
                return if (adapter?.itemCount?.minus(1) == position && adapter?.itemCount!! % 2 != 0) {
                    if (questionBean?.has_img ==1) 2 // 如果有图则占满一行
                    else 1 // 否则正常处理
                } else {
                    1 // 其它元素
                }
            }
        }
        rqView.rv_option.layoutManager = layoutManager
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        //设置点击选项事件监听方法
        adapter?.setOnItemClick {
            // Plays the same sound whether the option is right or wrong. setNext gets whether the
            // option name equals question_correct, plus the chosen name.
            homeActivity?.mediaPlayer?.playRaw(R.raw.com_com_se_right)
            homeActivity?.setNext(it.answers_optionname == questionBean?.question_correct, it.answers_optionname!!)
        }
        rqView.rv_option.adapter = adapter
    }
}
