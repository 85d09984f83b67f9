/*
 * Shows one ordering challenge: the question is fetched by id, its options become tiles in a
 * two-column grid and empty slots in a list, and the player fills the slots by tapping a slot and
 * a tile in either order. Each tap goes through a small selection state (selectStatus and
 * selectIndex) that moves, swaps or returns tiles between leftList and rightList and then
 * refreshes both adapters. When no tiles are left the finish animation appears, and tapping it
 * joins the slot answers with "|" and compares them with question_correct before passing the
 * result to the host activity. Audio uses the host activity's shared player: onPlayMedia registers
 * the listener, and playAudio plays only after both that call and the fetched question have
 * arrived.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Ranking

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeRankAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeRankQuestionAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeRankOptionBean
import com.cyveto.kotlin.samples.bean.ChallengeRankQuestionBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.BaseClgGameActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_challenge_ranking.*

@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
class RankingFragment : BaseFragment() {

    val KEY_Fragment: String = "key_data"
    var KEY_NUM: String = "curr_num"
    var KEY_ALL: String = "all_num"
    // Summary passed in through the arguments; only its question_id is used, to fetch the full
    // question.
    private var bean: ChallengeSubjectBean.ListBean? = null
    var homeActivity: BaseClgGameActivity? = null
    private var currNum: Int = 0
    private var allTimes: Int = 0
    // Set by onPlayMedia and cleared once playAudio has started a clip, so a clip starts only once
    // even though both onPlayMedia and setData call playAudio.
    private var isPlayAudio: Boolean = false
    private var optionList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> =
        mutableListOf()
    // One slot per option, in option order. status 0 means the slot is empty; once a tile is
    // placed, answer and color are copied from that tile.
    var leftList: MutableList<ChallengeRankQuestionBean> = mutableListOf()
    // Tiles not yet placed in a slot. When this list is empty, every slot is filled and the finish
    // button is shown.
    private var rightList: MutableList<ChallengeRankOptionBean> = mutableListOf()
    var isFirst: Boolean = true

    private var optionAdapter: ChallengeRankAnswerAdapter? = null
    var adapter: ChallengeRankQuestionAdapter? = null
    // Tile colours are assigned by option index modulo 5, so a sixth option reuses the first
    // colour.
    private var colorList: ArrayList<Int> = arrayListOf(
        R.color.Color_FFBFEA,
        R.color.Color_F6CE39,
        R.color.Color_9AF0DB,
        R.color.Color_AFADFF,
        R.color.Color_CFF09A
    )
    public var spanCount: Int = 0
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var selectStatus: Int = 0//0  1为左   2位右
    // Position in leftList when selectStatus is 1, or in rightList when it is 2. It is -1 only
    // before the first selection and after a reset.
    private var selectIndex: Int = -1
    var isRight: Boolean = false
    // Slot answers joined with "|", built once when the finish button is tapped.
    var answerText: String = ""

    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): RankingFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        val fragment = RankingFragment()
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        fragment.arguments = bundle
        return fragment
    }

    // Lets the question adapter show the correct order and fades the slot list in so the change is
    // visible.
    override fun onShowAnswer() {
        super.onShowAnswer()
        if (adapter != null) adapter!!.showRightList()
        var animation: Animation =
            AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)
        rv_question.startAnimation(animation)
    }

    override fun initView(view: View) {
        // Requires arguments built by getInstance; a missing key throws here.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as BaseClgGameActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_ranking
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)

        // Manual replay: pauses any clip that is playing and restarts the question audio from its
        // path.
        imv_challenge_play.setSingleClickListener {
            if (isFirst) {
                isFirst = false
            }
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }

        lottie_finish.setSingleClickListener {
            // Disabled on the first tap, so the answer is built and submitted only once.
            lottie_finish.isEnabled = false
            if (adapter != null) {
                // Gives the slot adapter the correct answers, one per slot, e.g. "A|C|B" becomes
                // [A, C, B].
                adapter!!.setAnswerListData(questionBean?.question_correct!!.split("|") as MutableList<String>)
            }
            adapter?.notifyDataSetChanged()
            // Joins the slots in list order, e.g. slots holding B, A, C give "B|A|C". This string
            // must match question_correct exactly for isRight to be true.
            leftList.forEach {
                answerText += if (TextUtils.isEmpty(answerText)) {
                    it.answer
                } else {
                    "|${it.answer}"
                }
            }
            isRight = answerText == questionBean?.question_correct!!
            if (!isRight) {
                // The host's isWait flag is set only for a wrong answer.
                homeActivity?.isWait = true
            }
            if (lottie_audio.visibility == View.VISIBLE) {
                lottie_audio.visibility = View.GONE
                lottie_audio.cancelAnimation()
            }
            homeActivity?.setNext(isRight, answerText, "", questionBean?.category_timesyns!!)

        }

        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service
            .getChallengeQuestion(entity.param)
            .getData(null, null, false, {
                questionBean = it.result.list
                // The response can arrive after the fragment's view is gone. The question is still
                // stored, but the views are not touched.
                if (view == null) return@getData
                setData()
            }, {})
    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Each prepared clip starts at once and shows the audio animation until completion.
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                // While isFirst is still set, finishing a clip chains into the question audio. Tapping
                // the play button clears isFirst, so manual replays never chain.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        isPlayAudio = true
        // playAudio below does nothing until the question has loaded; in that case setData
        // triggers playback later.
        homeActivity?.setResetVisible()
        playAudio()
    }

    fun playAudio() {
        // Plays the tips clip first when there is one, and onCompletion then chains into the
        // question audio.
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else {
                if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                    // With no tips clip the question audio plays directly, so isFirst is cleared
                    // to stop onCompletion from playing it a second time.
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
            isPlayAudio = false
        }
    }


    fun setData() {
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
            playAudio()
        } else {
            imv_challenge_play.visibility = View.GONE
        }

        // In school mode the tip text is formatted into both views; otherwise the title is only
        // centred.
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(questionBean!!, this.tv_question_tips, tv_question_title)
        } else {
            tv_question_title.gravity = Gravity.CENTER
        }
        tv_question_title.text = questionBean?.question_title
        optionList.clear()
        var list = questionBean?.option
        optionList.addAll(list!!)

        // Each option yields one tile (its option name and a colour) and one slot (its question
        // text). For example, index 7 gets colorList[2].
        for ((i, bean) in optionList.withIndex()) {
            var optionBean = ChallengeRankOptionBean()
            optionBean.option = bean.answers_optionname
            optionBean.color = colorList[i % 5]
            rightList.add(optionBean)

            var rankBean = ChallengeRankQuestionBean()
            rankBean.qusetion = bean.answers_option
            leftList.add(rankBean)
        }

        adapter = ChallengeRankQuestionAdapter(homeActivity!!, leftList)
        optionAdapter = ChallengeRankAnswerAdapter(homeActivity!!, rightList)
        // A tap on a slot. With nothing selected it selects the slot and shakes the tiles; with a
        // slot selected it swaps the two slots; with a tile selected it places or swaps that tile.
        adapter?.setOnItemClick { i, optionBean ->
            if (selectStatus == 0) {
                selectStatus = 1
                selectIndex = i
                adapter?.setSelected(selectIndex)
                optionAdapter?.setShake(true)
            } else {
                if (selectStatus == 1) {
                    adapter?.setShake(false)
                    optionAdapter?.setShake(false)
                    // Both slots are empty, so there is nothing to swap and the selection is
                    // simply dropped.
                    if (leftList[selectIndex].status == 0 && optionBean.status == 0) {
                        adapter?.notifyDataSetChanged()
                        selectStatus = 0
                        return@setOnItemClick
                    }
                    // Swaps answer, status and colour between the selected slot and the tapped
                    // one. Tapping the same slot swaps it with itself and only deselects it.
                    var qusetion = leftList[selectIndex].answer
                    var status = leftList[selectIndex].status
                    var color = leftList[selectIndex].color
                    leftList[selectIndex].answer = optionBean.answer
                    leftList[selectIndex].status = optionBean.status
                    leftList[selectIndex].color = optionBean.color

                    optionBean.answer = qusetion
                    optionBean.status = status
                    optionBean.color = color
                } else if (selectStatus == 2) {
                    adapter?.setShake(false)
                    optionAdapter?.setShake(false)
                    // The tapped slot is empty: the selected tile moves into it and leaves
                    // rightList, so the tile count drops by one.
                    if (optionBean.status == 0) {
                        var qusetion = rightList[selectIndex].option
                        var color = rightList[selectIndex].color
                        optionBean.answer = qusetion
                        optionBean.status = 1
                        optionBean.color = color
                        rightList.removeAt(selectIndex)
                    } else {
                        // The tapped slot is already filled: its answer and colour go back onto
                        // the selected tile, and the tile's content takes its place.
                        var qusetion = rightList[selectIndex].option
                        var color = rightList[selectIndex].color
                        rightList[selectIndex].color = optionBean.color
                        rightList[selectIndex].option = optionBean.answer
                        optionBean.answer = qusetion
                        optionBean.status = 1
                        optionBean.color = color
                    }

                }
                adapter?.notifyDataSetChanged()
                optionAdapter?.notifyDataSetChanged()
                selectStatus = 0
            }

            // Runs after every slot tap, including a first selection, so the finish button always
            // reflects rightList's size.
            setFinishVisible()

        }

        // A tap on a tile. With a slot selected, the tile fills that slot; in every other state it
        // becomes the new selection, replacing any previously selected tile.
        optionAdapter?.setOnItemClick { i, optionBean ->
            if (selectStatus == 1) {
                adapter?.setShake(false)
                optionAdapter?.setShake(false)

                // The selected slot is filled, so its old answer and colour move onto the tapped
                // tile instead of removing the tile.
                if (leftList[selectIndex].status != 0) {
                    var answer = leftList[selectIndex].answer
                    var color = leftList[selectIndex].color
                    leftList[selectIndex].answer = optionBean.option
                    leftList[selectIndex].status = 1
                    leftList[selectIndex].color = optionBean.color
                    optionBean.color = color
                    optionBean.option = answer
                } else {
                    leftList[selectIndex].answer = optionBean.option
                    leftList[selectIndex].status = 1
                    leftList[selectIndex].color = optionBean.color
                    // Uses the tapped position i, not selectIndex, because selectIndex points into
                    // leftList here.
                    rightList.removeAt(i)
                }
                adapter?.notifyDataSetChanged()
                optionAdapter?.notifyDataSetChanged()
                selectStatus = 0
                setFinishVisible()

            } else {
                selectStatus = 2
                selectIndex = i
                optionAdapter?.setSelected(selectIndex)
                adapter?.setShake(true)
            }
        }
        rv_question.layoutManager = LinearLayoutManager(homeActivity)
        // Tiles sit in two columns; slots are a single vertical list.
        rv_option.layoutManager = GridLayoutManager(homeActivity, 2)

        rv_question.adapter = adapter
        rv_option.adapter = optionAdapter

    }

    // The animated finish button replaces the static image only when every tile has been placed.
    fun setFinishVisible() {
        if (rightList.size == 0) {
            lottie_finish.visibility = View.VISIBLE
            imv_finish.visibility = View.GONE
        } else {
            lottie_finish.visibility = View.GONE
            imv_finish.visibility = View.VISIBLE
        }
    }

    override fun onReset() {
        super.onReset()
        // Rebuilds only if at least one tile has been placed. Both lists are refilled from the
        // question's options in their original order and colours, and any selection is cleared.
        if (rightList.size < optionList.size) {
            lottie_finish.visibility = View.GONE
            imv_finish.visibility = View.VISIBLE
            optionList.clear()
            var list = questionBean?.option
            optionList.addAll(list!!)
            rightList.clear()
            leftList.clear()
            for ((i, bean) in optionList.withIndex()) {
                var optionBean = ChallengeRankOptionBean()
                optionBean.option = bean.answers_optionname
                optionBean.color = colorList[i % 5]
                rightList.add(optionBean)

                var rankBean = ChallengeRankQuestionBean()
                rankBean.qusetion = bean.answers_option
                leftList.add(rankBean)
            }
            adapter?.notifyDataSetChanged()
            optionAdapter?.notifyDataSetChanged()
            selectStatus = 0
            selectIndex = -1
        }

    }
}
