/*
 * Runs a paged step: each entry of data.list becomes a FragStyleID4Sub page inside a ViewPager2
 * with swiping turned off, so pages change only through the left and right buttons or the timed
 * advance in end(). The pages report back through start(), end() and the auto-page callbacks. This
 * fragment keeps the speaker icon, the bottom image and the auto-advance flag in step with them.
 * The current page lives in index, which onPageSelected rewrites on every change. The last page
 * submits the result, and disabling right_btn stops a second submit.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IAutoPageCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.frag_kid_happy_id_4_layout.*

class FragStyleID4 : BaseEbookGameFragment(), IAutoPageCallBack {


    companion object {

        /**
         * Packs the step id, the serializable game data and the open type into the arguments
         * Bundle under the keys "stepsId", "data" and "openType".
         */
        fun newInstance(openType: Int,stepsId: String,data: KidBookGameBean): FragStyleID4 {
            val args = Bundle()
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            val fragment = FragStyleID4()
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_4_layout
    }

    override fun initView(view: View) {
        needAutoEndCall = true
        initViewPager()
        scrollSmallIndex(view_pager_2)
        help_img.setSingleClickListener {
        }
        // Lowers index before scrolling, and onPageSelected then sets the same value again; on the
        // first page the click does nothing.
        left_btn.setSingleClickListener {
            if (index > 0) {
                index--
                timeDisposable?.dispose()
                view_pager_2.setCurrentItem(index, true)
            }
        }
        // Moving forward does not touch index here, since onPageSelected sets it once the page
        // lands. On the last page the click disables the button, pauses audio and submits.
        right_btn.setSingleClickListener {
            if (index < maxIndex - 1) {
                timeDisposable?.dispose()
                view_pager_2.setCurrentItem(index + 1, true)
            } else {
                right_btn.isEnabled = false
                timeDisposable?.dispose()
                audio?.pause()
                submitResult()
            }
        }
        // endTag true means the user has paused playback, so each tap flips between resuming and
        // pausing and swaps the icon and bottom image to match.
        radio_img.setSingleClickListener {
            if (endTag) {
                endTag = false
                audio?.start()
                radio_img.setImageResource(R.mipmap.ebk_com_icon_kid_lb)
                setUpOrDown(true)
            } else {
                endTag = true
                audio?.pause()
                radio_img.setImageResource(R.mipmap.ebk_com_icon_kid_lbj)
                setUpOrDown(false)
            }
        }


    }

    var endTag = false
    private var autoNext = true


    override fun lazyLoad() {
    }


    // isUp picks the playing or idle image; the "course_mold" preference, defaulting to "0",
    // chooses between two image sets, and any value other than "0" uses the second set.
    fun setUpOrDown(isUp: Boolean) {
        if (isUp) {
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_sch_zzcvd2)
            } else {
                bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_kid_zzcvd)
            }
        } else {
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)
            } else {
                bottom_qi_qi.setImageResource(R.mipmap.dsw_com_ui_kid_cvddd)
            }
        }
    }

    private fun initViewPager() {
        if (data == null) {
            return
        }
        data?.list?.apply {
            var pageIndex = 0
            // Clearing first keeps a repeated call from adding a second set of pages behind the
            // old ones.
            frags.clear()
            forEach {
                // pageIndex is raised before use, so the pages are numbered from 1, and three
                // items give 1, 2 and 3.
                pageIndex++
                val baseFrag =
                    FragStyleID4Sub.newInstance(pageIndex, maxIndex, it)
                baseFrag.callBack = this@FragStyleID4
                baseFrag.setIAutoPageCallBack(this@FragStyleID4)
                baseFrag.audioCallBack = this@FragStyleID4
                frags.add(baseFrag)
            }
            view_pager_2.isUserInputEnabled = false
            view_pager_2.adapter = ViewPager2FragAdapter(this@FragStyleID4, frags)

            view_pager_2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    saveSmallIndex(position)
                    // The left button's drawable level is 0 only on the first page and 1
                    // everywhere else, while the right button stays at level 0.
                    if (position == 0) {
                        left_btn.drawable.level = 0
                        right_btn.drawable.level = 0
                    } else {
                        left_btn.drawable.level = 1
                        right_btn.drawable.level = 0
                    }

                }
            })

        }

    }

    override fun start(model: CallBackModel?) {
        super.start(model)
        radio_img.setImageResource(R.mipmap.ebk_com_icon_kid_lb)

        setUpOrDown(true)
    }

    override fun end() {
        super.end()
        radio_img?.setImageResource(R.mipmap.ebk_com_icon_kid_lbj)
        setUpOrDown(false)
        //最后一页直接交卷
        if (index == frags.size - 1 && autoNext) {
            sendIntervalRange(3, object : TimeCallBack {
                override fun timeEnd() {
                    if (right_btn.isEnabled) {
                        right_btn.isEnabled = false
                        submitResult()
                    }
                }
            })
        }
        // On any earlier page, the timer moves to the page after index once sendIntervalRange
        // fires.
        if (index < frags.size - 1 && autoNext) {
            sendIntervalRange(3, object : TimeCallBack {
                override fun timeEnd() {
                    view_pager_2?.setCurrentItem(index + 1, true)
                }
            })
        }
    }

    // Stores the choice that end() reads before scheduling an advance, and shows a toast with the
    // new state.
    override fun autoPage(flag: Boolean) {
        autoNext = flag
        if (flag) {
            ToastUtil.show("自动翻页打开")
        } else {
            ToastUtil.show("自动翻页关闭")
        }

    }

    override fun findAutoPageTag(): Boolean {
        return autoNext
    }
}
