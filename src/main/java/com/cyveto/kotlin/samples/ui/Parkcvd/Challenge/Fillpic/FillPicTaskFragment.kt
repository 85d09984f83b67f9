package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillpic

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgRyderFillPicAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ClgRyderFillPicAnswerBgAdapter
import com.cyveto.kotlin.samples.adapter.ClgRyderPicsortOptionAdapter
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
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView

import kotlinx.android.synthetic.main.fragment_clg_task_fill_pic.*

import org.jetbrains.anko.setTextColorResource

/**
 * 拖动配图
 */
class FillPicTaskFragment : BaseFragment() {
    /**
     * Bundle key for the subject bean. getInstance writes it and initView reads it back, so both
     * sides must use the same string.
     */
    val KEY_Fragment = "key_data"
    private var bean: ChallengeSubjectBean.ListBean? = null
    var questionBean: ChallengeQusetionLinkBean.ListBean? = null
    /**
     * currNum and allTimes come only from the arguments. Their only use is as text through
     * CommonUtils.getStringByNum in lazyLoad.
     */
    private var currNum = 0
    private var allTimes = 0
    private var isSett = false
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    var homeActivity: ClgLessonTaskRyderActivity? = null
    /**
     * When true, the clip that is playing is the tips audio, so onCompletion goes on to start
     * question_audio. playAudio and the play button both set this flag.
     */
    var isFirst: Boolean = true//播放音频顺序
    private var optionList: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> =
        ArrayList()
    private var optionTopList: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> =
        ArrayList()
    /**
     * Holds one slot per top option, in display order. Both answer adapters are built from this
     * same list object, so it is changed in place rather than reassigned.
     */
    private var answerList: MutableList<ClgRyderLinkOptionBean> =
        ArrayList()//答案列表
    /**
     * Holds one entry per bottom option. option_select marks an option that already sits in a
     * slot, which blocks dragging it again unless isSett is set.
     */
    private var optionDragList: MutableList<ChallengePicsortOptionBean> =
        ArrayList()//选项列表
    /**
     * Holds the slots that are currently filled, including the fixed slots whose answers_option is
     * "0". When its size reaches answerList.size, every slot holds a picture and the arrangement
     * is graded.
     */
    private var selectList: MutableList<ClgRyderLinkOptionBean> = java.util.ArrayList()
    /**
     * Holds the entries of question_correct split on "|". onShowAnswer reads each entry as
     * "slot,option", with both numbers 1-based.
     */
    private var questionList :MutableList<String> = ArrayList()//正确列表
    private var itemNum: Int = 0
    var spanCount: Int = 0//列数
    var startX: Int = 0
    private var isShowOption = false
    /**
     * Index of the slot under a dragged option, or -1 when the finger is outside the row or over a
     * fixed slot. The option list's onUp places a picture only when this is above -1.
     */
    private var selectAnswerNum: Int = -1
    private var inAnswerDragType :Int = 0//0表示没有换位 1表示换位
    /**
     * Target slot for a drag that starts inside the answer row. It is meaningful only while
     * inAnswerDragType is 1.
     */
    private var inAnswerDragNum: Int = -1
    private var optionAdapter: ClgRyderPicsortOptionAdapter? = null
    private var answerAdapter: ClgRyderFillPicAnswerAdapter? = null
    private var answerBgAdapter: ClgRyderFillPicAnswerBgAdapter? = null
    /**
     * Bounds of rl_answer_drag in its parent's coordinates, filled by the global layout listener
     * in setData. All four stay 0 until the first layout pass.
     */
    private var areaLeft = 0
    private var areaTop = 0
    private var areaRight = 0
    private var areaBottom = 0
    var widthNum: Int = 0//多少列

    private var itemWidth = 0
    private var itemHeight = 0
    private var isAllRight: Boolean = false
    private var answerContent: String = ""
    /**
     * Set by onPlayMedia. Together with a loaded questionBean, it lets playAudio start playback
     * exactly once.
     */
    private var isPlayAudio: Boolean = false
    var an:String = ""
    var rightList:MutableList<ClgRyderLinkOptionBean> = ArrayList()//答案


    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_task_fill_pic
    }

    /**
     * Builds a new fragment rather than configuring this one. The two counters are stored with
     * putSerializable as boxed Int values and read back with getInt in initView.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean
    ): FillPicTaskFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        val fragment = FillPicTaskFragment()
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Reads the arguments written by getInstance and requires the host to be
     * ClgLessonTaskRyderActivity. The casts and !! calls throw if the fragment is created any
     * other way.
     */
    override fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTaskRyderActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        imv_finish.visibility = View.GONE
        tv_curr.text =
            CommonUtils.getStringByNum(
                currNum,
                true
            )
        tv_total.text =
            CommonUtils.getStringByNum(
                allTimes,
                false
            )
        tv_question_title.setTextColorResource(R.color.white)
        // Replays question_audio on demand. Clearing isFirst first keeps onCompletion from
        // starting the question clip again after this manual play ends.
        imv_challenge_play.setSingleClickListener {
            if (isFirst) {
                isFirst = false
            }
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        getChallengeQuestion()
    }

    /**
     * Loads the question by question_id. On success it builds the views and then tries playAudio.
     * The failure lambda passed to getData is empty.
     */
    fun getChallengeQuestion(){
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service.getClgFillPic(entity.param).getData(null, null, false,
            {
                questionBean = it.result.list
                setData()
                playAudio()
            },
            {
            })
    }


    /**
     * Registers this fragment's prepare and completion callbacks on the activity's shared player,
     * then calls playAudio, which starts playback only if the question has already arrived.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        isPlayAudio = true
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Playback starts here, once the player reports it is prepared. The Lottie view is
            // shown and animated until onCompletion hides it.
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                    View.VISIBLE
                view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                if (view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                        View.GONE
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                }
                // Chains the two clips: when the tips clip ends (isFirst true), the question clip
                // is started. isFirst is cleared first, so the question clip's own completion does
                // not start it again.
                if (isFirst) {
                    isFirst = false
                    //判断听是否有音频
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        homeActivity?.setResetVisible()
        playAudio()
    }

    /**
     * Called from both the network callback and onPlayMedia, it plays only once both have
     * happened, whichever comes second. isPlayAudio is then cleared, so later calls do nothing.
     * Tips audio wins when present, with isFirst set so the question audio follows; otherwise the
     * question audio plays alone.
     */
    fun playAudio() {
        if (isPlayAudio && questionBean != null) {
            //判断有无听力
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                isFirst = true
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else {
                if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
            isPlayAudio = false
        }
    }

    fun setData() {
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            tv_question_title.text = questionBean?.question_title
        } else if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
            TextFormatUtils.setClgTipText(tv_question_title, questionBean!!)
        }
        TextFormatUtils.setClgTipText(tv_question_title,questionBean!!)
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
        //选项
        optionList.clear()
        // bottom supplies the draggable pictures and top supplies the answer slots. The !! calls
        // throw if the response lacks either list.
        optionList.addAll(questionBean!!.option!!.bottom!!)

        //答案图片
        optionTopList.clear()
        optionTopList.addAll(questionBean!!.option!!.top!!)


        //选项列表数据转换
        optionList.forEach {
            val bean = ChallengePicsortOptionBean()
            bean.answers_optionimg = it.answers_optionimg
            bean.answers_optionname = it.answers_optionname
            // Each option starts unplaced, so every bottom picture can be dragged at first.
            bean.option_select = false
            optionDragList.add(bean)
        }
        //答案列表数据转换
        optionTopList.forEach {
            val bean = ClgRyderLinkOptionBean()
            bean.answers_optionimg = it.answers_optionimg
            bean.answers_optionname = it.answers_optionname
            bean.is_Drag = false
            bean.answer_select = false
            bean.answers = it.answers_optionimg
            // A top option with answers_option "0" is a fixed slot. It is already filled, counted
            // in selectList from the start, and the move handlers treat it as neither a drop
            // target nor a drag source.
            if (it.answers_option == "0") {
                bean.is_Drag = true
                bean.answer_select = true
                selectList.add(bean)
            }
            answerList.add(bean)
        }

        optionAdapter = ClgRyderPicsortOptionAdapter(activity, optionDragList)
        answerAdapter = ClgRyderFillPicAnswerAdapter(activity, answerList)
        answerBgAdapter = ClgRyderFillPicAnswerBgAdapter(activity, answerList)
        // The option grid uses at most 6 columns. For example, 8 options give 6 columns over two
        // rows, while 4 options give a single row of 4.
        itemNum = if (optionList.size > 6) 6 else optionList.size

        questionList.addAll(questionBean?.question_correct?.split("|")!!)

        // Both answer grids get one column per top option, which is what keeps every slot on a
        // single row for the hit tests.
        rv_drag_answer.layoutManager = GridLayoutManager(activity,optionTopList.size)
        rv_drag_option.layoutManager = GridLayoutManager(activity,itemNum)
        rv_drag_answer_bg.layoutManager = GridLayoutManager(activity,optionTopList.size)

        rv_drag_answer.adapter = answerAdapter
        rv_drag_option.adapter = optionAdapter
        rv_drag_answer_bg.adapter = answerBgAdapter

        rv_drag_option.setIsDrag(true)
        rv_drag_answer.setIsDrag(false)
        rv_drag_answer.setItemGone(true)

        rv_drag_option.setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener {
            // Dragging an option that already sits in a slot is refused unless isSett is set. An
            // unplaced option can always be dragged.
            override fun onDown(position: Int) {
                if (isSett) {
                    view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_option).setIsDrag(true)
                } else {
                    if (optionDragList[position].option_select) {
                        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_option).setIsDrag(false)
                    } else {
                        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_option).setIsDrag(true)
                    }
                }
            }

            // A non-fixed slot under the finger is highlighted on every move event. Over a fixed
            // slot or outside the row, the highlight is cleared to -1, and only when it was not
            // already -1.
            override fun onMove(x: Int, y: Int) {
                startX = x
                //判断是否滑入答案区域
                isShowOption = isTouchInItem(startX, y)
                if (isShowOption) {

                    if (selectAnswerNum != getInItemNum(startX, y,areaTop)) {
                        selectAnswerNum = getInItemNum(startX, y,areaTop)
                    }
                    // getInItemNum stays within answerList, since the area is one row of slots.
                    if (!answerList[selectAnswerNum].is_Drag) {
                        answerAdapter?.setSelected(selectAnswerNum)
                        answerBgAdapter?.setSelected(selectAnswerNum)
                    } else {
                        if (selectAnswerNum != -1) {
                            selectAnswerNum = -1
                            answerAdapter?.setSelected(selectAnswerNum)
                            answerBgAdapter?.setSelected(selectAnswerNum)
                        }
                    }
                } else {
                    if (selectAnswerNum != -1) {
                        selectAnswerNum = -1
                        answerAdapter?.setSelected(selectAnswerNum)
                        answerBgAdapter?.setSelected(selectAnswerNum)
                    }
                }
            }

            override fun onUp(position: Int) {
                //赋值参与答题
                if (selectAnswerNum > -1) {
                    // Dropping onto a filled slot first frees the option that was there, matched
                    // by answers_optionname, and removes the slot from selectList, so the new
                    // picture replaces the old one.
                    if (answerList[selectAnswerNum].answer_select) {
                        optionDragList.forEach {
                            if (it.option_select && answerList[selectAnswerNum].answers_optionname == it.answers_optionname) {
                                it.option_select = false
                            }
                        }
                        selectList.remove(answerList[selectAnswerNum])
                    }
                    optionDragList[position].option_select = true
                    optionAdapter?.notifyDataSetChanged()
                    answerList[selectAnswerNum].answers_optionname =  optionDragList[position].answers_optionname
                    answerList[selectAnswerNum].answers_optionimg =  optionDragList[position].answers_optionimg
                    answerList[selectAnswerNum].answer_select = true
                    answerAdapter?.setSelected(-1)
                    answerBgAdapter?.setSelected(-1)
                    selectList.add(answerList[selectAnswerNum])
                    // For example, 4 slots with one fixed slot start selectList at 1. After three
                    // drops it reaches 4 and the arrangement is graded; any smaller count sends
                    // setNext false with an empty answer.
                    if (selectList.size == answerList.size){
                        getAnswerContent()
                    }else{
                        homeActivity?.setNext(false,"")
                    }
                }
            }

            override fun onItemClick(position: Int) {
            }
        })
        //答案间移动
        rv_drag_answer?.setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener {
            // Only a filled, non-fixed slot can be dragged, and not once isSett is set. The
            // is_Drag check runs last, so it overrides the first branch for fixed slots.
            override fun onDown(position: Int) {
                if (answerList[position].answer_select && !isSett) {
                    view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_answer).setIsDrag(true)
                } else {
                    view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_answer).setIsDrag(false)
                }
                if (answerList[position].is_Drag){
                    view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_answer).setIsDrag(false)
                }
            }
            override fun onMove(x: Int, y: Int) {
                startX = x
                // A release over a non-fixed slot marks a swap. A release outside the row or over
                // a fixed slot leaves inAnswerDragType at 0, which onUp treats as removing the
                // picture.
                if (isTouchInItem(startX, y)) {
                    inAnswerDragType = 1
                    inAnswerDragNum = getInItemNum(startX, y,areaTop)
                    if (answerList[inAnswerDragNum].is_Drag) {
                        inAnswerDragType = 0
                        inAnswerDragNum = -1
                    }
                } else {
                    inAnswerDragType = 0
                    inAnswerDragNum = -1
                }
            }

            override fun onUp(position: Int) {
                // A swap exchanges the two slot entries in answerList, so each picture moves
                // together with its slot's flags and answers field.
                if (inAnswerDragType == 1) {
                    val itemBean = answerList[position]
                    answerList[position] = answerList[inAnswerDragNum]
                    answerList[inAnswerDragNum] = itemBean
                    answerAdapter?.notifyDataSetChanged()
                } else {
                    // Dragging a filled slot out of the row empties it and frees the matching
                    // option for dragging again. The count check then runs again and normally
                    // calls setNext with false.
                    answerList[position].answer_select = false
                    optionDragList.forEach {
                        if (it.option_select && answerList[position].answers_optionname == it.answers_optionname) {
                            it.option_select = false
                        }
                    }
                    selectList.remove(answerList[position])
                    if (selectList.size == answerList.size){
                        getAnswerContent()
                    }else{
                        homeActivity?.setNext(false,"")
                    }
                    optionAdapter?.notifyDataSetChanged()
                    answerAdapter?.notifyDataSetChanged()
                    answerBgAdapter?.notifyDataSetChanged()
                }
            }
            override fun onItemClick(position: Int) {
            }
        })

        widthNum =
            if (optionTopList.size <= 6) optionTopList.size else 6
        rl_answer_drag.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on each layout pass until the area has a width. While itemWidth is still 0, the
            // listener stays registered and the bounds are read again. It is removed after the
            // first measured pass.
            override fun onGlobalLayout() {
                // 获取目标区域的位置
                areaLeft = rl_answer_drag.left
                areaTop = rl_answer_drag.top
                areaRight = areaLeft + rl_answer_drag.width
                areaBottom = areaTop + rl_answer_drag.height
                itemWidth = rl_answer_drag.width / optionTopList.size
                // The answer area is laid out as a single row, so each slot spans the area's full
                // height.
                itemHeight = rl_answer_drag.height
                Log.e(
                    "MyTag",
                    "areaLeft："+areaLeft+"  itemWidth:"+itemWidth+"   areaTop:"+areaTop+"  areaRight:"+areaRight
                )
                if (itemWidth != 0) {
                    // 移除监听
                    rl_answer_drag.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            }
        });
    }
    /**
     * The bounds are exclusive on all four sides. Before the first layout all bounds are 0, so the
     * range 1..-1 is empty and no touch counts as inside.
     */
    fun isTouchInItem(x: Int, y: Int): Boolean {
        return x in (areaLeft + 1)..(areaRight - 1) && y > areaTop && y < areaBottom
    }
    fun isTouchInOptionItem(x: Int, y: Int): Boolean {
        return x in (areaLeft + 1)..(areaRight - 1) && y > areaBottom && y < (areaBottom * 2 - areaTop)
    }
    /**
     * The column is the x offset divided by the slot width, clamped to the last slot. For example,
     * left 100, width 600 and 3 slots give itemWidth 200, so x 350 maps to (350-100)/200 = 1, the
     * second slot. The row term adds 0 for any y inside the area.
     */
    fun getInItemNum(x: Int, y: Int,top: Int):Int{
        //x表示横坐标， y表示纵坐标
        return minOf((x -rl_answer_drag.left) / (itemWidth), optionTopList.size - 1) + ((y-top)/ itemHeight) * widthNum
    }
    /**
     * Builds a "slotName,optionName" pair for each non-fixed slot, in slot order, by finding the
     * bottom option whose name matches the picture in that slot, and joins the pairs with "|". For
     * slots named 1 and 3 holding options 2 and 1, the result is "1,2|3,1". It counts as right
     * only if it equals question_correct exactly as a string.
     */
    fun getAnswerContent(): Unit {
        answerContent = ""
         for (i in 0 until optionTopList.size) {
             if (!answerList[i].is_Drag){
                 for (j in 0 until optionList.size){
                     if (answerList[i].answers_optionname == optionList[j].answers_optionname){
                         an = optionTopList[i].answers_optionname+","+optionList[j].answers_optionname
                     }
                 }
                 answerContent = if (TextUtils.isEmpty(answerContent)) {
                     an
                 } else {
                     "$answerContent|$an"
                 }
             }
        }
        isAllRight = answerContent == questionBean?.question_correct
        homeActivity?.setNext(
            isAllRight,
            answerContent,""
        )
    }
    /**
     * Builds the correct arrangement. j is incremented before use, so it is the 1-based slot
     * position compared with the first number of each question_correct entry, and the second
     * number picks from optionList by 1-based index. For entry "2,3", the second slot shows the
     * third bottom option and is marked with isRight "1".
     */
    override fun onShowAnswer() {
        super.onShowAnswer()
        var j = 0
        optionTopList.forEach {
            j++
            if (it.answers_option == "0") {
                val bean = ClgRyderLinkOptionBean()
                bean.answers_optionimg = it.answers_optionimg
                bean.answers_optionname = it.answers_optionname
                bean.answers = it.answers_optionimg
                bean.is_Drag = true
                bean.answer_select = true
                rightList.add(bean)
            }else{
                questionList.forEach {
                    if (it.split(",")[0] == j.toString()){
                        val bean = ClgRyderLinkOptionBean()
                        bean.answers_optionimg = optionList[it.split(",")[1].toInt() - 1].answers_optionimg
                        bean.answers_optionname = optionList[it.split(",")[1].toInt() - 1].answers_optionname
                        bean.answers = optionList[it.split(",")[1].toInt() - 1].answers_optionimg
                        bean.is_Drag = true
                        bean.answer_select = true
                        bean.isRight = "1"
                        rightList.add(bean)
                    }
                }
            }
        }
        // answerList is emptied and refilled from rightList rather than reassigned, so the list
        // object passed to both adapters now holds the solution. The row then fades in.
        answerAdapter?.isShowAnswerLater = false
        answerList.clear()
        answerList.addAll(rightList)
        val mShowAction: Animation =
            AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)
        answerAdapter?.setShowRight()
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()
        answerAdapter?.setSelected(-1)
        answerBgAdapter?.setSelected(-1)
        rv_drag_answer.startAnimation(mShowAction)
    }

    /**
     * Restores the state that setData first built, using the same questionBean. The option and
     * slot entries are rebuilt inside the existing lists, so the objects handed to the adapters
     * are refilled rather than replaced.
     */
    override fun onReset() {
        super.onReset()
        answerList.clear()
        optionDragList.clear()
        selectList.clear()
        optionList.clear()
        optionList.addAll(questionBean!!.option!!.bottom!!)
        optionTopList.clear()
        optionTopList.addAll(questionBean?.option!!.top!!)
        optionList.forEach {
            val bean = ChallengePicsortOptionBean()
            bean.answers_optionimg = it.answers_optionimg
            bean.answers_optionname = it.answers_optionname
            bean.option_select = false
            optionDragList.add(bean)
        }
        optionTopList.forEach {
            val bean = ClgRyderLinkOptionBean()
            bean.answers_optionimg = it.answers_optionimg
            bean.answers_optionname = it.answers_optionname
            bean.is_Drag = false
            bean.answer_select = false
            bean.answers = it.answers_optionimg
            if (it.answers_option == "0") {
                bean.is_Drag = true
                bean.answer_select = true
                selectList.add(bean)
            }
            answerList.add(bean)
        }
        optionAdapter?.notifyDataSetChanged()
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()
        answerAdapter?.setSelected(-1)
        answerBgAdapter?.setSelected(-1)
    }
}
