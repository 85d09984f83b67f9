/*
 * Runs one picture-sorting question: the subject and the question counters come from the
 * arguments, the question is fetched over the network, and three parallel lists are built from its
 * options (draggable cards, answer slots, filled slots). The user drags cards onto slots, drags
 * filled slots onto each other to swap them, or drags a slot out to empty it; hit-testing uses
 * bounds captured from the option grid's layout. Once every slot is filled the finish button
 * appears, and tapping it joins the slot names with "|", compares them with the correct string and
 * reports to the host activity. Tip and question audio go through the host activity's shared media
 * player, while onReset and onShowAnswer rebuild or reorder the slot list.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picsort

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengePicsortAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ChallengePicsortAnswerBgAdapter
import com.cyveto.kotlin.samples.adapter.ChallengePicsortOptionAdapter
import com.cyveto.kotlin.samples.bean.ChallengePicsortAnswerBean
import com.cyveto.kotlin.samples.bean.ChallengePicsortOptionBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.BaseClgGameActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView
import kotlinx.android.synthetic.main.fragment_challenge_picsort.view.*

class PicsortFragment : BaseFragment() {
    // Bundle keys shared by getInstance and initView; both sides must use the same strings, or
    // initView reads defaults and the cast of the subject bean fails.
    val KEY_Fragment ="key_data"
    var KEY_NUM ="curr_num"
    var KEY_ALL ="all_num"
    // Set on submit and cleared by onReset; while it is set, the answer grid refuses drags and the
    // option grid's onDown enables dragging without checking the card.
    var isSett:Boolean=false

    var questionBean:ChallengeQusetionInfoBean.ListBean?=null
    private var bean: ChallengeSubjectBean.ListBean?=null
    private var currNum:Int=0
    private var allTimes:Int=0
    var homeActivity: BaseClgGameActivity?=null

    // Not in a companion object, so it is called on an existing instance, yet it returns a fresh
    // fragment and leaves the receiver untouched; the Ints are boxed as Serializable and read back
    // with getInt.
    fun getInstance(curr: Int, all: Int,i: ChallengeSubjectBean.ListBean): PicsortFragment {
        var fragment= PicsortFragment()
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment,i)
        bundle.putSerializable(KEY_NUM,curr)
        bundle.putSerializable(KEY_ALL,all)
        fragment.arguments=bundle
        return fragment
    }

    override fun attachLayoutRes(): Int {
       return R.layout.fragment_challenge_picsort
    }

    // Needs the arguments from getInstance and a BaseClgGameActivity host; the !! calls throw only
    // when arguments is null, because getInt returns 0 for a missing key.
    override fun initView(view: View) {
        //获取题型
        bean = arguments?.get(KEY_Fragment)as ChallengeSubjectBean.ListBean
        homeActivity = activity as BaseClgGameActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }
    override fun lazyLoad() {
       // Fills the counters, wires the replay button and then requests the question; setData runs
       // later, from the network callback.
       requireView().tv_curr.text = CommonUtils.getStringByNum(currNum, true)
       requireView().tv_total.text = CommonUtils.getStringByNum(allTimes, false)
       // A manual replay clears isFirst so onCompletion does not chain another clip, pauses any
       // clip still playing and hands the question clip to the shared player, where onPrepared in
       // onPlayMedia starts it.
       requireView().imv_challenge_play.setSingleClickListener(1000){
           if (isFirst) {
               isFirst = false
           }
           if ( homeActivity?.mediaPlayer?.isPlaying()!!){
               homeActivity?.mediaPlayer?.pause()
           }
           homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
       }
     getChallengeQuestion()
    }

    // Asks for the question by the subject's question_id; the result is stored even when the view
    // is gone, but setData runs only while a view exists because it calls requireView throughout.
    fun getChallengeQuestion(){
        var entity= ChallengeQuestionEntity()
        entity.question_id=bean?.question_id
        MainRetrofit.service
            .getChallengeQuestion(entity.getParam())
            .getData(null,null,false,{
                questionBean=it.result.list
                if (view == null) return@getData
                //绑定数据
                setData()
            },{

            }) }

    // Installs this fragment's listener on the shared player before any clip is queued, then arms
    // isPlayAudio. Trace: with a tips clip, playAudio plays the tips, and on completion isFirst is
    // still true, so the question clip follows once. Without one, playAudio clears isFirst and
    // plays the question directly, so it is not chained a second time.
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                // Playback starts only here, after preparation, and the audio animation is shown
                // alongside it.
                requireView().lottie_audio.visibility = View.VISIBLE
                requireView().lottie_audio.playAnimation()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                if (requireView().lottie_audio.isAnimating) {
                    requireView().lottie_audio.visibility = View.GONE
                    requireView().lottie_audio.cancelAnimation()
                }
                // isFirst chains one follow-up clip after the first completion. The play button
                // clears it, so a manual replay does not chain another clip.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        //播放音频
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        isPlayAudio = true
        homeActivity?.setResetVisible()
        playAudio()
    }
    // Both onPlayMedia and setData call this, so whichever of "audio allowed" and "question
    // loaded" comes second starts playback; if questionBean is still null, also skips and the flag
    // stays set for the later call.
    fun playAudio() {
        if (isPlayAudio) {
            questionBean?.also {
                //播放音频
                if (!TextUtils.isEmpty(it.tips_audiourl)) {
                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                } else if (!TextUtils.isEmpty(it.question_audio)) {
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
                isPlayAudio = false
            }
        }
    }

    fun setData(){
        // School mode shows the tip block and the title in the school layout; otherwise only the
        // kid title is set.
        if (homeActivity!!.isSchool){
            requireView().view_sch.visibility=View.VISIBLE
            TextFormatUtils.setClgTipText(questionBean!!,requireView().tv_question_tips,requireView().tv_question_title)
            requireView().tv_question_title.setText(questionBean?.question_title)
        }
        else{
            requireView().tv_kid_title.setText(questionBean?.question_title)
        }
      playAudio()
       if (questionBean!=null && questionBean?.has_audio==1){
           requireView().imv_challenge_play.visibility = View.VISIBLE
       }else{
           requireView().imv_challenge_play.visibility = View.GONE
       }
       if (questionBean!=null && questionBean?.has_img==1){
           requireView().imv_question.visibility = View.VISIBLE
           ImageUtil.loadNotPlace(requireContext(),requireView().imv_question,questionBean?.question_titleimg)
       }else{
           requireView().imv_question.visibility = View.GONE
       }

        // optionList is cleared here, but answerList and optionDragList are only appended to, so
        // this expects to run once per fragment; onReset clears all three before rebuilding.
        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        // Each option yields one answer slot and one draggable card with the same name and image,
        // in the same order, both starting unselected.
        for (i in optionList) {
            val answerBean= ChallengePicsortAnswerBean()
            answerBean.answers_optionimg=i.answers_optionimg
            answerBean.answers_optionname=i.answers_optionname
            answerBean.answer_select=false
            answerBean.is_Drag=false
            answerList.add(answerBean)

            var bean= ChallengePicsortOptionBean()
            bean.answers_optionimg=i.answers_optionimg
            bean.answers_optionname=i.answers_optionname
            bean.option_select=false

            optionDragList.add(bean)
        }
        optionAdapter= ChallengePicsortOptionAdapter(activity,optionDragList)
        answerAdapter= ChallengePicsortAnswerAdapter(activity,answerList)
        answerBgAdapter= ChallengePicsortAnswerBgAdapter(activity,answerList)

        // Caps the grids at 6 columns: 8 options give 6 columns over two rows, while 4 options
        // give 4 columns in one row.
        itemNum = if (optionList.size>6){
            6
        }else{
            optionList.size
        }
        // The correct order split on "|", for example "a|b|c" gives [a, b, c]; it is handed to
        // both answer adapters on submit.
        questionList.addAll(questionBean?.question_correct?.split("|")!!)
        requireView().rv_drag_answer.layoutManager   = GridLayoutManager(activity,itemNum)
        requireView().rv_drag_option.layoutManager   = GridLayoutManager(activity,itemNum)
        requireView().rv_drag_answer_bg.layoutManager = GridLayoutManager(activity,itemNum)

        // Item sizes are half the grid height minus 10 px, which suits the two-row case.
        optionAdapter?.setItemsSize(requireView().rv_drag_option.height/2-10,requireView().rv_drag_option.height/2-10)
        answerAdapter?.setItemsWidth(requireView().rv_drag_answer.height/2-10)
        answerBgAdapter?.setItemsWidth(requireView().rv_drag_answer.height/2-10)
        // This overlay consumes every touch, since its listener returns true; it stays hidden
        // until submit, then covers the grids.
        requireView().view_l.visibility=View.GONE
        requireView().view_l.setOnTouchListener { _, _ ->
            //处理点击事件
         true
        }

        // Submitting locks the screen (overlay shown, button disabled, both grids non-draggable),
        // gives the adapters the correct order and evaluates the slot order.
        requireView().lottie_finish.setSingleClickListener(1000) {
            //点击提交 处理逻辑
            isSett=true
            requireView().view_l.visibility=View.VISIBLE
            requireView().lottie_finish.setEnabled(false)
            answerAdapter?.setAnswerListData(questionList)
            answerBgAdapter?.setAnswerListData(questionList)
            requireView().rv_drag_option.setIsDrag(false)
            requireView().rv_drag_answer.setIsDrag(false)
            getAnswerContent()
        }
        requireView().rv_drag_answer.adapter=answerAdapter
        requireView().rv_drag_option.adapter=optionAdapter
        requireView().rv_drag_answer_bg.adapter=answerBgAdapter
        requireView().rv_drag_option.setIsDrag(true)
        // Answer-slot dragging stays off until the answer grid's onDown finds a filled slot.
        requireView().rv_drag_answer.setIsDrag(false)
        requireView().rv_drag_answer.setItemGone(true)
       //对选项点击事件的处理
        requireView().rv_drag_option.setOnItemMoveListener(object :DragPicsortRecycleView.OnItemMoveListener{
            // A card that is already placed cannot be dragged again; after submit the check is
            // skipped.
            override fun onDown(position: Int) {
              if (isSett){
                  requireView().rv_drag_option.setIsDrag(true)
                  return
              }
              if (optionDragList[position].option_select){
                  requireView().rv_drag_option.setIsDrag(false)
              }else{
                  requireView().rv_drag_option.setIsDrag(true)
              }
            }

            override fun onItemClick(position: Int) {
            }
            override fun onMove(moveX: Int, moveY: Int) {
                startX = moveX
                // Maps the finger to a slot index and accepts it only inside the hit area and
                // below the slot count: with 8 slots and 6 columns, row 1 column 3 gives 3 + 1*6 =
                // 9, which is rejected.
                isShowOption = isTouchInItem(startX, moveY) && getInItemNum(startX, moveY, areaTop) < answerList.size
                if (isShowOption) {
                    // The highlight is pushed to the adapters only when the index changes, not on
                    // every move event.
                    if (selectAnswerNum != getInItemNum(startX, moveY, areaTop)) {
                        selectAnswerNum = getInItemNum(startX, moveY, areaTop)
                        answerAdapter?.setSelected(selectAnswerNum)
                        answerBgAdapter?.setSelected(selectAnswerNum)
                    }
                } else {
                    if (selectAnswerNum != -1) {
                        selectAnswerNum = -1
                        answerAdapter?.setSelected(selectAnswerNum)
                        answerBgAdapter?.setSelected(selectAnswerNum)
                    }
                }
            }

            // Drops the card on the highlighted slot. If that slot was already filled, the card
            // whose name matches the slot is released and the slot leaves selectList first, so it
            // is not counted twice; the slot then takes the new card's name and image.
            override fun onUp(position: Int) {
                if (selectAnswerNum > -1) {
                    //如果已选，修改
                    if (answerList[selectAnswerNum].answer_select) {
                        for (i in optionDragList){
                            if (i.option_select){
                                if (answerList[selectAnswerNum].answers_optionname==i.answers_optionname){
                                    i.option_select=false
                                }
                            }
                        }
                        selectList.remove(answerList[selectAnswerNum])
                    }
                    optionDragList[position].option_select = true
                    optionAdapter?.notifyDataSetChanged()
                    answerList[selectAnswerNum].answers_optionname = optionDragList[position].answers_optionname
                    answerList[selectAnswerNum].answers_optionimg = optionDragList[position].answers_optionimg
                    answerList[selectAnswerNum].answer_select = true
                    answerAdapter?.setSelected(-1)
                    answerBgAdapter?.setSelected(-1)
                    selectList.add(answerList[selectAnswerNum])
                    selectAnswerNum = -1
                    // The finish button appears only when every slot is filled, for example 5 of
                    // 5; otherwise the plain finish image returns.
                    if(selectList.size==answerList.size){
                        requireView().lottie_finish.visibility=View.VISIBLE
                        requireView().imv_finish.visibility=View.GONE
                    }else{
                        requireView().lottie_finish.visibility=View.GONE
                        requireView().imv_finish.visibility=View.VISIBLE
                    }

                }
            }
        })

        //选中答案区域的回调
        requireView().rv_drag_answer?.setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener {
            // Only a filled slot can be dragged, and no slot can be dragged after submit.
            override fun onDown(position: Int) {
                //如果点击的是空的区域，则不能拖动
                        if (answerList[position].answer_select&&!isSett) {
                            requireView().rv_drag_answer.setIsDrag(true)
                        } else {
                            requireView().rv_drag_answer.setIsDrag(false)
                        }
            }

            override fun onItemClick(position: Int) {
            }
            override fun onMove(moveX: Int, moveY: Int) {
                startX = moveX
                // Slot drags use the same hit area and index math as card drops, so type 1 means
                // "over a slot" and type 0 means "outside the slot band".
                if (isTouchInItem(startX, moveY)) {
                    inAnswerDragType = 1
                    inAnswerDragNum = getInItemNum(startX, moveY, areaTop)
                } else {
                    inAnswerDragType = 0
                    inAnswerDragNum = -1
                }
            }

            // Type 1 swaps the dragged slot with the one under the finger, so dragging slot 0 onto
            // slot 2 exchanges them. Type 0 empties the dragged slot, releases the card with the
            // same name, and recomputes the finish button.
            override fun onUp(position: Int) {
                if (inAnswerDragType == 1 && inAnswerDragNum < answerList.size) {
                    val draggedAnswer = answerList[position]
                    answerList[position] = answerList[inAnswerDragNum]
                    answerList[inAnswerDragNum] = draggedAnswer
                    answerAdapter?.notifyDataSetChanged()
                } else if (inAnswerDragType == 0) {
                    answerList[position].answer_select= false
                    for (i in optionDragList){
                        if (i.option_select){
                            if (answerList[position].answers_optionname==i.answers_optionname){
                                i.option_select=false
                            }
                        }
                    }
                    selectList.remove(answerList[position])

                    if(selectList.size==answerList.size){
                        requireView().lottie_finish.visibility=View.VISIBLE
                        requireView().imv_finish.visibility=View.GONE
                    }else{
                        requireView().lottie_finish.visibility=View.GONE
                        requireView().imv_finish.visibility=View.VISIBLE
                    }
                    optionAdapter?.notifyDataSetChanged()
                    answerAdapter?.notifyDataSetChanged()
                    answerBgAdapter?.notifyDataSetChanged()
                }
            }
        })

        // Holds the same value as itemNum and is used as the row stride in getInItemNum.
        widthNum = if (optionList.size>6){
            6
        }else{
            optionList.size
        }

        // Bounds are recomputed on every layout pass until the option grid reports a non-zero
        // width, then the listener removes itself; getInItemNum divides by itemWidth and
        // itemHeight, so it needs them set.
        requireView().rv_drag_option.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                areaLeft = requireView().rv_drag_option.left
                // The hit area is a band the size of the option grid, placed directly above the
                // grid's top edge.
                areaTop = requireView().rv_drag_option.top - requireView().rv_drag_option.height
                areaRight = areaLeft + requireView().rv_drag_option.width
                areaBottom = areaTop + requireView().rv_drag_option.height
                itemWidth = requireView().rv_drag_option.width / itemNum
                // Two rows when there are more than 6 options, matching the 6-column cap;
                // otherwise the single row spans the full height.
                itemHeight = if (optionList.size>6){
                    requireView().rv_drag_option.height / 2
                }else{
                    requireView().rv_drag_option.height
                }
                Log.e("MyTag","areaLeft："+areaLeft+"  itemWidth:"+itemWidth+ "   areaTop:"+areaTop+ "  areaRight:"+areaRight)
                if (itemWidth != 0) {
                    requireView().rv_drag_option.viewTreeObserver .removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    var spanCount: Int = 0
    private var isAllRight:Boolean = false
    private var itemNum = 0 //页面显示的数量
    private var isPlayAudio: Boolean = false
    var startX = 0
    // Starts true, so the first completed clip can chain the question clip once; see onPlayMedia.
    var isFirst = true
    private var isShowOption: Boolean = false
    // Raw options from the question; the card and slot lists are rebuilt from it.
    private var optionList= mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    // Slots in on-screen order; their names, joined, form the submitted answer.
    private var answerList= mutableListOf<ChallengePicsortAnswerBean>()
    // Cards in the option grid; option_select marks a card already placed in a slot.
    private var optionDragList= mutableListOf<ChallengePicsortOptionBean>()
    // Filled slots; its size is compared with answerList to decide whether the finish button
    // shows.
    private var selectList= mutableListOf<ChallengePicsortAnswerBean>()
    var questionList=mutableListOf<String>()

    var answerAdapter: ChallengePicsortAnswerAdapter?=null
    var answerBgAdapter: ChallengePicsortAnswerBgAdapter?=null
    private var optionAdapter: ChallengePicsortOptionAdapter?=null
    //选项区域坐标数据
    private var areaTop = 0
    private var areaBottom = 0
    private var areaLeft = 0
    private var areaRight = 0

    //答案填写的
    private var selectAnswerNum = -1
    // 1 while a dragged slot is over the slot band, 0 otherwise; inAnswerDragNum holds the target
    // slot, or -1.
    private var inAnswerDragType = 0
    private var inAnswerDragNum = -1
    private var itemWidth = 0
    private var itemHeight = 0
    var widthNum=0

    // The left edge is inclusive and offset by 1 px; the other three edges are exclusive.
    fun isTouchInItem(x: Int, y: Int): Boolean {
        return x < areaRight && requireView().rv_drag_option.left + 1 <= x && y > areaTop && y < areaBottom
    }

    // Tests the band of equal height just below areaBottom, from areaBottom to areaBottom +
    // (areaBottom - areaTop).
    fun isTouchInOptionItem(x: Int, y: Int): Boolean {
        return x < areaRight && areaLeft + 1 <= x && y > areaBottom && y < areaBottom * 2 - areaTop
    }

    // Integer column plus row times stride: with left 0, itemWidth 100, itemHeight 120 and 6
    // columns, x = 250 and y = top + 130 give 2 + 1*6 = 8.
    fun getInItemNum(x: Int, y: Int, top: Int): Int {
        return (x - requireView().rv_drag_option.left) / itemWidth + (y - top) / itemHeight * widthNum
    }

    // Scratch list that onShowAnswer fills with the slots in correct order.
    var rightList= mutableListOf<ChallengePicsortAnswerBean>()
    private var answerContent: String? = ""

    fun getAnswerContent() {
        // Joins slot names in display order, so slots b, a, c produce "b|a|c".
        answerList.forEach {
            // answerContent is cleared only by onReset, so it starts empty for each answer.
            answerContent = if (TextUtils.isEmpty(answerContent)) {
                it.answers_optionname
            } else {
                answerContent + "|" + it.answers_optionname
            }
        }

        // An exact string match against the correct order; any wrong answer makes the host wait.
        isAllRight = answerContent==questionBean?.question_correct
        if (!isAllRight){
            homeActivity?.isWait = true
        }

        //提交的时候关闭语音
        if (requireView().lottie_audio.getVisibility() == View.VISIBLE) {
            requireView().lottie_audio.visibility = View.GONE
            requireView().lottie_audio.cancelAnimation()
        }
        // Reports the result, the joined answer and the question's category_timesyns; the !! calls
        // throw if the question never loaded.
        homeActivity?.setNext(isAllRight,answerContent!!, "",questionBean?.category_timesyns!!)
    }

    override fun onShowAnswer() {
        super.onShowAnswer()
        //显示答案
        val s = questionBean?.question_correct!!.split("|")
        // The slots are rebuilt in the correct order by matching option names. rightList is
        // cleared first, so showing the answer twice does not accumulate duplicates.
        rightList.clear()
        // Slots are appended in correct-name order; a name that matches no slot is dropped, and a
        // name shared by several slots adds each of them.
        s.forEach { classname ->
            answerList.forEach {
            if (classname == it.answers_optionname){
                rightList.add(it)
            }
          }
        }
        answerList.clear()
        answerList.addAll(rightList)
        // Fades the slot grid in after the lists are swapped and the highlight is cleared.
        var animation = AnimationUtils.loadAnimation(requireContext(),android.R.anim.fade_in)
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()
        answerAdapter?.setSelected(-1)
        answerBgAdapter?.setSelected(-1)
        requireView().rv_drag_answer.startAnimation(animation)
    }

    // Rebuilds cards and slots from the question exactly as setData does, but clears every list
    // first, then restores the pre-submit state: finish button hidden and enabled, overlay hidden,
    // option dragging on, isSett off and answerContent empty, so the next submit joins names from
    // scratch.
    override fun onReset() {
        super.onReset()
        //重置事件 重新加载数据
        optionList.clear()
        optionList.addAll(questionBean?.option!!)
        answerList.clear()
        optionDragList.clear()
        selectList.clear()
        for (i in optionList) {
            val answerBean= ChallengePicsortAnswerBean()
            answerBean.answers_optionimg=i.answers_optionimg
            answerBean.answers_optionname=i.answers_optionname
            answerBean.answer_select=false
            answerBean.is_Drag=false
            answerList.add(answerBean)

            var bean= ChallengePicsortOptionBean()
            bean.answers_optionimg=i.answers_optionimg
            bean.answers_optionname=i.answers_optionname
            bean.option_select=false

            optionDragList.add(bean)
        }
        optionAdapter?.notifyDataSetChanged()
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()
        answerAdapter?.setSelected(-1)
        answerBgAdapter?.setSelected(-1)
        requireView().lottie_finish.visibility=View.GONE
        requireView().lottie_finish.setEnabled(true)
        requireView().view_l.visibility=View.GONE
        requireView().rv_drag_option.setIsDrag(true)
        isSett=false
        answerContent=""
        requireView().imv_finish.visibility=View.VISIBLE
    }
}
