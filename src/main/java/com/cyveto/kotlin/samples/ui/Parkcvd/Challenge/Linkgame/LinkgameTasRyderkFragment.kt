/*
 * Runs a matching exercise: the player drags cards from an option grid onto a row of answer slots
 * below it, and the pairing is then checked. The question is fetched by id. setData builds the
 * parallel lists optionList, answerList and optionDragList from the question's bottom and top
 * options and wires two drag listeners, and a layout listener records the screen band used for hit
 * testing. Every drop updates answerList and selectList; once every slot is filled,
 * getAnswerContent builds a "key,value|..." string, compares it with question_correct and reports
 * through the host activity's setNext. Audio goes through the host activity's shared media player,
 * which plays the tips clip before the question clip.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.Checkable
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgRyderLinkAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ClgRyderLinkAnswerBgAdapter
import com.cyveto.kotlin.samples.adapter.ClgRyderLinkOptionAdapter
import com.cyveto.kotlin.samples.bean.ChallengePicsortOptionBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionLinkBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ClgRyderLinkOptionBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTaskRyderActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView
import kotlinx.android.synthetic.main.fragment_clg_picsort_ryder.*

class LinkgameTasRyderkFragment : BaseFragment() {
    // Host activity, set in initView; it owns the shared media player and receives results through
    // setNext.
    private var homeActivity: ClgLessonTaskRyderActivity? = null
    // Bundle keys written by getInstance and read back in initView.
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"

    // Gates dragging in both grids: while false, a card already placed cannot be dragged again,
    // and only filled slots can be dragged.
    private var isSett: Boolean = false
    private var bean: ChallengeSubjectBean.ListBean? = null
    private var questionBean: ChallengeQusetionLinkBean.ListBean? = null

    private var currNum = 0
    private var allTimes = 0
    // True while the tips clip plays, so onCompletion follows it with the question clip; tapping
    // the play button clears it to stop that chaining.
    private var isFirst = true

    // Bottom options from the response; their order also fixes which key each answer slot carries
    // in getAnswerContent.
    private var optionList: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> =
        mutableListOf()
    // Top options, paired with optionList by index, so this list needs at least as many entries as
    // optionList.
    private var option2List: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> =
        mutableListOf()
    // One bean per answer slot; this same list instance is passed to both answer adapters and is
    // refilled in place rather than replaced.
    private var answerList: MutableList<ClgRyderLinkOptionBean> = mutableListOf()
    // Draggable cards; option_select marks a card that already sits in a slot.
    private var optionDragList: MutableList<ChallengePicsortOptionBean> = mutableListOf()
    // Filled slots; when its size reaches answerList.size, the answer check runs.
    private var selectList: MutableList<ClgRyderLinkOptionBean> = mutableListOf()
    // Entries of question_correct split on "|", used by onShowAnswer.
    private var questionList: MutableList<String> = mutableListOf()

    private var optionAdapter: ClgRyderLinkOptionAdapter? = null
    private var answerAdapter: ClgRyderLinkAnswerAdapter? = null
    private var answerBgAdapter: ClgRyderLinkAnswerBgAdapter? = null

    // Slot currently under a dragged option card, or -1 for none.
    private var selectAnswerNum = -1
    var spanCount = 0
    private var itemNum = 0
    private var itemWidth = 0
    private var itemHeight = 0
    // Drop target for a drag that starts in the answer grid: type 1 with a slot index when over a
    // valid slot, type 0 with -1 otherwise.
    private var inAnswerDragNum = -1
    private var inAnswerDragType = 0
    var startX = 0
    // Hit-test band set by the layout listener: horizontally the option grid's span, vertically
    // from its bottom edge down by one grid height.
    private var areaRight: Int = 0
    private var areaTop: Int = 0
    private var areaLeft: Int = 0
    private var areaBottom: Int = 0
    private var isShowOption: Boolean = false
    // Set by onPlayMedia when playback is requested, and cleared by playAudio only once a question
    // is available.
    private var isPlayAudio = false


    private var answerContent = ""
    var an: String = ""
    private var isAllRight: Boolean = false
    // Column count used to turn a row into an index in getInItemNum; it equals itemNum, at most 6.
    var widthNum = 0
    var rightList: MutableList<ClgRyderLinkOptionBean> = mutableListOf()


    // Builds a new fragment rather than configuring this one; the subject bean, current number and
    // total go in as serializable arguments under the key fields.
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): LinkgameTasRyderkFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        val youChooseFragment = LinkgameTasRyderkFragment()
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        youChooseFragment.arguments = bundle
        return youChooseFragment
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_picsort_ryder
    }

    override fun initView(view: View) {
        // Throws if the arguments are missing or the host is a different activity type; getInt
        // returns 0 for an absent key.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        val activity = activity as ClgLessonTaskRyderActivity
        homeActivity = activity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!

    }

    override fun lazyLoad() {
        // The total from the host activity overrides the one passed in the arguments.
        allTimes = homeActivity?.allNum!!
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        imv_challenge_play.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    val tag: View = v
                    val currTime = System.currentTimeMillis()

                    // Clicks within 1000 ms of the last one on this view are ignored, unless the
                    // view is Checkable.
                    if (currTime - tag.getLastClickTime() > 1000 || tag is Checkable) {

                        tag.setLastClickTime(currTime)
                        // A manual replay must not chain into the question clip again in
                        // onCompletion.
                        if (isFirst) {
                            isFirst = false
                        }
                        // Paused first so that the question clip replaces whatever is playing.
                        if (homeActivity?.mediaPlayer?.isPlaying!!) {
                            homeActivity?.mediaPlayer?.pause()
                        }
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }

                }

            }
        )
        // Fetches the question for this subject; the grids are built only after the response
        // arrives.
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        var entity = ChallengeQuestionEntity().apply {
            question_id = bean?.question_id
        }
        // On success, stores the question, builds the grids and serves any pending audio request;
        // the failure callback does nothing.
        MainRetrofit.getService().getChallengeQuestionLink(entity.getParam()).getData(
                null, null, false,
                { data ->
                    questionBean = data.result.list
                    setData()
                    playAudio()
                },
                { }
        )
    }


    // Replaces the shared player's listener so that its callbacks drive this fragment's animation,
    // then requests audio; if the question is still loading, playAudio leaves the request pending.
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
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


                // The tips clip has just finished, so the question clip plays next, once.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }

            }

        })
        isPlayAudio = true
        homeActivity?.setResetVisible()
        playAudio()
    }


    fun playAudio() {
        // Runs once per onPlayMedia. If the question has not loaded yet the flag stays set,
        // and it runs again once the response has been applied.
        if (isPlayAudio) {
            val questionBean = questionBean
            if (questionBean != null) {
                if (!TextUtils.isEmpty(questionBean.tips_audiourl)) {
                    isFirst = true
                    homeActivity?.mediaPlayer?.setPath(questionBean.tips_audiourl)
                } else if (!TextUtils.isEmpty(questionBean.question_audio)) {
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean.question_audio)
                }
                // The request is consumed even when neither URL is set.
                isPlayAudio = false
            }

        }
    }

    // Fills the view from questionBean, which must be non-null with non-null bottom, top and
    // question_correct; the !! calls throw otherwise.
    fun setData() {
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            tv_question_title.text = questionBean?.question_title
        } else if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
            tv_question_title.text = questionBean?.tips_cnname
        }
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

        optionList?.clear()
        // Bottom options become the draggable cards and top options supply the per-slot answer
        // data, paired by index.
        optionList.addAll(questionBean?.option?.bottom!!)
        option2List?.clear()
        option2List.addAll(questionBean?.option?.top!!)

        optionList?.forEachIndexed { index, _enDataBean ->
            var options = ClgRyderLinkOptionBean().apply {
                answers_optionimg = _enDataBean.answers_optionimg
                answers_optionname = _enDataBean.answers_optionname
                answers = option2List.get(index).answers_optionimg
                answers_isimg = option2List.get(index).answers_isimg
                answers_option = option2List.get(index).answers_option
                answers = option2List.get(index).answers_optionimg
                answer_select = false
                is_Drag = false
            }
            answerList?.add(options)

            var sortOption = ChallengePicsortOptionBean().apply {
                answers_optionimg = _enDataBean.answers_optionimg
                answers_optionname = _enDataBean.answers_optionname
                answers_isimg = _enDataBean.answers_isimg
                answers_option = _enDataBean.answers_option
                option_select = false
            }
            optionDragList?.add(sortOption)


        }

        optionAdapter = ClgRyderLinkOptionAdapter(activity, optionDragList)
        answerAdapter = ClgRyderLinkAnswerAdapter(activity, answerList)
        answerBgAdapter = ClgRyderLinkAnswerBgAdapter(activity, answerList)
        // At most six columns; with more options the items wrap into a second row.
        itemNum = if (optionList?.size!! > 6) 6 else optionList?.size!!
        // Each entry is one "key,value" pair of the correct answer.
        questionList.addAll(questionBean?.question_correct!!.split("|"))

        rv_drag_answer.layoutManager = GridLayoutManager(activity, itemNum)
        rv_drag_option.layoutManager = GridLayoutManager(activity, itemNum)
        rv_drag_answer_bg.layoutManager = GridLayoutManager(activity, itemNum)

        // Item sizes come from the views' current heights: half the height minus 10 pixels each.
        optionAdapter?.setItemsSize(rv_drag_option.height / 2 - 10, rv_drag_option.height / 2 - 10)
        answerAdapter?.setItemsWidth(rv_drag_answer.height / 2 - 10)
        answerBgAdapter?.setItemsWidth(rv_drag_answer.height / 2 - 10)
        imv_finish.visibility = View.GONE

        rv_drag_answer.adapter = (answerAdapter)
        rv_drag_option.adapter = (optionAdapter)
        rv_drag_answer_bg.adapter = (answerBgAdapter)

        // Option cards start out draggable; answer slots get drag permission per touch in their
        // onDown.
        rv_drag_option.setIsDrag(true)
        rv_drag_answer.setIsDrag(false)
        rv_drag_answer.setItemGone(true)

        rv_drag_option.setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener {
            override fun onItemClick(position: Int) {

            }

            // A card already placed in a slot stays locked until it is released, unless isSett is
            // set.
            override fun onDown(position: Int) {
                if (isSett) {
                    rv_drag_option.setIsDrag(true)
                } else {
                    if (optionDragList.get(position).option_select) {
                        rv_drag_option.setIsDrag(false)
                    } else {
                        rv_drag_option.setIsDrag(true)
                    }
                }
            }

            // Only the slot highlight changes during the move; the lists are updated on release.
            override fun onMove(x: Int, y: Int) {
                startX = x
                isShowOption = isTouchInItem(startX, y)
                if (isShowOption) {
                    if (selectAnswerNum != getInItemNum(startX, y, areaTop)) {
                        // Indices past the last slot, such as an unfilled part of the second row,
                        // count as no slot.
                        selectAnswerNum = getInItemNum(startX, y, areaTop).let { if (it < answerList.size) it else -1 }
                    }
                    answerAdapter?.setSelected(selectAnswerNum)
                    answerBgAdapter?.setSelected(selectAnswerNum)

                } else {
                    if (selectAnswerNum != -1) {
                        selectAnswerNum = -1
                        answerAdapter?.setSelected(selectAnswerNum)
                        answerBgAdapter?.setSelected(selectAnswerNum)
                    }

                }


            }

            // Dropping on a filled slot first frees the card whose name that slot holds and
            // removes the slot from selectList, so the count stays right when the slot is added
            // back below.
            override fun onUp(position: Int) {
                if (selectAnswerNum > -1) {
                    if (answerList.get(selectAnswerNum).answer_select) {
                        optionDragList?.forEach {
                            if (it.option_select == true) {
                                if (answerList.get(selectAnswerNum).answers_optionname == it.answers_optionname) {
                                    it.option_select = false
                                }
                            }
                        }
                        selectList.remove(answerList.get(selectAnswerNum))
                    }

                    // position indexes optionDragList, the card being dragged.
                    optionDragList.get(position).option_select = true
                    optionAdapter?.notifyDataSetChanged()

                    // The slot takes over the card's name, image, type and option.
                    answerList.get(selectAnswerNum).answers_optionname = optionDragList.get(position).answers_optionname
                    answerList.get(selectAnswerNum).answers_optionimg = optionDragList.get(position).answers_optionimg
                    answerList.get(selectAnswerNum).answers_isimg = optionDragList.get(position).answers_isimg
                    answerList.get(selectAnswerNum).answers_option = optionDragList.get(position).answers_option
                    answerList.get(selectAnswerNum).answer_select = true

                    answerAdapter?.setSelected(-1)
                    answerBgAdapter?.setSelected(-1)


                    selectList.add(answerList.get(selectAnswerNum))
                    // The check runs only when every slot is filled; otherwise the host is told
                    // the answer is incomplete.
                    if (selectList.size == answerList?.size) {
                        getAnswerContent()
                    } else {
                        homeActivity?.setNext(false, "", "")
                    }

                }
                // Reset on every release so that the next drag starts with no target.
                selectAnswerNum = -1
            }

        })


        rv_drag_answer?.setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener {
            override fun onItemClick(position: Int) {

            }

            // Only filled slots can be dragged, and only while isSett is false.
            override fun onDown(position: Int) {
                if (answerList.get(position).answer_select && !isSett) {
                    rv_drag_answer.setIsDrag(true)
                } else {
                    rv_drag_answer.setIsDrag(false)
                }
            }

            override fun onMove(x: Int, y: Int) {
                startX = x
                // Positions that map past the last slot are treated as outside.
                if (isTouchInItem(startX, y) && getInItemNum(startX, y, areaTop) < answerList.size) {
                    inAnswerDragType = 1
                    inAnswerDragNum = getInItemNum(startX, y, areaTop)
                } else {
                    inAnswerDragType = 0
                    inAnswerDragNum = -1
                }

            }

            // position is the slot where the drag started; inAnswerDragNum is the slot it ended
            // over.
            override fun onUp(position: Int) {
                if (inAnswerDragType == 1) {
                    var bean = answerList.get(position)
                    // Target filled: the two slots swap their selection flag, name and image,
                    // while type and option stay put; selectList already holds both.
                    if (answerList.get(inAnswerDragNum).answer_select) {
                        var tempAnswerSelect = bean.answer_select
                        var temAnswerText = bean.answers_optionname
                        var temAnswerImg = bean.answers_optionimg

                        answerList.get(position).answer_select = answerList.get(inAnswerDragNum).answer_select
                        answerList.get(position).answers_optionname = answerList.get(inAnswerDragNum).answers_optionname
                        answerList.get(position).answers_optionimg = answerList.get(inAnswerDragNum).answers_optionimg


                        answerList.get(inAnswerDragNum).answer_select = tempAnswerSelect
                        answerList.get(inAnswerDragNum).answers_optionimg = temAnswerImg
                        answerList.get(inAnswerDragNum).answers_optionname = temAnswerText

                    } else {
                        // Target empty: the card moves there, the source is cleared, and the
                        // target replaces the source in selectList.
                        answerList.get(position).answer_select = false
                        answerList.get(inAnswerDragNum).answer_select = true
                        answerList.get(inAnswerDragNum).answers_optionimg = bean.answers_optionimg
                        answerList.get(inAnswerDragNum).answers_optionname = bean.answers_optionname
                        selectList.remove(bean)
                        selectList.add(answerList.get(inAnswerDragNum))

                    }
                    if (selectList.size == answerList?.size) {
                        getAnswerContent()
                    } else {
                        homeActivity?.setNext(false, "", "")
                    }

                    answerAdapter?.notifyDataSetChanged()
                    answerBgAdapter?.notifyDataSetChanged()


                } else {
                    // Dropped outside any slot: the slot is emptied, the card with the same name
                    // is unlocked, and the slot leaves selectList.
                    answerList.get(position).answer_select = false
                    answerList.get(position).answers_option = ""
                    optionDragList?.forEach {
                        if (it.option_select == true) {
                            if (answerList.get(position).answers_optionname == it.answers_optionname) {
                                it.option_select = false
                            }
                        }
                    }
                    selectList.remove(answerList.get(position))

                    if (selectList.size == answerList?.size) {
                        getAnswerContent()
                    } else {
                        homeActivity?.setNext(false, "", "")
                    }
                    optionAdapter?.notifyDataSetChanged()
                    answerAdapter?.notifyDataSetChanged()
                    answerBgAdapter?.notifyDataSetChanged()


                }
            }


        })

        // Same value as itemNum, kept separately for getInItemNum.
        if (optionList.size <= 6) {
            widthNum = optionList.size
        } else {
            widthNum = 6
        }
        // Runs on each layout pass until the grid has a width, then removes itself; until then
        // itemWidth and itemHeight stay 0.
        rv_drag_option.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                areaLeft = rv_drag_option.left
                // The drop band starts at the option grid's bottom edge and is as tall as the
                // grid, so it covers the area directly below it.
                areaTop = rv_drag_option.top + rv_drag_option.height
                areaRight = areaLeft + rv_drag_option.width
                areaBottom = areaTop + rv_drag_option.height
                itemWidth = rv_drag_option.width / itemNum
                // Two rows when there are more than six options, one otherwise.
                itemHeight = if (optionList?.size!! > 6) rv_drag_option.height / 2 else rv_drag_option.height


                if (itemWidth != 0) {
                    rv_drag_option.getViewTreeObserver().removeOnGlobalLayoutListener(
                            this
                    )
                }
            }
        })

    }

    //判断是否在字段内
    public fun isTouchInItem(x: Int, y: Int): Boolean {
        // x must lie between the option grid's left and right edges and y inside the band below
        // it; the edges themselves are excluded.
        return if (rv_drag_option.left < x && x < areaRight && areaTop < y && y < areaBottom) {
            true
        } else false
    }

    //判断是否在第二个表中
    public fun isTouchInOptionItem(x: Int, y: Int): Boolean {
        // Tests the next band down, from areaBottom to areaBottom plus one grid height.
        return if (areaLeft + 1 <= x && x < areaRight && areaBottom < y && y < areaBottom * 2 - areaTop) {
            true
        } else false
    }

    //判断字段所在的位置
    public fun getInItemNum(x: Int, y: Int, top: Int): Int {
        // Column plus row times widthNum. Example: with itemWidth 100, itemHeight 100 and widthNum
        // 6, a point 250 right of the grid's left and 130 below top gives 2 + 1 * 6 = 8, which
        // callers reject when there are eight slots.
        return (x - rv_drag_option.left) / itemWidth + (y - top) / itemHeight * widthNum
    }

    // Builds the answer string from the slots and reports it to the host together with whether it
    // matches.
    fun getAnswerContent() {
        answerContent = ""
        // For each option name, emits the pair of every slot whose key (the optionList entry at
        // the same index) has that name, skipping slots with is_Drag set. Example: keys A and B
        // with slots holding B and A give "A,B|B,A".
        for (option in optionList) {
            for (i in answerList.indices) {
                if (!answerList[i].is_Drag && optionList[i].answers_optionname == option.answers_optionname) {
                    an = optionList[i].answers_optionname + "," + answerList[i].answers_optionname
                    answerContent = if (TextUtils.isEmpty(answerContent)) {
                        an
                    } else {
                        answerContent + "|" + an
                    }
                }

            }
        }
        // Exact string comparison, so the order and spelling of every pair must match
        // question_correct.
        isAllRight = answerContent == (questionBean?.question_correct)
        // A wrong answer sets isWait on the host before setNext is called.
        if (!isAllRight) {
            homeActivity?.isWait = true
        }
        // Stops the audio animation before the result is reported.
        if (lottie_audio.visibility == View.VISIBLE) {
            lottie_audio.visibility = View.GONE
            lottie_audio.cancelAnimation()
        }
        homeActivity?.setNext(isAllRight, answerContent, "")

    }

    // If the answer is already correct, the player's arrangement is left on screen.
    override fun onShowAnswer() {
        super.onShowAnswer()
        if (isAllRight) {
            return
        }
        rightList?.clear()
        for (i in questionList) {
            for (answer in answerList) {
                // drop(2) removes the first two characters, which is the key and comma when the
                // key is one character: "1,cat" becomes "cat". Slots are collected in the order of
                // the correct answer, a slot matching several entries is added once per match, and
                // slots matching none drop out.
                if (i.drop(2) == answer.answers_optionname!!) {
                    answer.isRight = "1"
                    rightList?.add(answer)
                }
            }
        }
        //按正确答案的顺序显示
        answerList.clear()
        // The same list instance is refilled, not replaced.
        answerList.addAll(rightList)

        answerAdapter?.isShowAnswer = false
        answerBgAdapter?.isShowAnswer = false

        val animation =
                AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)
        answerAdapter?.setSelected(-1)
        answerBgAdapter?.setSelected(-1)
        // Fades the answer grid in to show the new order.
        rv_drag_answer.startAnimation(animation)


    }

    // Rebuilds every list from the stored questionBean, which must already be loaded; questionList
    // and the adapters are kept as they are.
    override fun onReset() {
        super.onReset()
        optionList?.clear()
        optionList.addAll(questionBean?.option?.bottom!!)
        option2List?.clear()
        option2List.addAll(questionBean?.option?.top!!)
        answerList?.clear()
        optionDragList?.clear()
        selectList?.clear()

        optionList?.forEachIndexed { index, _enDataBean ->
            var options = ClgRyderLinkOptionBean().apply {
                answers_optionimg = _enDataBean.answers_optionimg
                answers_optionname = _enDataBean.answers_optionname
                answers = option2List.get(index).answers_optionimg
                // Unlike setData, type and option come from the bottom option here rather than the
                // top one.
                answers_isimg = _enDataBean.answers_isimg
                answers_option = _enDataBean.answers_option
                answer_select = false
                is_Drag = false
            }
            answerList?.add(options)

            var sortOption = ChallengePicsortOptionBean().apply {
                answers_optionimg = _enDataBean.answers_optionimg
                answers_optionname = _enDataBean.answers_optionname
                answers_isimg = _enDataBean.answers_isimg
                answers_option = _enDataBean.answers_option
                option_select = false
            }
            optionDragList?.add(sortOption)

        }
        // No new adapters are created; the existing ones are notified of the refilled lists.
        optionAdapter?.notifyDataSetChanged()
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()

        answerAdapter?.setSelected(-1)
        answerBgAdapter?.setSelected(-1)
    }


}
