/*
 * Shows one recorded picture-sort challenge answer alongside the question it came from.
 * getInstance packs the record and its position into the arguments. initView reads them back, and
 * lazyLoad fills the counters, wires the audio button and requests the question with analysis.
 * When the reply arrives, setData fills the title, cover image and three grids (draggable options,
 * answer slots and slot backgrounds), then writes the recorded picks into the slots and gives the
 * correct order to the answer adapters. Audio goes through the host activity's shared mediaPlayer,
 * and onPlayMedia installs the listener that chains tip audio into question audio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picsort

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengePicsortAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ChallengePicsortAnswerBgAdapter
import com.cyveto.kotlin.samples.adapter.ChallengePicsortOptionAdapter
import com.cyveto.kotlin.samples.bean.ChallengePicsortAnswerBean
import com.cyveto.kotlin.samples.bean.ChallengePicsortOptionBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordDetailsActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils

class PicsortRecordFragment : BaseFragment() {
    /**
     * Bundle keys shared by getInstance, which writes the record, current number and total under
     * them, and initView, which reads them back.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"

    /**
     * Question fetched by getChallengeQuestion; it is null until the request succeeds, and setData
     * and the audio methods read it through safe calls or !!.
     */
    var questionBean: ChallengeQusetionInfoBean.ListBean?=null
    private var answerAdapter: ChallengePicsortAnswerAdapter? = null
    private var answerBgAdapter: ChallengePicsortAnswerBgAdapter? = null
    private var optionAdapter: ChallengePicsortOptionAdapter? = null
    /**
     * Its answers string holds the recorded picks separated by '|'.
     */
    private  var bean: ClgHistoryAnswersBean.ListBean?=null  //原始数据

    /**
     * Column count of all three grids, at most 6; the layout listener also divides the option grid
     * width by it.
     */
    private var itemNum:Int=0
    private var spanCount:Int=0
    public fun getSpanCount():Int
    {
        return spanCount
    }
    public fun setSpanCount(span:Int)
    {
        this.spanCount=span
    }

    var homeActivity: ChallengeRecordDetailsActivity?=null
    private var currNum=0
    private var allTimes=0
    /**
     * Stays true while tip audio is pending, so onCompletion knows to queue question_audio next.
     * The play button, playAudio (when there is no tip) and that chaining step each clear it.
     */
    var isFirst=true  //音频是否首次播放

    private val optionList:MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> by lazy {  //拖动的答案选项
        ArrayList<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    }
    private val answerList:MutableList<ChallengePicsortAnswerBean> by lazy {  //答案选项
        ArrayList<ChallengePicsortAnswerBean>()
    }
    private  val optionDragList:MutableList<ChallengePicsortOptionBean> by lazy {  //可拖动的选项
        ArrayList<ChallengePicsortOptionBean>()
    }
    /**
     * Filled in setData from question_correct split on '|'.
     */
    private val questionList:MutableList<String> by lazy {  //正确选项
        ArrayList<String>()
    }

    /**
     * Drag-area bounds and item size, measured once by the global layout listener set in setData.
     */
    private var areaLeft=0
    private var areaTop=0
    private var areaRight=0
    private var areaBottom=0
    private var itemWidth=0
    private var itemHeight=0
    /**
     * Starts true and lazyLoad sets it false when the record has no answers. Each draggable option
     * copies it into option_select, so options are marked selected only for a record with answers.
     */
    private var isKong=true

    /**
     * Called on an existing instance but returns a new fragment. The record and both numbers
     * travel in the arguments Bundle, so they survive fragment re-creation.
     */
    fun getInstance(curr:Int,all:Int,i: ClgHistoryAnswersBean.ListBean): PicsortRecordFragment {
        val bundle = Bundle().apply {
            putSerializable(KEY_Fragment, i)
        }
        val fragment = PicsortRecordFragment()
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)

        fragment.arguments = bundle
        return fragment
    }
    override fun initView(view: View) {
        // The cast throws if the record is missing, so this fragment must be built through
        // getInstance.
        bean = arguments?.get(KEY_Fragment) as ClgHistoryAnswersBean.ListBean
        homeActivity = activity as ChallengeRecordDetailsActivity
        currNum = arguments!!.getInt(KEY_NUM)
        allTimes = arguments!!.getInt(KEY_ALL)
        requireView().findViewById<ImageView>(R.id.imv_finish).visibility= View.INVISIBLE

    }

    override fun lazyLoad() {
        requireView().findViewById<TextView>(R.id.tv_curr).text = CommonUtils.getStringByNum(currNum, true)
        requireView().findViewById<TextView>(R.id.tv_total).text = CommonUtils.getStringByNum(allTimes, false)
        requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {

                // Clicks within 1000 ms of the last accepted one on this view are ignored, unless
                // the view is Checkable. For example, a tap 600 ms later does nothing.
                var currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - v!!.lastClickTime > 1000 || v is Checkable) {
                    v!!.lastClickTime=currentTimeMillis

                    if (isFirst) {
                        isFirst = false
                    }
                    // Any tip or question audio is paused before setPath loads the question audio.
                    // The onPrepared callback installed by onPlayMedia is what calls start().
                    if (homeActivity?.mediaPlayer?.isPlaying()!!) {
                        homeActivity?.mediaPlayer?.pause()
                    }
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
        })
        // Must run before getChallengeQuestion, because setData copies isKong into every draggable
        // option.
        if (TextUtils.isEmpty(bean?.answers)) {
            isKong=false
        }
        getChallengeQuestion()
    }
    public fun getChallengeQuestion() {

        var propertiesData = ChallengeQuestionEntity().apply {
            question_id= bean?.question_id
            is_analysis="1"
        }
        // On success questionBean is replaced, and setData runs only if the fragment still has a
        // view, since setData uses requireView throughout. Errors are ignored, so the grids stay
        // empty.
        MainRetrofit.service.getChallengeQuestion(propertiesData.param).getData(
            null,
            null,
            false,
            onSuccess = {

                var bean: HttpResultData<ChallengeQusetionInfoBean> = it

                questionBean =bean.result.list
                if (view == null) return@getData
                setData()

            },
            onError = {


            }
        )
    }
    /**
     * Installs this fragment's listener on the activity's shared player before starting the tip or
     * question audio through playAudio.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // Playback starts only once prepared, and the Lottie animation is shown only from
                // that point.
                mp?.start()
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility= View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()

            }

            override fun onCompletion(mp: MediaPlayer?) {
                if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating()) {
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility= View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                }
                // After the tip audio ends, the question audio is queued once. Clearing isFirst
                // first means its own completion does not queue it again.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }

            }
        })
        isPlayAudio=true
        playAudio()
    }
    private var isPlayAudio=false  //音频是否已经播放过

    /**
     * Prefers tips_audiourl and leaves isFirst untouched, so onCompletion follows it with
     * question_audio. With no tip it plays question_audio directly and clears isFirst. Nothing
     * plays when both are empty.
     */
    fun playAudio() {
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
            isFirst=false
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
    }

    fun setData() {
        // question_title takes priority over tip text built from tips_cnname. setClgTipText then
        // runs on the same view in every case.
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            requireView().findViewById<TextView>(R.id.tv_question_title).text =
                questionBean?.question_title
        }
        else if(!TextUtils.isEmpty(questionBean?.tips_cnname))
        {
            requireView().findViewById<TextView>(R.id.tv_question_title).text=
                TextFormatUtils.getClgTipText(questionBean!!)
        }
        TextFormatUtils.setClgTipText(requireView().findViewById<TextView>(R.id.tv_question_title),questionBean!!)

        //片段是否有音频播放的按钮
        if (questionBean!=null && questionBean!!.has_audio==1) {
            requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play).visibility = View.GONE
        }
        //片段是否有封面图
        if (questionBean!=null && questionBean!!.has_img==1) {
            requireView().findViewById<ImageView>(R.id.imv_question).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(), requireView().findViewById<ImageView>(R.id.imv_question), questionBean?.question_titleimg)
        } else
            requireView().findViewById<ImageView>(R.id.imv_question).visibility = View.GONE
        // Each option yields one empty answer slot and one draggable item at the same index, both
        // copying its image and name.
        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        for (bean in optionList) {
            var answerBean =ChallengePicsortAnswerBean()
            answerBean.answers_optionimg=bean.answers_optionimg
            answerBean.answers_optionname=bean.answers_optionname
            answerBean.answer_select=false
            answerBean.is_Drag=false
            answerList.add(answerBean)

            var dragBean=ChallengePicsortOptionBean()
            dragBean.answers_optionimg=bean.answers_optionimg
            dragBean.answers_optionname=bean.answers_optionname
            dragBean.option_select=isKong
            optionDragList.add(dragBean)

        }

        if (!TextUtils.isEmpty(bean?.answers)) {

            // Recorded picks fill slots by position, and each pick's image is found by matching
            // option name (null if none matches). For example, answers "b|a" with 3 options fill
            // slots 0 and 1 and leave slot 2 unselected. Here bean is the record field again,
            // since the loop variable is out of scope.
            var answers=bean?.answers?.split("|")
            for(i in 0 until answerList.size)
                if (answers!!.size>i) {
                    answerList[i].answers_optionname=answers[i]
                    answerList[i].answers_optionimg=optionList.firstOrNull {
                            it.answers_optionname==answers[i]
                    }?.answers_optionimg
                    answerList[i].answer_select=true
                }

        }


            optionAdapter =
                ChallengePicsortOptionAdapter(
                    activity,
                    optionDragList
                )

            // answerAdapter and answerBgAdapter are given the same answerList, so both see the
            // filled slots.
            answerAdapter =
                ChallengePicsortAnswerAdapter(
                    activity,
                    answerList
                )
            answerBgAdapter =
                ChallengePicsortAnswerBgAdapter(
                    activity,
                    answerList
                )
                // For example, 8 options give 6 columns and the grids wrap to two rows, while 4
                // options give 4 columns in one row.
                itemNum = if(optionList.size<=6) optionList.size else 6

                // Split on '|' like the recorded answers; the !! throws if question_correct is
                // null.
                var answer=questionBean?.question_correct?.split("|")
                questionList.addAll(answer!!)

                requireView().findViewById<RecyclerView>(R.id.rv_drag_answer).layoutManager =
                    GridLayoutManager(activity, itemNum)
                requireView().findViewById<RecyclerView>(R.id.rv_drag_option).layoutManager =
                    GridLayoutManager(activity, itemNum)
                requireView().findViewById<RecyclerView>(R.id.rv_drag_answer_bg).layoutManager =
                    GridLayoutManager(activity, itemNum)

                // Item side is half the grid height minus 10, sized for two rows. For example, a
                // height of 400 gives 190.
                optionAdapter?.setItemsSize(requireView().findViewById<RecyclerView>(R.id.rv_drag_option).height / 2 - 10,requireView().findViewById<RecyclerView>(R.id.rv_drag_option).height / 2 - 10)
                answerAdapter?.setItemsWidth(requireView().findViewById<RecyclerView>(R.id.rv_drag_answer).height / 2 - 10)
                answerBgAdapter?.setItemsWidth(requireView().findViewById<RecyclerView>(R.id.rv_drag_answer).height / 2 - 10)

                requireView().findViewById<RecyclerView>(R.id.rv_drag_answer).adapter = answerAdapter
                requireView().findViewById<RecyclerView>(R.id.rv_drag_option).adapter = optionAdapter
                requireView().findViewById<RecyclerView>(R.id.rv_drag_answer_bg).adapter = answerBgAdapter

                // Measures once after layout. The area starts at the container's left and top and
                // spans the option grid's size. For example, a width of 720 with 6 columns gives
                // itemWidth 120, and more than 6 options make itemHeight half the grid height. The
                // listener removes itself so later layouts don't remeasure.
                requireView().findViewById<RelativeLayout>(R.id.rl_answer_drag).viewTreeObserver.addOnGlobalLayoutListener(
                    object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {

                                areaLeft=requireView().findViewById<RelativeLayout>(R.id.rl_answer_drag).getLeft()
                                areaTop=requireView().findViewById<RelativeLayout>(R.id.rl_answer_drag).getTop()
                                areaRight=areaLeft+requireView().findViewById<RecyclerView>(R.id.rv_drag_option).getWidth()
                                areaBottom=areaTop+requireView().findViewById<RecyclerView>(R.id.rv_drag_option).getHeight()

                        itemWidth=(requireView().findViewById<RecyclerView>(R.id.rv_drag_option).getWidth()/itemNum)
                        itemHeight= if(optionList.size>6) (requireView().findViewById<RecyclerView>(R.id.rv_drag_option).getHeight()/2)
                        else requireView().findViewById<RecyclerView>(R.id.rv_drag_option).getHeight()
                        requireView().findViewById<RelativeLayout>(R.id.rl_answer_drag).getViewTreeObserver().removeOnGlobalLayoutListener(this)

                    }
                })
            // The correct order reaches both answer adapters only when the record has answers.
            if (!TextUtils.isEmpty(bean?.answers)) {
                answerAdapter?.setAnswerListData(questionList)
                answerBgAdapter?.setAnswerListData(questionList)
            }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_picsort_record
    }
}
