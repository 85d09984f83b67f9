/*
 * Runs one picture-ordering question in a challenge game. It fetches the question by id, then
 * builds matching answer-slot and option lists from the question's options, and the user drags
 * option pictures from one grid into answer slots in another. The drag callbacks of the two
 * DragPicsortRecycleView grids update shared state: answerList, optionDragList, selectList and the
 * hovered slot index, which is worked out from touch coordinates against an answer area measured
 * in a global layout listener. Tapping finish joins the slot names with "|", compares the result
 * with question_correct and reports it to the host ChallengeGameHome2Activity. The host's
 * show-answer, reset and play-media hooks reorder or rebuild this state and drive audio through
 * the activity's shared media player.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picsort

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeGinnyPicsortAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeGinnyPicsortAnswerBgAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeGinnyPicsortOptionAdapter
import com.cyveto.kotlin.samples.bean.ChallengePicsortAnswerBean
import com.cyveto.kotlin.samples.bean.ChallengePicsortOptionBean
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
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView
import kotlinx.android.synthetic.main.fragment_challenge_picsort_ginny.*
import org.jetbrains.anko.setTextColorResource

/**
 * 描述：游戏挑战赛-ginny-图片排序题目
 *
 */

class Picsort2Fragment : BaseFragment() {

    /**
     * Bundle keys written by getInstance and read back in initView; both run on fields with the
     * same default strings, so they match.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num" //当前题目是第几
    var KEY_ALL = "all_num"  //一共有几道题目
    private var currNum = 0
    private var allTimes = 0
    private var isFirst = true
    private var bean: ChallengeSubjectBean.ListBean? = null
    private var homeActivity: ChallengeGameHome2Activity? = null
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private val optionList = ArrayList<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    private val answerList = ArrayList<ChallengePicsortAnswerBean>()
    private val optionDragList: ArrayList<ChallengePicsortOptionBean> = ArrayList()
    private val selectList = ArrayList<ChallengePicsortAnswerBean>()
    private var optionAdapter: ChallengeGinnyPicsortOptionAdapter? = null
    private var answerAdapter: ChallengeGinnyPicsortAnswerAdapter? = null
    private var answerBgAdapter: ChallengeGinnyPicsortAnswerBgAdapter? = null
    var spanCount = 0
    private var questionList = mutableListOf<String>()
    var startX = 0
    private var selectAnswerNum = -1
    private var isPlayAudio = false
    private var inAnswerDragType = 0 //1：答案交换，0：删除答案
    private var inAnswerDragNum = -1
    private var answerContent = ""
    private var isAllRight = false
    private var isShowOption = false
    
    //答案区域
    private var areaLeft = 0
    private var areaTop = 0 //右边item位置（上边距）
    private var areaRight = 0 //右边item位置（右边距）
    private var areaBottom = 0 //右边item位置（下边距）
    //item高宽
    private var itemHeight = 0 //item高度
    private var itemWidth = 0 //item宽度

    var widthNum = 0
    private var itemNum = 0
    var rightList = mutableListOf<ChallengePicsortAnswerBean>()
    private var isSett = false

    /**
     * Builds a new fragment rather than configuring this one. curr and all are stored as boxed
     * Ints through putSerializable, which getInt in initView can read back.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): Picsort2Fragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        val challengePicsortFragment = Picsort2Fragment()
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        challengePicsortFragment.arguments = bundle
        return challengePicsortFragment
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_picsort_ginny
    }

    override fun initView(view: View) {

        // A missing argument makes this cast of null throw, so the fragment must be created
        // through getInstance.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean

        // The host activity must be ChallengeGameHome2Activity or this cast throws; its media
        // player and result callbacks are used throughout.
        homeActivity = activity as ChallengeGameHome2Activity

        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!

    }


    override fun lazyLoad() {

        // Shows progress as current number over total, with the current number highlighted.
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        tv_curr.setTextColorResource(R.color.Color_FF9125)
        tv_total.setTextColorResource(R.color.white)
        tv_slash.setTextColorResource(R.color.white)

        // Replays the question audio on demand. Clearing isFirst stops onCompletion from chaining
        // a second playback after this one.
        imv_challenge_play.setSingleClickListener {
            //播放音频
            if (isFirst) {
                isFirst = false
            }
            // The host's media player must be non-null here, or the !! throws.
            if (homeActivity?.mediaPlayer!!.isPlaying) {
                homeActivity?.mediaPlayer?.pause()
            }

            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            lottie_audio.visibility = View.VISIBLE
            lottie_audio.playAnimation()
        }

        getChallengeQuestion()
    }

    /**
     * 获取题目内容
     */
    fun getChallengeQuestion() {

        val questionEntity = ChallengeQuestionEntity()
        questionEntity.question_id = bean?.question_id
        // The question is stored before the view check, so later host hooks can use questionBean
        // even when the view was gone and setData was skipped.
        MainRetrofit.service.getChallengeQuestion(questionEntity.getParam()).getData(null, null, false, onSuccess = {

            questionBean = it.result.list
            if (view == null) return@getData
            setData()
            playAudio()


        }, onError = {

        })

    }

    /**
     * Acts only after onPlayMedia has set isPlayAudio, and clears the flag so it plays once per
     * request. If onPlayMedia arrives before the question loads, questionBean is null, apply does
     * nothing and the flag stays set, so the success callback's call plays the audio instead.
     */
    fun playAudio() {
        if (isPlayAudio) {
            questionBean?.apply {


                if (!TextUtils.isEmpty(tips_audiourl)) {

                    // isFirst stays true on this path, so onCompletion follows the tips audio with
                    // the question audio.
                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                } else if (!TextUtils.isEmpty(question_audio)) {
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(question_audio)
                    lottie_audio.visibility = View.VISIBLE
                    lottie_audio.playAnimation()
                }
                isPlayAudio = false
            }
        }
    }

    fun setData() {

       tv_question_title.setTextColorResource(R.color.white)
        // The title text is preferred; the formatted tip text is used only when the title is empty
        // and tips_cnname is set.
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            tv_question_title.text = questionBean?.question_title
        } else if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
            tv_question_title.text = TextFormatUtils.getClgTipText(questionBean!!)
        }

        //音频
        if (questionBean?.has_audio == 1) {

            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }

        //图片
        if (questionBean?.has_img == 1) {
            imv_question.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(),imv_question,questionBean?.question_titleimg)
        } else {
            imv_question.visibility = View.GONE
        }

        //题目类型数据处理
        optionList.clear()
        // Needs a loaded question; the !! throws if the response has not arrived.
        optionList.addAll(questionBean!!.option)

        // Each option yields one answer slot and one draggable option in the same order, both
        // unselected. A slot already carries the option's name and image, but answer_select false
        // marks it as empty.
        for (i in optionList) {

            val bean = ChallengePicsortAnswerBean()

            bean.answers_optionimg = i.answers_optionimg
            bean.answers_optionname = i.answers_optionname
            bean.answer_select = false
            bean.is_Drag = false
            answerList.add(bean)

            val optionbean = ChallengePicsortOptionBean()

            optionbean.answers_optionimg = i.answers_optionimg
            optionbean.answers_optionname = i.answers_optionname
            optionbean.option_select = false
            optionDragList.add(optionbean)

        }

        optionAdapter = ChallengeGinnyPicsortOptionAdapter(activity as Context, optionDragList)
        answerAdapter = ChallengeGinnyPicsortAnswerAdapter(activity as Context, answerList)
        answerBgAdapter = ChallengeGinnyPicsortAnswerBgAdapter(activity as Context, answerList)
        // Caps the columns at 6. For example, 8 options give 6 columns and two rows, while 4
        // options give one row of 4.
        itemNum = if (optionList.size > 6) 6 else optionList.size
        // Splits the expected order into names, e.g. "b|a|c" becomes [b, a, c]; the adapters get
        // this list when finish is tapped.
        questionList.addAll(questionBean?.question_correct?.split("|")!!)

        rv_drag_answer.layoutManager = GridLayoutManager(activity as Context, itemNum)
        rv_drag_option.layoutManager = GridLayoutManager(activity as Context, itemNum)
        rv_drag_answer_bg.layoutManager = GridLayoutManager(activity as Context, itemNum)
        // Item size is half the grid's current height minus 10 px, so two rows fit in each grid.
        optionAdapter?.setItemsSize((rv_drag_option.height)/2-10, (rv_drag_option.height)/2-10 )
        answerAdapter?.setItemsWidth(((rv_drag_answer.height)/2-10))
        answerBgAdapter?.setItemsWidth(((rv_drag_answer.height)/2-10))

        view_l.visibility = View.GONE
        // The overlay swallows every touch; it is shown after submission to block further input.
        view_l.setOnTouchListener { view, motionEvent -> true }

        lottie_finish.setSingleClickListener {

            // isSett marks the question as submitted. After that, option onDown allows dragging
            // unconditionally and answer onDown refuses it.
            isSett = true
//点击完成
            lottie_finish.isEnabled = false
            view_l.visibility = View.VISIBLE
            // Gives both answer adapters the expected order so they can present the correct
            // answers.
            answerAdapter?.setAnswerListData(questionList)
            answerBgAdapter?.setAnswerListData(questionList)
            rv_drag_option.setIsDrag(false)
            rv_drag_answer.setIsDrag(false)
            getAnswerContent()
        }

        rv_drag_answer.adapter = answerAdapter
        rv_drag_option.adapter = optionAdapter
        rv_drag_answer_bg.adapter = answerBgAdapter
        // Only options start draggable; dragging in the answer grid is switched on per touch in
        // its onDown.
        rv_drag_option.setIsDrag(true)
        rv_drag_answer.setIsDrag(false)
        rv_drag_answer.setItemGone(true)

        rv_drag_option.setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener {
            // Before submission, an option already placed in a slot cannot be picked up again.
            override fun onDown(position: Int) {
                //鼠标按下下
                if (isSett) {
                    rv_drag_option.setIsDrag(true)
                } else {
                    if (optionDragList[position].option_select) {
                        rv_drag_option.setIsDrag(false)
                    } else {
                        rv_drag_option.setIsDrag(true)
                    }
                }

            }

            override fun onUp(position: Int) {
                //鼠标抬起
                //判断松手位置是否在左边答案区域
                if (selectAnswerNum > -1 && selectAnswerNum < answerList.size) {

                    // Dropping onto a filled slot first frees the option that was in it, matched
                    // by name, and takes that slot out of selectList.
                    if (answerList[selectAnswerNum].answer_select) {
                        for (i in optionDragList) {
                            if (i.option_select && answerList[selectAnswerNum].answers_optionname == i.answers_optionname) {
                                i.option_select = false
                            }
                        }
                        // selectList holds the same bean objects as answerList, so this removes
                        // the slot's entry.
                        selectList.remove(answerList[selectAnswerNum])
                    }

                    optionDragList[position].option_select = true
                    optionAdapter?.notifyDataSetChanged()
                    // The slot takes the dragged option's name and image, so answerList order
                    // becomes the user's answer order.
                    answerList[selectAnswerNum].answers_optionname = optionDragList[position].answers_optionname
                    answerList[selectAnswerNum].answers_optionimg = optionDragList[position].answers_optionimg
                    answerList[selectAnswerNum].answer_select = true
                    answerAdapter?.setSelected(-1)
                    answerBgAdapter?.setSelected(-1)
                    selectList.add(answerList[selectAnswerNum])
                    selectAnswerNum = -1

                    // Finish is offered only when every slot is filled, e.g. 4 entries in
                    // selectList against 4 slots.
                    if (selectList.size == answerList.size) {
                        //完成
                        lottie_finish.visibility = View.VISIBLE
                        imv_finish.visibility = View.GONE

                    } else {
                        lottie_finish.visibility = View.GONE
                        imv_finish.visibility = View.VISIBLE
                    }
                }


            }

            // Tracks which slot the dragged option hovers over so the adapters can highlight it;
            // leaving the area resets the index to -1.
            override fun onMove(x: Int, y: Int) {
//鼠标移动
                startX = x
                isShowOption = isTouchInItem(startX, y)
                if (isShowOption) {
                    // For example, with areaLeft 0, areaTop 200, itemWidth 100 and widthNum 6, a
                    // touch at (250, 330) with itemHeight 120 gives column 2 and row 1, so slot 8.
                    if (selectAnswerNum != getInItemNum(startX, y, areaTop)) {
                        selectAnswerNum = getInItemNum(startX, y, areaTop)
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

            override fun onItemClick(position: Int) {


            }
        })


        rv_drag_answer.setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener {
            // Only a filled slot can be dragged, and only before submission.
            override fun onDown(position: Int) {
                //鼠标按下
                if (answerList[position].answer_select && !isSett) {
                    rv_drag_answer.setIsDrag(true)
                } else {
                    rv_drag_answer.setIsDrag(false)
                }

            }

            // Dropping inside the answer area swaps the two slots; dropping outside it (type 0)
            // empties the dragged slot. The type and target come from the last onMove.
            override fun onUp(position: Int) {
                //鼠标抬起
                if (inAnswerDragType == 1 && inAnswerDragNum < answerList.size) {
                    //交换答案列表
                    val tempBean = answerList[position]
                    // Swapping whole beans moves name, image and selection state together, and
                    // selectList still holds the same objects.
                    answerList[position] = answerList[inAnswerDragNum]
                    answerList[inAnswerDragNum] = tempBean
                    answerAdapter?.notifyDataSetChanged()

                } else if (inAnswerDragType == 0) {
                    //从答案列表中删除
                    answerList[position].answer_select = false
                    // Frees the matching option by name so it can be dragged again.
                    for (i in optionDragList) {
                        if (i.option_select && answerList[position].answers_optionname == i.answers_optionname) {
                            i.option_select = false
                        }
                    }
                    selectList.remove(answerList[position])

                    if (selectList.size == answerList.size) {
                        //完成
                        lottie_finish.visibility = View.VISIBLE
                        imv_finish.visibility = View.GONE

                    } else {
                        lottie_finish.visibility = View.GONE
                        imv_finish.visibility = View.VISIBLE
                    }

                    optionAdapter?.notifyDataSetChanged()
                    answerAdapter?.notifyDataSetChanged()
                    answerBgAdapter?.notifyDataSetChanged()
                }


            }

            // A move inside the answer area marks a swap with the slot under the finger; a move
            // outside marks removal.
            override fun onMove(x: Int, y: Int) {
                startX = x
                //鼠标移动
                //判断移动的位置是否在左边答案区域
                if (isTouchInItem(startX, y)) {

                    inAnswerDragType = 1
                    inAnswerDragNum = getInItemNum(startX, y, areaTop)

                } else {
                    inAnswerDragType = 0
                    inAnswerDragNum = -1
                }

            }

            override fun onItemClick(position: Int) {


            }


        })

        //计算一共有几列答案框
        widthNum = if (optionList.size > 6) 6 else optionList.size

        // Measures the answer area after layout for the hit tests. The listener stays registered
        // until a non-zero item width is measured, then removes itself.
        rv_drag_answer_bg.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {

                // The area bounds come from rl_answer_drag's position within its parent plus the
                // answer grid's size; the x and y from the drag callbacks are compared against
                // them.
                areaLeft = requireView().findViewById<RelativeLayout>(R.id.rl_answer_drag).left
                areaTop = requireView().findViewById<RelativeLayout>(R.id.rl_answer_drag).top
                areaRight = areaLeft + rv_drag_answer_bg.width
                areaBottom = areaTop + rv_drag_answer_bg.height
                // For example, a 600 px wide grid with 6 columns gives 100 px items.
                itemWidth = rv_drag_answer_bg.width / itemNum //item宽度
                // With more than 6 options the option grid holds two rows, so each row gets half
                // its height; otherwise one row takes the full height.
                itemHeight = if (optionList.size>6){
                    rv_drag_option.height / 2  //item高度
                }else{
                    rv_drag_option.height
                }

                Log.e("MyTag", "areaLeft："+areaLeft+"  itemWidth:"+itemWidth+"   areaTop:"+areaTop+"  areaRight:"+areaRight)
                if (itemWidth != 0){
                    rv_drag_answer_bg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            }

        })

    }

    /**
     * 判断是否在答案可摆放item内
     */
    fun isTouchInItem(x: Int, y: Int): Boolean {
        // Both bounds are exclusive: x must lie in areaLeft+1 to areaRight-1, and y likewise.
        return (x in (areaLeft + 1) until areaRight && y in (areaTop + 1) until areaBottom)
    }

    /**
     * 判断是否在答案区域下方的选项区域内
     */
    fun isTouchInOptionItem(x: Int, y: Int): Boolean {
        // Tests a band the same height as the answer area, directly below it.
        return (x in (areaLeft + 1) until areaRight && y in (areaBottom + 1) until (areaBottom * 2 - areaTop))
    }

    /**
     * 获取落点所在item位置
     */
    fun getInItemNum(x: Int, y: Int, top: Int): Int {
        // Integer division turns offsets into a column and a row; the index is row-major with
        // widthNum columns.
        val itemX = (x - areaLeft) / itemWidth
        val itemY = (y - top) / itemHeight

        return itemX + (itemY * widthNum)
    }

    /**
     * 提交答案
     */
    fun getAnswerContent() {


        // Joins the slot names in order, e.g. slots a, c, b give "a|c|b". The join appends to the
        // current answerContent, which onReset clears.
        for (i in answerList) {
            answerContent = if (TextUtils.isEmpty(answerContent)) {
                i.answers_optionname ?: ""
            } else {
                answerContent + "|" + i.answers_optionname
            }
        }

        // Exact string match, so both order and names must agree.
        isAllRight = answerContent == questionBean?.question_correct
        if (!isAllRight) {
            // A wrong answer sets the host's isWait flag before the result is reported.
            homeActivity?.isWait = true
        }
        // category_timesyns must be non-null or the !! throws.
        homeActivity?.setNext(isAllRight, answerContent, "", questionBean?.category_timesyns!!)

    }

    override fun onShowAnswer() {
        super.onShowAnswer()

        // Rebuilds the slots in the expected order by matching names. For example, expected [b, a]
        // against slots [a, b] gives [b, a]; slots whose names are not expected are dropped.
        val list = questionBean!!.question_correct.split("|")
        rightList.clear()

        for (i in list) {

            for (j in answerList) {
                if (i == j.answers_optionname) {
                    rightList.add(j)
                }
            }
        }
        // rightList is cleared before it is rebuilt, so each call starts from the current slots.
        answerList.clear()
        answerList.addAll(rightList)
        // Fades the answer grid in to reveal the reordered slots.
        val animation = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in)
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()
        answerAdapter?.setSelected(-1)
        answerBgAdapter?.setSelected(-1)



        rv_drag_answer.startAnimation(animation)
    }

    /**
     * Returns the question to its unanswered state. It rebuilds the slots and options from the
     * stored question, clears selections, re-enables finish and option dragging, hides the touch
     * blocker and clears answerContent so the next submission builds its answer from scratch.
     */
    override fun onReset() {
        super.onReset()
        optionList.clear()
        optionList.addAll(questionBean!!.option)
        answerList.clear()
        selectList.clear()
        optionDragList.clear()

        for (i in optionList) {

            val bean = ChallengePicsortAnswerBean()

            bean.answers_optionimg = i.answers_optionimg
            bean.answers_optionname = i.answers_optionname
            bean.answer_select = false
            bean.is_Drag = false
            answerList.add(bean)

            val optionbean = ChallengePicsortOptionBean()

            optionbean.answers_optionimg = i.answers_optionimg
            optionbean.answers_optionname = i.answers_optionname
            optionbean.option_select = false
            optionDragList.add(optionbean)

        }


        optionAdapter?.notifyDataSetChanged()
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()
        answerAdapter?.setSelected(-1)
        answerBgAdapter?.setSelected(-1)
        lottie_finish.visibility = View.GONE
        lottie_finish.isEnabled = true
        view_l.visibility = View.GONE
        rv_drag_option.setIsDrag(true)
        isSett = false
        answerContent = ""
        imv_finish.visibility = View.VISIBLE

    }

    /**
     * Installs a listener on the shared player: each prepared source starts playing, and on the
     * first completion the question audio follows the tips audio. It then requests playback
     * through playAudio.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()

        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                //首次播放，播放音频、提示、音频
                if (isFirst) {

                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)

                    }

                }

                // The animation is hidden and cancelled only while it is running.
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }

            }

        })

        isPlayAudio = true
        homeActivity?.setResetVisible()

        playAudio()
    }

}
