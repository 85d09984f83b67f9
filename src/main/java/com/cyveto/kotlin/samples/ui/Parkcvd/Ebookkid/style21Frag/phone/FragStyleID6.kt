/*
 * Hosts a sequence of FragStyleID6Sub pages in a ViewPager2, one page for each item in the bean's
 * list. The host registers itself as each page's callBack and audioCallBack. The page-change
 * callback keeps index up to date, saves the position and refreshes the "n/max" label and progress
 * bar. When a page reports end, the host clears that page's canShow flag. On the last page it
 * submits the result; on any other page it shows a congratulation dialog, waits 2 seconds after
 * the animation and then moves to the next page.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.dialog.EbookCongratulationDialog
import com.cyveto.kotlin.samples.dialog.StepsEndAnimalEndCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import kotlinx.android.synthetic.main.frag_kid_happy_id_6_layout.*

/**
 * 绘本样式21的碎片
 */
class FragStyleID6 : BaseEbookGameFragment() {

    companion object {
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragStyleID6 {
            val frag = FragStyleID6()
            val args = Bundle()
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            frag.arguments = args
            return frag
        }
    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_6_layout

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        // initViewPager must run first so that frags and maxIndex are set before setValue reads
        // maxIndex.
        initViewPager()
        scrollSmallIndex(view_pager_2)
        setValue()
    }

    override fun audioRestart() {

    }

    override fun audioPause() {
        audio?.pause()
    }

    private fun initViewPager() {
        data ?: return
        val list = data?.list ?: return
        // Clearing first stops a repeated initView from adding the pages twice.
        frags.clear()
        list.forEach {
            val frag = FragStyleID6Sub.newInstance(it)
            frag.callBack = this
            frag.audioCallBack = this
            frags.add(frag)
        }
        maxIndex = frags.size

        // With swiping off, pages change only through setCurrentItem in end.
        view_pager_2.isUserInputEnabled = false
        view_pager_2.adapter = ViewPager2FragAdapter(this, frags)
        view_pager_2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The stored index is what end and setValue use to find the current page.
                this@FragStyleID6.index = position
                this@FragStyleID6.saveSmallIndex(position)
                setValue()
            }
        })
    }

    override fun end() {
        super.end()
        (frags[index] as FragStyleID6Sub).canShow = false

        //最后一页时提交答题结果
        if (index == frags.size - 1) {
            submitResult()
        }

        //播放完毕，跳转到下一张
        if (index < maxIndex - 1) {
            // maxIndex equals frags.size, so this branch covers every page except the last. With 4
            // pages, index 3 only submits and indexes 0 to 2 advance.
            val dialog = EbookCongratulationDialog(object :
                StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    //恭喜动画结束后延迟2秒再跳到下一页
                    this@FragStyleID6.sendIntervalRange(2, object :
                        TimeCallBack {
                        override fun timeEnd() {
                            // The safe call allows for the view being gone when the 2-second delay
                            // ends.
                            this@FragStyleID6.view_pager_2?.setCurrentItem(index + 1, true)
                        }
                    })
                }
            })
            dialog.setSoundTag(true)
            dialog.setOnDismissListener(object :
                EbookCongratulationDialog.OnDismissListener {
                // Sets canShow back to true on whichever page index points to when the dialog
                // closes.
                override fun onDismiss() {
                    (this@FragStyleID6.frags[index] as FragStyleID6Sub).canShow = true
                }
            })
            dialog.show(parentFragmentManager, "congratulationDialog")
        }
    }

    private fun setValue() {
        val curIndex = index + 1
        val text = "$curIndex/$maxIndex"
        step_txt.text = text
        val progress = (curIndex / maxIndex.toDouble() * 100).toInt()
        progressBar.progress = progress
    }

}
