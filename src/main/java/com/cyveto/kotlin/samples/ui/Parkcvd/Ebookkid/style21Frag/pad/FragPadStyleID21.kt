/*
 * Shows a list of picture-and-audio steps on a tablet layout, one FragPadStyleID21Sub per list
 * entry, inside a ViewPager2 that cannot be swiped, so only the arrow buttons and the auto-advance
 * timer change the page. Each page is given this fragment as its callBack and audioCallBack, and
 * start and end then switch the speaker icon and the bottom image. When audio ends and
 * auto-advance is on, a timer of 3 moves to the next page, or submits the result on the last page.
 * Any manual page change disposes a pending timer first, so it cannot also fire.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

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
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.frag_kid_happy_id_21_pad_layout.*

/** pad端 */
class FragPadStyleID21: BaseEbookGameFragment() {

    // Auto-advance flag switched by auto_img; initView sets it to true, so it starts on. Drawable
    // level 1 shows it on and level 0 shows it off.
    private var autoNext=false;
    // True after the user paused audio with radio_btn; the next tap resumes playback and clears
    // it.
    private var endTag= false
    companion object {
        /**
         * Packs stepsId, data and openType into the arguments bundle under those keys.
         */
        fun newInstance(
            openType: Int,
            stepsId: String,
            data: KidBookGameBean
        ): FragPadStyleID21 {
            val fragment = FragPadStyleID21()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initView(view: View) {
        // An unset course_mold reads as "0" and picks the sch image; any other value picks the kid
        // image.
        if (AppConstant.SP.getString("course_mold","0")=="0"){
            bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_sch_zzcvd2)
        }else{
            bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_kid_zzcvd)
        }
        needAutoEndCall = true
        initViewPager()
        scrollSmallIndex(view_pager_2)

        help_img.setSingleClickListener {

        }
        left_btn.setSingleClickListener {
            // Does nothing on the first page; index is lowered here and is also set again by
            // onPageSelected.
            if (index > 0) {
                index--
                if (timeDisposable != null) {
                    timeDisposable!!.dispose()
                }
                view_pager_2.setCurrentItem(index, true)
            }
        }
        right_btn.setSingleClickListener {
            // With maxIndex 5, indices 0 to 3 go forward and index 4, the last page, takes the
            // submit branch.
            if (index < maxIndex - 1) {
                if (timeDisposable != null) {
                    timeDisposable!!.dispose()
                }
                view_pager_2.setCurrentItem(index + 1, true)
            } else {
                // 兼容最后一页的特殊性，主动调方法
                if (timeDisposable != null) {
                    timeDisposable!!.dispose()
                }
                // Stops playback before submitting so audio does not continue past the last page.
                if (null != audio) {
                    audio!!.pause()
                }
                submitResult()
            }
        }
        auto_img.setSingleClickListener {
            if (autoNext){
                autoNext=false
                auto_img.drawable.level = 0
                ToastUtil.show(getString(R.string.auto_close))
            }else{
                autoNext=true
                auto_img.drawable.level = 1
                ToastUtil.show(getString(R.string.auto_open))
            }
        }
        // Turns auto-advance on by default, overriding the field's false start value.
        autoNext = true
        auto_img.drawable.level = 1

        radio_btn.setSingleClickListener {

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

    // true shows the playing image and false the paused one, each in the variant chosen by
    // course_mold.
    fun setUpOrDown(isUp:Boolean){
        if (isUp){
            if (AppConstant.SP.getString("course_mold","0")=="0"){
                bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_sch_zzcvd2)
            }else{
                bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_kid_zzcvd)
            }
        }else{
            if (AppConstant.SP.getString("course_mold","0")=="0"){
                bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)
            }else{
                bottom_qi_qi.setImageResource(R.mipmap.dsw_com_ui_kid_cvddd)
            }
        }

    }

    // A null data or list returns before frags is cleared, leaving the pager without an adapter.
    private fun initViewPager() {
        if (data == null) {
            return
        }
        val list = data?.list ?: return
        frags.clear()
        var i = 0
        for (bean in list) {
            // Pages are numbered from 1, so 3 entries give pages 1/3, 2/3 and 3/3.
            i++
            val frag =  FragPadStyleID21Sub.newInstance(i, list.size, bean)
            frag.callBack = this
            frag.audioCallBack = this
            frags.add(frag)
        }
        maxIndex = frags.size
        // Swiping is disabled, so page changes come only from setCurrentItem calls.
        view_pager_2.isUserInputEnabled = false
        view_pager_2.adapter = ViewPager2FragAdapter(this, frags)
        view_pager_2!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Runs for button, timer and first-display selections alike, keeping index in step
                // with the visible page and saving it.
                index = position
                saveSmallIndex(index)

                // The left arrow is dimmed (level 0) only on the first page; the right arrow stays
                // at level 0 on every page.
                if (position==0){
                    left_btn.drawable.level = 0
                    right_btn.drawable.level = 0
                }else{
                    left_btn.drawable.level = 1
                    right_btn.drawable.level = 0
                }
            }
        })
    }

    // Called when a page's audio starts; shows the playing speaker icon and image.
    override fun start(model: CallBackModel?) {
        super.start(model)
        radio_btn.setImageResource(R.mipmap.ebk_com_icon_kid_lb)
        setUpOrDown(true)

    }

    // Called when a page's audio ends. With 4 pages, index 3 submits after the timer and indices 0
    // to 2 move one page on; the two conditions never both hold.
    override fun end() {
        super.end()
        radio_btn.setImageResource(R.mipmap.ebk_com_icon_kid_lbj)
        setUpOrDown(false)
        if (index == frags.size - 1 && autoNext) {
            sendIntervalRange(3, object : TimeCallBack {
                override fun timeEnd() {
                    submitResult()
                }
            })
        }
        if (index < frags.size - 1&&autoNext) {
            sendIntervalRange(3, object : TimeCallBack {
                override fun timeEnd() {
                    // The view is checked because the timer can fire after the layout is gone.
                    if (view_pager_2 != null) {
                        view_pager_2!!.setCurrentItem(index + 1, true)
                    }
                }
            })
        }
    }

    override fun attachLayoutRes(): Int =  R.layout.frag_kid_happy_id_21_pad_layout


    override fun lazyLoad() {

    }
}
