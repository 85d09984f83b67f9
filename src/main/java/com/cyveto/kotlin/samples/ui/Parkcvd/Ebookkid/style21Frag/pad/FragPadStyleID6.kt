/*
 * Runs a paged set of picture questions, one FragPadStyleID6Sub page per entry in data.list,
 * inside a ViewPager2 that the user cannot swipe. Page changes update the current index, save it
 * and refresh the step text and progress bar. When a page reports that it is finished, end()
 * either submits the result on the last page or shows a congratulation dialog and then moves to
 * the next page after a timed delay.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.dialog.EbookCongratulationDialog
import com.cyveto.kotlin.samples.dialog.StepsEndAnimalEndCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack

class FragPadStyleID6 : BaseEbookGameFragment() {


    companion object {
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragPadStyleID6 {
            val fragment = FragPadStyleID6()
            val bundle = Bundle()
            bundle.putString("stepsId",stepsId)
            bundle.putSerializable("data",data)
            bundle.putInt("openType",openType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun attachLayoutRes(): Int  = R.layout.frag_kid_happy_id_6_pad_layout

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        initViewPager()
        scrollSmallIndex(requireView().findViewById<ViewPager2>(R.id.view_pager_2))
        setValue()
    }

    private fun initViewPager() {
        if (data==null) return
        // The page list is rebuilt from scratch, and each page reports back to this fragment
        // through callBack and audioCallBack.
        data?.list?.let {list->
            frags.clear()
            list.forEach {
                val frag = FragPadStyleID6Sub.newInstance(it)
                frag.callBack = this
                frag.audioCallBack = this
                frags.add(frag)
            }
            // maxIndex is the page count, which setValue uses as the denominator.
            maxIndex=frags.size
            val view_pager_2 = requireView().findViewById<ViewPager2>(R.id.view_pager_2)
            // Swiping is turned off, so pages change only through setCurrentItem in end().
            view_pager_2.isUserInputEnabled = false
            view_pager_2.adapter = ViewPager2FragAdapter(this, frags)
            view_pager_2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index=position
                    // The index is saved on every page change, and the step display is refreshed
                    // from it.
                    saveSmallIndex(index)
                    setValue()
                }
            })
        }
    }

    override fun end() {
        // Hiding is turned off on the finished page while the dialog runs, and the dismiss
        // listener turns it back on.
        super.end()
        (frags[index] as FragPadStyleID6Sub).canShow=false
        if(index==frags.size-1){
            submitResult()
        }
        // The dialog and the page advance are skipped on the last page, which only submits.
        if(index<maxIndex-1){
            val dialog = EbookCongratulationDialog(object :StepsEndAnimalEndCallBack{
                override fun onAnimationEnd() {
                    // Waits two units through sendIntervalRange after the animation, then scrolls
                    // to the next page.
                    sendIntervalRange(2,object :TimeCallBack{
                        override fun timeEnd() {
                            // The view is looked up with safe calls because the fragment's view
                            // may be gone by the time the timer ends.
                            this@FragPadStyleID6.view?.findViewById<ViewPager2>(R.id.view_pager_2)?.run {
                                setCurrentItem(index + 1, true)
                            }
                        }
                    })
                }
            })
            dialog.setSoundTag(true)
            dialog.setOnDismissListener(object : EbookCongratulationDialog.OnDismissListener {
                override fun onDismiss() {
                    (frags[index] as FragPadStyleID6Sub).canShow=true
                }
            })
            dialog.show(parentFragmentManager,"congratulationDialog")
        }
    }

    override fun audioRestart() {

    }

    private fun setValue() {

        // On page index 1 of 5 this shows "2/5", and the progress bar is set to (2 / 5.0 ×
        // 100).toInt(), which is 40.
        val s = "${index+1}/${maxIndex}"
        requireView().findViewById<TextView>(R.id.step_txt).text = s
        val i = ((index+1) / maxIndex.toDouble() * 100).toInt()
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = i
    }

    override fun audioPause() {
        // Pausing does nothing when no audio has been created yet.
        audio?.let {
            it.pause()
        }
    }
}
