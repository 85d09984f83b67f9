/*
 * Same paged-step host as FragStyleID8, but it builds FragStyleID9Sub pages and inflates
 * frag_kid_happy_id_9_layout. Each item of data.list becomes a child page wired back through
 * callBack and audioCallBack. Page selection updates the shared index, which drives the step label
 * and the progress bar. Pause events stop the audio player, and a reward event with code 2 stops
 * it and submits the result.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidMovieRewardBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookPauseAudioBean

import kotlinx.android.synthetic.main.frag_kid_happy_id_9_layout.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragStyleID9: BaseEbookGameFragment() {

    override fun initView(view: View) {
        // An unset course_mold reads as "0" and chooses the first image; any other stored value
        // chooses the second.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            iv_ip.setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        } else {
            iv_ip.setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }

        // 关联小index和viewPager2
        initViewPager()
        // This order matters: the pager needs its adapter, and setValue needs maxIndex, both of
        // which initViewPager provides.
        scrollSmallIndex(view_pager_2)

        setValue()
    }

    /**
     * @description: 初始化 viewPager
     */
    private fun initViewPager() {
        data?.list?.let {
            // Emptying frags first prevents duplicate pages if the list is rebuilt.
            frags.clear()
            for (item in it) {
                frags.add(FragStyleID9Sub.newInstance(item).apply {
                    callBack = this@FragStyleID9
                    audioCallBack = this@FragStyleID9
                })
            }

            // 记录maxIndex
            maxIndex = frags.size

            // maxIndex was taken from frags, so the label total equals the adapter's page count.
            view_pager_2.adapter = ViewPager2FragAdapter(this, frags)

            // Swiping updates index, passes it to saveSmallIndex, and refreshes the progress
            // display.
            view_pager_2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    saveSmallIndex(position)
                    setValue()
                }
            })

        }
    }

    /**
     * @description: 设置进度
     */
    private fun setValue() {
        index.let {
            // For example, index 0 with 3 pages reads "1/3".
            step_txt.text = "${it + 1}/${maxIndex}"
            // Dividing by a Double avoids truncation: index 0 of 3 gives 1/3.0*100 ≈ 33.3, which
            // toInt makes 33.
            progressBar.progress = ((it + 1) / maxIndex.toDouble() * 100).toInt()
        }
    }

    override fun onReset() {
        // When index has no page, getOrNull yields null and no audio is started.
        val frag = frags.getOrNull(index) as FragStyleID9Sub?
        frag?.startAudio()
    }



    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_9_layout
    }

    override fun lazyLoad() {

    }

    companion object {
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean
        ): FragStyleID9 = FragStyleID9().apply {
            arguments = Bundle().also {
                it.putString("stepsId", stepsId)
                // The bean goes in as a Serializable under "data", next to "stepsId" and
                // "openType".
                it.putSerializable("data", data)
                it.putInt("openType", openType)
            }
        }
    }

    /**
     *   接收另一个类发来的消息
     */
    override fun useEventBus(): Boolean {
        return  true
    }

    /**
     * 事件处理方法,在主线程执行
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EbookPauseAudioBean) {
        audio?.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EbookKidMovieRewardBean) {
        // Only code 2, posted by a child page's exit area, pauses audio and submits. Other codes
        // do nothing.
        if (event.code==2){
            audio?.pause()
            submitResult()
        }
    }


}
