/*
 * Shows one sub-page per entry of the game data in a pager that only code can move, with a step
 * counter and progress bar that follow the current page. initView builds the pages, restores the
 * saved page, then fills the counter, which reads the maxIndex set during building. When a
 * sub-page ends, the last page submits the result; any other page shows a congratulation dialog
 * and then moves to the next page after a delay.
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

class FragStyleID7 : BaseEbookGameFragment() {

    companion object {
        /**
         * Stores the arguments under the keys "stepsId", "data" and "openType" so they are kept
         * when the fragment is re-created.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragStyleID7 {
            val args = Bundle()
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType", openType)

            val fragment = FragStyleID7()
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_7_layout

    override fun initView(view: View) {
        //初始化ViewPager
        initViewPager()
        //滚动到保存的小节位置
        scrollSmallIndex(requireView().findViewById<ViewPager2>(R.id.view_pager_2))
        //设置初始状态
        setValue()
    }

    /**
     * 初始化ViewPager
     * 1、禁用手动滑动，由index控制翻页；
     * 2、监听ViewPager的页面选中事件，实现数据状态处理；
     */
    private fun initViewPager() {
        data ?: return
        val list = data?.list
        if (list != null) {
            // Clearing first keeps a repeated call from adding a second set of pages.
            frags.clear()
            for (bean in list) {
                val frag = FragStyleID7Sub.newInstance(bean)
                frag.callBack = this
                frag.audioCallBack = this
                frags.add(frag)
            }
            // maxIndex is the page count, so 4 entries give maxIndex 4 and valid indexes 0 to 3.
            maxIndex = frags.size

            // Swiping is off, so pages change only through setCurrentItem, as in end.
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter = ViewPager2FragAdapter(this, frags)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each page change, including the restored one, updates index, saves it and
                    // refreshes the counter.
                    index = position
                    saveSmallIndex(position)
                    setValue()
                }
            })
        }
    }

    /**
     * 当前节点结束
     * 1、鼓励语弹窗
     * 2、弹窗动画结束后自动跳转到下一页；
     */
    override fun end() {
        super.end()
        // The cast holds because initViewPager fills frags only with FragStyleID7Sub pages.
        val mainFrag = this.frags[index] as FragStyleID7Sub
        mainFrag.canShow = false

        /**
         * 检查是最后一关
         * 1、是：走完成流程
         * 2、否：播放鼓励语
         */
        if (index == (frags.size - 1)) {
            submitResult()
        }

        // Because maxIndex equals frags.size, this branch and the submit branch above never both
        // run: with 4 pages, index 3 submits and indexes 0 to 2 show the dialog.
        if (index < (maxIndex - 1)) {
            /**
             * 显示鼓励语弹窗，并设置回调
             * 动画结束后延时切换到下一页；
             */
            val congratulationDialog = EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    sendIntervalRange(2, object : TimeCallBack {
                        override fun timeEnd() {
                            // Runs after a two-unit delay, so index is read at that moment. The
                            // page stays if the fragment's view has already been destroyed.
                            view?.findViewById<ViewPager2>(R.id.view_pager_2)?.setCurrentItem(index + 1, true)
                        }
                    })
                }
            })
            //鼓励语音；鼓励语
            congratulationDialog.setSoundTag(true)
            //关闭回调
            congratulationDialog.setOnDismissListener(object : EbookCongratulationDialog.OnDismissListener {
                override fun onDismiss() {
                    // index is read again when the dialog closes, so this re-enables whichever
                    // page is current at that time.
                    val mainFrag = frags[index] as FragStyleID7Sub
                    mainFrag.canShow = true
                }
            })
            congratulationDialog.show(parentFragmentManager, "congratulationDialog")
        }
    }

    private fun setValue() {
        val stepText = "${index + 1}/${maxIndex}"
        requireView().findViewById<TextView>(R.id.step_txt).text = stepText

        // With index 1 and maxIndex 4, the counter reads "2/4" and progress is 2.0 / 4 * 100 = 50;
        // dividing as doubles keeps 1/3 from becoming 0 before scaling, so it gives 33.
        val per = ((index + 1).toDouble() / maxIndex * 100).toInt()
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = per
    }

    override fun lazyLoad() {

    }

    override fun audioPause() {
        audio?.pause()
    }

    override fun audioRestart() {

    }
}
