/*
 * Hosts a paged sequence built from data.list. initViewPager wraps each bean in a
 * FragPadStyleID3Sub and puts them in a ViewPager2 with swiping turned off, so pages change only
 * through setCurrentItem calls from the arrow buttons or the auto-advance timer. The page callback
 * keeps the inherited index in step with the pager and saves it. The start and end overrides swap
 * the sound and bottom artwork, and end also schedules either the next page or submitResult when
 * auto-advance is on. Tapping the right arrow on the last page submits directly.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import com.cyveto.kotlin.samples.utils.ToastUtil

class FragPadStyleID3 : BaseEbookGameFragment() {

    companion object {
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean) =
            FragPadStyleID3().apply {
                arguments = Bundle().apply {
                    putString("stepsId", stepsId)
                    putSerializable("data", data)
                    putInt("openType", openType)
                }
            }
    }

    /**
     * Auto-advance switch. The auto_img drawable level mirrors it, 1 for on and 0 for off, and
     * initView turns it on by default.
     */
    var autoNext: Boolean = false

    /**
     * True while the user has paused playback with radio_img; the next tap resumes the audio and
     * clears it.
     */
    var endTag = false

    override fun initView(view: View) {
        needAutoEndCall = true
        initViewPager()
        scrollSmallIndex(requireView().findViewById<ViewPager2>(R.id.view_pager_2))
        requireView().findViewById<ImageView>(R.id.help_img)?.setSingleClickListener {}
        requireView().findViewById<ImageView>(R.id.left_btn)?.setSingleClickListener {
            // Going back from page 0 does nothing. Otherwise any pending timeDisposable is
            // disposed before the pager moves back one page.
            if (index > 0) {
                index--
                if (index == 0) {
                }
                timeDisposable?.dispose()
                requireView().findViewById<ViewPager2>(R.id.view_pager_2)?.setCurrentItem(index, true)
            }
        }
        requireView().findViewById<ImageView>(R.id.right_btn)?.setSingleClickListener {
            // With maxIndex 4, index 0 to 2 moves forward, while index 3 disposes the timer,
            // pauses audio and submits instead. index itself is only updated later by
            // onPageSelected.
            if (index < maxIndex - 1) {
                timeDisposable?.dispose()
                requireView().findViewById<ViewPager2>(R.id.view_pager_2)?.setCurrentItem(index + 1, true)
            } else {
                timeDisposable?.dispose()
                audio?.pause()
                submitResult()
            }
        }
        requireView().findViewById<ImageView>(R.id.auto_img)?.setSingleClickListener {
            if (autoNext) {
                autoNext = false
                requireView().findViewById<ImageView>(R.id.auto_img)?.drawable?.level = 0
                ToastUtil.show(getString(R.string.auto_close))
            } else {
                autoNext = true
                requireView().findViewById<ImageView>(R.id.auto_img)?.drawable?.level = 1
                ToastUtil.show(getString(R.string.auto_open))
            }
        }
        // Runs after the click listener is set, so auto-advance starts on with its icon at level 1
        // and no toast is shown.
        autoNext = true
        requireView().findViewById<ImageView>(R.id.auto_img)?.drawable?.level = 1
        requireView().findViewById<ImageView>(R.id.radio_img)?.setSingleClickListener {
            if (endTag) {
                endTag = false
                audio?.start()
                requireView().findViewById<ImageView>(R.id.radio_img)?.setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
                setUpOrDown(true)
            } else {
                endTag = true
                audio?.pause()
                requireView().findViewById<ImageView>(R.id.radio_img)?.setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
                setUpOrDown(false)
            }
        }
    }

    // Swaps the bottom image between playing and paused artwork; the set used depends on "course_mold".
    fun setUpOrDown(isUp: Boolean) {
        if (isUp) {
            // A missing course_mold key reads as "0" and so picks the first artwork set.
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                requireView().findViewById<ImageView>(R.id.bottom_qi_qi)?.setImageResource(R.mipmap.ebk_com_ui_sch_zzcvd2)
            } else {
                requireView().findViewById<ImageView>(R.id.bottom_qi_qi)?.setImageResource(R.mipmap.ebk_com_ui_kid_zzcvd)
            }
        } else {
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                requireView().findViewById<ImageView>(R.id.bottom_qi_qi)?.setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)
            } else {
                requireView().findViewById<ImageView>(R.id.bottom_qi_qi)?.setImageResource(R.mipmap.dsw_com_ui_kid_cvddd)
            }
        }
    }

    private fun initViewPager() {
        // Without data no pages are created and the pager is given no adapter.
        if (data == null) return
        val extraData = data?.list
        extraData?.let { list ->
            frags.clear()
            // subIndex is incremented before use, so sub-pages are numbered 1 to the list size
            // while pager positions run from 0.
            var subIndex=0
            for (bean in list) {
                subIndex++
                val fragment = FragPadStyleID3Sub.newInstance(subIndex,maxIndex, bean)
                fragment.callBack = this@FragPadStyleID3
                fragment.audioCallBack = this
                frags.add(fragment)
            }
            // With swiping disabled, every page change goes through setCurrentItem, so index and
            // the arrow levels are always driven from onPageSelected.
            requireView().findViewById<ViewPager2>(R.id.view_pager_2)?.setUserInputEnabled(false)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2)?.adapter = ViewPager2FragAdapter(this@FragPadStyleID3, frags)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2)?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    saveSmallIndex(position)
                    // The left arrow is at level 0 only on the first page; the right arrow stays
                    // at level 0 on every page.
                    if (position == 0) {
                        requireView().findViewById<ImageView>(R.id.left_btn)?.drawable?.level = 0
                        requireView().findViewById<ImageView>(R.id.right_btn)?.drawable?.level = 0
                    } else {
                        requireView().findViewById<ImageView>(R.id.left_btn)?.drawable?.level = 1
                        requireView().findViewById<ImageView>(R.id.right_btn)?.drawable?.level = 0
                    }
                }
            })
        }
    }

    override fun start(model: CallBackModel?) {
        super.start(model)
        requireView().findViewById<ImageView>(R.id.radio_img)?.setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
        setUpOrDown(true)
    }

    override fun end() {
        super.end()
        requireView().findViewById<ImageView>(R.id.radio_img)?.setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
        setUpOrDown(false)
        // The two checks exclude each other. With 5 pages, index 4 submits after the interval of
        // 3, while index 2 moves to the fourth page; with autoNext off, neither runs.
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
                    requireView().findViewById<ViewPager2>(R.id.view_pager_2)?.setCurrentItem(index + 1, true)
                }
            })
        }
    }

    override fun lazyLoad() {

    }


    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_3_pad_layout

}
