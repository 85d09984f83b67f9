/*
 * Shows one ranking question inside a challenge lesson. It fetches the question by id, builds a
 * column of prompt slots on the left and a pool of coloured answer labels on the right, and lets
 * the user fill and swap slots by tapping one item and then another. The two click handlers share
 * selectStatus and selectIndex, which hold the pending first tap between calls. Once the pool is
 * empty, the joined answer string is checked and the result is reported to the host activity.
 * Audio goes through the host's shared media player, and isFirst makes the tips audio hand over to
 * the question audio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Ranking

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Checkable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_clg_task_sch_ranking.*
import org.jetbrains.anko.textColorResource

class RankingTaskFragment : BaseFragment() {
    /**
     * Bundle keys written by getInstance and read back by initView.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"

    /**
     * Position of this question and the total count, shown in tv_curr and tv_total.
     */
    private var currNum = 0
    private var allTimes = 0

    var spanCount = 0

    private var adapter: ChallengeRankQuestionAdapter? = null
    private var optionAdapter: ChallengeRankAnswerAdapter? = null
    /**
     * Copy of the fetched options, so its size is the full option count; onReset compares the pool
     * against it.
     */
    private var optionList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> = arrayListOf()

    /**
     * One slot per option, holding the prompt text and, once filled, answer, status and color;
     * status 0 marks an empty slot in the click handlers.
     */
    private var leftList: MutableList<ChallengeRankQuestionBean> = arrayListOf()
    /**
     * Pool of unplaced answer labels; when it is empty, every slot has been filled.
     */
    private var rightList: MutableList<ChallengeRankOptionBean> = arrayListOf()

    private var bean: ChallengeSubjectBean.ListBean? = null
    private var isPlayAudio = false

    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null

    /**
     * Declared on the instance rather than a companion, so it must be called on an existing
     * fragment; the two Int counters are stored with putSerializable and initView reads them with
     * getInt.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean
    ): RankingTaskFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        val fragment = RankingTaskFragment()
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)

        fragment.arguments = bundle
        return fragment
    }

    private var homeActivity: ClgLessonTasksActivity? = null
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_task_sch_ranking
    }

    override fun initView(view: View) {
        // The casts and !! throw if arguments are missing or the host is not
        // ClgLessonTasksActivity.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTasksActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)

        tv_curr.textColorResource = R.color.Color_FF9125
        imv_challenge_play.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Throttles taps per view: a tap within 1000 ms of the last accepted one is ignored
            // unless the view is Checkable, e.g. taps at 0 ms and 600 ms accept only the first.
            if (currentTime - it.getLastClickTime() > 1000 || it is Checkable) {
                (it).setLastClickTime(currentTime)
                it as MyRelativeLayout
                // A manual replay clears isFirst, so onCompletion of this playback does not chain
                // into another clip.
                if (isFirst) {
                    isFirst = false
                }
                // The !! throws if the host or its player is null.
                if (homeActivity?.mediaPlayer?.isPlaying!!) {
                    homeActivity?.mediaPlayer?.pause()
                }
                homeActivity?.mediaPlayer?.setPath(
                    questionBean?.question_audio
                )
            }
        }

        imv_finish.visibility = View.GONE
        // The question loads asynchronously, and setData runs only when the response arrives.
        getChallengeQuestion()
    }

    /**
     * Asks the question adapter to reveal the correct list, then fades the list in.
     */
    override fun onShowAnswer() {
        super.onShowAnswer()
        if (adapter != null) {
            adapter!!.showRightList()
        }
        val show = AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)
        rv_question.startAnimation(show)
    }

    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id

        MainRetrofit.service.getChallengeQuestion(entity.param).getData(
            null, null, false,
            {
                questionBean = it.result.list
                // The response can arrive after the fragment's view is destroyed; returning here
                // keeps setData from touching synthetic views that no longer exist. Failures are
                // ignored by the empty second callback.
                if (view == null) return@getData
                setData()
            },
            {}
        )
    }


    override fun onPlayMedia() {
        super.onPlayMedia()
        // Installs callbacks on the host's shared player before playAudio starts a clip, so the
        // first prepare is already handled.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            // Hides the animation, and if the finished clip was the tips audio (isFirst still
            // true), clears the flag and plays the question audio once.
            override fun onCompletion(mp: MediaPlayer?) {
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }

                if (isFirst) {
                    isFirst = false
                    val bean = questionBean
                    // This return exits onCompletion only.
                    if (TextUtils.isEmpty(bean?.question_audio)) return
                    homeActivity?.mediaPlayer?.setPath(
                        bean?.question_audio
                    )
                }
            }

        })

        isPlayAudio = true
        homeActivity?.setResetVisible()
        playAudio()
    }

    private var isFirst = true

    /**
     * Prefers the tips clip and sets isFirst so the question clip follows it; with no tips, plays
     * the question clip directly; with neither, nothing plays.
     */
    fun playAudio() {
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            isFirst = true
            homeActivity?.mediaPlayer?.setPath(
                questionBean?.tips_audiourl
            )
        } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
            isFirst = false
            homeActivity?.mediaPlayer?.setPath(
                questionBean?.question_audio
            )
        }

    }

    /**
     * Cycled with index % 5, so the sixth option (index 5) reuses the first color.
     */
    private var colorList = arrayListOf(
        R.color.Color_FFBFEA, R.color.Color_F6CE39, R.color.Color_9AF0DB,
        R.color.Color_AFADFF, R.color.Color_CFF09A
    )

    fun setData() {
        // The play button shows only when has_audio is 1.
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }

        // School mode formats the tips and title through TextFormatUtils; otherwise the title is
        // centred.
        if (homeActivity?.isSchool!!) {
            questionBean!!.let { bean ->
                val textQuesttion = tv_question_tips
                val tvQuesttion = tv_question_title
                TextFormatUtils.setClgTipText(bean, textQuesttion, tvQuesttion)
            }
        } else {
            tv_question_title.gravity = Gravity.CENTER
        }

        tv_question_title.text = questionBean?.question_title

        optionList.clear()
        // The !! throws if the fetched question has no option list.
        optionList.addAll(questionBean?.option!!)
        // Each option yields a pool label and a prompt slot at the same index, so both lists start
        // with the same size.
        optionList.forEachIndexed { index, optionBean ->
            ChallengeRankOptionBean().apply {
                this.option = optionBean.answers_optionname
                this.color = colorList[index % 5]
                rightList.add(this)
            }
            ChallengeRankQuestionBean().apply {
                this.qusetion = optionBean.answers_option
                leftList.add(this)
            }
        }

        adapter = ChallengeRankQuestionAdapter(homeActivity!!, leftList)
        optionAdapter = ChallengeRankAnswerAdapter(homeActivity!!, rightList)

        // selectStatus 0 means nothing is selected, 1 a slot on the left, 2 a pool label;
        // selectIndex is that item's position in its own list.
        adapter!!.setOnItemClick { position, item ->
            if (selectStatus == 0) {
                //选中左侧
                selectStatus = 1
                selectIndex = position
                adapter!!.setSelected(selectIndex)

                // First tap on a slot selects it and shakes the pool as a hint.
                optionAdapter!!.setShake(true)
            } else {
                if (selectStatus == 1) {
                    adapter!!.setShake(false)
                    optionAdapter!!.setShake(false)
                    // Two empty slots have nothing to exchange, so the selection is just cleared.
                    if (leftList[selectIndex].status == 0 && item.status == 0) {
                        adapter!!.notifyDataSetChanged()
                        selectStatus = 0
                        return@setOnItemClick
                    }
                    //互相切换
                    val answer = leftList[selectIndex].answer
                    val status = leftList[selectIndex].status
                    val color = leftList[selectIndex].color

                    leftList[selectIndex].answer = item.answer
                    leftList[selectIndex].status = item.status
                    leftList[selectIndex].color = item.color

                    item.answer = answer
                    item.status = status
                    item.color = color
                } else if (selectStatus == 2) {
                    adapter!!.setShake(false)
                    optionAdapter!!.setShake(false)
                    // A pool label was selected first: an empty slot takes it and it leaves the
                    // pool; a filled slot trades with it, so the slot's old answer goes back into
                    // the pool at the same index.
                    if (item.status == 0) {
                        //右侧移到左侧
                        val answer = rightList[selectIndex].option
                        val color = rightList[selectIndex].color

                        item.answer = answer
                        item.status = 1
                        item.color = color

                        rightList.removeAt(selectIndex)
                    } else {
                        //互相切换
                        val answer = rightList[selectIndex].option
                        val color = rightList[selectIndex].color

                        rightList[selectIndex].color = item.color
                        rightList[selectIndex].option = item.answer

                        item.answer = answer
                        item.status = 1
                        item.color = color
                    }
                }
                // Refreshes both lists and clears the pending selection.
                adapter!!.notifyDataSetChanged()
                optionAdapter!!.notifyDataSetChanged()
                selectStatus = 0
            }
            // Runs after every tap here, including the first one that only selects.
            setFinishVisible()
        }

        // Pool taps handle the same exchange from the other side: with a slot already selected, a
        // filled slot trades contents with this label, and an empty slot takes it while the label
        // is removed at its position.
        optionAdapter!!.setOnItemClick { position, item ->
            if (selectStatus == 1) {
                adapter!!.setShake(false)
                optionAdapter!!.setShake(false)
                if (leftList[selectIndex].status != 0) {
                    val answer = leftList[selectIndex].answer
                    val color = leftList[selectIndex].color

                    leftList[selectIndex].answer = item.option
                    leftList[selectIndex].status = 1
                    leftList[selectIndex].color = item.color

                    item.option = answer
                    item.color = color


                } else {
                    //右侧移到左侧
                    leftList[selectIndex].answer = item.option
                    leftList[selectIndex].status = 1
                    leftList[selectIndex].color = item.color

                    rightList.removeAt(position)
                }
                adapter!!.notifyDataSetChanged()
                optionAdapter!!.notifyDataSetChanged()

                selectStatus = 0
                setFinishVisible()

            } else {
                //选中右侧
                selectStatus = 2
                selectIndex = position
                optionAdapter!!.setSelected(selectIndex)
                adapter!!.setShake(true)
            }
        }

        rv_question.layoutManager = LinearLayoutManager(homeActivity)
        // Slots are shown in one column, pool labels in a two-column grid.
        rv_option.layoutManager = GridLayoutManager(homeActivity, 2)
        rv_question.adapter = adapter
        rv_option.adapter = optionAdapter
    }

    private var selectStatus = 0
    /**
     * -1 means nothing has been selected since the last build or reset.
     */
    private var selectIndex = -1
    private var answerText = ""
    private var isRight = false

    //完成按钮支持
    fun setFinishVisible() {
        // Only an empty pool means every slot is filled; the answers are then joined in slot order
        // with "|", e.g. A, C, B gives "A|C|B", and compared with question_correct, whose !!
        // throws if it is null.
        if (rightList.size == 0) {
            answerText = ""
            leftList.forEach {
                answerText += if (TextUtils.isEmpty(answerText)) {
                    it.answer
                } else {
                    "|" + it.answer
                }
            }
            isRight = answerText == questionBean?.question_correct!!
            homeActivity?.setNext(isRight, answerText, "")
        } else {
            // While labels remain in the pool, the host is told the answer is incomplete.
            homeActivity?.setNext(false, "")
        }
    }

    override fun onReset() {
        super.onReset()
        // Rebuilds only if some label has left the pool; if nothing has moved, reset does nothing.
        if (rightList.size < optionList.size) {
            optionList.clear()
            optionList.addAll(questionBean?.option!!)

            // Both lists are cleared and rebuilt from the fetched options with the same colors, so
            // the slots return to empty.
            rightList.clear()
            leftList.clear()
            optionList.forEachIndexed { index, optionBean ->
                ChallengeRankOptionBean().apply {
                    this.option = optionBean.answers_optionname
                    this.color = colorList[index % 5]
                    rightList.add(this)
                }
                ChallengeRankQuestionBean().apply {
                    this.qusetion = optionBean.answers_option
                    leftList.add(this)
                }
            }
            adapter?.notifyDataSetChanged()
            optionAdapter?.notifyDataSetChanged()

            // Drops any pending first tap so the next tap starts a new selection.
            selectStatus = 0
            selectIndex = -1
        }

    }
}
