/*
 * Runs one multi-step exercise: it builds one FragStyleID14Sub page for each entry of data.list,
 * shows them in a ViewPager2 that cannot be swiped, and keeps a step label and progress bar in
 * step with the current page. Each sub-page reports back to this fragment through callBack and
 * audioCallBack. When a step's end() fires on the last page, the result is submitted. On any
 * earlier page, a congratulation dialog plays and then the pager moves forward one page. The
 * shared index field is set only in onPageSelected, and both end() and setValue read it.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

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
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack

//手机自重形状 14

class FragStyleID14 : BaseEbookGameFragment(){

    override fun initView(view: View) {

        // The stored "course_mold" value, defaulting to "0", picks which of two images the iv_ip
        // view shows.
        if (AppConstant.SP.getString("course_mold", "0") == "0"){
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        }else{
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_kid_scvd)

        }

        initViewPager()
        // This runs after initViewPager has attached the adapter, and before setValue draws the
        // first counter.
        scrollSmallIndex(requireView().findViewById(R.id.view_pager_2))
        setValue()
    }

    private fun initViewPager() {
        // If data or its list is null, no pages are built, so frags and maxIndex keep their
        // earlier values.
        data?:return
        val list = data?.list
        list?:return

        frags.clear()
        for (bean in list) {
            val fragSub = FragStyleID14Sub.newInstance(bean)
            // Each page reports its events to this fragment, which is how end() and the audio
            // callbacks reach the host.
            fragSub.callBack = this
            fragSub.audioCallBack = this
            frags.add(fragSub)
        }
        maxIndex = frags.size

        // With swiping turned off, the only way to change page is setCurrentItem in end(), so
        // steps cannot be skipped.
        requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter = ViewPager2FragAdapter(this, frags)
        requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The page change is the single place index is updated, so the saved position and
                // the counter always follow the visible page.
                index = position
                saveSmallIndex(position)
                setValue()
            }
        })
    }

    override fun end() {
        super.end()

        // This compares against frags.size, which equals maxIndex, so the last page submits the
        // result and never opens the dialog.
        if (index == frags.size-1){
            submitResult()
        }

        //答对加一
        if (index < maxIndex - 1){
            EbookCongratulationDialog(object :StepsEndAnimalEndCallBack{

                override fun onAnimationEnd() {

                    sendIntervalRange(2L,object :TimeCallBack{
                        override fun timeEnd() {

                            // The outer safe call skips advancing if the fragment's view is gone
                            // by the time the delay ends.
                            view?.findViewById<ViewPager2>(R.id.view_pager_2)?.run {
                                // Moving to index + 1 fires onPageSelected, which then updates
                                // index and the counter.
                                requireView().findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(index + 1,true)
                            }
                        }
                    })
                }
            }).show(parentFragmentManager,"congratulationDialog")
        }
    }

    private fun setValue() {

        val value = "${index + 1}/${maxIndex}"
        requireView().findViewById<TextView>(R.id.step_txt).text = value
        // Example: index 1 with maxIndex 4 gives the label "2/4", and (2 / 4.0) * 100 gives
        // progress 50.
        val progress = ((((index + 1)/maxIndex.toDouble()) * 100).toInt())
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = progress
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_14_layout
    }

    override fun lazyLoad() {
    }

    companion object{

        /**
         * @param stepsId 当前步骤id
         *        data 数据包
         */
        fun newInstance(openType:Int,stepsId: String,data:KidBookGameBean): FragStyleID14 {

            // The argument keys written here must match the keys the fragment reads back.
            val fragment = FragStyleID14()
            val bundle = Bundle()
            bundle.putString("stepsId",stepsId)
            bundle.putSerializable("data",data)
            bundle.putInt("openType",openType)
            fragment.arguments = bundle

            return fragment

        }


    }
}
