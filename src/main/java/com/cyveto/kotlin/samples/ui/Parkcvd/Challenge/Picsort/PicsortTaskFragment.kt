/*
 * A picture-ordering challenge: the learner drags option pictures from a lower grid into numbered
 * answer slots, and the order of the placed names is checked against the correct sequence.
 * initView reads the arguments and lazyLoad wires the play button and fetches the question. On the
 * response, setData builds two parallel lists from the options, sets up three grids with the same
 * column count, installs the drag listeners and measures the option grid once layout is done. The
 * listeners turn raw touch coordinates into slot indexes through isTouchInItem and getInItemNum,
 * which depend on geometry captured by the layout listener. Whenever selectList covers every slot,
 * getAnswerContent reports the result to the host activity through setNext, and audio plays
 * through the host's shared media player.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picsort

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengePicsortAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ChallengePicsortOptionAdapter
import com.cyveto.kotlin.samples.adapter.ClgTaskPicsortAnswerBgAdapter
import com.cyveto.kotlin.samples.bean.ChallengePicsortAnswerBean
import com.cyveto.kotlin.samples.bean.ChallengePicsortOptionBean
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
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView
import kotlinx.android.synthetic.main.fragment_clg_task_picsort.*
import org.jetbrains.anko.textColorResource

class PicsortTaskFragment : BaseFragment(){

    /**
     * Argument keys: getInstance writes them and initView reads them back, so both sides must use
     * the same strings.
     */
    val KEY_Fragment: String = "key_data"
    var KEY_NUM: String = "curr_num"
    var KEY_ALL: String = "all_num"
    /**
     * Audio chain flag: true while the tips clip plays, so onCompletion knows to follow it with
     * the question audio; it is cleared once the chain has run or the play button is pressed.
     */
    private var isFirst: Boolean = true

    private var bean : ChallengeSubjectBean.ListBean? = null //当前题信息
    private var currNum = 0 //当前数字
    private var allTimes = 0 //总数
    private var isPlayAudio = false //是否播放音频
    private var optionAdapter: ChallengePicsortOptionAdapter? = null
    private var answerAdapter: ChallengePicsortAnswerAdapter? = null
    private var answerBgAdapter: ClgTaskPicsortAnswerBgAdapter? = null
    private val optionList:MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> = mutableListOf()
    private val answerList:MutableList<ChallengePicsortAnswerBean> = mutableListOf()
    private val optionDragList:MutableList<ChallengePicsortOptionBean> = mutableListOf()
    private val selectList:MutableList<ChallengePicsortAnswerBean> = mutableListOf()
    private val questionList:MutableList<String> = mutableListOf()
    private var homeActivity: ClgLessonTasksActivity? = null //主Activity
    private var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var isShowOption = false //是否触屏到item
    /**
     * -1 means no slot is highlighted; onMove resets any index at or past answerList.size to -1.
     */
    private var selectAnswerNum: Int = -1 //当前选中的顺序
    private var inAnswerDragType: Int = 0 //当前拖动的是哪个 0 未选中 1选中
    private var inAnswerDragNum: Int = -1 //拖动的答案编号

    private var isSett: Boolean = false //是否设为不可拖动
    private var isAllRight: Boolean = false //是否全对
    private var isMove: Boolean = false //是否左右移动选中的答案
    var spanCount: Int = 0 //一行几个
    /**
     * itemNum and widthNum both end up as the option count capped at 6. itemNum sets the grid
     * columns and the cell width, and widthNum is the row stride in getInItemNum.
     */
    private var itemNum: Int = 0 //一行几个
    var widthNum: Int = 0 //一行几个
    /**
     * Drop-zone rectangle in the same coordinates the drag listeners receive. It stays zero until
     * the global layout listener in setData has run, so hit tests before that never match.
     */
    private var areaLeft: Int = 0
    private var areaRight: Int = 0
    private var areaTop: Int = 0
    private var areaBottom: Int = 0
    var startX: Int = 0
    /**
     * Size of one grid cell, used as the divisors in getInItemNum. itemWidth is zero until layout
     * has been measured.
     */
    private var itemWidth: Int = 0
    private var itemHeight: Int = 0

    private var answerContent: String? = "" //作答内容
    var rightList:List<ChallengePicsortAnswerBean> = mutableListOf()

    /**
     * Builds a new fragment rather than configuring the receiver. The subject bean and both
     * counters travel in the bundle and are read back in initView.
     */
    fun getInstance(curr: Int ,all: Int, i: ChallengeSubjectBean.ListBean) : PicsortTaskFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        val fragment = PicsortTaskFragment()
        bundle.putSerializable(KEY_NUM,curr)
        bundle.putSerializable(KEY_ALL,all)
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(view: View) {
        // The argument must be present, because the cast to a non-null type throws if it is
        // missing.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean

        // The fragment must be hosted by ClgLessonTasksActivity, which owns the media player, the
        // next button and the reset handling used throughout.
        homeActivity = activity as ClgLessonTasksActivity
        //获取当前数字
        arguments?.let {
            currNum = it.getInt(KEY_NUM)
            allTimes = it.getInt(KEY_ALL)
        }
    }

    override fun lazyLoad() {
        // The header shows the current question number over the total.
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_curr.textColorResource = R.color.Color_FF9125
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)
        imv_finish.visibility = View.GONE
        // The play button pauses any playing clip and restarts the question audio. Clearing
        // isFirst first stops onCompletion from chaining another clip afterwards.
        imv_challenge_play.setSingleClickListener {
            if (isFirst){
                isFirst = false
            }
            val b: Boolean = homeActivity?.mediaPlayer?.isPlaying ?: null!!
            if(b) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        getChallengeQuestion()
    }

    //获取挑战赛作答题目
    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id

        // If the view is already gone when the response arrives, the handler stops after storing
        // the question, because setData touches the synthetic views. playAudio only plays here if
        // onPlayMedia has already asked for audio.
        MainRetrofit.service.getChallengeQuestion(entity.param).getData(null, null, false, {
                questionBean = it.result.list
                if (view == null) return@getData
                setData()
                playAudio()
            }, {
        })
    }

    /**
     * Installs the completion-chaining listener and marks audio as requested. If the question is
     * not loaded yet, playAudio leaves the request pending and the fetch callback plays it later,
     * so the two calls can happen in either order.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object: MediaPlayerHelper.OnMeidaPlayerHelperListener{
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                // The lottie animation is visible only while a clip plays.
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                // After the tips clip ends with isFirst set, the question audio plays once.
                // Clearing isFirst first stops the question clip's own completion from restarting
                // it.
                if(isFirst){
                    isFirst = false
                    if(!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(
                        if (questionBean?.question_audio.isNullOrEmpty()) ""
                        else questionBean?.question_audio)}
                }
            }
        })
        isPlayAudio = true
        homeActivity?.setResetVisible()
        playAudio()
    }

    /**
     * Tips audio is preferred over question audio. isPlayAudio is cleared only when questionBean
     * exists, which keeps an early request alive until the data arrives.
     */
    fun playAudio(){
        if(isPlayAudio){
            if(questionBean!=null){
                if(!TextUtils.isEmpty(questionBean!!.tips_audiourl)){
                    isFirst = true
                    homeActivity?.mediaPlayer?.setPath(
                        if (questionBean?.tips_audiourl.isNullOrEmpty()) ""
                        else questionBean?.tips_audiourl)
                }else if(!TextUtils.isEmpty(questionBean!!.question_audio)){
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(
                        if (questionBean?.question_audio.isNullOrEmpty()) ""
                        else questionBean?.question_audio)
                }
                isPlayAudio = false
            }
        }
    }

    fun setData() {
        // Role "2" gets a white title and every other role the dark colour.
        if(homeActivity?.roleId == "2"){
            tv_question_title.textColorResource = R.color.white
        }else{
            tv_question_title.textColorResource = R.color.Color_24346F
        }

        // isSchool must be non-null here. Only the school branch fills the tips text, while the
        // other branch just centres the title.
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(
                questionBean!!,tv_question_tips, tv_question_title
            )
        }else{
            tv_question_title.gravity = Gravity.CENTER
        }

        tv_question_title.text = questionBean?.question_title
        if (questionBean?.has_audio == 1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        if (questionBean?.has_img == 1) {
            imv_question.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(),imv_question,questionBean?.question_titleimg)
        } else {
            imv_question.visibility = View.GONE
        }

        // Each option produces one answer slot and one draggable tile. Slots start holding the
        // option's own name and picture with answer_select false. For example, options A, B and C
        // give slots A, B, C (all unselected) and tiles A, B, C (none greyed).
        optionList.clear()
        optionList.addAll(questionBean?.option!!)

        for(bean in optionList){
            val answerBean = ChallengePicsortAnswerBean()
            answerBean.answers_optionimg = bean.answers_optionimg
            answerBean.answers_optionname = bean.answers_optionname
            answerBean.answer_select = false
            answerBean.is_Drag = false
            answerList.add(answerBean)

            val optionBean = ChallengePicsortOptionBean()
            optionBean.answers_optionimg = bean.answers_optionimg
            optionBean.answers_optionname = bean.answers_optionname
            optionBean.option_select = false
            optionDragList.add(optionBean)
        }

        optionAdapter = ChallengePicsortOptionAdapter(activity, optionDragList)
        answerAdapter = ChallengePicsortAnswerAdapter(activity, answerList)
        // The answer and background adapters share answerList, so a change to a slot shows in both
        // grids.
        answerBgAdapter = ClgTaskPicsortAnswerBgAdapter(activity, answerList)

        // The column count is capped at 6. For example, 4 options give one row of 4, and 8 options
        // give 6 columns across two rows.
        itemNum = if(optionList.size > 6) 6 else optionList.size
        // question_correct is a "|"-joined sequence of option names, and getAnswerContent compares
        // against the raw string.
        questionList.addAll(questionBean?.question_correct?.split("|")!!)
        rv_drag_answer.layoutManager = GridLayoutManager(activity, itemNum)
        rv_drag_option.layoutManager = GridLayoutManager(activity, itemNum)
        rv_drag_answer_bg.layoutManager = GridLayoutManager(activity, itemNum)
        // Cells are sized to half the grid's current height minus 10, which fits two rows.
        optionAdapter?.setItemsSize((rv_drag_option!!.height / 2 - 10),(rv_drag_option!!.height / 2 - 10))
        answerAdapter?.setItemsWidth(rv_drag_answer!!.height / 2 - 10)
        answerBgAdapter?.setItemsWidth(rv_drag_answer!!.height / 2 - 10)
        rv_drag_answer.adapter = answerAdapter
        rv_drag_option.adapter = optionAdapter
        rv_drag_answer_bg.adapter = answerBgAdapter

        // Initially only the option tiles can be dragged. Dragging answers is decided per touch in
        // the answer grid's onDown.
        rv_drag_option.setIsDrag(true)
        rv_drag_answer.setIsDrag(false)
        rv_drag_answer.setItemGone(true)

        //拖动设置
        rv_drag_option.setOnItemMoveListener(object: DragPicsortRecycleView.OnItemMoveListener{
            // While a tile is dragged, the slot under the finger is highlighted. For example, with
            // itemWidth 100, itemHeight 120 and widthNum 6, an offset of (250, 130) gives 2 + 1*6
            // = 8. With only 8 options that index is out of range, so nothing is highlighted.
            override fun onMove(x : Int, y : Int) {
                startX = x//记录点击的坐标

                isShowOption = isTouchInItem(startX,y)
                if(isShowOption){
                    if(selectAnswerNum!=getInItemNum(startX , y,areaTop)){
                        selectAnswerNum = getInItemNum(startX , y ,areaTop)
                    }
                    if(selectAnswerNum>=answerList.size){
                        selectAnswerNum = -1
                    }
                    answerAdapter?.setSelected(selectAnswerNum)
                    answerBgAdapter?.setSelected(selectAnswerNum)
                }else{
                    if(selectAnswerNum!=-1){
                        selectAnswerNum=-1
                        answerAdapter?.setSelected(selectAnswerNum)
                        answerBgAdapter?.setSelected(selectAnswerNum)
                    }
                }
            }

            // On drop over a highlighted slot, the tile fills that slot. If the slot was already
            // filled, the tile whose name matches is un-greyed and the slot leaves selectList
            // first, so replacing an answer neither leaves two grey tiles nor counts the slot
            // twice. Matching is by answers_optionname.
            override fun onUp(position: Int) {
                if(selectAnswerNum>-1){
                    //如果此位置之前选过 则反选
                    if(answerList.get(selectAnswerNum).answer_select){
                        for(bean in optionDragList){
                            if(bean.option_select&&answerList.get(selectAnswerNum).answers_optionname==bean.answers_optionname){
                                bean.option_select = false
                            }
                        }
                        selectList.remove(answerList.get(selectAnswerNum))
                    }
                    // Greys the dropped tile so the same picture cannot be placed twice.
                    optionDragList.get(position).option_select = true
                    optionAdapter?.notifyDataSetChanged()//下方变灰
                    answerList.get(selectAnswerNum).answers_optionname = optionDragList.get(position).answers_optionname
                    answerList.get(selectAnswerNum).answers_optionimg = optionDragList.get(position).answers_optionimg
                    answerList.get(selectAnswerNum).answer_select = true
                    answerAdapter?.setSelected(-1);
                    answerBgAdapter?.setSelected(-1);
                    selectList.add(answerList.get(selectAnswerNum))
                    selectAnswerNum = -1
                    // Once every slot is filled the order is evaluated. Otherwise the host's next
                    // state is reset to not answered.
                    if(selectList.size==answerList.size){
                        getAnswerContent()
                    }else{
                        homeActivity?.setNext(false,"","")
                    }
                }
            }

            // A greyed (already used) tile cannot be picked up again unless isSett is true.
            override fun onDown(position: Int) {
                if(isSett){
                    rv_drag_option.setIsDrag(true)
                }else{
                    if(optionDragList.get(position).option_select){
                        rv_drag_option.setIsDrag(false)
                    }else{
                        rv_drag_option.setIsDrag(true)
                    }
                }
            }

            override fun onItemClick(position: Int) {

            }
        })

        rv_drag_answer?.setOnItemMoveListener(object: DragPicsortRecycleView.OnItemMoveListener{
            // Dragging inside the answer grid: type 1 with a slot index means the finger is over
            // the slot band, and type 0 means it has left it. isMove ensures a plain tap does
            // nothing on release.
            override fun onMove(x : Int, y : Int) {
                startX = x//记录点击的坐标
                if(isTouchInItem(startX,y)){
                    isMove = true
                    inAnswerDragType = 1
                    inAnswerDragNum = getInItemNum(startX , y,areaTop)
                }else{
                    isMove = true
                    inAnswerDragType = 0
                    inAnswerDragNum = -1
                }
            }

            // Dropping inside the band swaps the dragged slot with the target slot; for example,
            // dragging slot 0 onto slot 2 exchanges those two beans. Dropping outside empties the
            // dragged slot, un-greys its tile and removes the slot from selectList.
            override fun onUp(position: Int) {
                if(!isMove)return
                isMove = false
                if(inAnswerDragType == 1 && inAnswerDragNum < answerList.size){//如果是已选择区左右拖动 只交换位置
                    val tempBean = answerList.get(position)
                    answerList.set(position , answerList.get(inAnswerDragNum))
                    answerList.set(inAnswerDragNum , tempBean)
                    answerAdapter?.notifyDataSetChanged()
                }else if(inAnswerDragType == 0){
                    //拖出已选择区 变回初始图标
                    answerList.get(position).answer_select = false
                    for(bean in optionDragList){
                        if(bean.option_select&&answerList.get(position).answers_optionname==bean.answers_optionname){
                            bean.option_select = false
                        }
                    }
                    selectList.remove(answerList.get(position))
                    homeActivity?.setNext(false,"","")
                    optionAdapter?.notifyDataSetChanged()
                    answerAdapter?.notifyDataSetChanged()
                    answerBgAdapter?.notifyDataSetChanged()
                }
                // The answer is re-evaluated after every move because a swap changes the order.
                if(selectList.size==answerList.size){
                    getAnswerContent()
                }else{
                    homeActivity?.setNext(false,"","")
                }
            }

            // Only filled slots can be dragged, and none while isSett is true.
            override fun onDown(position: Int) {
                if(answerList.get(position).answer_select&&!isSett){
                    rv_drag_answer.setIsDrag(true)
                }else{
                    rv_drag_answer.setIsDrag(false)
                }
            }

            override fun onItemClick(position: Int) {

            }
        })

        widthNum = if (optionList.size <= 6) optionList.size else 6

        //布局完成后计算拖放区域和每项尺寸
        rv_drag_option.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                areaLeft = rv_drag_option!!.left
                areaTop = rv_drag_option!!.top - rv_drag_option!!.height
                areaRight = areaLeft + rv_drag_option!!.width
                areaBottom = areaTop + rv_drag_option!!.height
                itemWidth = rv_drag_option!!.width / itemNum
                // With more than 6 options there are two rows, so each cell gets half the height.
                itemHeight = if (optionList.size > 6) rv_drag_option!!.height / 2 else rv_drag_option!!.height
                if (itemWidth != 0) {
                    rv_drag_option.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    //当前手指是否在选项上
    fun isTouchInItem(x : Int, y : Int): Boolean {
        // The point must lie inside the band; the left bound is exclusive of the grid's left edge
        // itself.
        if (x < areaRight && x >= rv_drag_option!!.left + 1 && y > areaTop && y < areaBottom) {
            return true
        } else {
            return false
        }
    }

    //当前手指是否在选项上
    fun isTouchInOptionItem(x : Int, y : Int): Boolean {
        // Tests the band of equal height directly below areaBottom, from areaBottom to areaBottom
        // + (areaBottom - areaTop).
        if (x < areaRight && x >= areaLeft + 1 && y > areaBottom && y < areaBottom*2-areaTop) {
            return true
        } else {
            return false
        }
    }

    //当前落点在第几个顺序位置
    fun getInItemNum(x : Int, y : Int ,top: Int): Int {
        // Integer division truncates to whole cells: the column from the x offset plus the row
        // from the y offset times widthNum.
        val clickNum: Int =
            (x - rv_drag_option!!.left) / itemWidth + (y-top) / itemHeight * widthNum
        return clickNum
    }

    //根据位置获取作答内容
    fun getAnswerContent() {
        // Joins the slot names in display order. For example, slots B, A, C give "B|A|C", which
        // must equal question_correct exactly. When the order is wrong, the host's isWait is set
        // before setNext reports it.
        answerContent = ""
        for (bean in answerList) {
            answerContent = if(TextUtils.isEmpty(answerContent)) bean.answers_optionname
                                else answerContent + "|" + bean.answers_optionname
        }
        isAllRight = answerContent == questionBean?.question_correct
        if(!isAllRight)homeActivity?.isWait = true
        homeActivity?.setNext(isAllRight,answerContent!!,"")
    }

    /**
     * Rebuilds both lists from the options and clears selectList inside the same list instances
     * the adapters hold, so notifying is enough to redraw. Highlights are cleared, while the
     * geometry and the listeners stay as they were.
     */
    override fun onReset() {
        super.onReset()
        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        answerList.clear()
        optionDragList.clear()
        selectList.clear()
        for(bean in optionList){
            val answerBean = ChallengePicsortAnswerBean()
            answerBean.answers_optionimg = bean.answers_optionimg
            answerBean.answers_optionname = bean.answers_optionname
            answerBean.answer_select = false
            answerBean.is_Drag = false
            answerList.add(answerBean)

            val optionBean = ChallengePicsortOptionBean()
            optionBean.answers_optionimg = bean.answers_optionimg
            optionBean.answers_optionname = bean.answers_optionname
            optionBean.option_select = false
            optionDragList.add(optionBean)
        }
        optionAdapter?.notifyDataSetChanged()
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()
        answerAdapter?.setSelected(-1)
        answerBgAdapter?.setSelected(-1)
    }

    /**
     * The synthetic view references used above come from this layout.
     */
    override fun attachLayoutRes(): Int = R.layout.fragment_clg_task_picsort
}
