/*
 * Shows a paged kid-book exercise on a tablet layout. It builds one sub-page for each entry of the
 * bundled data list, followed by a reward page, in a ViewPager2 that the user cannot swipe.
 * initView wires the layout's views into base-class fields, builds the pager and hooks up the
 * submit and arrow buttons. Sub-pages report back through start(), which plays music or toggles
 * speech depending on the callback tag. A page-change callback keeps index in sync and sets the
 * arrow drawables' levels.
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
import kotlinx.android.synthetic.main.frag_kid_happy_id_10_pad_layout.*

class FragPadStyleID10 : VoiceBaseFrag() {

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_10_pad_layout
    }

    override fun initView(view: View) {
        // A missing "course_mold" entry counts as "0", so the first image is the default.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)
        } else {
            bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_kid_zcvd)
        }
        // Only starGroup is assigned before super.initView(view); the other bindings follow it,
        // after the pager is built.
        starGroup = start_layout_group
        super.initView(view)
        // Builds the pages and sets maxIndex before scrollSmallIndex runs.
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
        functionId = "10"
        qiGroup = bottom_qi_qi_group
        qiListenerGroup = bottom_qi_qi_listener_group

        // The reward page is reached only through this button's goRewardFrag(), not through the
        // arrows.
        submit_img_btn.setSingleClickListener {
            submitBtnGroup?.visibility = View.GONE
            qiGroup?.visibility = View.GONE
            goRewardFrag()
        }

        left_btn.setSingleClickListener {
            // Moves back only once the flying-star animation has ended; onPageSelected then
            // reassigns index to the same position.
            if (flyingStarAnimalEnd && index > 0) {
                index--
                timeDisposable?.dispose()
                view_pager_2.setCurrentItem(index, true)
            }
        }

        right_btn.setSingleClickListener {
            // maxIndex counts only the sub-pages, so the right arrow stops short of the reward
            // page: with 3 entries, maxIndex is 3 and the arrow can reach position 2 at most.
            if (flyingStarAnimalEnd && index < maxIndex - 1) {
                starTotal = 0
                timeDisposable?.dispose()
                view_pager_2.setCurrentItem(index + 1, true)
            }
        }
    }

    override fun start(model: CallBackModel?) {
        model?.let {
            // Tags 0 and 2 both cancel the running timer and play musicUrl, passing mode 1 or 2;
            // tag 1 stops speech if it is playing, otherwise it starts it; other tags are ignored.
            when (it.callBackTag) {
                0 -> {
                    timeDisposable?.dispose()
                    initAudio(it.musicUrl, 1)
                }
                1 -> {                 //语音点击
                    if (isVoice) {
                        voiceSdK?.stop()
                    } else {
                        // Null voice fields fall back to empty strings, and a null steps value
                        // falls back to "1".
                        startVoice(it.voiceId ?: "", it.voiceTxt ?: "", it.steps_cnoren ?: "1")
                    }
                }
                2 -> {
                    timeDisposable?.dispose()
                    initAudio(it.musicUrl, 2)
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Stores the arguments under the keys "stepsId", "data" and "openType"; data goes in as a
         * Serializable.
         */
        fun newInstance(
            openType: Int, stepsId: String, data: KidBookGameBean,
        ): FragPadStyleID10 {
            val fragment = FragPadStyleID10()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initViewPager() {
        // Without data, no pages or adapter are set up.
        data ?: return
        val list = data?.list
        list?.let {
            var i = 0
            frags.clear()
            it.forEach {
                // The counter is incremented first, so sub-pages are numbered from 1.
                i++
                FragPadStyleID10Sub.newInstance(i, maxIndex, it, openType).apply {
                    callBack = this@FragPadStyleID10
                    audioCallBack = this@FragPadStyleID10
                }.let { frag -> frags.add(frag) }

            }
            // The reward page is appended after this count, so it sits at position maxIndex.
            maxIndex = frags.size
            VoiceRewardPadFrag().apply { callBack = this@FragPadStyleID10 }
                .let { frag -> frags.add(frag) }

            // Swiping is off, so pages change only through setCurrentItem calls.
            view_pager_2.isUserInputEnabled = false
            view_pager_2.adapter = ViewPager2FragAdapter(this, frags)
            view_pager_2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    moveToPosition(index)
                    saveSmallIndex(position)
                    // Levels are 0/0 on the first page, 1/1 on the last sub-page, and 1/0
                    // elsewhere, including the reward page at position maxIndex.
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

    override fun lazyLoad() {
    }

    override fun end() {
    }
}
