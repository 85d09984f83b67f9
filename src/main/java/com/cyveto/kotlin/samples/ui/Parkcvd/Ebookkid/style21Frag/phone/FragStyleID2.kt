/*
 * Shows a kid ebook game as a row of sub-pages in a ViewPager2 where swiping is turned off, so
 * pages change only through the arrow buttons or an automatic advance. initViewPager builds one
 * FragStyleID2Sub per entry of data.list and registers this fragment as each page's callBack and
 * audioCallBack. The overridden start and end hooks swap the play icon and the bottom image. When
 * autoNext is on, end also schedules a move to the next page, or a submit on the last page. The
 * base-class state index, maxIndex, frags, timeDisposable and audio is shared by every handler and
 * kept current by the page-change callback.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.frag_kid_happy_id_2_layout.*

class FragStyleID2 : BaseEbookGameFragment() {

    // Decides whether end() schedules an automatic move; initView switches it on, so auto mode
    // starts enabled.
    private var autoNext = false
    // True while the user has paused audio through radio_btn; the next click resumes playback.
    private var endTag = false

    companion object {
        /**
         * Packs the arguments into a Bundle under the keys "stepsId", "data" and "openType".
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragStyleID2 {
            val frag = FragStyleID2()
            val args = Bundle()
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            frag.arguments = args
            return frag
        }
    }


    override fun initView(view: View) {
        needAutoEndCall = true
        // Builds the pages and sets maxIndex before any click handler can compare index against
        // it.
        initViewPager()
        scrollSmallIndex(view_pager_2)
        help_img.setOnClickListener {
            val curClickTime = System.currentTimeMillis()
            // Debounce: a click counts only if more than 1000 ms have passed since the last
            // accepted one, or if the view is Checkable. For example, clicks at 0 ms and 600 ms
            // run the body once. This handler only updates the timestamp.
            if (curClickTime - help_img.lastClickTime > 1000 || help_img is Checkable) {
                help_img.lastClickTime = curClickTime
            }
        }
        left_btn.setOnClickListener {
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - left_btn.lastClickTime > 1000 || left_btn is Checkable) {
                left_btn.lastClickTime = curClickTime
                // Disposing timeDisposable cancels a pending auto-advance, so it cannot fire after
                // this manual move.
                if (index > 0) {
                    index--
                    timeDisposable?.dispose()
                    view_pager_2.setCurrentItem(index, true)
                }
            }
        }
        right_btn.setOnClickListener {
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - right_btn.lastClickTime > 1000 || right_btn is Checkable) {
                right_btn.lastClickTime = curClickTime
                // Here index is left for onPageSelected to update. With maxIndex 4, indexes 0 to 2
                // advance, while index 3 stops the timer, pauses audio and submits.
                if (index < maxIndex - 1) {
                    timeDisposable?.dispose()
                    view_pager_2.setCurrentItem(index + 1, true)
                } else {
                    timeDisposable?.dispose()
                    audio?.pause()
                    submitResult()
                }
            }
        }
        auto_img.setOnClickListener {
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - auto_img.lastClickTime > 1000 || auto_img is Checkable) {
                auto_img.lastClickTime = curClickTime
                if (autoNext) {
                    autoNext = false
                    // The drawable level mirrors autoNext, with 0 meaning off and 1 meaning on.
                    auto_img.drawable.level = 0
                    ToastUtil.show(getString(R.string.auto_close))
                } else {
                    autoNext = true
                    auto_img.drawable.level = 1
                    ToastUtil.show(getString(R.string.auto_open))
                }
            }

        }
        // Turns auto mode on by default, overriding the field's initial false.
        autoNext = true
        auto_img.drawable.level = 1

        radio_btn.setOnClickListener {
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - radio_btn.lastClickTime > 1000 || radio_btn is Checkable) {
                radio_btn.lastClickTime = curClickTime
                // Toggles pause and resume; the icon and the bottom image follow the new state.
                if (endTag) {
                    endTag = false
                    audio?.start()
                    radio_btn.setImageResource(R.mipmap.ebk_com_icon_kid_lb)
                    setUpOrDown(true)
                } else {
                    endTag = true
                    audio?.pause()
                    radio_btn.setImageResource(R.mipmap.ebk_com_icon_kid_lbj)
                    setUpOrDown(false)
                }
            }

        }
    }

    // Picks the bottom image from isUp and the "course_mold" preference. A missing key reads as
    // "0", which selects the first image of each pair.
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
        // Without data no pages or adapter are created, and maxIndex keeps its previous value.
        if (data == null) {
            return
        }
        data?.list?.let {
            frags.clear()
            it.forEachIndexed { index, bean ->
                val frag = FragStyleID2Sub.newInstance(index + 1, maxIndex, bean)
                frag.callBack = this
                frag.audioCallBack = this
                frags.add(frag)
            }
            maxIndex = frags.size
            // Disabling swipes means only the buttons and end() change pages, so index stays tied
            // to those paths.
            view_pager_2.isUserInputEnabled = false
            view_pager_2.adapter = ViewPager2FragAdapter(this, frags)
            view_pager_2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    saveSmallIndex(position)
                    // The left arrow shows level 0 on the first page and level 1 elsewhere; the
                    // right arrow always uses level 0.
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

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_2_layout
    }

    override fun lazyLoad() {
    }

    override fun start(model: CallBackModel?) {
        super.start(model)
        radio_btn.setImageResource(R.mipmap.ebk_com_icon_kid_lb)
        setUpOrDown(true)
    }


    override fun end() {
        super.end()
        radio_btn.setImageResource(R.mipmap.ebk_com_icon_kid_lbj)
        setUpOrDown(false)
        // At most one of the two branches runs, since index is either the last page or an earlier
        // one. Both wait through sendIntervalRange with 3 before acting.
        if (index == frags.size - 1 && autoNext) {
            sendIntervalRange(3, object : TimeCallBack {
                override fun timeEnd() {
                    submitResult()
                }
            })
        }
        if (index < frags.size - 1 && autoNext) {
            sendIntervalRange(3, object : TimeCallBack {
                override fun timeEnd() {
                    // The safe call skips the move if the view is null when the timer fires.
                    view_pager_2?.setCurrentItem(index + 1, true)
                }
            })
        }
    }
}
