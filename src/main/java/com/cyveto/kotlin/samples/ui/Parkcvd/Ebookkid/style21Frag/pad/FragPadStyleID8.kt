/*
 * Builds a paged reading screen for one KidBookGameBean, with one FragPadStyleID8Sub page per
 * entry in data.list, hosted in a ViewPager2. The host registers itself as each page's callBack
 * and audioCallBack. Each page change stores the position in index, passes it to saveSmallIndex
 * and refreshes the "n/total" label and the progress bar. Two EventBus handlers on the main thread
 * pause the shared audio. An EbookKidMovieRewardBean with code 2, which the page's exit button
 * posts, also submits the result.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.util.Log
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

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragPadStyleID8 : BaseEbookGameFragment() {

    companion object {

        /**
         * Packs stepsId, data and openType into the arguments bundle under those exact keys; data
         * goes in through putSerializable, so it has to be Serializable.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragPadStyleID8 {
            val  frag = FragPadStyleID8()
            val args = Bundle()
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType",openType)
            frag.arguments = args
            return frag
        }
    }

    override fun attachLayoutRes(): Int {
        return  R.layout.frag_kid_happy_id_8_pad_layout
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(view: View) {
        // When course_mold is missing it reads as "0", which picks the chevady picture; any other
        // stored value picks the kid_scvd one.
        if (AppConstant.SP.getString("course_mold", "0") == "0"){
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        }else{
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }
        // The pager has to be built first, because setValue divides by maxIndex and
        // scrollSmallIndex works on the pager after its adapter is set.
        initViewPager()
        scrollSmallIndex( requireView().findViewById(R.id.view_pager_2))
        setValue()
    }
    private  fun initViewPager(){
        // With no data the pager gets no adapter and maxIndex keeps its earlier value.
        if (data == null){
            return
        }
        val  list = data?.list
        if (list !=null){
            // Clearing first means a second build does not append duplicate pages to the list that
            // the adapter and onReset share.
            frags.clear()
            for (k in  list){
                val frag = FragPadStyleID8Sub.newInstance(k)
                frag.callBack = this
                frag.audioCallBack = this
                frags.add(frag)
            }
            // maxIndex is the page count and serves as the denominator in setValue.
            maxIndex = frags.size
            val adapter = ViewPager2FragAdapter(this,frags)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter = adapter
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // index has to change before setValue runs, since setValue reads it.
                    this@FragPadStyleID8.index = position
                    saveSmallIndex(position)
                    setValue()
                }
            })

        }
    }
    private  fun setValue(){
        // Example: index 1 with maxIndex 3 gives "2/3".
        val  txt = (index+1).toString()+"/"+maxIndex
        requireView().findViewById<TextView>(R.id.step_txt).text = txt
        // Example: 2/3*100 = 66.67, and toInt truncates this to 66. With maxIndex 0 the double
        // division gives Infinity, and toInt turns that into Int.MAX_VALUE.
        val  progress = (index+1).toDouble()/maxIndex *100
        val  progressTxt = progress.toInt()
        Log.e("TAG", "setValue: progressTxt=$progress toInt=$progressTxt" )
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = progressTxt
    }

    /**
     * 重新播放当前页的音频
     */
    override fun onReset() {
        // The cast fails if frags holds any other fragment type; with no pages there is nothing to
        // reset.
        val frag = frags.getOrNull(index) as FragPadStyleID8Sub?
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
        // Code 2 comes from the page's exit button. Any other code is ignored here.
        if (event.code == 2){
            audio?.pause()
            submitResult()
        }
    }

}
