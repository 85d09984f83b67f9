/*
 * Shows a sequence of pad-layout exercise pages in a ViewPager2, with a reward page added after
 * them, and lets the user move between the exercise pages only with the left and right buttons.
 * initView picks the mascot image from the stored course_mold preference, hands views to inherited
 * fields, builds the pages, then wires the click handlers. Each sub page reports back through
 * start(), which chooses between audio playback and starting or stopping voice input. starGroup is
 * assigned before super.initView runs, and the other inherited fields after it.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.VoiceRewardPadFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import kotlinx.android.synthetic.main.frag_kid_happy_id_11_pad_layout.*

class FragPadStyleID11 : VoiceBaseFrag() {
    companion object {
        /**
         * Puts stepsId, the Serializable game data and openType into the arguments bundle, so the
         * fragment receives them through its arguments.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragPadStyleID11 {
            val fragment = FragPadStyleID11()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyLoad() {
    }

    override fun end() {
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_11_pad_layout
    }


    override fun initView(view: View) {
        // A missing preference reads as "0", which selects the first image.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            bottom_qi_qi
                .setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)
        } else {
            bottom_qi_qi
                .setImageResource(R.mipmap.ebk_com_ui_kid_zcvd)
        }
        // starGroup is the only view assigned before super.initView, and initViewPager runs before
        // scrollSmallIndex gets the pager.
        starGroup = start_layout_group
        super.initView(view)
        initViewPager()
        scrollSmallIndex(view_pager_2)
        starNoTouchView = no_touch_view_click
        starRV = rv_stars
        initStartView()
        flyImg = fly_stars
        flyImgGroup = fly_stars_group
        group = reward_group
        submitBtnGroup = submit_img_btn_group
        viewPager2 = view_pager_2
        functionId = "11"
        qiGroup = bottom_qi_qi_group
        qiListenerGroup = bottom_qi_qi_listener_group
        submit_img_btn.setSingleClickListener {
            submitBtnGroup?.visibility = View.GONE
            qiGroup?.visibility = View.GONE
            goRewardFrag()
        }
        left_btn.setSingleClickListener {
            // Lowers index right away, and onPageSelected then writes the same position back into
            // it.
            if (flyingStarAnimalEnd && index > 0) {
                index--
                timeDisposable?.dispose()
                view_pager_2.setCurrentItem(index, true)
            }
        }
        right_btn.setSingleClickListener {
            // Stops at maxIndex - 1, so these buttons never reach the reward page. For example,
            // with 3 exercise pages the button works from positions 0 and 1 and stops at 2. The
            // submit button reaches the reward through goRewardFrag.
            if (flyingStarAnimalEnd && index < maxIndex - 1) {
                starTotal = 0
                timeDisposable?.dispose()
                view_pager_2.setCurrentItem(index + 1, true)
            }
        }
    }


    private fun initViewPager() {
        // With no data the pager gets no adapter and no page callback.
        if (data == null) return
        val list: List<KidBookGameBean.ListBean>? = data?.list
        if (list != null) {
            frags.clear()
            var i: Int = 1
            for (p in list) {
                // i is a 1-based page number for each list entry.
                val sub: FragPadStyleID11Sub = FragPadStyleID11Sub.newInstance(
                    i,
                    maxIndex,
                    p,
                    openType
                )
                sub.callBack = this
                sub.audioCallBack = this
                frags.add(sub)
                i++
            }
            // maxIndex counts only the exercise pages, because it is set before the reward page is
            // added at position maxIndex.
            maxIndex = frags.size
            val reward: VoiceRewardPadFrag = VoiceRewardPadFrag()
            reward.callBack = this
            frags.add(reward)
            // Swiping is turned off, so every page change goes through the guarded buttons or a
            // call in code.
            view_pager_2.isUserInputEnabled = false
            view_pager_2.adapter = ViewPager2FragAdapter(
                this,
                frags
            )
            view_pager_2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    moveToPosition(index)
                    saveSmallIndex(position)
                    // The first page gives both buttons level 0, and the last exercise page gives
                    // both level 1. Middle pages and the reward page fall into the else branch.
                    // With a single exercise page, position 0 takes the first branch.
                    if (position == 0) {
                        left_btn.drawable.level = 0
                        right_btn.drawable.level = 0
                    } else if (position == maxIndex - 1) {
                        left_btn.drawable.level = 1
                        right_btn.drawable.level = 1
                    } else {
                        left_btn.drawable.level = 1
                        right_btn.drawable.level = 0
                    }
                }
            })
        }
    }

    override fun start(model: CallBackModel?) {
        if (model == null) return
        // Tags 0 and 2 cancel the timer and play musicUrl in mode 1 or 2. Tag 1 stops the voice
        // SDK while isVoice is true, and otherwise starts voice with empty-string and "1"
        // fallbacks. Any other tag is ignored.
        when (model.callBackTag) {
            0 -> {
                timeDisposable?.dispose()
                initAudio(model.musicUrl, 1)
            }
            1 -> {
                if (isVoice) {
                    voiceSdK?.stop()
                } else {
                    startVoice(model.voiceId ?: "", model.voiceTxt ?: "", model.steps_cnoren ?: "1")
                }
            }
            2 -> {
                timeDisposable?.dispose()
                initAudio(model.musicUrl, 2)
            }
        }
    }


}
