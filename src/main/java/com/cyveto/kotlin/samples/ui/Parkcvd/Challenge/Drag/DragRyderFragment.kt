/*
 * Shows one drag-to-answer challenge question: it reads the subject bean and question numbers from
 * its arguments, fetches the question details, then fills in the title, picture, audio button and
 * a one-row grid of draggable options. Audio runs through the host activity's media player;
 * playAudio, the play button and the completion listener share the isFirst flag to decide when the
 * question audio follows the tips audio. DragRecyclerView reports finger moves, and isTouchInItem
 * tests them against a picture area measured once after layout. Releasing inside that area calls
 * setOptionAnswer, which shows the choice as right or wrong and reports it through the activity's
 * setNext.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.github.fastshape.MyImageView
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgDragRyderAdapter
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgRyderHomeActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.widgets.DragRecyclerView
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class DragRyderFragment : BaseFragment() {
    /**
     * Argument keys are instance fields, so getInstance writes with the caller's copies and
     * initView reads with the new fragment's copies; this works only while both hold the same
     * initial strings.
     */
    val KEY_Fragment = "key_data" //用来传递实体类
    var homeActivity: ClgRyderHomeActivity? = null //上一个Activity
    private var bean: ChallengeSubjectBean.ListBean? = null //主题列表实体类
    private var currNum = 0//当前题目编号
    var KEY_NUM = "curr_num"//编号key
    private var allTimes = 0//总次数
    var KEY_ALL = "all_num"
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null //题目详情
    /**
     * Set by onPlayMedia and cleared by playAudio, so audio plays once and only after both the
     * play signal and the question data have arrived.
     */
    private var isPlayAudio = false //是否播放音频
    /**
     * Cleared and refilled in setData, and passed to the adapter and used by index in
     * setOptionAnswer, so positions from DragRecyclerView index this list.
     */
    private var optionList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean> =
        mutableListOf() //选项
    private var adapter: ClgDragRyderAdapter? = null

    /**
     * Called on an existing instance, it builds a fresh fragment whose bundle holds the subject
     * bean and the two counts, boxed as Serializable and read back by initView with getInt.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean
    ): DragRyderFragment {

        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, curr)//当前编号
        bundle.putSerializable(KEY_ALL, all)//总次数
        var fragment = DragRyderFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(view: View) {
        // Expects the bundle from getInstance; a missing bean fails the non-null cast, and missing
        // counts fail the !! on getInt.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        // The host must be ClgRyderHomeActivity, otherwise this cast throws; the fragment relies
        // on it for isSchool, mediaPlayer and setNext.
        homeActivity = activity as ClgRyderHomeActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    /**
     * True until the tips audio first completes or the user taps play; while true, the next
     * completion queues the question audio.
     */
    var isFirst = true

    override fun lazyLoad() {
        if (homeActivity?.isSchool == true) {
            view!!.findViewById<ImageView>(R.id.iv_placeholder_hasimg)
                .imageResource = R.mipmap.clg_com_sch_wttdz_ryder
            view!!.findViewById<ImageView>(R.id.iv_placeholder_noimg)
                .imageResource = R.mipmap.clg_com_com_yttdz_ryder
        } else {
            view!!.findViewById<ImageView>(R.id.iv_placeholder_hasimg)
                .imageResource = R.mipmap.clg_com_sch_wttdz_ryder
            view!!.findViewById<ImageView>(R.id.iv_placeholder_noimg)
                .imageResource = R.mipmap.clg_com_com_yttdz_ryder
        }
        view!!.findViewById<TextView>(R.id.tv_curr).text = CommonUtils.getStringByNum(currNum, true)
        view!!.findViewById<TextView>(R.id.tv_total).text =
            CommonUtils.getStringByNum(allTimes, false)
        view!!.findViewById<TextView>(R.id.tv_curr)
            .textColorResource = R.color.Color_FF9125
        view!!.findViewById<TextView>(R.id.tv_total)
            .textColorResource = R.color.white

        view!!.findViewById<TextView>(R.id.tv_slash)
            .textColorResource = R.color.white

        // Taps within 1000 ms of each other are ignored. A tap clears isFirst so the completion
        // listener won't queue the question audio again, pauses any playback, then loads the
        // question audio, which the onPrepared callback from onPlayMedia starts.
        val view3 = view!!.findViewById<MyRelativeLayout>(R.id.imv_challenge_play)
        view3.setSingleClickListener(1000, block = {
            if (isFirst) {
                isFirst = false
            }
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE;
            view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation();
        })

        // The request is sent on every lazyLoad; setData runs only when the reply succeeds.
        getChallengeQuestion()
    }

    /**
     * Set from the option list's left edge in the layout listener inside setData.
     */
    var listLeft: Int = 0

    /**
     * 获取题目详情
     */
    fun getChallengeQuestion() {
        // The request carries only the subject's question_id. On error nothing happens, so
        // questionBean stays null and playAudio never plays.
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(entity.param).getData(
            null,
            null,
            false,
            onSuccess = { it: HttpResultData<ChallengeQusetionInfoBean> ->
                questionBean = it.result.list
                setData()
            },
            onError = {

            }
        )
    }

    /**
     * The listener starts every prepared track and hides the sound animation after each
     * completion. playAudio then starts the first track if the question has already loaded;
     * otherwise setData starts it later.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // isFirst marks that the tip audio has not yet finished once. On that first
                // completion the question audio is queued. Later completions, or a first play started
                // by tapping the play button, skip this step because the flag has already been
                // cleared.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(this@DragRyderFragment.questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
                // The animation is stopped only if it is still running, so a completion after a
                // manual stop changes nothing.
                if (view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.GONE;
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                }
            }
        })
        isPlayAudio = true
        playAudio()
    }

    /**
     * 播放音频
     */
    fun playAudio() {
        // Three cases: tips URL present plays tips and leaves isFirst true, so the question audio
        // follows on completion; tips absent but question audio present clears isFirst, plays it
        // and shows the animation; both empty plays nothing. In every case isPlayAudio is reset,
        // so later calls do nothing until the next onPlayMedia.
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else {
                if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE;
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation();
                }
            }
            isPlayAudio = false
        }
    }

    fun setData() {
        // Tries playback first, so a play request that arrived before the data takes effect now.
        playAudio()
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            view!!.findViewById<TextView>(R.id.tv_question_title).text =
                questionBean?.question_title
        } else {
            // With no title text, the title is built from the tips fields by TextFormatUtils, and
            // only if tips_cnname is non-empty; otherwise the previous text stays.
            if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {
                view!!.findViewById<TextView>(R.id.tv_question_title).text =
                    TextFormatUtils.getClgTipText(questionBean!!)
            }
        }
        view!!.findViewById<TextView>(R.id.tv_question_title)
            .textColorResource = R.color.white
        // Only has_audio == 1 shows the play button; any other value, including null, hides it.
        if (questionBean?.has_audio == 1) {
            view!!.findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility = View.VISIBLE
        } else {
            view!!.findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility = View.GONE
        }

        // has_img == 1 swaps the placeholder for the question picture; any other value keeps the
        // no-image placeholder and hides the picture view.
        if (questionBean?.has_img == 1) {
            view!!.findViewById<ImageView>(R.id.iv_placeholder_noimg).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.iv_placeholder_hasimg).visibility = View.VISIBLE
            view!!.findViewById<MyImageView>(R.id.imv_question).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(
                requireContext(),
                view!!.findViewById(R.id.imv_question),
                questionBean?.question_titleimg
            )
        } else {
            view!!.findViewById<ImageView>(R.id.iv_placeholder_noimg).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.iv_placeholder_hasimg).visibility = View.GONE
            view!!.findViewById<MyImageView>(R.id.imv_question).visibility = View.GONE
        }
        optionList.clear()
        // The !! throws if the reply has no option list.
        optionList.addAll(questionBean?.option!!)
        adapter = ClgDragRyderAdapter(activity, optionList)
        // The span count equals the option count, so all options sit in one row: three options
        // give three columns. An empty list gives span count 0, which GridLayoutManager rejects
        // with an exception.
        view!!.findViewById<DragRecyclerView>(R.id.rv_drag_option).layoutManager =
            GridLayoutManager(activity, optionList.size)

        adapter?.totalHeight = view!!.findViewById<DragRecyclerView>(R.id.rv_drag_option).height
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        }
        // The !! requires question_correct to be present; the same value is later compared against
        // each option's name.
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        view!!.findViewById<DragRecyclerView>(R.id.rv_drag_option).adapter = this.adapter
        if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
            homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
        }
        adapter?.answer = questionBean?.question_correct
        view!!.findViewById<DragRecyclerView>(R.id.rv_drag_option).setIsDrag(true)
        view!!.findViewById<DragRecyclerView>(R.id.rv_drag_option)
            .setOnItemMoveListener(object : DragRecyclerView.OnItemMoveListener {
                // Each move re-tests the finger against the picture area, tells the list whether
                // to show the option, and swaps the frame between the highlighted and plain
                // backgrounds.
                override fun onMove(x: Int, y: Int) {
                    isShowOption = isTouchInItem(x, y)
                    view!!.findViewById<DragRecyclerView>(R.id.rv_drag_option)
                        .setShowOption(isShowOption)
                    if (isShowOption) {
                        view!!.findViewById<ConstraintLayout>(R.id.rl_pic)
                            .backgroundResource = R.mipmap.clg_com_ryder_k
                    } else {
                        view!!.findViewById<ConstraintLayout>(R.id.rl_pic)
                            .backgroundResource = R.mipmap.clg_com_ryder_wxk
                    }
                }

                // isShowOption holds the result of the last move, so the drop counts only if the
                // finger was inside the area when it last moved.
                override fun onUp(position: Int) {
                    if (isShowOption) {
                        setOptionAnswer(position)
                    } else {
                        view!!.findViewById<DragRecyclerView>(R.id.rv_drag_option).setIsDrag(true)
                    }
                }

                override fun onItemClick(position: Int) {
                }

            })
        // Measures the drop area after the first layout pass, then removes itself so later layouts
        // keep the first values. Left and top come from ll_title and size from rl_pic: ll_title at
        // (40, 100) with a 300×200 picture gives x 40..340 and y 100..300. Before this runs all
        // bounds are 0, so every touch tests false.
        view!!.findViewById<ConstraintLayout>(R.id.rl_pic).getViewTreeObserver()
            .addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    areaLeft = view!!.findViewById<LinearLayout>(R.id.ll_title).left
                    areaTop = view!!.findViewById<LinearLayout>(R.id.ll_title).top
                    areaRight =
                        view!!.findViewById<LinearLayout>(R.id.ll_title).left + view!!.findViewById<ConstraintLayout>(
                            R.id.rl_pic
                        ).width
                    areaBottom =
                        view!!.findViewById<LinearLayout>(R.id.ll_title).top + view!!.findViewById<ConstraintLayout>(
                            R.id.rl_pic
                        ).height
                    listLeft = view!!.findViewById<DragRecyclerView>(R.id.rv_drag_option).left
                    Log.e("MyTag", "左边:" + listLeft)
                    view!!.findViewById<ConstraintLayout>(R.id.rl_pic).getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this)
                }
            })
    }

    /**
     * 拖动的选项松开手指后显示所选答案
     */
    fun setOptionAnswer(position: Int) {
        // Drag is turned off so a second answer cannot be dropped after the first.
        view!!.findViewById<DragRecyclerView>(R.id.rv_drag_option).setIsDrag(false)
        view!!.findViewById<RelativeLayout>(R.id.ll_you_option).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.iv_placeholder_noimg).visibility = View.GONE
        ImageUtil.loadNotPlace(
            requireContext(),
            view!!.findViewById(R.id.imv_option),
            optionList[position].answers_optionimg
        )
        // Kotlin == compares strings by value and accepts nulls, so a null option name matches
        // only a null correct answer.
        if (optionList[position].answers_optionname == questionBean?.question_correct) {
            view!!.findViewById<ConstraintLayout>(R.id.rl_pic)
                .backgroundResource = R.mipmap.clg_com_ryder_ddk
            view!!.findViewById<ImageView>(R.id.imv_option_bg)
                ?.imageResource = R.drawable.bg_clg_ginny_option_green
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.rl_pic)
                .backgroundResource = R.mipmap.clg_com_ryder_cwk
            view!!.findViewById<ImageView>(R.id.imv_option_bg)
                ?.imageResource = R.drawable.bg_clg_ginny_option_red

        }
        adapter?.setSelected(position)
        adapter?.setIsShowAnswer(true)
        view!!.findViewById<DragRecyclerView>(R.id.rv_drag_option).setVisible()
        // An option with no image passes an empty string rather than null, so the !! below holds.
        var imgUrl: String? =
            if (!TextUtils.isEmpty(optionList[position].answers_optionimg)) optionList[position].answers_optionimg else ""
        // The !! calls throw if the option name or category_timesyns is null.
        homeActivity?.setNext(
            optionList[position].answers_optionname == questionBean?.question_correct,
            optionList[position].answers_optionname!!,
            imgUrl!!,
            questionBean?.category_timesyns!!
        )
    }

    /**
     * Drop-area bounds in the parent's pixel coordinates, written by the layout listener in
     * setData and read by isTouchInItem.
     */
    private var areaLeft: Int = 0
    private var areaTop: Int = 0
    private var areaRight: Int = 0
    private var areaBottom: Int = 0
    /**
     * Last hit-test result, set in onMove and read in onUp.
     */
    private var isShowOption = false

    /**
     * 判断触点是否落在图片区域内
     */
    fun isTouchInItem(x: Int, y: Int): Boolean {

        var isShowOption1 =
            if ((x < areaRight) && (areaLeft + 1 <= x) && (areaTop < y) && (y < areaBottom)) {
                true
            } else {
                false
            }
        return isShowOption1
    }

    /**
     * Layout inflated by BaseFragment; every findViewById above looks up ids in it.
     */
    override fun attachLayoutRes(): Int = R.layout.fragment_clg_drag_ryder
}
