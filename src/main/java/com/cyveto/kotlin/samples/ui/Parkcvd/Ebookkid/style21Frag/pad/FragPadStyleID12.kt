/*
 * Runs a paged voice exercise: one child page per entry of `data.list` sits in a ViewPager2,
 * followed by one reward page, and the pages change only through the arrow buttons or code, since
 * swiping is turned off. The page-change callback keeps `index` in step with the shown page, and
 * the arrow buttons and `onReset` read that value. Child pages report back through `start`, which
 * plays audio or toggles voice evaluation. The submit button hides itself and calls `submit`,
 * which acts once per instance and then either goes to the reward step or calls `subSingData`.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookHappyGameActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookHappyGameSchActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceSubBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.VoiceSingleRewardPadFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel

/**
 * 交互后台id :12
 * 多个子页面逐页切换，最后一页为奖励页
 */
class FragPadStyleID12 : VoiceBaseFrag() {

    companion object {
        /**
         * Packs the open type, steps id and serializable game data into the fragment arguments
         * under the keys "stepsId", "data" and "openType".
         */
        fun newInstance(openType: Int,stepsId: String, data: KidBookGameBean): FragPadStyleID12 =
            FragPadStyleID12().apply {
                arguments = Bundle().apply {
                    putString("stepsId", stepsId)
                    putSerializable("data", data)
                    putInt("openType",openType)
                }
            }
    }

    //是否为任务单
    var isTask = false

    /**
     * One-shot latch for `submit`: it starts true and is set false on the first call, so later
     * taps do nothing.
     */
    var isCanSubmit = true

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_12_pad_layout
    }

    override fun initView(view: View) {
        super.initView(view)
        // The "course_mold" preference picks the listener icon here, and the same value picks the
        // child page class in `initViewPager`; any value other than "0" gets the second icon.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi_listener)
                .setImageResource(R.mipmap.ebk_com_ui_sch_cvd_02)
        }else{
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi_listener)
                .setImageResource(R.mipmap.dsw_com_ui_kid_cvdbs)
        }
        // Runs before the view fields below are assigned, and it registers the page callback that
        // sets `index` for the arrow buttons.
        initViewPager()
        scrollSmallIndex(requireView().findViewById<ViewPager2>(R.id.view_pager_2))

        isStandVoice = false
        group = requireView().findViewById(R.id.reward_group)
        submitBtnGroup = requireView().findViewById(R.id.submit_img_btn_group)
        viewPager2 = requireView().findViewById<ViewPager2>(R.id.view_pager_2)
        functionId = "12"
        qiGroup = requireView().findViewById(R.id.bottom_qi_qi_group)
        qiListenerGroup = requireView().findViewById(R.id.bottom_qi_qi_listener_group)

        // For open type 2 the bottom group stays hidden from the start.
        if (openType == 2) {
            requireView().findViewById<Group>(R.id.bottom_qi_qi_group).visibility = View.GONE
        }

        /**
         * 提交按钮
         */
        val submitBtn = requireView().findViewById<ImageView>(R.id.submit_img_btn)
        submitBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var lastClickTime = System.currentTimeMillis()
                // Debounce: a tap counts only if more than 1000 ms have passed since the last
                // accepted tap on this button, or if the view is Checkable.
                if (lastClickTime - submitBtn.getLastClickTime() > 1000 || submitBtn is Checkable) {
                    submitBtn.setLastClickTime(lastClickTime)
                    //隐藏提交按钮
                    submitBtnGroup?.visibility = View.GONE
                    qiGroup?.visibility = View.INVISIBLE
                    submit()
                }
            }
        })

        /**
         * 上一页
         */
        val leftBtn = requireView().findViewById<ImageView>(R.id.left_btn)
        leftBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var lastClickTime = System.currentTimeMillis()
                if (lastClickTime - leftBtn.getLastClickTime() > 1000 || leftBtn is Checkable
                ) {
                    leftBtn.setLastClickTime(lastClickTime)
                    // `index` is lowered here before the page moves, and `onPageSelected` then
                    // writes the same position again; on page 0 the tap does nothing.
                    if (index > 0) {
                        index--
                        timeDisposable?.dispose()
                        requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                            .setCurrentItem(index, true)
                    }
                }

            }
        })

        /**
         *  下一页
         */
        val rightBtn = requireView().findViewById<ImageView>(R.id.right_btn)
        rightBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var lastClickTime = System.currentTimeMillis()
                if (lastClickTime - rightBtn.getLastClickTime() > 1000 || rightBtn is Checkable
                ) {
                    rightBtn.setLastClickTime(lastClickTime)
                    // Unlike the left button, `index` is not raised here; it changes only when
                    // `onPageSelected` fires. With 3 child pages `maxIndex` is 3, so taps move
                    // from 0 to 1 to 2 and then stop, and the reward page at position 3 is not
                    // reached this way.
                    if (index < maxIndex - 1) {
                        starTotal = 0
                        timeDisposable?.dispose()
                        requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                            .setCurrentItem(index + 1, true)
                    }
                }
            }
        })

    }

    /**
     * 提交：只允许一次，按任务单设置进入奖励页或提交数据
     */
    fun submit() {
        if (!isCanSubmit) {
            return
        }
        isCanSubmit = false

        // Value "1" reads the task state from `EbookHappyGameActivity` and any other value from
        // `EbookHappyGameSchActivity`, so the host activity must be of the matching type or the
        // cast throws.
        if (AppConstant.SP.getString("course_mold","0")=="1") {
            isTask = (activity as EbookHappyGameActivity).isTask
            learnitems_id = (activity as EbookHappyGameActivity).learnitems_id
        }else{
            isTask = (activity as EbookHappyGameSchActivity).isTask
            learnitems_id = (activity as EbookHappyGameSchActivity).learnitems_id
        }

        // Task mode with the "is_task_ebook_step" flag set calls `subSingData`; task mode without
        // the flag, and non-task mode, both go to the reward step.
        var isSingSubmit = AppConstant.SP.getBoolean("is_task_ebook_step", false)
        if (isTask) {
            if (!isSingSubmit) {
                goRewardFrag()
            } else {
                subSingData()
            }
        } else {
            //不做任务单
            goRewardFrag()
        }
    }

    override fun end() {

    }

    override fun lazyLoad() {
    }

    /**
     * 接收子页面的回调消息，播放音频或开始/停止语音评测
     */
    override fun start(model: CallBackModel?) {
        model?.let {
            when (it.callBackTag) {
                // Tag 1 works as a toggle: while voice is active it stops evaluation and pauses
                // audio, and otherwise it plays `musicUrl` (if any) as type 1 and starts
                // evaluation with "" and "1" as fallbacks for missing fields.
                1 -> {
                    if (isVoice) {
                        voiceSdK?.stop()
                        audio?.pause()
                    } else {
                        model.musicUrl?.let {
                            initAudio(it, 1)
                        }
                        startVoice(
                            model.voiceId ?: "",
                            model.voiceTxt ?: "",
                            model.steps_cnoren ?: "1"
                        )
                    }

                }
                2 -> {
                    initAudio(model.musicUrl, 2)
                }
                6 -> {
                    initAudio(model.musicUrl, 6)
                }
                // Tag 0 plays the clip as type 1, the same as the audio part of tag 1, but starts
                // no voice evaluation; other tags are ignored.
                0 -> {
                    initAudio(model.musicUrl, 1)
                }
                else -> {}
            }
        }
    }

    /**
     * 切换到其他fragment的处理逻辑
     */
    override fun onReset() {
        super.onReset()
        // Voice evaluation is cancelled and the player paused only if they are active. `getOrNull`
        // then passes the reset to the page at `index`, and does nothing when `index` is past the
        // end of `frags`.
        if (isVoice) {
            isVoice = false
            voiceSdK?.cancel()
        }
        if (audio != null && audio?.isPlaying()!!) {
            audio?.pause()
        }
        //因为这个页面有多个fragment，所以在外层需要调用实际fragment的方法执行逻辑
        frags.getOrNull(index)?.onReset()
    }

    private fun initViewPager() {
        if (data == null)
            return
        data?.list?.run {
            // With one entry or none, both arrows are hidden, because there is no other child page
            // to move to.
            if (size <= 1) {
                requireView().findViewById<ImageView>(R.id.left_btn).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.right_btn).visibility = View.GONE

            }
            frags.clear()
            var i = 0
            for (b in this) {
                i++
                val frag: VoiceSubBaseFrag
                if (AppConstant.SP.getString("course_mold","0")=="0") {
                     // Each child page gets its 1-based position `i`; `maxIndex` is only
                     // recalculated after this loop.
                     frag = FragPadStyleID12SchSub.newInstance(i, maxIndex, b, openType)
                }else {
                     frag = FragPadStyleID12Sub.newInstance(i, maxIndex, b, openType)          }
                frag.callBack = this@FragPadStyleID12
                frag.audioCallBack = this@FragPadStyleID12
                frags.add(frag)
            }
            // `maxIndex` counts only the child pages, so the reward page added next sits at
            // position `maxIndex`.
            maxIndex = frags.size
            // The reward page is added only when at least one child page exists, so an empty list
            // leaves the pager with no pages.
            if (frags.size > 0) {
                val frag: VoiceSingleRewardPadFrag = VoiceSingleRewardPadFrag()
                frag.callBack = this@FragPadStyleID12
                frags.add(frag)
            }
            // Swiping is off, so page changes come only from the arrow buttons or from code that
            // sets the current item.
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter =
                ViewPager2FragAdapter(this@FragPadStyleID12, frags)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        index = position
                        saveSmallIndex(position)
                        // Drawable levels mark the edges: both 0 on the first page, both 1 on the
                        // last child page, and left 1 with right 0 between them. The reward page
                        // at `maxIndex` falls into the last branch, and a single child page
                        // matches the first.
                        if (position == 0) {
                            requireView().findViewById<ImageView>(R.id.left_btn).drawable.level = 0
                            requireView().findViewById<ImageView>(R.id.right_btn).drawable.level = 0
                        } else if (position == maxIndex - 1) {
                            requireView().findViewById<ImageView>(R.id.left_btn).drawable.level = 1
                            requireView().findViewById<ImageView>(R.id.right_btn).drawable.level = 1
                        } else {
                            requireView().findViewById<ImageView>(R.id.left_btn).drawable.level = 1
                            requireView().findViewById<ImageView>(R.id.right_btn).drawable.level = 0
                        }
                    }
                })


        }
    }

    override fun audioPause() {
        // Pauses playback and stops the `timeDisposable2` timer; `audioRestart` starts that timer
        // again.
        audio?.pause()
        timeDisposable2?.dispose()
    }

    override fun audioRestart() {
        audio?.resume()
        // The timer is restarted only if it existed before, running from the current position up
        // to the full duration. A null player gives 0 for both values.
        if (timeDisposable2 != null) {
            val max = audio?.getDuration() ?: 0
            val pos = audio?.getCurrentPosition() ?: 0
            sendIntervalRange2(pos, max)
        }
    }
}
