/*
 * Builds a pad-layout page for one lesson step: a non-swipeable ViewPager2 with one
 * FragPadStyleID13Sub per item in data.list, followed by a VoiceRewardPadFrag. Arrow buttons move
 * between pages, and a page-change callback keeps index in sync with the pager. The same callback
 * sets the arrow drawable levels and calls saveSmallIndex and moveToPosition. Child pages call
 * back into start(), which plays audio or toggles voice by tag. initView must run before any
 * paging, because it builds the pager and wires the views that the callbacks use.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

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
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.VoiceRewardPadFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel

class FragPadStyleID13 : VoiceBaseFrag() {


    companion object {
        /**
         * Packs the arguments under the keys "stepsId", "data" and "openType". putSerializable
         * compiles here only because KidBookGameBean is Serializable.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean) =
            FragPadStyleID13()
                .apply {
                    arguments = Bundle().apply {
                        putString("stepsId", stepsId)
                        putSerializable("data", data)
                        putInt("openType", openType)
                    }
                }
    }

    override fun end() {
    }


    override fun lazyLoad() {
    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_13_pad_layout


    /**
     * The bottom image depends on the stored "course_mold" value. "0", which is also the default
     * when the key is absent, picks one image, and any other value picks the other.
     */
    override fun initView(view: View) {
        // 根据课程类型切换底部形象
        val courseMold = AppConstant.SP.getString("course_mold", "0")
        if (courseMold == "0") {
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)
        } else {
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_kid_zcvd)
        }

        // starGroup is assigned before super.initView runs. The remaining view fields are looked
        // up after the pager and star views are set up.
        starGroup = requireView().findViewById(R.id.start_layout_group)
        super.initView(view)

        initViewPager()
        scrollSmallIndex(requireView().findViewById<ViewPager2>(R.id.view_pager_2))

        starNoTouchView = requireView().findViewById(R.id.no_touch_view_click)
        starRV = requireView().findViewById(R.id.rv_stars)
        initStartView()

        flyImg = requireView().findViewById(R.id.fly_stars)// 星星动画
        flyImgGroup = requireView().findViewById(R.id.fly_stars_group) // 移动组
        group = requireView().findViewById(R.id.reward_group)
        submitBtnGroup = requireView().findViewById(R.id.submit_img_btn_group)

        viewPager2 = requireView().findViewById(R.id.view_pager_2)
        functionId = "13"


        qiGroup = requireView().findViewById(R.id.bottom_qi_qi_group)
        qiListenerGroup = requireView().findViewById(R.id.bottom_qi_qi_listener_group)

        //提交
        requireView().findViewById<ImageView>(R.id.submit_img_btn).setSingleClickListener { view ->
            (view as ImageView).apply {
                // Both groups are hidden before goRewardFrag is called, so they stay gone while
                // the reward flow runs.
                submitBtnGroup?.visibility = View.GONE
                qiGroup?.visibility = View.GONE
                goRewardFrag()
            }
        }

        //前翻页
        requireView().findViewById<ImageView>(R.id.left_btn).setSingleClickListener { view ->
            (view as ImageView).apply {
                // Moves back only when the flying-star animation has finished and the pager is not
                // on the first page. index is decremented here, and onPageSelected then sets it
                // again to the same position.
                if (flyingStarAnimalEnd && index > 0) {
                    index--
                    val currentItem = index

                    // Any running timeDisposable is cancelled before the page changes.
                    timeDisposable?.dispose()
                    requireView().findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(currentItem, true)
                }


            }
        }
        //下页获后翻页
        requireView().findViewById<ImageView>(R.id.right_btn).setSingleClickListener { view ->
            (view as ImageView).apply {
                // Moves forward only up to the last sub page, at position maxIndex - 1. For
                // example, with 3 items maxIndex is 3, so this arrow works from positions 0 and 1
                // but never reaches the reward page at 3. index is not changed here;
                // onPageSelected updates it.
                if (flyingStarAnimalEnd && index < maxIndex - 1) {
                    starTotal = 0
                    timeDisposable?.dispose()
                    requireView().findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(index + 1, true)
                }


            }
        }
    }


    /**
     * A null model is ignored. Tags 0 and 2 cancel timeDisposable and call initAudio with mode 1
     * or 2, and any other tag does nothing.
     */
    override fun start(model: CallBackModel?) {
        model ?: return
        when (model.callBackTag) {
            0 -> {
                timeDisposable?.dispose()
                initAudio(model.musicUrl, 1)
            }
            1 -> {
                // Tag 1 toggles voice: it stops voiceSdK if isVoice is set, otherwise it starts
                // voice. Missing ids and text fall back to "", and missing steps fall back to "1".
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

    private fun initViewPager() {
        // Returns without building any pages when data is null. frags is cleared so that a repeat
        // call does not stack pages.
        data ?: return
        data?.list?.let {
            frags.clear()
            var subIndex = 0
            for (bean in it) {
                // Sub pages are numbered from 1, so the first bean gets subIndex 1.
                subIndex++
                frags.add(
                    FragPadStyleID13Sub.newInstance(subIndex, maxIndex, bean, openType).apply {
                        callBack = this@FragPadStyleID13
                        audioCallBack = this@FragPadStyleID13
                    }
                )
            }
            // maxIndex counts only the sub pages. The reward page is added after this, at position
            // maxIndex.
            maxIndex = frags.size
            /**添加奖励页面*/
            val rewardFrag = VoiceRewardPadFrag()
            rewardFrag.callBack = this@FragPadStyleID13
            frags.add(rewardFrag)
            // Swiping is disabled, so page changes come only from setCurrentItem calls.
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter = ViewPager2FragAdapter(this, frags)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    moveToPosition(index)
                    saveSmallIndex(position)
                    // Sets the arrow drawable levels. Position 0 gives left 0 and right 0, the
                    // last sub page gives 1 and 1, and every other position, including the reward
                    // page, gives left 1 and right 0.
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
}
