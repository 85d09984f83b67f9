/*
 * Shows one past answer to a fill-picture challenge question for review, and the user cannot
 * change it. initView reads the history item and the question numbers from the fragment arguments.
 * lazyLoad then fetches the question, and setData builds the option row and the answer slots. Each
 * slot's filled picture and right/wrong mark come from matching "slot,option" pairs in the history
 * against the correct pairs. onShowAnswer swaps the slots for the correct answers. All audio goes
 * through the host activity's shared media player, and isFirst lets a tips clip be followed once
 * by the question clip.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillpic

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgRyderFillPicAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ClgRyderFillPicAnswerBgAdapter
import com.cyveto.kotlin.samples.adapter.ClgRyderPicsortOptionAdapter
import com.cyveto.kotlin.samples.bean.ChallengePicsortOptionBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionLinkBean
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.cyveto.kotlin.samples.bean.ClgRyderLinkOptionBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordDetailsActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_clg_ryder_fill_pic_record.*

/**
 * 鸭车闯关填图的fragment
 */
class FillPicRecordFragment : BaseFragment() {
    // Declared as a member rather than in a companion, so it needs an existing instance. It packs
    // the history item and the current and total numbers under the KEY_ strings that initView
    // reads back.
    fun getInstance(curr: Int, all: Int, i: ClgHistoryAnswersBean.ListBean): FillPicRecordFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        val fragment = FillPicRecordFragment()
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        fragment.arguments = bundle
        return fragment
    }

    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"


    private var bean: ClgHistoryAnswersBean.ListBean? = null
    private var currNum: Int = 0
    private var allTimes: Int = 0
    // The host activity owns the media player that every audio call here shares.
    private var homeActivity: ChallengeRecordDetailsActivity? = null
    var spanCount: Int = 0
    // 是否是第一条音频
    private var isFirst: Boolean = true
    // Stays null until getChallengeQuestion succeeds, which is why playAudio checks it.
    private var questionBean: ChallengeQusetionLinkBean.ListBean? = null
    // 选项列表
    private val optionList: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> =
        ArrayList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean>()

    // 答案列表
    private val optionTopList: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> =
        ArrayList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean>()

    // 待移动的答案列表
    private val answerList: MutableList<ClgRyderLinkOptionBean> =
        ArrayList<ClgRyderLinkOptionBean>()

    // drag选项列表
    private val optionDragList: MutableList<ChallengePicsortOptionBean> =
        ArrayList<ChallengePicsortOptionBean>()

    // 选择列表
    private val selectList: MutableList<ClgRyderLinkOptionBean> =
        ArrayList<ClgRyderLinkOptionBean>()

    // 选项原本答案列表
    private val questionList: MutableList<String> =
        ArrayList<String>()

    // 历史答案记录列表
    var hisList: MutableList<String> = mutableListOf()
    // Drives the bottom row of option pictures built from optionDragList.
    private var optionAdapter: ClgRyderPicsortOptionAdapter? = null

    // Both answer adapters are given the same answerList, so a change to it must be followed by
    // notifying both.
    private var answerAdapter: ClgRyderFillPicAnswerAdapter? = null
    private var answerBgAdapter: ClgRyderFillPicAnswerBgAdapter? = null

    // 屏幕坐标的startX
    var startX: Int = 0
    // Number of answer columns, capped at 6 in setData, which getInItemNum uses to turn a row into
    // an index.
    var widthNum: Int = 0
    // Set by onPlayMedia. If playback is requested before the question arrives, the playAudio call
    // inside setData picks it up later.
    private var isPlayAudio: Boolean = false
    private var isAllRight: Boolean = false
    private var isSett: Boolean = false
    private var isShowOption: Boolean = false

    override fun attachLayoutRes(): Int = R.layout.fragment_clg_ryder_fill_pic_record


    // Missing arguments or a host of another activity type make these casts or the !! throw.
    override fun initView(view: View) {

        bean = arguments?.get(KEY_Fragment) as ClgHistoryAnswersBean.ListBean
        homeActivity = activity as ChallengeRecordDetailsActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        // Pauses whatever is playing and reloads the question clip from the start.
        imv_challenge_play.setSingleClickListener {
            // A manual play clears isFirst, so finishing this clip does not start it again.
            if (isFirst) {
                isFirst = false
            }
            if (homeActivity?.mediaPlayer?.isPlaying()!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }

        // Returning true consumes every touch on v_test, so none is passed on.
        v_test.setOnTouchListener { view, motionEvent ->
            true
        }
        getChallengeQuestion()
    }

    /**
     *获取闯关问题数据
     */
    fun getChallengeQuestion() {
        // The request asks for question_id with is_analysis set to "1". On success the question is
        // stored and setData fills the view, and the error lambda does nothing.
        var entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        entity.is_analysis = "1"
        MainRetrofit.service.getClgFillPic(entity.param).getData(null, null, false,
                {
                    questionBean = it.result.list
                    setData()
                },
                {
                })
    }

    // Installs the player listener. onPrepared starts playback and shows the sound animation.
    // onCompletion hides the animation, and while isFirst is still true it clears isFirst and
    // loads the question clip once. It then asks playAudio to play the opening clip.
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.let {
            it.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    mp?.start()
                    lottie_audio.setVisibility(View.VISIBLE)
                    lottie_audio.playAnimation()
                }

                override fun onCompletion(mp: MediaPlayer?) {
                    if (lottie_audio.isAnimating) {
                        lottie_audio.setVisibility(View.GONE)
                        lottie_audio.cancelAnimation()
                    }
                    if (isFirst) {
                        isFirst = false
                        if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                            if (homeActivity?.mediaPlayer != null) {
                                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                            }
                        }
                    }
                }
            })
        }
        isPlayAudio = true
        playAudio()
    }


    // Plays the tips clip if there is one and leaves isFirst true, so the completion handler plays
    // the question clip next. With no tips it plays the question clip and clears isFirst so it
    // does not repeat. Example: tips and question both set gives tips, then question, then stop.
    // Clearing isPlayAudio limits this to once per onPlayMedia.
    fun playAudio() {
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                if (null != this.homeActivity?.mediaPlayer) {
                    this.homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                }
            } else {
                if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                    isFirst = false
                    if (null != this.homeActivity?.mediaPlayer) {
                        this.homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
            isPlayAudio = false
        }
    }

    fun setData() {
        playAudio()
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            tv_question_title.text = questionBean?.question_title
        } else if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
            TextFormatUtils.setClgTipText(tv_question_title, questionBean!!)
        }
        TextFormatUtils.setClgTipText(tv_question_title, questionBean!!)
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        if (questionBean?.has_img == 1) {
            imv_question.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(), imv_question, questionBean?.question_titleimg)
        } else {
            imv_question.visibility = View.GONE
        }
        optionList.clear()
        // The bottom options become draggable pictures and the top options become the answer
        // slots. A null option, bottom or top list throws here.
        optionList.addAll(questionBean?.option!!.bottom!!)
        optionTopList.clear()
        optionTopList.addAll(questionBean?.option!!.top!!)
        // Entries look like "slot,option". For example, a question_correct of "1,2|3,1" gives
        // ["1,2","3,1"], and the user's past answers are split the same way into hisList.
        questionList.addAll(questionBean?.question_correct?.split("|")!!)
        if (!TextUtils.isEmpty(bean?.answers)) {
            hisList.addAll(bean?.answers?.split("|")!!)
        }
        // 整理drag的option列表
        for (topBean in optionList) {
            val optionBean = ChallengePicsortOptionBean()
            optionBean.answers_optionimg = topBean.answers_optionimg
            optionBean.answers_optionname = topBean.answers_optionname
            if (!TextUtils.isEmpty(bean?.answers)) {
                // 先判断已选的答案再处理对应的drag图
                if (hisList.any { it.split(",").getOrNull(1) == optionBean.answers_optionname }) {
                    optionBean.option_select = true
                }
            }
            optionDragList.add(optionBean)
        }
        // 整理drag的answer列表
        for (topBean in optionTopList) {
            val optionBean = ClgRyderLinkOptionBean()
            optionBean.answers_optionimg = topBean.answers_optionimg
            optionBean.answers_optionname = topBean.answers_optionname
            optionBean.is_Drag = false
            optionBean.answer_select = false
            optionBean.answers = topBean.answers_optionimg
            // A slot whose answers_option is "0" is a fixed slot: it keeps its own picture and is
            // marked as dragged and filled. Any other slot searches the history for
            // "slotName,optionName".
            if (topBean.answers_option != "0") {
                for (optionDragBean in optionDragList) {
                    val result = optionBean.answers_optionname + "," + optionDragBean.answers_optionname

                    // On the first match the slot shows that option's picture and is marked right
                    // only if the same pair is in the correct list. Example: history "2,3" against
                    // correct "2,1" gives isRight "0". A slot with no match stays empty.
                    if (hisList.contains(result)) {
                        optionBean.answers_optionimg = optionDragBean.answers_optionimg
                        optionBean.answers_optionname = optionDragBean.answers_optionname
                        optionBean.answer_select = true
                        if (questionList.contains(result)) {
                            optionBean.isRight = "1"
                        } else {
                            optionBean.isRight = "0"
                        }
                        break
                    }
                }
            } else {
                optionBean.is_Drag = true
                optionBean.answer_select = true
            }
            answerList.add(optionBean)
        }
        imv_finish.visibility = View.GONE
        optionAdapter = ClgRyderPicsortOptionAdapter(activity, optionDragList)
        answerAdapter = ClgRyderFillPicAnswerAdapter(activity, answerList)
        answerBgAdapter = ClgRyderFillPicAnswerBgAdapter(activity, answerList)

        // Option columns are capped at 6. Example: 8 options give 6 columns over two rows.
        if (optionList.size > 6) {
            itemNum = 6
        } else {
            itemNum = optionList.size
        }

        // The answer grid and the background grid behind it both lay out every slot in one row, so
        // their cells line up.
        rv_drag_answer.layoutManager = GridLayoutManager(activity, optionTopList.size);
        rv_drag_option.layoutManager = GridLayoutManager(activity, itemNum);
        rv_drag_answer_bg.layoutManager = GridLayoutManager(activity, optionTopList.size)
        // 设置adapter
        rv_drag_answer.adapter = answerAdapter
        rv_drag_option.adapter = optionAdapter
        rv_drag_answer_bg.adapter = answerBgAdapter

        // Dragging is turned off on both grids.
        rv_drag_option.setIsDrag(false)
        rv_drag_answer.setIsDrag(false)
        rv_drag_answer.setItemGone(true)

        // Same 6-column cap as the options, applied to the slots for getInItemNum.
        if (optionTopList.size > 6) {
            widthNum = 6
        } else {
            widthNum = optionTopList.size
        }
    }


    // Pixel bounds of the answer area, read by the hit tests below.
    private var areaLeft = 0
    private var areaRight = 0
    private var areaTop = 0
    private var areaBottom = 0
    private var itemWidth = 0
    private var itemHeight = 0
    private var itemNum = 0

    // 初始位置
    private var selectAnswerNum = -1
    private var inAnswerDragType = 0
    private var inAnswerDragNum = -1
    // Filled by onShowAnswer and then copied into answerList.
    var rightList = mutableListOf<ClgRyderLinkOptionBean>()
    private var answerContent = ""
    var an = ""

    /**
     * 判断触摸的坐标是否在答案格子内
     */
    fun isTouchInItem(x: Int, y: Int): Boolean {
        // Right, top and bottom edges are exclusive, and the left edge excludes areaLeft itself.
        return x < areaRight && x >= areaLeft + 1 && y > areaTop && y < areaBottom
    }

    /**
     * 判断触摸的坐标是否在选项格子内
     */
    fun isTouchInOptionItem(x: Int, y: Int): Boolean {
        // The option band is taken to sit directly below the answer area with the same height.
        // Example: top 100 and bottom 300 give y from 301 to 499.
        return x < areaRight && x >= areaLeft + 1 && y > areaBottom && y < areaBottom * 2 - areaTop
    }

    /**
     * 判断触摸的坐标在的答案的id
     */
    fun getInItemNum(x: Int, y: Int, top: Int): Int {
        // Column is the x offset from the container's left over itemWidth, and row is (y - top)
        // over itemHeight, times widthNum. Example: x 250, left 0, width 100, height 120, y - top
        // 130, widthNum 4 gives 2 + 4 = 6. A zero itemWidth or itemHeight makes the division
        // throw.
        return (x - rl_answer_drag.left) / itemWidth + (y - top) / itemHeight * widthNum
    }

    fun setAnswerShow() {

    }

    // i counts slots from 1 and is raised before the fixed-slot check, so fixed slots use up a
    // number too. A fixed slot copies itself. Any other slot adds one item for each correct pair
    // whose first part equals i, so rightList can differ in length from the slot count.
    override fun onShowAnswer() {
        super.onShowAnswer()
        var i = 0
        for (optionTop in optionTopList) {
            i++
            if (optionTop.answers_option == "0") {
                val itemBean = ClgRyderLinkOptionBean()
                itemBean.answers_optionimg = optionTop.answers_optionimg
                itemBean.answers_optionname = optionTop.answers_optionname
                itemBean.answers = optionTop.answers_optionimg
                itemBean.is_Drag = true
                itemBean.answer_select = true
                rightList.add(itemBean)
                continue
            }
            for (s in questionList) {
                if (s.split(",")[0] == i.toString()) {
                    // The second part is a 1-based position in optionList, so "2,3" shows
                    // optionList[2]. A non-numeric or out-of-range value throws.
                    val optionNum: Int = s.split(",")[1].toInt()
                    val itemBean = ClgRyderLinkOptionBean()
                    itemBean.answers_optionimg = optionList[optionNum - 1].answers_optionimg
                    itemBean.answers_optionname = optionList[optionNum - 1].answers_optionname
                    itemBean.answers = optionList[optionNum - 1].answers_optionimg
                    itemBean.is_Drag = true
                    itemBean.answer_select = true
                    itemBean.isRight = "1"
                    rightList.add(itemBean)
                }
            }
        }
        // Both adapters read answerList, so both are refreshed. Selection is then reset to -1 and
        // the answer grid fades in.
        answerList.clear()
        answerList.addAll(rightList)
        // 声明动画效果对象
        val animation: Animation = AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)
        answerAdapter?.setShowRight()
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()
        answerAdapter?.setSelected(-1)
        answerBgAdapter?.setSelected(-1)
        rv_drag_answer.startAnimation(animation)
    }

}
