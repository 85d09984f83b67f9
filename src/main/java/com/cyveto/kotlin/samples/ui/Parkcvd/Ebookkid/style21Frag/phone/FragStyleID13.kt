/*
 * Hosts a paged exercise: a ViewPager2 with no swiping holds one sub-page per entry in data.list,
 * followed by a reward page. initView binds the views into inherited fields, picks the character
 * image from the stored course_mold value, builds the pager and wires the arrow and submit
 * buttons. Arrow taps move the pager, and its page callback then updates index, the progress calls
 * and the arrow images. Sub-pages report back through start, which plays audio or toggles voice
 * scoring by callBackTag.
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

/**
 * 样式21-13
 */
class  FragStyleID13 : VoiceBaseFrag(){
    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_13_layout
    }


    override fun initView(view: View) {
        // A missing course_mold key reads as "0", so it gets the same image as an explicit "0".
        if (AppConstant.SP.getString("course_mold", "0") == "0"){
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)

        }else {
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_kid_zcvd)

        }
        // starGroup is assigned before super.initView(view), so it is already bound when the base
        // method runs.
        starGroup = requireView().findViewById(R.id.start_layout_group)
        super.initView(view)
        initViewPager()
        scrollSmallIndex(requireView().findViewById(R.id.view_pager_2))
        //点击事件禁止用户操作
        starNoTouchView = requireView().findViewById(R.id.no_touch_view_click)
        //初跟随星星集合
        starRV = requireView().findViewById(R.id.rv_stars)
        initStartView()
        //飞翔图片
        flyImg = requireView().findViewById(R.id.fly_stars)
        //一个小星星容器
        flyImgGroup = requireView().findViewById(R.id.fly_stars_group)
        group = requireView().findViewById(R.id.reward_group)
        submitBtnGroup = requireView().findViewById(R.id.submit_img_btn_group)
        viewPager2 = requireView().findViewById(R.id.view_pager_2)
        functionId = "13" //当前风格id
        qiGroup = requireView().findViewById(R.id.bottom_qi_qi_group) // 棋儿
        qiListenerGroup= requireView().findViewById(R.id.bottom_qi_qi_listener_group) // 棋儿听听组， 我听到的是！



        // Both groups are hidden before goRewardFrag, so they cannot be tapped again during the
        // switch.
        requireView().findViewById<ImageView>(R.id.submit_img_btn).setSingleClickListener {
            submitBtnGroup?.visibility = View.GONE
            qiGroup?.visibility = View.GONE
            goRewardFrag()

        }
        requireView().findViewById<ImageView>(R.id.left_btn).setSingleClickListener {
            // Taps are ignored while the star animation runs. index is decremented here, and
            // onPageSelected later writes the same value back.
            if (flyingStarAnimalEnd && index > 0) {
                index--
                timeDisposable?.dispose()
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(index, true)
            }
        }

        requireView().findViewById<ImageView>(R.id.right_btn).setSingleClickListener {
            // The limit is maxIndex - 1, the last question page, so this button never reaches the
            // reward page; only submit leads there. With 3 questions, index can go up to 2.
            if (flyingStarAnimalEnd && index < maxIndex - 1) {
                // index is not advanced here; onPageSelected sets it once the pager settles.
                starTotal = 0
                timeDisposable?.dispose()
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(index + 1, true)
            }
        }

    }

    /**
     * 按 callBackTag 处理回调：0、2 播放音频，1 开始或停止语音评测
     */
    override fun start(model: CallBackModel?) {
        if (model == null) {
            return
        }
        when (model.callBackTag) {
            0 -> {
                // The running timer is disposed before playback; tag 0 passes mode 1 to initAudio
                // and tag 2 passes mode 2.
                timeDisposable?.dispose()
                initAudio(model.musicUrl, 1)
            }
            1 -> {
                // The same tag stops an active evaluation or starts one, so repeated taps toggle
                // recording.
                if (isVoice) {
                    voiceSdK?.stop()
                } else {
                    // Null fields fall back to empty strings, and steps_cnoren falls back to "1".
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


    override fun lazyLoad() {

    }

    override fun end() {


    }


    /**
     * 初始化viewpager
     */
    private fun initViewPager() {
        // If data or data.list is null, nothing is built and the pager stays empty.
        if (data == null) {
            return
        }
        val list = data?.list
        if (list != null) {
            frags.clear()
            // Sub-page positions are 1-based: 3 beans get positions 1, 2 and 3.
            var position = 0
            for (bean in list) {
                position += 1
                val frag =
                    FragStyleID13Sub.newInstance(position, maxIndex, bean, openType)
                frag.callBack = this
                frag.audioCallBack = this
                frags.add(frag)
            }
            //初始化奖励frag占最后一个位置
            maxIndex = frags.size
            val rewardFrag = VoiceRewardFrag()
            rewardFrag.callBack = this
            frags.add(rewardFrag)

            //禁止用户滑动
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter = ViewPager2FragAdapter(this, frags)

            requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    moveToPosition(position)
                    saveSmallIndex(position)
                    // Drawable levels pick the arrow states. With 3 questions, page 0 gets 0/0,
                    // page 1 gets 1/0 and page 2 gets 1/1.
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

    companion object {

        /**
         * The keys stepsId, data and openType must match the names the base fragment reads from
         * its arguments.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragStyleID13 {
            val frag = FragStyleID13()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            frag.arguments = bundle
            return frag
        }
    }
}
