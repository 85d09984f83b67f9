/*
 * Runs one paged game step: each entry in the game data's list gets its own FragPadStyleID20Sub
 * page in a ViewPager2, and a "current/total" counter and progress bar follow the page on screen.
 * Swiping is turned off, so pages change only from code. That happens in end(): after a
 * congratulation dialog and a short wait it moves to the next page, and on the last page it calls
 * submitResult instead. Every page change updates index, passes it to saveSmallIndex and redraws
 * the counter.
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
import com.cyveto.kotlin.samples.dialog.EbookCongratulationDialog
import com.cyveto.kotlin.samples.dialog.StepsEndAnimalEndCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IAudioCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IStyleCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack

class FragPadStyleID20 : BaseEbookGameFragment() {


    companion object {
        fun newInstance(
            openType: Int,
            stepsId: String,
            data: KidBookGameBean
        ): FragPadStyleID20 {
            val frag = FragPadStyleID20()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            frag.arguments = bundle
            return frag
        }
    }

    override fun initView(view: View) {
        // A course_mold of "0", or no stored value at all since "0" is the default, selects one
        // mascot image; any other value selects the other.
        if (AppConstant.SP.getString("course_mold","0")=="0"){
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        }else{
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }
        initViewPager()
        // Runs after initViewPager because it needs the pager that already has its adapter.
        scrollSmallIndex(requireView().findViewById(R.id.view_pager_2))
        setValue()
    }

    private fun initViewPager() {
        data?.let {
            val list = it.list
            list?.let {
                // Clearing first stops pages from being added twice if initView runs again.
                frags.clear()
                for (item in list) {
                    val frag = FragPadStyleID20Sub.newInstance(item)
                    frag.callBack = this@FragPadStyleID20
                    frag.audioCallBack = this@FragPadStyleID20
                    frags.add(frag)
                }
                // maxIndex is the page count, the total shown by setValue.
                maxIndex = frags.size
                // With swiping off, end() is the only thing that moves to the next page.
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled =
                    false
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter =
                    ViewPager2FragAdapter(this@FragPadStyleID20, frags)

                requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // index must be set before setValue runs, because setValue reads it.
                        index=position
                        saveSmallIndex(position)
                        setValue()
                    }
                })
            }
        }
    }

    override fun end() {
        super.end()
        // index == size - 1 and index < maxIndex - 1 can't both be true, because maxIndex equals
        // frags.size. The last page submits, and every earlier page shows the dialog.
        if (index==frags.size-1){
            submitResult()
        }
        if (index<maxIndex-1){
            //显示 动画
            EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    // index + 1 is read when the timer fires, so it uses the index at that moment.
                    sendIntervalRange(2, object : TimeCallBack {
                        override fun timeEnd() {
                            // The null-safe lookup skips the page move if the view is gone when
                            // the timer ends.
                            view?.findViewById<ViewPager2>(R.id.view_pager_2)
                                ?.setCurrentItem(index + 1, true)
                        }
                    })
                }
            }).show(parentFragmentManager, "congratulationDialog")
        }
    }



    private fun setValue() {
        // For index 2 of 5 pages this shows "3/5", and the progress is (3 / 5.0 * 100).toInt() =
        // 60.
        requireView().findViewById<TextView>(R.id.step_txt).text = "${index + 1}/$maxIndex"
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = (((index + 1).toDouble() / maxIndex *100).toInt())
    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_20_pad_layout

    override fun lazyLoad() {

    }

}
