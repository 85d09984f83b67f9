/*
 * Runs exercise "11" as a paged sequence: each entry of the inherited data list becomes a
 * FragStyleID11Sub page in a ViewPager2, with a VoiceRewardFrag page appended last. Swiping is
 * turned off, so pages change only through the arrow buttons or calls from code. Each page change
 * updates index, the stored small index and the arrow drawable levels. Sub-pages and the reward
 * page report back through start(), which chooses audio playback or voice recording.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.VoiceRewardFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel

class FragStyleID11 : VoiceBaseFrag() {
    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_11_layout


    companion object {
        /**
         * The values go into the fragment's arguments Bundle so the framework can restore them
         * when it re-creates the fragment, which is why data must be Serializable.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragStyleID11 {
            val fragStyleID = FragStyleID11()
            val args = Bundle().apply {
                putString("stepsId", stepsId)
                putSerializable("data", data)
                putInt("openType", openType)
            }
            fragStyleID.arguments = args
            return fragStyleID
        }
    }

    override fun initView(view: View) {
        // When "course_mold" is missing, the default "0" applies and the first image is used. Any
        // other stored value selects the second image.
        if (AppConstant.SP.getString("course_mold", "0") == "0"){
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)
        }else{
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_kid_zcvd)
        }
        // starGroup is set before super.initView runs, so the base implementation already sees it.
        // The fields assigned after that call are only set once it returns.
        starGroup = requireView().findViewById(R.id.start_layout_group)
        super.initView(view)
        initViewPager()
        // This runs after initViewPager so that the pager already has its adapter and pages.
        scrollSmallIndex(requireView().findViewById(R.id.view_pager_2))
        starNoTouchView = requireView().findViewById(R.id.no_touch_view_click)
        starRV = requireView().findViewById(R.id.rv_stars)
        initStartView()
        flyImg = requireView().findViewById(R.id.fly_stars)
        flyImgGroup = requireView().findViewById(R.id.fly_stars_group)
        submitBtnGroup = requireView().findViewById(R.id.submit_img_btn_group)
        group = requireView().findViewById(R.id.reward_group)
        viewPager2 = requireView().findViewById(R.id.view_pager_2)
        functionId = "11"
        qiGroup = requireView().findViewById(R.id.bottom_qi_qi_group)
        qiListenerGroup = requireView().findViewById(R.id.bottom_qi_qi_listener_group)
        requireView().findViewById<ImageView>(R.id.submit_img_btn).setSingleClickListener {
            submitBtnGroup?.visibility = View.GONE
            qiGroup?.visibility = View.GONE
            goRewardFrag()
        }

        requireView().findViewById<ImageView>(R.id.left_btn).setSingleClickListener {
            // index > 0 keeps the left arrow from going past the first page. onPageSelected later
            // overwrites index with the page that is actually shown.
            if (flyingStarAnimalEnd && index > 0) {
                index--
                timeDisposable?.dispose()
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(index, true)

            }
        }
        requireView().findViewById<ImageView>(R.id.right_btn).setSingleClickListener {
            // maxIndex counts only question pages, and the reward page sits at position maxIndex.
            // With 3 questions, the right arrow works only from pages 0 and 1. The reward page is
            // reached through the submit button instead. index is not changed here; onPageSelected
            // updates it.
            if (flyingStarAnimalEnd && index < maxIndex - 1) {
                //向后翻页
                starTotal = 0
                timeDisposable?.dispose()
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(index + 1, true)

            }
        }
    }

    override fun start(model: CallBackModel?) {
        if (model != null) {
            // Tags 0 and 2 cancel the running timer and play musicUrl in mode 1 or 2. Tag 1
            // toggles recording: it stops an active recording, otherwise it starts one, using ""
            // and "1" when the model fields are null. A null model or any other tag does nothing.
            when (model.callBackTag) {
                0 -> {
                    timeDisposable?.dispose()
                    initAudio(model.musicUrl, 1)
                }

                1 -> {
                    if (isVoice) {
                        voiceSdK?.stop()
                    } else {
                        startVoice(
                            model.voiceId ?: "",
                            model.voiceTxt ?: "",
                            model.steps_cnoren ?: "1"
                        )
                    }

                }

                2 -> {
                    timeDisposable?.dispose()
                    initAudio(model.musicUrl, 2)
                }
            }
        }

    }

    override fun end() {}

    private fun initViewPager() {
        // With no data, frags, the adapter and the page callback are all left unset.
        if (data == null) {
            return
        }
        data?.list?.let { it ->
            frags.clear()
            it.forEachIndexed { index, bean ->
                //初始化题目并添加
                FragStyleID11Sub.newInstance((index + 1), maxIndex, bean, openType).apply {
                    this.callBack = this@FragStyleID11
                    this.audioCallBack = this@FragStyleID11
                }.let {
                    frags.add(it)
                }
            }
            // maxIndex is taken before the reward page is added, so it excludes that page.
            maxIndex = frags.size
            //初始化奖励模块并添加
            VoiceRewardFrag().apply {
                this.callBack = this@FragStyleID11
            }.let { frags.add(it) }

            // Disabling user input blocks swiping, so navigation must pass the flyingStarAnimalEnd
            // checks on the arrow buttons.
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter = ViewPager2FragAdapter(this@FragStyleID11, frags)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    moveToPosition(position)
                    saveSmallIndex(position)
                    // The drawable levels encode the arrow states. On the first page both arrows
                    // are at level 0. On the last question page (maxIndex - 1) both are at level
                    // 1. Any other page, including the reward page at maxIndex, gets left 1 and
                    // right 0. When there is a single question, page 0 takes the first branch.
                    if (position == 0) {
                        requireView().findViewById<ImageView>(R.id.left_btn)
                            .let { it.drawable.level = 0 }
                        requireView().findViewById<ImageView>(R.id.right_btn)
                            .let { it.drawable.level = 0 }
                    } else if (position == maxIndex - 1) {
                        requireView().findViewById<ImageView>(R.id.left_btn)
                            .let { it.drawable.level = 1 }
                        requireView().findViewById<ImageView>(R.id.right_btn)
                            .let { it.drawable.level = 1 }
                    } else {
                        requireView().findViewById<ImageView>(R.id.left_btn)
                            .let { it.drawable.level = 1 }
                        requireView().findViewById<ImageView>(R.id.right_btn)
                            .let { it.drawable.level = 0 }
                    }
                }
            })
        }
    }

    override fun lazyLoad() {

    }
}
