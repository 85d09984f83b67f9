/*
 * Runs a paged sequence of sub-games in a ViewPager2, with previous and next buttons, a play/pause
 * toggle, an auto-advance switch and a refresh button. initView checks the data, builds the pages
 * through initViewPager, then wires the controls. The page-change callback keeps index, the step
 * text and the button drawable levels in step with the pager. end() waits through
 * sendIntervalRange, then either submits the result on the last page or moves to the next one. The
 * fields endTag, autoNext, model and rewardFragValue are shared between these click handlers,
 * callbacks and timers.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.utils.TextUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.utils.NetWorkUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.PageRewardAllFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.frag_kid_happy_id_17_pad_layout.*

class FragPadStyleID17 : BaseEbookGameFragment() {
    // When true, end() schedules a move to the next page or a submit. initView switches it on
    // after wiring the toggle, so auto-advance starts enabled.
    var autoNext: Boolean = false
    // True while play is paused through start_img. It is cleared on resume and on every page
    // change.
    var endTag=false
    // Last model passed to start(), reused by the refresh button.
    var model:CallBackModel?=null
    // Set to 1 when a reward page is appended, so the step counter leaves that page out of the
    // total.
    private var rewardFragValue = 0
    override fun initView(view: View) {
        needAutoEndCall = true
        // With no items, the controls are hidden and the method returns before any pager or
        // listener is set up.
        if (data?.list == null || data?.list?.size == 0) {
            ToastUtil.show(getString(R.string.no_data_available))
            left_btn.visibility = View.GONE
            right_btn.visibility = View.GONE
            step_value_txt.visibility = View.GONE
            imv_refresh.visibility = View.GONE
            start_img.visibility = View.GONE
            auto_img.visibility = View.INVISIBLE
            return
        }
        initViewPager()
        scrollSmallIndex(view_pager_2)
        setStepView()
        left_btn.setSingleClickListener{
            // Only this button decrements index directly; onPageSelected then sets index to the
            // same position.
            if (index>0){
                index--
                timeDisposable?.dispose()
                view_pager_2.setCurrentItem(index,true)
            }
        }
        right_btn.setSingleClickListener{
            // The right button does not change index itself; onPageSelected updates it once the
            // pager moves.
            if (index<maxIndex){
                timeDisposable?.dispose()
                view_pager_2.setCurrentItem(index+1,true)
            }
        }
        start_img.setSingleClickListener{
            // Resuming needs a network connection; without one, play stays paused. Level 1 marks
            // running and level 0 marks paused.
            if (endTag){
                if (!NetWorkUtil.isConnected()){
                    ToastUtil.show(getString(R.string.ebook_kid_net_error))
                }else{
                    endTag = false
                    audio?.start()
                    frags[index].restartGame()
                    start_img.drawable.level = 1
                }
            }else{
                endTag = true
                audio?.pause()
                frags[index].stopGame()
                start_img.drawable.level = 0
            }
        }
        auto_img.setSingleClickListener{
            if (autoNext){
                autoNext = false
                auto_img.drawable.level = 0
                ToastUtil.show(getString(R.string.auto_close))
            }else{
                autoNext = true
                auto_img.drawable.level = 1
                ToastUtil.show(getString(R.string.auto_open))
            }
        }
        autoNext = true
        auto_img.drawable.level = 1
        imv_refresh.setSingleClickListener {
            // This calls the base start directly, so the override below neither stores the model
            // again nor changes start_img.
            super.start(model)
            frags[index].startGame()
        }
    }

    private fun initViewPager() {
        if (data == null) return
        var adFrag = 0
        data?.list?.let {
            if (it.isEmpty()) return
            if (it.size <= 1) {
                left_btn.visibility = View.GONE
                right_btn.visibility = View.GONE
                imv_refresh.visibility = View.GONE
                auto_img.visibility = View.INVISIBLE
            }
            // If the first item has a video, start_img is hidden and no reward page is added.
            // Otherwise a reward page goes last. For example, three items without video give four
            // frags, maxIndex 4 and rewardFragValue 1.
            if (!TextUtils.isEmpty(it[0].medias_video)) {
                start_img.visibility = View.GONE
            } else {
                adFrag = 1
            }
            frags.clear()
            it.forEach { bean ->
                val sub = FragPadStyleID17Sub.newInstance(bean)
                sub.callBack = this
                sub.audioCallBack = this
                frags.add(sub)
            }
            if (adFrag == 1) {
                val reward = PageRewardAllFrag.newInstance(stepsId)
                reward.callBack = this
                frags.add(reward)
                maxIndex = frags.size
                rewardFragValue = 1
            } else {
                maxIndex = frags.size
            }
            // Swiping is disabled, so pages change only through setCurrentItem calls from the
            // buttons and timers.
            view_pager_2.isUserInputEnabled = false
            view_pager_2.adapter = ViewPager2FragAdapter(this, frags)
            view_pager_2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    setStepView()
                    endTag = false
                    saveSmallIndex(position)
                    // The first page sets both levels to 0, the last sets both to 1, and any other
                    // page sets left to 1 and right to 0. With maxIndex 4, position 3 counts as
                    // last.
                    if (position == 0) {
                        left_btn.drawable.level = 0
                        right_btn.drawable.level = 0
                    } else if (position == maxIndex - 1) {
                        left_btn.drawable.level = 1
                        right_btn.drawable.level = 1
                    }else{
                        left_btn.drawable.level = 1
                        right_btn.drawable.level = 0
                    }
                }
            })
        }
    }

    private fun setStepView() {
        // With four frags including a reward page, page index 0 shows "1/3".
        step_value_txt.text = "${(index + 1)}/${maxIndex-rewardFragValue}"
    }


    override fun end() {
        super.end()
        start_img.drawable.level = 0
        // After initViewPager, maxIndex equals frags.size, so at most one of the two branches
        // below runs on each end().
        if (index == maxIndex - 1 && autoNext) {
            sendIntervalRange(3L, object :TimeCallBack{
                override fun timeEnd() {
                    submitResult()
                }
            })

        }
        if (index < frags.size - 1 && autoNext) {
            sendIntervalRange(3L, object :TimeCallBack{
                override fun timeEnd() {
                 view_pager_2?.let {
                     it.setCurrentItem(index + 1, true)
                 }
                }
            })
        }
    }
    companion object {
        /**
         * Packs stepsId, data and openType into the fragment's arguments bundle under those keys.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragPadStyleID17 {
            val fragment = FragPadStyleID17()
            val args = Bundle()
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            fragment.arguments=args
            return fragment
        }
    }

    override fun lazyLoad() {

    }

    override fun attachLayoutRes() = R.layout.frag_kid_happy_id_17_pad_layout

    // Saves the model for the refresh button and shows start_img in its running level.
    override fun start(model: CallBackModel?) {
        super.start(model)
        this.model = model
        start_img.drawable.level = 1
    }

    // Pauses audio and hides every control, leaving only the pager visible.
    override fun rewardHideUi() {
        audio?.pause()
        left_btn.visibility = View.GONE
        right_btn.visibility = View.GONE
        start_img.visibility = View.GONE
        step_value_txt.visibility = View.GONE
        help_img.visibility = View.GONE
        auto_img.visibility = View.GONE
        imv_refresh.visibility = View.GONE
    }
}
