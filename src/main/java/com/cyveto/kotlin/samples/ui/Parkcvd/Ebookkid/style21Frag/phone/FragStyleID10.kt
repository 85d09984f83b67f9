/*
 * Shows a paged exercise in a ViewPager2, with one FragStyleID10Sub page for each child item of
 * the data bean and then a final VoiceRewardFrag page. initView binds the inherited view fields,
 * builds the pager and wires the left and right buttons; these change pages only while
 * flyingStarAnimalEnd is true, and swiping is turned off. Sub-pages call back into start, whose
 * tag picks audio playback or the voice prompt. Each page change updates the shared index, the
 * saved position and the arrow drawable levels.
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

class FragStyleID10 : VoiceBaseFrag(){

    companion object {
        /**
         * The three values go into the fragment's arguments Bundle under the keys stepsId, data
         * and openType, so they are kept when the system re-creates the fragment.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean
        ): FragStyleID10 {
            val fragment = FragStyleID10()
            val args = Bundle()
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_10_layout
    }

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        // When course_mold is unset it reads as "0" and gets the first image; any other value gets
        // the second.
        if(AppConstant.SP.getString("course_mold", "0")=="0"){
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)
        }else{
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_kid_zcvd)
        }
        starGroup=requireView().findViewById(R.id.start_layout_group)
        super.initView(view)
        initViewPager()
        // Runs after initViewPager, so the pager already has its adapter and page callback.
        scrollSmallIndex(requireView().findViewById(R.id.view_pager_2))
        starNoTouchView=requireView().findViewById(R.id.no_touch_view_click)
        starRV=requireView().findViewById(R.id.rv_stars)
        initStartView()
        flyImg=requireView().findViewById(R.id.fly_stars)
        flyImgGroup=requireView().findViewById(R.id.fly_stars_group)
        group=requireView().findViewById(R.id.reward_group)
        submitBtnGroup=requireView().findViewById(R.id.submit_img_btn_group)
        viewPager2=requireView().findViewById(R.id.view_pager_2)
        functionId="10"
        qiGroup=requireView().findViewById(R.id.bottom_qi_qi_group)
        qiListenerGroup=requireView().findViewById(R.id.bottom_qi_qi_listener_group)
        openType

        val submitBtn: ImageView = requireView().findViewById(R.id.submit_img_btn)
        submitBtn.setSingleClickListener {
            submitBtnGroup?.visibility = View.GONE
            goRewardFrag()
        }

        val leftBtn: ImageView = requireView().findViewById(R.id.left_btn)
        leftBtn.setSingleClickListener {
            // Clicks are ignored while the star animation is still running and on the first page;
            // index is lowered here, and onPageSelected later sets it to the same value.
            if (!flyingStarAnimalEnd) return@setSingleClickListener
            if(index<=0)return@setSingleClickListener
            index--
            timeDisposable?.dispose()
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(index,true)
        }

        val rightBtn: ImageView = requireView().findViewById(R.id.right_btn)
        rightBtn.setSingleClickListener {
            if (!flyingStarAnimalEnd) return@setSingleClickListener
            // The arrow stops at maxIndex - 1, the last exercise page. With 3 items maxIndex is 3:
            // pages 0 to 2 are exercises and page 3 is the reward page, which this button never
            // reaches. index is not raised here; onPageSelected sets it after the page changes.
            if(index>=maxIndex-1)return@setSingleClickListener
            starTotal=0
            timeDisposable?.dispose()
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(index+1,true)
        }
    }


    override fun start(model: CallBackModel?) {
        if (model == null) return
        // Tags 0 and 2 stop the timer and play musicUrl in mode 1 or 2. Tag 1 acts as a toggle: it
        // stops the running voice session, or else starts the prompt with "", "" and "1" as
        // fallbacks for missing fields. Any other tag is ignored.
        when (model.callBackTag) {
            0 -> {
                timeDisposable?.dispose()
                initAudio(model.musicUrl,1)
            }
            1 -> {
                if (isVoice) {
                    voiceSdK?.stop()
                } else {
                    //播放画面里面的语音命题
                    startVoice(model.voiceId ?: "", model.voiceTxt ?: "", model.steps_cnoren ?: "1")
                }
            }
            2 -> {
                timeDisposable?.dispose()
                initAudio(model.musicUrl,2)
            }
        }
    }

    private fun initViewPager(){
        if (data == null) return
        val list = data?.list
        list?.let {
            // Clearing frags first stops pages from piling up when this runs again.
            frags.clear()
            it.forEachIndexed { index, kidBookGameChildBean ->
                val style10SubFrag = FragStyleID10Sub.newInstance(index + 1, maxIndex, kidBookGameChildBean,openType)
                style10SubFrag.callBack = this
                style10SubFrag.audioCallBack = this
                frags.add(style10SubFrag)
            }

            // maxIndex counts only the exercise pages; the reward page is added after this line,
            // so it sits at position maxIndex.
            maxIndex = frags.size

            val voiceRewardFrag = VoiceRewardFrag()
            voiceRewardFrag.callBack = this
            frags.add(voiceRewardFrag)

            // With user input off, pages change only through the arrow buttons or code.
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter = ViewPager2FragAdapter(this, frags)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    moveToPosition(position)
                    saveSmallIndex(position)
                    // On the first page both arrows are set to level 0, and on the last exercise
                    // page both are set to 1. On any page in between, including the reward page at
                    // maxIndex, the left arrow is 1 and the right arrow is 0.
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

    override fun end() {
    }

}
