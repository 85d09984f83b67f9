/*
 * Runs one link-matching challenge question: it loads the question by id, plays its tip and
 * question audio through the host activity's media player, and lets the user drag bottom options
 * into answer slots. setData builds parallel lists from the question's bottom and top options, and
 * two drag listeners keep option_select, the answer slots and selectList in step as options are
 * placed, swapped or dragged out. Slot hit-testing relies on the area and cell sizes measured by a
 * global layout listener. Pressing the finish animation freezes input, scores each slot against
 * question_correct and hands the result to the host after a delay; onShowAnswer and onReset later
 * reorder or rebuild the slots.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgRyderLinkAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ClgRyderLinkAnswerBgAdapter
import com.cyveto.kotlin.samples.adapter.ClgRyderLinkOptionAdapter
import com.cyveto.kotlin.samples.bean.ChallengePicsortOptionBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionLinkBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ClgRyderLinkOptionBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgRyderHomeActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView
import kotlinx.android.synthetic.main.fragment_clg_picsort_ryder.*

class LinkgameRyderFragment: BaseFragment() {


    // Argument keys: getInstance stores the question under KEY_Fragment and the two counters under
    // KEY_NUM and KEY_ALL, and initView reads them back with the same keys.
    val KEY_Fragment: String = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    // Builds a new fragment carrying the question bean and its position; it is an instance member,
    // so it is called on an existing fragment object and returns a different one.
    fun getInstance(curr: Int,all: Int,data: ChallengeSubjectBean.ListBean): LinkgameRyderFragment {
        val fragment: LinkgameRyderFragment = LinkgameRyderFragment()
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, data)
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        fragment.arguments = bundle
        return fragment
    }
    private var bean: ChallengeSubjectBean.ListBean? = null
    private var allTimes: Int = 0
    private var currNum: Int = 0
    // While true, the end of the first playback (the tip audio) starts the question audio; it
    // becomes false once that chain runs, when only question audio exists, or when the play button
    // is pressed.
    private var isFirst: Boolean = true
    var spanCount: Int = 0

    // Bottom options; index i here is paired with index i of option2List and, until slots are
    // swapped, with slot i of answerList.
    private val optionList: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> = mutableListOf()
    // Top options, read only by index while building the answerList entries.
    private val option2List: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> = mutableListOf()
    // One entry per answer slot, shared by answerAdapter and answerBgAdapter; entries are changed
    // in place when options are dropped and reordered when slots are swapped.
    private val answerList: MutableList<ClgRyderLinkOptionBean> = mutableListOf()
    // Draggable copies of the bottom options; option_select marks an option already placed in a
    // slot, which blocks dragging it again.
    private val optionDragList: MutableList<ChallengePicsortOptionBean> = mutableListOf()
    private var optionAdapter: ClgRyderLinkOptionAdapter? = null    //选项拖动适配器
    private var answerAdapter: ClgRyderLinkAnswerAdapter? = null    //答案拖动适配器
    private var answerBgAdapter: ClgRyderLinkAnswerBgAdapter? = null    //答案背景图标适配器
    var questionBean: ChallengeQusetionLinkBean.ListBean? = null
    var homeActivity: ClgRyderHomeActivity? = null

    // Answer drop area and cell size, filled by the global layout listener in setData; they stay 0
    // until the option grid has been measured.
    private var areaLeft: Int = 0
    private var areaTop: Int = 0
    private var areaRight: Int = 0
    private var areaBottom: Int = 0
    private var itemWidth: Int = 0
    private var itemHeight: Int = 0
    private var itemNum: Int = 0
    // Set only when the joined answer string equals question_correct exactly; onShowAnswer returns
    // early when it is true.
    private var isAllRight: Boolean = false
    // Marks a pending audio request from onPlayMedia so that playAudio can start it once the
    // question has loaded.
    private var isPlayAudio: Boolean = false

    private val selectList: MutableList<ClgRyderLinkOptionBean> = mutableListOf()   //已选择数据
    private val questionList: MutableList<String> = mutableListOf() //正确匹配链接数据
    private var selectAnswerNum: Int = -1   //拖动时选中的答案栏位置
    private var inAnswerDragType: Int = 0   //答案栏中拖动的item为无数据、有数据（1）
    private var inAnswerDragNum: Int = -1   //答案栏中拖动时添加上的item位置
    private var answerContent: String = ""  //答案

    override fun initView(view: View) {

        // The casts are non-null, so initView requires the fragment to come from getInstance and
        // to be hosted by ClgRyderHomeActivity.
        bean = this.arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgRyderHomeActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum,true)
        tv_total.text = CommonUtils.getStringByNum(allTimes,false)

        imv_challenge_play.setSingleClickListener {
            // Once the play button has been pressed, isFirst is false, so the question audio is not
            // chained again after it ends.
            if(isFirst){

                isFirst = false
            }
            if(homeActivity?.mediaPlayer?.isPlaying!!){
                homeActivity?.mediaPlayer?.pause()
            }

            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio ?: null)
        }
        // Requests the question; the board is built only after the response arrives, in setData.
        getChallengeQuestion()
    }

    fun getChallengeQuestion() {
        val  entity = ChallengeQuestionEntity().apply {
            question_id = bean?.question_id
        }
        // On success the response's list becomes questionBean and setData builds the board from
        // it; the error callback does nothing.
        MainRetrofit.service.getChallengeQuestionLink(entity.param).getData(null, null, false, { result: HttpResultData<ChallengeQusetionLinkBean> ->
            questionBean = result.result.list
            setData()
        }, {})
    }

    /**
     * 播放题目音频
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        // Replaces the player's listener so that any playback started from this fragment shows the
        // audio animation while playing and hides it on completion.
        homeActivity?.apply {
            mediaPlayer?.apply {
                setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener{
                    override fun onPrepared(mp: MediaPlayer?) {
                        mp?.start()
                        this@LinkgameRyderFragment.lottie_audio.visibility = View.VISIBLE
                        this@LinkgameRyderFragment.lottie_audio.playAnimation()
                    }

                    override fun onCompletion(mp: MediaPlayer?) {
                        if(this@LinkgameRyderFragment.lottie_audio.isAnimating){
                            this@LinkgameRyderFragment.lottie_audio.visibility = View.GONE
                            this@LinkgameRyderFragment.lottie_audio.cancelAnimation()
                        }

                        // This chains the question audio after the tip audio only on the first
                        // completion, so later completions do not loop it.
                        if(isFirst){
                            isFirst = false
                            if(!TextUtils.isEmpty(questionBean?.question_audio)){
                                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio ?: null)
                            }
                        }
                    }
                })
            }
        }
        // If the question has not loaded yet, playAudio does nothing and leaves isPlayAudio true,
        // so the playAudio call at the start of setData plays the audio once data arrives.
        isPlayAudio = true
        homeActivity?.setResetVisible()
        playAudio()
    }

    fun playAudio() {
        // Runs only when a request is pending and the question is loaded, then clears the request
        // so a second call plays nothing. Tip audio takes priority; when only question audio
        // exists, isFirst is cleared so its completion does not start it again.
        if(isPlayAudio && questionBean != null){
            if(!TextUtils.isEmpty(questionBean?.tips_audiourl)){
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl ?: null)
            }else if(!TextUtils.isEmpty(questionBean?.question_audio)){
                isFirst = false
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio ?: null)
            }
            isPlayAudio = false
        }
    }

    fun setData() {
        // Starts any audio that onPlayMedia requested before the data arrived.
        playAudio()
        if(!TextUtils.isEmpty(questionBean?.question_title)){
            tv_question_title.text = questionBean?.question_title
        }else if(!TextUtils.isEmpty(questionBean?.tips_cnname)){
            tv_question_title.text = questionBean?.tips_cnname
        }

        if(questionBean != null && questionBean?.has_audio == 1){
            imv_challenge_play.visibility = View.VISIBLE
        }else{
            imv_challenge_play.visibility = View.GONE
        }

        if(questionBean != null && questionBean?.has_img == 1){
            imv_question.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(), this.imv_question, questionBean?.question_titleimg)
        }else{
            imv_question.visibility = View.GONE
        }


        // Slot i starts with bottom option i's name and image, takes top option i's image as
        // answers plus its isimg and option fields; top must have at least as many entries as
        // bottom.
        optionList.clear()
        optionList.addAll(questionBean?.option!!.bottom!!)

        option2List.clear()
        option2List.addAll(questionBean?.option!!.top!!)
        optionList.forEachIndexed { index, bean ->
            val beanTemp = ClgRyderLinkOptionBean().apply {
                answers_optionimg = bean.answers_optionimg
                answers_optionname = bean.answers_optionname

                answers = option2List.get(index).answers_optionimg
                answers_isimg = option2List.get(index).answers_isimg
                answers_option = option2List.get(index).answers_option
                answers = option2List.get(index).answers_optionimg
                answer_select = false
                is_Drag = false
            }
            answerList.add(beanTemp)


            val beanTemp2 = ChallengePicsortOptionBean().apply {
                answers_optionimg = bean.answers_optionimg
                answers_optionname = bean.answers_optionname
                answers_isimg = bean.answers_isimg
                answers_option = bean.answers_option
                option_select = false
            }
            optionDragList.add(beanTemp2)
        }

        // Column count is capped at 6, so 8 options give 6 columns and two rows; itemHeight and
        // getInItemNum rely on the same cap.
        itemNum = if(optionList.size > 6) 6 else optionList.size


        // question_correct is a list of pairs separated by '|', each in the same 'left,right' form
        // that getAnswerContent builds.
        questionList.addAll(questionBean?.question_correct?.split("|")!!)   //获取正确链接数据

        rv_drag_answer.layoutManager = androidx.recyclerview.widget.GridLayoutManager(activity,itemNum)    //答案区域布局
        rv_drag_option.layoutManager = androidx.recyclerview.widget.GridLayoutManager(activity,itemNum) //选项拖动区域布局
        rv_drag_answer_bg.layoutManager = androidx.recyclerview.widget.GridLayoutManager(activity,itemNum)  //答案区域布局

        // answerAdapter and answerBgAdapter receive the same answerList, so a change to a slot
        // object shows in both once each adapter is notified.
        optionAdapter = ClgRyderLinkOptionAdapter(activity , optionDragList)
        answerAdapter =  ClgRyderLinkAnswerAdapter(activity , answerList)
        answerBgAdapter =  ClgRyderLinkAnswerBgAdapter(activity , answerList)

        // Cell sizes come from the RecyclerView heights at this moment, each cell being half the
        // height less 10.
        optionAdapter?.setItemsSize(rv_drag_option.height/2 -10, rv_drag_option.height/2-10)
        answerAdapter?.setItemsWidth(rv_drag_answer.height/2 -10) //设置拖动区域的item的尺寸
        answerBgAdapter?.setItemsWidth(rv_drag_answer.height/2 -10) //设置背景区域的item的尺寸

        // view_link swallows every touch while visible; it is shown only on finish, so no drag
        // reaches the grids after submission.
        view_link.visibility = View.GONE
        view_link.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        lottie_finish.setSingleClickListener {

            // isSett stops the drag listeners from placing or moving options; lottie_finish is
            // disabled so the answer is submitted once.
            isSett = true
            view_link.visibility = View.VISIBLE
            lottie_finish.isEnabled = false
            getAnswerContent()
        }
        rv_drag_answer.adapter = answerAdapter
        rv_drag_option.adapter = optionAdapter
        rv_drag_answer_bg.adapter = answerBgAdapter

        // Only the option grid starts draggable; answer slots turn dragging on or off per touch in
        // their onDown.
        rv_drag_option.setIsDrag(true)
        rv_drag_answer.setIsDrag(false)
        rv_drag_answer.setItemGone(true)
        rv_drag_option.setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener{
            override fun onItemClick(position: Int) {}

            // After submission this returns before the placement check; otherwise an option
            // already placed in a slot cannot be picked up.
            override fun onDown(position: Int) {
                if(isSett){
                    rv_drag_option.setIsDrag(true)
                    return
                }
                if(optionDragList.get(position).option_select) {
                    rv_drag_option.setIsDrag(false)
                } else {
                    rv_drag_option.setIsDrag(true)
                }
            }

            // Tracks the slot under the finger while an option is dragged and highlights it in
            // both answer adapters; an index at or past the slot count, such as 7 with 6 slots,
            // becomes -1 so nothing is highlighted.
            override fun onMove(x: Int, y: Int) {
                startX = x
                isShowOption = isTouchInItem(startX,y)

                if(isShowOption){
                    if(selectAnswerNum != getInItemNum(startX,y,areaTop)){
                        selectAnswerNum = getInItemNum(startX,y, areaTop).let { if (it < answerList.size) it else -1 }
                    }
                    answerAdapter?.setSelected(selectAnswerNum)
                    answerBgAdapter?.setSelected(selectAnswerNum)
                }else if(selectAnswerNum != -1){
                    selectAnswerNum = -1
                    answerAdapter?.setSelected(selectAnswerNum)
                    answerBgAdapter?.setSelected(selectAnswerNum)
                }
            }

            // On release over a slot: a filled slot first frees the option holding its name and
            // leaves selectList; then the dragged option is marked placed, its fields are copied
            // into the slot and the slot rejoins selectList. The finish animation replaces
            // imv_finish only when every slot is filled.
            override fun onUp(position: Int) {
                if(selectAnswerNum > -1){
                    if(answerList.get(selectAnswerNum).answer_select){
                        optionDragList.forEach {
                            if (it.option_select && answerList.get(selectAnswerNum).answers_optionname == it.answers_optionname){
                                it.option_select = false
                            }
                        }
                        // The slot is removed before being added again below, so refilling a slot
                        // does not grow selectList.
                        selectList.remove(answerList.get(selectAnswerNum))
                    }
                    optionDragList.get(position).option_select = true
                    optionAdapter?.notifyDataSetChanged()
                    answerList.get(selectAnswerNum).apply {
                        answers_optionname = optionDragList.get(position).answers_optionname
                        answers_optionimg = optionDragList.get(position).answers_optionimg
                        answers_isimg = optionDragList.get(position).answers_isimg
                        answers_option = optionDragList.get(position).answers_option
                        answer_select = true
                    }
                    answerAdapter?.setSelected(-1)
                    answerBgAdapter?.setSelected(-1)
                    selectList.add(answerList.get(selectAnswerNum))
                    if(selectList.size == answerList.size){
                        lottie_finish.visibility = View.VISIBLE
                        imv_finish.visibility = View.GONE
                    } else {
                        lottie_finish.visibility = View.GONE
                        imv_finish.visibility = View.VISIBLE
                    }
                }
            }
        })

        rv_drag_answer?.setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener{
            override fun onDown(position: Int) {

                // Only a filled slot can be dragged, and none after submission.
                if(answerList.get(position).answer_select && !isSett){

                    rv_drag_answer.setIsDrag(true)
                } else {
                    rv_drag_answer.setIsDrag(false)
                }
            }

            override fun onItemClick(position: Int) {

            }

            override fun onMove(x: Int, y: Int) {

                // Every move sets isMove; the target is the slot under the finger when it lies in
                // the answer area and below the slot count, otherwise type 0 means the drag has
                // left the slots.
                startX = x
                if(isTouchInItem(startX,y) && getInItemNum(startX,y, areaTop) < answerList.size){
                    isMove = true
                    inAnswerDragType = 1
                    inAnswerDragNum = getInItemNum(startX,y, areaTop)
                } else {
                    isMove = true
                    inAnswerDragType = 0
                    inAnswerDragNum = -1
                }
            }

            override fun onUp(position: Int) {

                // A touch with no move leaves the slot unchanged.
                if(!isMove){
                    return
                }
                isMove = false
                // Dropped on another slot: the two slot objects swap places in answerList,
                // carrying their placed options with them, and only answerAdapter is redrawn.
                if(inAnswerDragType == 1){
                    var beanTemp = answerList.get(position)
                    answerList.set(position,answerList.get(inAnswerDragNum))
                    answerList.set(inAnswerDragNum,beanTemp)
                    answerAdapter?.notifyDataSetChanged()
                }else{
                    // Dropped outside the slots: the slot is emptied, the option whose name it
                    // still holds is freed for dragging, and the finish controls are recomputed.
                    answerList.get(position).answer_select = false
                    answerList.get(position).answers_option = ""
                    optionDragList.forEach {
                        if (it.option_select && answerList.get(position).answers_optionname == it.answers_optionname){
                            it.option_select = false
                        }
                    }
                    selectList.remove(answerList.get(position))

                    if(selectList.size == answerList.size){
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


        })

        //题目区域
        widthNum = if(optionList.size > 6) 6 else optionList.size
        // The answer area starts at the option grid's bottom edge and has its width and height, so
        // the answer grid is expected directly below it with the same height. Example: left 0, top
        // 100, height 200, width 600 and 6 options give areaTop 300, areaBottom 500, itemWidth
        // 100, itemHeight 200.
        rv_drag_option.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                areaLeft = rv_drag_option.left
                areaTop = rv_drag_option.top + rv_drag_option.height
                areaRight = areaLeft + rv_drag_option.width
                areaBottom = areaTop + rv_drag_option.height

                itemWidth = rv_drag_option.width / itemNum
                itemHeight = if(optionList.size > 6){    //题目为2行时，每个item的高度为布局高度的一半
                    rv_drag_option.height/2
                }else{  //一行时，item高度为布局的高度
                    rv_drag_option.height
                }

                // Layout passes before measurement give width 0, so the listener stays attached
                // until itemWidth is non-zero and then removes itself.
                if(itemWidth != 0){
                    rv_drag_option.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    var startX: Int = 0 //拖动时手指的x坐标
    private var isShowOption: Boolean = false //是否滑动到题目区域的item
    private var isSett: Boolean = false //是否处于结束状态（禁止再拖动item）
    private var isMove: Boolean = false //是否移动（若为false，不处理up事件）
    var widthNum: Int = 0   //item栏数
    /**
     * 是否点击到（拖动到）题目区域的item
     */
    fun isTouchInItem(x: Int, y: Int): Boolean {
        // Uses rv_drag_option.left, which equals areaLeft after layout; the bounds are exclusive,
        // so a point exactly on an edge counts as outside.
        return x > this.rv_drag_option.left && x < this.areaRight && y > this.areaTop && y < this.areaBottom
    }

    /**
     * 是否位于areaBottom下方同高度的区域内
     */
    fun isTouchInOptionItem(x: Int, y: Int): Boolean {
        // Checks the band below the answer area with the same height: with areaTop 300 and
        // areaBottom 500 it accepts y from 501 to 699.
        return x > this.areaLeft && x < this.areaRight && y > this.areaBottom && y < this.areaBottom*2 - this.areaTop
    }

    fun getInItemNum(x: Int, y: Int, top: Int): Int {
        // Column plus row times widthNum, with integer division. Example: left 0, itemWidth 100,
        // itemHeight 200, widthNum 6, top 300: x 250, y 550 gives 2 + 1*6 = 8. Callers compare the
        // result with answerList.size to drop indices past the last slot.
        return (x - this.rv_drag_option.left) / this.itemWidth + (y - top) / this.itemHeight * widthNum
    }

    // Last pair built by getAnswerContent; rightList holds the slots in correct-answer order,
    // built by onShowAnswer.
    var an: String = ""
    var rightList: MutableList<ClgRyderLinkOptionBean> = mutableListOf()
    // For slot i the inner test matches when the outer option has bottom option i's name, so with
    // distinct names each slot is visited once, in bottom order, giving 'bottom name,slot name';
    // slots flagged is_Drag are skipped. Example: bottom A,B with B in slot 0 and A in slot 1
    // gives 'A,B|B,A'. Each slot is marked isRight 1 or 0 by whether its pair appears in
    // questionList.
    fun getAnswerContent() {

        rv_drag_option.setIsDrag(false)
        rv_drag_answer.setIsDrag(false)
        optionList.forEach {
            for(i in 0 until answerList.size){
                if(!answerList[i].is_Drag){
                    if(optionList[i].answers_optionname == it.answers_optionname){
                        an = optionList[i].answers_optionname + "," +  answerList[i].answers_optionname
                        answerContent = if(TextUtils.isEmpty(answerContent)) an else answerContent + "|" + an
                        if(questionList.contains(an)){
                            answerList[i].isRight = "1"
                        }else{
                            answerList[i].isRight = "0"
                        }
                    }
                }
            }
        }

        answerAdapter?.isShowAnswer = true
        answerBgAdapter?.isShowAnswer = true

        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()


        // Whole-string comparison, so the pairs must also come in the same order as in
        // question_correct.
        isAllRight = answerContent == questionBean?.question_correct              //是否全对（除item为空以外）
        if(!isAllRight){
            homeActivity?.isWait = true
        }
        if(lottie_audio.visibility == View.VISIBLE){
            lottie_audio.visibility = View.GONE
            lottie_audio.cancelAnimation()
        }

        // Hands the result to the host after 500 ms per slot, for example 2 seconds for 4 slots,
        // while the marks stay shown.
        Handler().postDelayed({
            homeActivity?.setNext(isAllRight,answerContent,"",questionBean?.category_timesyns!!)
        },answerList.size * 500L)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_picsort_ryder
    }

    override fun onShowAnswer() {
        super.onShowAnswer()

        if(isAllRight){ //全对时不作处理
            return
        }

        // Each correct pair loses its first two characters, so 'A,B' becomes 'B', and is matched
        // to the slot holding that name, which is marked right and appended. Slots matching no
        // pair drop out of answerList, and a slot matched twice appears twice.
        rightList.clear()
        questionList.forEach { its ->
            answerList.forEach {
                if(its.drop(2) == it.answers_optionname!!){
                    it.isRight = "1"
                    rightList.add(it)
                }
            }
        }
        answerList.clear()
        answerList.addAll(rightList)

        // With isShowAnswer off, the fade-in on the answer grid presents the rearranged slots.
        answerAdapter?.isShowAnswer = false
        answerBgAdapter?.isShowAnswer = false
        val animation = AnimationUtils.loadAnimation(requireContext(),android.R.anim.fade_in)
        answerAdapter?.setSelected(-1)  //点击事件的选中
        answerBgAdapter?.setSelected(-1)
        rv_drag_answer.startAnimation(animation)
    }

    // Returns the board to its unfilled state: clears selectList, rebuilds answerList and
    // optionDragList from the question's options, with each slot taking answers_isimg and
    // answers_option from its bottom option, then shows imv_finish again. isSett, view_link and
    // the grids' drag flags keep their current values.
    override fun onReset() {
        super.onReset()
        optionList.clear()
        optionList.addAll(questionBean?.option!!.bottom!!)
        option2List.clear()
        option2List.addAll(questionBean?.option!!.top!!)
        answerList.clear()
        optionDragList.clear()
        selectList.clear()
        optionList.forEachIndexed { index, bean ->
            val beanTemp = ClgRyderLinkOptionBean().apply {
                answers_optionimg = bean.answers_optionimg
                answers_optionname = bean.answers_optionname

                answers = option2List.get(index).answers_optionimg
                answers_isimg = bean.answers_isimg
                answers_option = bean.answers_option
                answer_select = false
                is_Drag = false
            }
            answerList.add(beanTemp)


            val beanTemp2 = ChallengePicsortOptionBean().apply {
                answers_optionimg = bean.answers_optionimg
                answers_optionname = bean.answers_optionname
                answers_isimg = bean.answers_isimg
                answers_option = bean.answers_option
                option_select = false
            }
            optionDragList.add(beanTemp2)
        }

        optionAdapter?.notifyDataSetChanged()
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()

        answerAdapter?.setSelected(-1)  //点击事件的选中
        answerBgAdapter?.setSelected(-1)

        lottie_finish.visibility = View.GONE
        imv_finish.visibility = View.VISIBLE
    }
}
