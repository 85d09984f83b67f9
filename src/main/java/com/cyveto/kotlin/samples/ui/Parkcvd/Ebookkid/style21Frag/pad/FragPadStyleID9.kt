/*
 * Builds the same paged reading screen as FragPadStyleID8, using FragPadStyleID9Sub pages and the
 * same label, progress and EventBus handling. It also overrides end so that finishing a page moves
 * the flow forward. On the last page it submits the result. On any earlier page it schedules,
 * through sendIntervalRange, an animated move to the next page. index is updated only by the pager
 * callback, so the timer reads whichever page is current when it fires.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidMovieRewardBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookPauseAudioBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragPadStyleID9 : BaseEbookGameFragment() {

    companion object {

        /**
         * Uses the same argument keys as the ID8 variant: stepsId, data (Serializable) and
         * openType.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragPadStyleID9 {
            val  frag = FragPadStyleID9()
            val args = Bundle()
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType",openType)
            frag.arguments = args
            return frag
        }
    }

    override fun attachLayoutRes(): Int {
        return  R.layout.frag_kid_happy_id_9_pad_layout
    }
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(view: View) {
        // When course_mold is missing it reads as "0", which picks the chevady picture.
        if (AppConstant.SP.getString("course_mold", "0") == "0"){
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        }else{
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }
        // The pager is built before setValue so that maxIndex holds the page count when setValue
        // divides by it.
        initViewPager()
        scrollSmallIndex( requireView().findViewById(R.id.view_pager_2))
        setValue()
    }
    private  fun initViewPager(){
        if (data == null){
            return
        }
        val  list = data?.list
        if (list !=null){
            // Clearing first keeps a rebuild from duplicating pages in the list used by end and
            // onReset.
            frags.clear()
            for (k in  list){
                val frag = FragPadStyleID9Sub.newInstance(k)
                frag.callBack = this
                frag.audioCallBack = this
                frags.add(frag)
            }
            maxIndex = frags.size
            val adapter = ViewPager2FragAdapter(this,frags)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter = adapter
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // index is set before setValue and before any later end() call reads it.
                    this@FragPadStyleID9.index = position
                    saveSmallIndex(position)
                    setValue()
                }
            })

        }
    }

    /**
     * The two checks are independent. Example with 3 pages: at index 2 the result is submitted and
     * there is no advance; at index 0 the pager moves to page 1 once the interval ends.
     */
    override fun end() {
        super.end()
        // frags.size and maxIndex match after initViewPager, so this is the last-page test.
        if (index == frags.size - 1) {
            submitResult()
        }
        if (index < (maxIndex - 1)) {
            // The callback runs later, so the fragment's view has to exist then; requireView
            // throws if it has been destroyed.
            sendIntervalRange(2, object : TimeCallBack {
                override fun timeEnd() {
                    val viewPager2 = requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                    // index + 1 is read when the timer fires, so a manual swipe in the meantime
                    // shifts the target.
                    viewPager2?.let { viewPager2.setCurrentItem(index + 1, true) }
                }
            })
        }
    }
    private  fun setValue(){
        val  txt = (index+1).toString()+"/"+maxIndex
        requireView().findViewById<TextView>(R.id.step_txt).text = txt
        // Example: index 0 of 4 pages gives 25, and index 2 of 3 gives 100.
        val progress = (index+1).toDouble()/maxIndex *100
        val progressTxt = progress.toInt()
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = progressTxt
    }

    /**
     * 重新播放当前页的音频
     */
    override fun onReset() {
        // The cast fails if frags holds any other fragment type; with no pages there is nothing to
        // reset.
        val frag = frags.getOrNull(index) as FragPadStyleID9Sub?
        frag?.startAudio()
    }
    override fun lazyLoad() {

    }


    /**
     * 0x05 独立事件
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EbookPauseAudioBean) {
        audio?.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EbookKidMovieRewardBean) {
        // Only code 2, which the page's exit button posts, pauses the audio and submits.
        if (event.code == 2){
            audio?.pause()
            submitResult()
        }
    }

}
