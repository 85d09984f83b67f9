/*
 * Shows one drag-and-drop challenge question and reports the player's answer to the host activity.
 * The fragment takes its subject from arguments, requests the full question over the network,
 * fills the title, image and option views, then starts the tips audio and after it the question
 * audio through the host's shared media player. The player drags an option out of a
 * DragRecyclerView; while the finger moves, a hit test against a recorded drop rectangle
 * highlights the picture area, and releasing inside it locks dragging, shows the choice as right
 * or wrong and calls setNext. Audio starts only once both onPlayMedia has run and the question has
 * arrived.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.github.fastshape.MyImageView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeDragAdapter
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
import com.cyveto.kotlin.samples.widgets.DragRecyclerView
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout

import org.jetbrains.anko.textColorResource

class DragFragment : BaseFragment() {

    /**
     * Subject entry read from the arguments; only its question_id is used, to request the full
     * question.
     */
    private var bean: ChallengeSubjectBean.ListBean? = null
    /**
     * Host activity, cast in initView. It owns the shared mediaPlayer, decides the school or kid
     * layout through isSchool and receives the answer through setNext.
     */
    var homeActivity: BaseClgGameActivity? = null

    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"

    /**
     * Stays null until the request succeeds, so playAudio and the answer logic do nothing or fail
     * before then.
     */
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    private var adapter: ChallengeDragAdapter? = null
    private val optionList = mutableListOf<ChallengeQusetionInfoBean.ListBean.OptionBean>()
    /**
     * Set by onPlayMedia and cleared by playAudio once it has acted. If onPlayMedia comes first,
     * the flag waits until setData calls playAudio. If the data comes first, the later onPlayMedia
     * call starts the audio.
     */
    private var isPlayAudio = false
    private var currNum = 0
    private var allTimes = 0
    /**
     * True until the question audio has been queued, either after the tips audio ends or by a
     * manual replay; onCompletion reads it.
     */
    var isFirst = true
    /**
     * Bounds of the drop rectangle used by isTouchInItem, filled once by the global layout
     * listener in setData; all are 0 before that, so no point hits.
     */
    private var areaLeft = 0
    private var areaTop = 0
    private var areaRight = 0
    private var areaBottom = 0
    /**
     * Last hit-test result from onMove; onUp reads it to decide whether the release counts as an
     * answer.
     */
    private var isShowOption = false
    var listLeft = 0

    /**
     * Builds a new fragment rather than configuring this one; the position, total and subject
     * travel in the arguments Bundle under the three keys above.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): DragFragment {
        val b = Bundle()
        b.putSerializable(KEY_Fragment, i)
        b.putSerializable(KEY_NUM, curr)
        b.putSerializable(KEY_ALL, all)
        return DragFragment().apply {
            arguments = b
        }
    }

    /**
     * Fails with an exception if any of the three arguments is absent, because of the non-null
     * cast and the !! reads. Outside school mode, both placeholders get the alternative images.
     */
    override fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as BaseClgGameActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
        if (homeActivity?.isSchool != true) {
            requireView().findViewById<ImageView>(R.id.iv_placeholder_hasimg).setImageResource(R.mipmap.clg_com_ui_qwd)
            requireView().findViewById<ImageView>(R.id.iv_placeholder_noimg).setImageResource(R.mipmap.clg_com_com_qwdtdz)
        }
    }

    /**
     * Shows the position as current and total, wires the replay button, then fetches the question.
     */
    override fun lazyLoad() {
        requireView().findViewById<TextView>(R.id.tv_curr).text = CommonUtils.getStringByNum(currNum, true)
        requireView().findViewById<TextView>(R.id.tv_total).text = CommonUtils.getStringByNum(allTimes, false)
        val view = requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // ignore repeated clicks within one second
                val currentTimeMillis = System.currentTimeMillis()
                // Checkable views skip the one-second throttle.
                if (currentTimeMillis - view.lastClickTime > 1000 || view is Checkable) {
                    view.lastClickTime = currentTimeMillis
                    // A manual replay clears isFirst, so the completion of that playback does not
                    // chain the question audio.
                    if (isFirst) {
                        isFirst = false
                    }
                    // Pauses any playback in progress and hides its animation before replaying.
                    if (homeActivity?.mediaPlayer?.isPlaying!!) {
                        homeActivity?.mediaPlayer?.pause()
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.GONE
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                    }
                    // Queues the question audio; the onPrepared callback from onPlayMedia starts
                    // it and shows the animation.
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
        })
        getChallengeQuestion()
    }

    /**
     * Only the success callback does anything; on failure questionBean stays null and the views
     * stay unfilled.
     */
    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(entity.param)
            .getData(null, null, false, {
                questionBean = it.result.list
                setData()
            }, {
            })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Replaces the player's listener with one bound to this fragment's animation and isFirst, so
     * it must run before audio starts here.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        if (homeActivity != null && homeActivity!!.mediaPlayer != null) {
            homeActivity!!.mediaPlayer!!.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    mp?.start()
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
                }

                override fun onCompletion(mp: MediaPlayer?) {
                    // Hides the animation only while it is running, so a completion after a drop,
                    // which already hid it, changes nothing.
                    if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.GONE
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                    }
                    // isFirst marks that the tips audio has not yet been followed by the question
                    // audio. When the first playback completes, the question audio path is set,
                    // and only if question_audio is non-empty. The flag is cleared before that, so
                    // this chaining happens at most once.
                    if (isFirst) {
                        isFirst = false
                        if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                        }
                    }
                }
            })
        }
        isPlayAudio = true
        playAudio()
    }

    /**
     * Prefers tips audio; if that is empty, it plays the question audio directly. If both are
     * empty, it plays nothing but still clears the request.
     */
    fun playAudio() {
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else {
                if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                    // With no tips audio, the question audio plays directly. isFirst is cleared so
                    // onCompletion does not chain the question audio again after it.
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
            isPlayAudio = false
        }
    }

    /**
     * Called from the network success callback. The school layout also fills the tips text, while
     * the kid layout shows only the title.
     */
    fun setData() {
        if (homeActivity!!.isSchool) {
            requireView().findViewById<View>(R.id.view_sch).visibility = View.VISIBLE
            TextFormatUtils.setClgTipText(questionBean!!, requireView().findViewById(R.id.tv_question_tips), requireView().findViewById(R.id.tv_question_title))
            requireView().findViewById<TextView>(R.id.tv_question_title).text = questionBean?.question_title
        } else {
            requireView().findViewById<TextView>(R.id.tv_kid_title).text = questionBean?.question_title
        }
        playAudio()
        // The replay button appears only when has_audio is exactly 1; any other value or missing
        // data hides it.
        if (questionBean != null && questionBean!!.has_audio == 1) {
            requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play).visibility = View.GONE
        }
        // With has_img equal to 1, the question image replaces the no-image placeholder.
        if (questionBean != null && questionBean!!.has_img == 1) {
            requireView().findViewById<ImageView>(R.id.iv_placeholder_noimg).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_placeholder_hasimg).visibility = View.VISIBLE
            requireView().findViewById<MyImageView>(R.id.imv_question).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(), requireView().findViewById(R.id.imv_question), questionBean?.question_titleimg)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_placeholder_noimg).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_placeholder_hasimg).visibility = View.GONE
            requireView().findViewById<MyImageView>(R.id.imv_question).visibility = View.GONE
        }
        optionList.clear()
        // The option list must be non-null; it is copied into optionList, which the adapter and
        // setOptionAnswer index by position.
        optionList.addAll(questionBean?.option!!)
        adapter = ChallengeDragAdapter(activity, optionList)
        // The span count equals the option count, so all options sit in one row; 4 options give 4
        // columns.
        requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).layoutManager = GridLayoutManager(activity, optionList.size)
        // The height is read while setData runs; if rv_drag_option has not been laid out yet, it is
        // 0 here and the rows take the height once the layout below has run.
        adapter?.totalHeight = requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).height
        adapter?.setAnswerTitle(questionBean?.question_correct!!)
        requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).adapter = adapter
        adapter?.setAnswer(questionBean?.question_correct)
        requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).setIsDrag(true)
        // Drag callbacks: moving updates the hit test, and releasing either answers or re-enables
        // dragging.
        requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).setOnItemMoveListener(object : DragRecyclerView.OnItemMoveListener {
            override fun onMove(x: Int, y: Int) {
                // The highlight background is shown while the point is inside the drop rectangle,
                // and the plain one otherwise.
                isShowOption = isTouchInItem(x, y)
                requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).setShowOption(isShowOption)
                if (isShowOption) {
                    requireView().findViewById<ConstraintLayout>(R.id.rl_pic).setBackgroundResource(R.mipmap.clg_com_bg_zs)
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.rl_pic).setBackgroundResource(R.mipmap.clg_com_bg_lanxx)
                }
            }

            override fun onUp(position: Int) {
                if (isShowOption) {
                    setOptionAnswer(position)
                } else {
                    // A release outside the area only re-enables dragging, so the player can try
                    // again.
                    requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).setIsDrag(true)
                }
            }

            override fun onItemClick(position: Int) {
            }
        })
        // record the drop area once the layout has been measured
        requireView().findViewById<ConstraintLayout>(R.id.rl_pic).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The rectangle starts at ll_title's position and takes rl_pic's size. With
                // ll_title at (30, 100) and rl_pic 600×400, it spans x 30–630 and y 100–500.
                areaLeft = requireView().findViewById<LinearLayout>(R.id.ll_title).left
                areaTop = requireView().findViewById<LinearLayout>(R.id.ll_title).top
                areaRight = requireView().findViewById<LinearLayout>(R.id.ll_title).left + requireView().findViewById<ConstraintLayout>(R.id.rl_pic).width
                areaBottom = requireView().findViewById<LinearLayout>(R.id.ll_title).top + requireView().findViewById<ConstraintLayout>(R.id.rl_pic).height
                listLeft = requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).left
                Log.e("MyTag", "左边:$listLeft")
                // Passes the measured height to the adapter and rebinds it, so the rows use the
                // real height.
                adapter?.totalHeight = requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).height
                adapter?.notifyDataSetChanged()
                // Removes itself so the area is recorded only after the first layout pass.
                requireView().findViewById<ConstraintLayout>(R.id.rl_pic).viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Commits the option at position as the answer. It turns off dragging first, so no second drop
     * can be made.
     */
    fun setOptionAnswer(position: Int) {
        requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).setIsDrag(false)
        requireView().findViewById<LinearLayout>(R.id.ll_you_option).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imv_status).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_placeholder_noimg).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_option).textColorResource = R.color.white
        requireView().findViewById<TextView>(R.id.tv_option).text = optionList[position].answers_optionname
        ImageUtil.loadNotPlace(requireContext(), requireView().findViewById(R.id.imv_option), optionList[position].answers_optionimg)
        // Correctness is plain string equality between the option name and question_correct; it
        // chooses green or red backgrounds and the status icon.
        if (optionList[position].answers_optionname == questionBean?.question_correct) {
            requireView().findViewById<ConstraintLayout>(R.id.rl_pic).setBackgroundResource(R.mipmap.clg_com_bg_grexx)
            requireView().findViewById<ImageView>(R.id.imv_status).setImageResource(R.mipmap.clg_com_icon_rightgr)
            requireView().findViewById<TextView>(R.id.tv_option).setBackgroundResource(R.drawable.bg_challenge_picchoice_right_option)
            requireView().findViewById<MyRelativeLayout>(R.id.rl_option)?.setBackgroundResource(R.drawable.bg_challenge_picchoice_right_imv)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.rl_pic).setBackgroundResource(R.mipmap.clg_com_bg_redxx)
            requireView().findViewById<ImageView>(R.id.imv_status).setImageResource(R.mipmap.clg_com_icon_focusre)
            requireView().findViewById<TextView>(R.id.tv_option).setBackgroundResource(R.drawable.bg_challenge_picchoice_wrong_option)
            requireView().findViewById<MyRelativeLayout>(R.id.rl_option)?.setBackgroundResource(R.drawable.bg_challenge_picchoice_wrong_imv)
        }
        // Marks the chosen item in the adapter and switches it to answer-revealing display.
        adapter?.setSelected(position)
        adapter?.setIsShowAnswer(true)
        requireView().findViewById<DragRecyclerView>(R.id.rv_drag_option).setVisible()
        // imgs carries the option's image path only when that path is non-empty.
        var imgs = ""
        if (!TextUtils.isEmpty(optionList[position].answers_optionimg!!)) {
            imgs = optionList[position].answers_optionimg!!
        }
        if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility == View.VISIBLE) {
            requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
        }
        // Reports correctness, the option name, the image and category_timesyns to the host. It
        // requires both the option name and category_timesyns to be non-null.
        homeActivity?.setNext(optionList[position].answers_optionname == questionBean?.question_correct, optionList[position].answers_optionname!!, imgs, questionBean?.category_timesyns!!)
    }

    /**
     * 触摸是否在矩形内部
     */
    fun isTouchInItem(x: Int, y: Int): Boolean {
        // The bounds are exclusive, except that the left edge starts one pixel in. With areaLeft
        // 10, areaRight 110, areaTop 20 and areaBottom 220, the point (11, 21) hits, while x = 10,
        // x = 110 and y = 20 miss.
        return x < areaRight && areaLeft + 1 <= x && areaTop < y && y < areaBottom
    }

    /**
     * Supplies the layout that the base fragment inflates.
     */
    override fun attachLayoutRes(): Int = R.layout.fragment_challenge_drag

}
