/*
 * Shows one multiple-choice comprehension question for a single page of the hosting
 * IRCComprehensionActivity. getInstance stores the page index in the arguments, initView uses it
 * to fetch that page's data from the activity, and lazyLoad then builds the question text, the
 * optional question-audio icon and an RvdOptionAdapter for the answers. The adapter holds all
 * answer state (selected, right, answer shown), and the status getters and onShowAnswer read it
 * back for the activity. onReset re-applies the activity's auto-voice setting to the icon and the
 * adapter.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ClickUtils
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.RvdOptionAdapter
import com.cyveto.kotlin.samples.bean.RvdPicBooksReadInfoBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCComprehensionActivity
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import kotlinx.android.synthetic.main.item_irc_select.*

class IRCSelectFragment : BaseFragment() {

    private val KEY_INDEX = "KEY_INDEX"
    private var currentPageNum: Int = 0
    var bean: RvdPicBooksReadInfoBean.ListBean.DataBean? = null
    private var adapter: RvdOptionAdapter? = null
    var parentActivity: IRCComprehensionActivity? = null

    // Called on an existing instance but returns a new fragment; the index travels in the
    // arguments bundle, which Android keeps when the fragment is re-created.
    fun getInstance(index: Int): IRCSelectFragment {
        val bundle = Bundle()
        bundle.putInt(KEY_INDEX, index)
        val fragment = IRCSelectFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(view: View) {
        parentActivity = activity as IRCComprehensionActivity
        // The cast fails if there are no arguments, so fragments must be created through
        // getInstance.
        currentPageNum = arguments?.get(KEY_INDEX) as Int
        bean = parentActivity?.getCurrData(currentPageNum)
    }

    override fun onReset() {
        super.onReset()
        // The top sound icon shows only when audio
        // exists and auto voice is on.
        if (!TextUtils.isEmpty(bean?.exercises_audio)) {
            // Throws if parentActivity is null, since the safe call then yields null before the !!
            // check.
            if (parentActivity?.isAutoVoice!!) {
                imv_top_sound.visibility = View.VISIBLE
            } else {
                imv_top_sound.visibility = View.GONE
            }
        } else {
            imv_top_sound.visibility = View.GONE
        }
        if (adapter != null) {
            adapter!!.setVoice(parentActivity?.isAutoVoice!!)
        }
    }

    override fun lazyLoad() {
        tv_question.text = bean?.exercises_title

        if (!TextUtils.isEmpty(bean?.exercises_audio)) {
            if (parentActivity?.isAutoVoice!!) {
                imv_top_sound.visibility = View.VISIBLE
            } else {
                imv_top_sound.visibility = View.GONE
            }
        } else {
            imv_top_sound.visibility = View.GONE
        }

        // Enlarges the tappable area around the small sound icon by 50 on each side.
        ClickUtils.expandClickArea(imv_top_sound, 50)

        imv_top_sound.setSingleClickListener {
            // Plays the question audio and drives the lottie_play animation while it plays.
            parentActivity?.playMedia(bean?.exercises_audio!!, lottie_play)
        }

        rv_options.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Gets the answer list and the correct answer; the !! checks throw if the page data lacks
        // either.
        adapter = RvdOptionAdapter(
            requireContext(),
            bean?.answer!!,
            bean?.exercises_correct!!
        )
        // Sets the voice flag once when the adapter is built; later changes reach it only through
        // onReset.
        adapter!!.isShowVoice = parentActivity?.isAutoVoice!!

        adapter?.setOnItemClickListener(object : RvdOptionAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                SoundPoolUtil.getInstance(requireContext())
                    ?.playSoundWithRedId(R.raw.com_com_se_click)
                // Each tap passes the adapter's current selection state on, so the activity can
                // enable or disable its complete button.
                parentActivity?.setCompleteBtnStatus(adapter?.selectStatus!!)
            }

            override fun onVoiceClick(position: Int, lottie: LottieAnimationView) {
                parentActivity?.playMedia(
                    bean?.answer!![position].exeranswers_audio!!,
                    lottie
                )
            }
        })

        rv_options.adapter = adapter
        // Turns off change animations so rows rebound after a selection update do not flash; the
        // cast throws if the list uses an animator that is not a SimpleItemAnimator.
        val animator = rv_options.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
    }

    override fun onShowAnswer() {
        super.onShowAnswer()
        if (adapter != null) {
            adapter!!.showAnswer()
        }
        // Throws if lazyLoad has not built the adapter yet; after that, it plays the right sound
        // or the try-again sound depending on the adapter's answer check.
        if (adapter?.rightStatus!!) {
            SoundPoolUtil.getInstance(requireContext())
                ?.playSoundWithRedId(R.raw.com_com_se_right)
        } else {
            SoundPoolUtil.getInstance(requireContext())
                ?.playSoundWithRedId(R.raw.com_com_dub_sorrytryagain)
        }
    }

    override fun getCompleteStatus(): Boolean {
        // Before lazyLoad has built the adapter (a page not shown yet), nothing is chosen or shown.
        return adapter?.selectStatus == true
    }

    override fun getRightStatus(): Boolean {
        // A null adapter counts as false, as in getCompleteStatus.
        return adapter?.rightStatus == true
    }

    override fun getShowAnswerStatus(): Boolean {
        return adapter?.showAnswerStatus == true
    }

    override fun attachLayoutRes(): Int {
        return R.layout.item_irc_select
    }
}
