/*
 * Runs a multi-page game step as a ViewPager2 of FragStyleID5Sub pages, one page for each entry in
 * data.list, with swiping turned off. Each page reports back to this fragment through callBack and
 * audioCallBack. Selecting a page stores it in index, saves it with saveSmallIndex and refreshes
 * the counter and progress bar through setValue. end() submits the result on the last page. On
 * earlier pages it shows a congratulation dialog and, after its animation and sendIntervalRange(2,
 * ...), moves to the next page.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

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

class FragStyleID5 : BaseEbookGameFragment() {

    override fun initView(view: View) {
        initViewPager()
        // Runs after initViewPager, so the pager already has its adapter when it is passed in.
        scrollSmallIndex(requireView().findViewById<ViewPager2>(R.id.view_pager_2))
        //赋值
        setValue()
    }

    private fun initViewPager() {

        if (data == null) {
            return
        }

        data?.list?.let {

            val list = it

            // Clearing frags first stops pages from piling up if initView runs again.
            frags.clear()

            for (infoBean in list) {

                val fragment = FragStyleID5Sub.newInstance(infoBean)

                fragment.callBack = this

                fragment.audioCallBack = this

                frags.add(fragment)

            }
            // maxIndex equals the page count; setValue and end both depend on it.
            maxIndex = frags.size

            // 设置不可以滚动
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter = ViewPager2FragAdapter(this, frags)

            // 页面切换监听
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    //保存关卡
                    saveSmallIndex(position)
                    //赋值
                    setValue()
                }
            })

        }

    }


    override fun end() {
        super.end()
        // With 3 pages, index 2 submits and, since 2 is not below maxIndex - 1, shows no dialog.
        // Index 0 shows the dialog and later moves to page 1.
        if (index == frags.size - 1) {
            submitResult()
        }
        if (index < maxIndex - 1) {
            //弹窗
            val congratulationDialog = EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    sendIntervalRange(2, object : TimeCallBack {
                        override fun timeEnd() {
                            // The view is read with ?. calls, so if it is gone when the timer ends
                            // nothing happens. index + 1 uses the value held at that moment.
                            this@FragStyleID5.view?.findViewById<ViewPager2>(R.id.view_pager_2)?.setCurrentItem(index + 1,true)
                        }
                    })
                }
            })
            congratulationDialog.setSoundTag(true)
            congratulationDialog.show(parentFragmentManager, "congratulationDialog")
        }
    }


    /**
     * 赋值
     */
    private fun setValue(){
        // Turns the 0-based index into a 1-based counter; for example, index 1 of 4 gives "2/4"
        // and 50. With maxIndex 0 the division yields Infinity, which toInt turns into
        // Int.MAX_VALUE.
        val current = index + 1
        val max = maxIndex
        val format = "$current/$max"
        requireView().findViewById<TextView>(R.id.step_txt_view).text = format
        val pro = ((current.toDouble() / max) * 100).toInt()
        requireView().findViewById<ProgressBar>(R.id.progressBar_view).progress = pro
    }

    override fun audioRestart() {

    }

    /**
     * Only pauses when audio is non-null.
     */
    override fun audioPause() {
        audio?.pause()
    }

    override fun lazyLoad() {
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_5_layout
    }

    companion object {
        /**
         * Packs stepsId, data and openType into arguments; this class reads none of these keys
         * itself.
         */
        fun newInstance(openType: Int,stepsId:String,data: KidBookGameBean): FragStyleID5 {
            val fragment = FragStyleID5()
            val bundle = Bundle()
            bundle.putString("stepsId",stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType",openType)
            fragment.arguments = bundle
            return fragment
        }
    }

}
