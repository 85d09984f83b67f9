/*
 * Runs one matching question of a challenge. Top options sit in up to four fixed target views, and
 * bottom options sit in a draggable horizontal list that the child drags under the targets.
 * initView reads the arguments from getInstance, lazyLoad builds the animations and requests the
 * question, and setData fills the option lists, adapters and target views. Each drag passes
 * through onDown, onMove and onUp, which hit-test against bounds measured by getSize, update each
 * option's animation_type and swap bottom items. Every drop ends in finishAnswer, which reports
 * progress to the host activity; the host also drives onPlayMedia, onShowAnswer and onReset.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgGinnyLinkGameAdapter
import com.cyveto.kotlin.samples.adapter.ClgGinnyLinkGameBgAdapter
import com.cyveto.kotlin.samples.bean.ChallengeLinkGameOptionBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionLinkBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.widgets.ClgGinnyDragView
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView
import org.jetbrains.anko.setTextColorResource

/**
 * 闯关任务-连线-吉尼
 */

class LinkgameTaskGinnyFragment : BaseFragment() {

    /**
     * Both adapters receive listBottomBean, so reordering that list and then calling
     * setAdapterNotify updates the draggable items and their background slots together.
     */
    private var adapter: ClgGinnyLinkGameAdapter ?= null
    private var bgAdapter: ClgGinnyLinkGameBgAdapter ?= null

    /**
     * These keys are instance properties. getInstance writes with the caller's values and initView
     * reads with the new fragment's defaults, so the keys must keep their initial values.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"

    var screen_density = 0f
    private var homeActivity : ClgLessonTasksActivity? = null
    /**
     * Subject item taken from the arguments; only its question_id is used, to request the
     * question.
     */
    private var bean : ChallengeSubjectBean.ListBean ?= null
    private var currNum = 0
    private var allTimes = 0

    /**
     * Set in onPlayMedia just before the audio branch and cleared after it.
     */
    private var isPlayAudio = false
    /**
     * animation1 lowers a target by 19.5% of its own height over 300 ms to show hovering.
     * animation2 reaches the same offset at once for a linked target. fillAfter keeps both in
     * their end position.
     */
    private var animation1: TranslateAnimation  ?= null
    private var animation2: TranslateAnimation  ?= null
    private var questionBean : ChallengeQusetionLinkBean.ListBean ?= null


    /**
     * Raw options, top entries followed by bottom entries; onReset rebuilds the wrappers from this
     * list.
     */
    private val list: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> = ArrayList()
    private val listOption : MutableList<ChallengeLinkGameOptionBean> = ArrayList()
    /**
     * Index i of listTopBean, listBottomBean and listTopRl describes one column: a target, the
     * bottom item under it, and the target's view. Each wrapper's animation_type is 0 for idle, 1
     * for hovered and 2 for linked.
     */
    private val listTopBean : MutableList<ChallengeLinkGameOptionBean> = ArrayList()
    private val listBottomBean : MutableList<ChallengeLinkGameOptionBean> = ArrayList()
    private val listTopRl : MutableList<ClgGinnyDragView> = ArrayList()
    /**
     * Stays true only until the first audio completion or the first manual play, so the tips audio
     * follows the question audio at most once.
     */
    private var isFirst = true
    var isAllRight = true
    /**
     * Expected pairs from question_correct split on "|". finishAnswer compares them with
     * answerList by index, so their order matters.
     */
    var correctList: MutableList<String> = ArrayList()
    var answerList: MutableList<String> = ArrayList()
    var answerContent = ""
    var showList : MutableList<ChallengeLinkGameOptionBean>  = ArrayList()

    /**
     * Pixel bounds of rv_drag, with the left edge taken from rl_content, set by getSize. The band
     * of equal height directly above the list is treated as the target row.
     */
    private var areaLeft = 0
    private var areaTop = 0
    private var areaRight = 0
    private var areaBottom = 0

    private var itemWidth = 0
    private var itemHeight = 0

    /**
     * Column indices of the dragged item, the hovered target and the hovered bottom slot. -1 means
     * none, and onUp resets all three.
     */
    private var dragNum = -1
    private var topNum = -1
    private var bottomNum = -1
    var xPoint = 0
    var yPoint = 0

    private var isClear = true

    /**
     * Called on an existing instance; it returns a new fragment whose arguments carry the subject,
     * its number and the total.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean)
    : LinkgameTaskGinnyFragment{
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        val fragment = LinkgameTaskGinnyFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_task_link_game
    }

    /**
     * getInt returns 0 for a missing key, so the !! only guards against arguments being null. The
     * cast requires the host to be a ClgLessonTasksActivity.
     */
    override fun initView(view: View) {
        screen_density = ScreenUtils.getScreenDensity()
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTasksActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        requireView().findViewById<TextView>(R.id.tv_curr).text = CommonUtils.getStringByNum(currNum, true)
        requireView().findViewById<TextView>(R.id.tv_total).text = CommonUtils.getStringByNum(allTimes, false)
        requireView().findViewById<TextView>(R.id.tv_curr).setTextColorResource(R.color.Color_FF9125)
        requireView().findViewById<TextView>(R.id.tv_total).setTextColorResource(R.color.white)
        requireView().findViewById<TextView>(R.id.tv_slash).setTextColorResource(R.color.white)

        // A click within 1000 ms of the previous one on this view is ignored unless the view is
        // Checkable. A click pauses any playing audio and restarts the question audio with the
        // lottie indicator.
        requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).setOnClickListener( object : View.OnClickListener{
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if ((currentTimeMillis - v.getLastClickTime() > 1000 || v is Checkable)) {
                    v.setLastClickTime(currentTimeMillis)
                    if(isFirst) isFirst = false
                    val homeActivity = homeActivity
                    if (homeActivity?.mediaPlayer?.isPlaying()!!) {
                        homeActivity?.mediaPlayer?.pause()
                    }
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
                }

            }

        })

        requireView().findViewById<ImageView>(R.id.imv_finish).visibility = View.GONE

        // Both translations move only along Y, measured relative to the animated view itself.
        animation1 = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.195f
        )
        animation1?.repeatCount = 0
        animation1?.duration = 300
        animation1?.fillAfter = true
        animation1?.repeatMode = Animation.REVERSE
        animation2 = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0.195f, Animation.RELATIVE_TO_SELF, 0.195f
        )
        animation2?.repeatCount = 0
        animation2?.duration = 0
        animation2?.fillAfter = true
        animation2?.repeatMode = Animation.REVERSE

        getChallengeQuestion()
    }

    /**
     * On success the result list becomes questionBean and setData builds the board. The failure
     * callback does nothing, so the board stays empty.
     */
    fun getChallengeQuestion(){
        var entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service
            .getChallengeQuestionLink(entity.param)
            .getData( null, homeActivity, false, {
                     questionBean = it.result.list
                    setData()
            },{

            })
    }

    /**
     * Replaces the player listener on each call. onPrepared starts playback; onCompletion chains
     * the tips audio once and hides the lottie indicator if it is still running.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.setResetVisible()
        isPlayAudio = true
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(
            object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    mp?.start()
                }
                override fun onCompletion(mp: MediaPlayer?) {
                    if(isFirst){
                        isFirst = false
                        if(!TextUtils.isEmpty(questionBean?.tips_audiourl)){
                            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                        }
                    }
                    if(requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating){
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.GONE
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                    }
                }
            })

        // When questionBean is still null or has_audio isn't 1, the play button is hidden and
        // nothing plays.
        if (isPlayAudio) {
            if(questionBean != null && questionBean!!.has_audio == 1){
                requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility = View.VISIBLE
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
            }else{
                requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility = View.GONE
            }
            isPlayAudio = false
        }
    }

     /**
      * tips_cnname, tips_enname, option.top and option.bottom are forced non-null, so setData
      * needs a fully loaded questionBean.
      */
     fun setData(){
         requireView().findViewById<TextView>(R.id.tv_question_title).setTextColorResource(R.color.white)
         requireView().findViewById<TextView>(R.id.tv_question_title).text = TextFormatUtils.getClgTipText(questionBean?.tips_cnname!!, questionBean?.tips_enname!!)
         correctList.addAll(questionBean?.question_correct?.split("|")!!)
         list.clear()
         list.addAll(questionBean?.option?.top!!)
         list.addAll(questionBean?.option?.bottom!!)

         listOption.clear()
         // Wrappers with an index below list.size/2 become targets and the rest become bottom
         // items. With 3 top and 3 bottom options, indices 0..2 go to listTopBean and 3..5 go to
         // listBottomBean.
         for (i in 0 until list.size){
             val bean = ChallengeLinkGameOptionBean()
             bean.answers_optionname = list.get(i).answers_optionname
             bean.answers_optionimg = list.get(i).answers_optionimg
             bean.answers_option = list.get(i).answers_option
             bean.answers_isimg = list.get(i).answers_isimg
             bean.isSelected = false
             listOption.add(bean)
             if(i < list.size/2){
                 listTopBean.add(bean)
             }else{
                 listBottomBean.add(bean)
             }
         }

        adapter = ClgGinnyLinkGameAdapter(homeActivity, listBottomBean)
        bgAdapter = ClgGinnyLinkGameBgAdapter(homeActivity, listBottomBean)
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_drag_bg).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rv_drag_bg).adapter = bgAdapter
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).setIsDrag(true)       //是否可以拖动
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).setItemGone(true)
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).setOverScrollMode(View.OVER_SCROLL_NEVER)
        requireView().findViewById<RecyclerView>(R.id.rv_drag_bg).setOverScrollMode(View.OVER_SCROLL_NEVER)
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).setOnItemMoveListener( object : DragPicsortRecycleView.OnItemMoveListener{
            // Pressing an item resets its background slot to idle.
            override fun onDown(position: Int) {
                if(dragNum != position){
                    dragNum = position
                }
                listBottomBean.get(position).animation_type = 0
                bgAdapter?.notifyDataSetChanged()
            }

            // The finger position is tested both as is and one item height higher, so an item
            // dragged up by its lower part still registers over the target row. yPoint defaults to
            // the raised position.
            override fun onMove(x: Int, y: Int) {
                xPoint = x
                yPoint = y - itemHeight
                if(isTouchInRl(xPoint, y)){
                    yPoint = y
                }else if(isTouchInRl(xPoint, y - itemHeight)){
                    yPoint = y - itemHeight
                }
                // Over the list itself: remember the hovered slot, clear topNum, and drop any
                // hover on the target in that column.
                if(isTouchInItem(xPoint, yPoint)){
                    if(bottomNum != getInItemNum(xPoint, yPoint, areaTop)){
                        bottomNum = getInItemNum(xPoint, yPoint, areaTop)
                        topNum = -1
                    }
                    if(listTopBean.get(bottomNum).animation_type == 1){
                        listTopBean.get(bottomNum).animation_type = 0
                        startAnimation(bottomNum)
                    }
                }else if(isTouchInRl(xPoint, yPoint)){
                    if(topNum != getInItemNum(xPoint, yPoint, areaTop*2-areaBottom)){
                        if(topNum != -1 && listTopBean.get(topNum).animation_type == 1){
                            listTopBean.get(topNum).animation_type = 0
                            startAnimation(topNum)
                        }
                        topNum = getInItemNum(xPoint, yPoint, areaTop*2-areaBottom)
                        if(listTopBean.get(topNum).animation_type == 0){
                            listTopBean.get(topNum).animation_type = 1
                            startAnimation(topNum)
                        }
                    }
                }else{
                    topNum = -1
                    bottomNum = -1
                    if(listTopBean.get(dragNum).animation_type != 0){
                        listTopBean.get(dragNum).animation_type = 0
                        startAnimation(dragNum)
                        listBottomBean.get(dragNum).animation_type = 0
                    }
                }
            }

            // Dropping on a target links that column. The dragged item and the item at topNum swap
            // places, the item now under the target becomes linked, and the dragged item's old
            // column becomes idle. Example: dragging slot 0 onto target 2 moves item 2 to slot 0
            // and item 0 to slot 2, and marks target 2 and slot 2 as linked.
            override fun onUp(position: Int) {
                if(topNum > -1 ){
                    listTopBean.get(topNum).animation_type = 2
                    startAnimation(topNum)
                    if(position != topNum){
                        val onelistBean = listBottomBean.get(position)
                        listBottomBean.set(position, listBottomBean.get(topNum))
                        listBottomBean.get(position).animation_type = 0
                        onelistBean.animation_type = 2
                        listBottomBean.set(topNum, onelistBean)
                        listTopBean.get(position).animation_type = 0
                        startAnimation(topNum)
                        startAnimation(position)
                    }else{
                        listBottomBean.get(position).animation_type = 2
                    }
                    setAdapterNotify()
                }else if(bottomNum > -1){
                  if(position == bottomNum){
                      listTopBean.get(position).animation_type = 0
                      listBottomBean.get(position).animation_type = 0
                      setAdapterNotify()
                      startAnimation(position)
                  }else{
                      listTopBean.get(position).animation_type = 0
                      listTopBean.get(bottomNum).animation_type = 2
                      val twoBean = listBottomBean.get(position)
                      twoBean.animation_type = listBottomBean.get(bottomNum).animation_type
                      listBottomBean.set(position, listBottomBean.get(bottomNum))
                      listBottomBean.get(position).animation_type = 0
                      twoBean.animation_type = 2
                      listBottomBean.set(bottomNum, twoBean)
                      startAnimation(bottomNum)
                      startAnimation(position)
                      setAdapterNotify()
                  }
                }else{
                    if(dragNum > -1 && listBottomBean.get(dragNum).animation_type == 0){
                        listTopBean.get(dragNum).animation_type = 0
                        startAnimation(dragNum)
                    }
                    setAdapterNotify()
                }
                // Reset before finishAnswer so the next drag starts with no hover state.
                topNum = -1
                bottomNum = -1
                dragNum = -1
                finishAnswer(false)
            }
            override fun onItemClick(position: Int) {
            }
        })

        // Layout may run before rv_drag has a width. The listener stays until getSize yields a
        // positive itemWidth, and every hit test depends on these values.
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).getViewTreeObserver()
            ?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                getSize()
                if (itemWidth > 0) {
                    requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).getViewTreeObserver()
                        ?.removeOnGlobalLayoutListener(this)
                }
            }
        })

        setDragView()

    }

    /**
     * With isFinish false, it gathers the "top,bottom" names of every column where both the target
     * and the bottom item are linked. Once that count equals the size of correctList, it calls
     * itself with true to grade. Example: links A–C and B–D give answerList ["A,C","B,D"] and
     * answerContent "A,C|B,D". setNext gets isAllRight true only when each entry equals
     * correctList at the same index; otherwise setNext(false, "") keeps the step unfinished.
     */
    fun finishAnswer(isFinish: Boolean){
        if(isFinish){
            isAllRight = true
            answerContent = ""
            for (i in 0 until listTopBean.size){
                if(answerList.get(i) != correctList.get(i)){
                    isAllRight = false
                }
                if(TextUtils.isEmpty(answerContent)){
                    answerContent = listTopBean.get(i).answers_optionname+","+listBottomBean.get(i).answers_optionname
                }else{
                    answerContent += "|"+listTopBean.get(i).answers_optionname+","+listBottomBean.get(i).answers_optionname
                }
            }
            homeActivity?.setNext(isAllRight, answerContent)
        }else{
            answerList.clear()
            for (i in 0 until listTopBean.size){
                if(listTopBean.get(i).animation_type == 2 && listBottomBean.get(i).animation_type == 2){
                    answerList.add(listTopBean.get(i).answers_optionname+","+listBottomBean.get(i).answers_optionname)
                }
            }
            if(answerList.size == correctList.size){
                finishAnswer(true)
            }else{
                homeActivity?.setNext(false, "")
            }

        }
    }

    /**
     * drop(2) removes the first two characters of each correct entry, so for "A,C" only "C" is
     * matched against the bottom names. Matches are collected in correctList order and replace
     * listBottomBean, putting each bottom item under its target.
     */
    override fun onShowAnswer() {
        super.onShowAnswer()
        showList.clear()
        for (i in 0 until correctList.size){
            for (j in 0 until listBottomBean.size){
                if(correctList.get(i).drop(2) == listBottomBean.get(j).answers_optionname!!) {
                    listBottomBean.get(j).is_right = 1
                    showList.add(listBottomBean.get(j))
                }

            }
        }
        // Every target is marked right, so setTopAnswer shows the right background on all of them.
        for (i in 0 until listTopBean.size){
            listTopBean.get(i).is_right = 1
        }
        setTopAnswer()
        listBottomBean.clear()
        listBottomBean.addAll(showList)
        adapter?.notifyDataSetChanged()
        val animation: Animation =
            AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)
        requireView().findViewById<ScrollView>(R.id.scroll).startAnimation(animation)
    }

    /**
     * Builds fresh wrappers from list with is_right 0 and refills listBottomBean in place before
     * notifying both adapters. It then resets the target views and reports the step as unfinished.
     */
    override fun onReset() {
        super.onReset()
        listOption.clear()
        listTopBean.clear()
        listBottomBean.clear()
        for (i in 0 until list.size){
            val bean = ChallengeLinkGameOptionBean()
            bean.answers_optionname = list.get(i).answers_optionname
            bean.answers_optionimg = list.get(i).answers_optionimg
            bean.answers_option = list.get(i).answers_option
            bean.answers_isimg = list.get(i).answers_isimg
            bean.isSelected = false
            bean.is_right = 0
            listOption.add(bean)
            if(i < list.size/2){
                listTopBean.add(bean)
            }else{
                listBottomBean.add(bean)
            }
        }
        adapter?.notifyDataSetChanged()
        bgAdapter?.notifyDataSetChanged()
        for (rl in listTopRl){
            rl.setBackground(R.mipmap.clg_com_kid_s)
            rl?.clearAnimation()
        }
        requireView().findViewById<LottieAnimationView>(R.id.lottie_finish).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imv_finish).visibility = View.VISIBLE
        homeActivity?.setNext(false, "")
    }

    fun setAdapterNotify(){
        adapter?.notifyDataSetChanged()
        bgAdapter?.notifyDataSetChanged()
    }

    /**
     * Binds at most four target views, by index, to listTopBean; targets beyond its size are
     * hidden.
     */
    fun setDragView(){
        listTopRl.add(requireView().findViewById<ClgGinnyDragView>(R.id.rl_top1))
        listTopRl.add(requireView().findViewById<ClgGinnyDragView>(R.id.rl_top2))
        listTopRl.add(requireView().findViewById<ClgGinnyDragView>(R.id.rl_top3))
        listTopRl.add(requireView().findViewById<ClgGinnyDragView>(R.id.rl_top4))
        for (i in 0 until listTopRl.size) {
            if (i < listTopBean.size) {
                listTopRl.get(i).visibility = View.VISIBLE
                listTopRl.get(i).setData(listTopBean.get(i))
            } else {
                listTopRl.get(i).visibility = View.GONE
            }
        }
    }

    /**
     * Renders a column from its target's animation_type. 0 clears motion and shows the normal
     * background, 1 plays the hover drop, and any other value snaps to the lowered offset with the
     * linked background.
     */
    fun startAnimation(position: Int){
        if(listTopBean.get(position).animation_type == 0){
            listTopRl.get(position).clearAnimation()
            listTopRl.get(position).setBackground(R.mipmap.clg_com_kid_s)
        }else if(listTopBean.get(position).animation_type == 1){
            listTopRl.get(position).startAnimation(animation1)
            listTopBean.get(position).animation_type = 1
        }else{
            listTopRl.get(position).startAnimation(animation2)
            listTopRl.get(position).setBackground(R.mipmap.clg_com_kid_xzs)
        }
    }

    /**
     * True when x lies in [areaLeft+1, areaRight) and y lies strictly inside the list's vertical
     * span.
     */
    fun isTouchInItem(x: Int, y: Int): Boolean {
        if((x < areaRight && areaLeft + 1<=x) && (areaTop < y && y < areaBottom)){
            return true
        }else{
            return false
        }
    }

    /**
     * Same horizontal test, applied to the band above the list. With areaTop 600 and areaBottom
     * 800, y must lie strictly between 400 and 600.
     */
    fun isTouchInRl(x: Int, y: Int): Boolean {
        if((x < areaRight && areaLeft + 1<=x) && (areaTop*2-areaBottom < y && y < areaTop)){
            return true
        }else{
            return false
        }
    }

    /**
     * Only the column is returned: (x - areaLeft)/itemWidth, capped at the last target. With
     * areaLeft 40, itemWidth 200 and x 450, the result is 2; an x far to the right gives
     * listTopBean.size - 1.
     */
    fun  getInItemNum( x: Int,  y: Int,  top: Int): Int {
        var num = 0
        num = minOf((x - areaLeft)/itemWidth, listTopBean.size - 1)
        val row = (y - top)/itemHeight
        return num
    }

    /**
     * itemWidth splits the list width evenly among the top options, and itemHeight is the full
     * list height.
     */
    fun  getSize(){
        areaLeft = requireView().findViewById<RelativeLayout>(R.id.rl_content).getLeft()
        areaTop =  requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).getTop()
        areaRight = areaLeft + requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).getWidth()
        areaBottom = areaTop + requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).getHeight()
        itemWidth = requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).getWidth()/listTopBean.size
        itemHeight = requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).getHeight()
    }

    /**
     * Shows the dds background for is_right 1 and the dcs background otherwise.
     */
    fun setTopAnswer(){
        for (i in 0 until listTopBean.size){
            if(listTopBean.get(i).is_right == 1){
                listTopRl.get(i).setBackground(R.mipmap.clg_com_kid_dds)
            }else{
                listTopRl.get(i).setBackground(R.mipmap.clg_com_kid_dcs)
            }
        }
    }



}
