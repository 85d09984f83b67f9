/*
 * Shows a paged exercise: one FragStyleID12Sub page per entry in data.list, followed by one
 * VoiceSingleRewardFrag page, inside a ViewPager2 that only the left and right buttons can move. A
 * page-change callback keeps the inherited index in step with the shown page, saves it, and
 * switches the button drawable levels. The sub pages report back through start, which plays audio
 * or starts or stops voice input depending on callBackTag. On submit, the host activity is picked
 * by the stored "course_mold" value, and then either the reward page is shown or subSingData is
 * called.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookHappyGameActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookHappyGameSchActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.VoiceSingleRewardFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import kotlinx.android.synthetic.main.frag_kid_happy_id_12_layout.*

class FragStyleID12 : VoiceBaseFrag() {

    var isTask = false
    // Makes submit run at most once; it is set to false on the first call and never reset in this
    // class.
    var isCanSubmit = true

    override fun initView(view: View) {
        super.initView(view)
        initViewPager()
        scrollSmallIndex(view_pager_2)
        isStandVoice = false
        group = reward_group
        submitBtnGroup = submit_img_btn_group
        viewPager2 = view_pager_2
        functionId = "12"

        submit_img_btn.setSingleClickListener {
            submitBtnGroup?.visibility = View.GONE
            qiGroup?.visibility = View.GONE
            submit()
        }

        left_btn.setSingleClickListener {
            if (index > 0) {
                index--
                timeDisposable?.dispose()
                view_pager_2.setCurrentItem(index, true)
            }
        }
        right_btn.setSingleClickListener {
            // maxIndex counts only item pages, so this button never reaches the reward page; with
            // 3 items it moves forward only from index 0 or 1.
            if (index < maxIndex - 1) {

                starTotal = 0
                timeDisposable?.dispose()
                // index is not changed here; onPageSelected sets it after the page changes.
                view_pager_2.setCurrentItem(index + 1, true)
            }
        }
    }


    fun submit() {
        if (!isCanSubmit) {
            return
        }
        isCanSubmit = false
        // "1" means the host is EbookHappyGameActivity, anything else means
        // EbookHappyGameSchActivity; if the host is the other type, the cast throws
        // ClassCastException.
        if (AppConstant.SP.getString("course_mold", "0") == "1") {
            isTask = (activity as EbookHappyGameActivity).isTask
            learnitems_id = (activity as EbookHappyGameActivity).learnitems_id
        } else {
            isTask = (activity as EbookHappyGameSchActivity).isTask
            learnitems_id = (activity as EbookHappyGameSchActivity).learnitems_id
        }
        var is_task =
            AppConstant.SP.getBoolean("is_task_ebook_step", false)
        // Data is submitted only in task mode with the "is_task_ebook_step" flag set; every other
        // combination goes to the reward page.
        if (isTask) {
            if (!is_task) {
                goRewardFrag()
            } else {
                subSingData()
            }
        } else {
            goRewardFrag()
        }
    }

    override fun start(model: CallBackModel?) {
        if (model == null) {
            return
        }
        // Tags 0, 2 and 6 pass the tag on as the audio mode; tag 1 stops voice and audio while
        // isVoice is set, otherwise it starts voice input with "" and "1" as fallbacks; any other
        // tag is ignored.
        when (model.callBackTag) {
            //必点音频
            0 -> {
                initAudio(model.musicUrl, 1)
            }
            1 -> {
                if (isVoice) {
                    voiceSdK?.stop()
                    audio?.pause()
                } else {
                    if (model.musicUrl != null) {
                        initAudio(model.musicUrl, 1)
                    }
                    startVoice(model.voiceId ?: "", model.voiceTxt ?: "", model.steps_cnoren ?: "1")
                }
            }

            //非必点音频
            2 -> {
                initAudio(model.musicUrl, 2)
            }
            6 -> {
                initAudio(model.musicUrl, 6)
            }
        }
    }


    private fun initViewPager() {
        if (data == null) {
            return
        }

        data?.list?.also {

            // With zero or one item there is nowhere to navigate, so both buttons are hidden.
            if (it.size <= 1) {
                left_btn.visibility = View.GONE
                right_btn.visibility = View.GONE
            }

            frags.clear()
            // This local shadows the class index and numbers sub pages from 1, so the first item
            // gets 1.
            var index = 0
            it.forEach { bean ->
                index++
                FragStyleID12Sub
                    .newInstance(index, maxIndex, bean, openType).also { sub ->
                        sub.callBack = this
                        sub.audioCallBack = this
                        frags.add(sub)
                    }
            }

            // Set before the reward page is added, so it excludes that page.
            maxIndex = frags.size
            //最后 增加奖励页
            if (frags.size > 0) {
                VoiceSingleRewardFrag()
                    .also { it ->
                        it.callBack = this
                        frags.add(it)
                    }
            }

            // Swiping is turned off so that only the buttons can change the page.
            view_pager_2.setUserInputEnabled(false)
            view_pager_2.adapter = ViewPager2FragAdapter(this, frags)
            view_pager_2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@FragStyleID12.index = position
                    saveSmallIndex(position)
                    // First page uses levels 0/0, the last item page 1/1, and every other page
                    // 1/0; with a single item, position 0 takes the first branch, and the reward
                    // page at position maxIndex takes the last.
                    if (position == 0) {
                        left_btn.getDrawable().setLevel(0)
                        right_btn.getDrawable().setLevel(0)
                    } else if (position == maxIndex - 1) {
                        left_btn.getDrawable().setLevel(1)
                        right_btn.getDrawable().setLevel(1)
                    } else {
                        left_btn.getDrawable().setLevel(1)
                        right_btn.getDrawable().setLevel(0)
                    }

                }
            })

        }
    }

    override fun end() {

    }

    override fun lazyLoad() {

    }

    override fun audioPause() {
        audio?.pause()
        timeDisposable2?.dispose()
    }

    override fun audioRestart() {

        audio?.resume()
        // The interval is restarted only if one was running, continuing from the current position
        // up to the full duration.
        if (timeDisposable2 != null) {
            val duration = audio?.getDuration() ?: 0
            sendIntervalRange2(audio?.getCurrentPosition() ?: 0, duration)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_12_layout
    }

    companion object {
        /**
         * Packs the arguments under "stepsId", "data" and "openType"; data is stored through
         * putSerializable.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragStyleID12 {
            val fragment = FragStyleID12()
            val args = Bundle()
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            fragment.arguments = args
            return fragment
        }
    }
}
