/*
 * Hosts a kid e-book game as a ViewPager2 of FragStyleID3Sub pages, one per entry of data.list.
 * Swiping is turned off, so pages change only through the left and right buttons or the delayed
 * step scheduled in end. onPageSelected keeps the shared index equal to the pager position, saves
 * it and sets the arrow drawable levels. The start and end overrides swap the sound icon and the
 * bottom picture through setUpOrDown. On the last page, end or the right button leads to
 * submitResult. The sound button toggles audio between pause and resume using endTag.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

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
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IAutoPageCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import com.cyveto.kotlin.samples.utils.ToastUtil

class FragStyleID3 : BaseEbookGameFragment(), IAutoPageCallBack {

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_3_layout
    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        needAutoEndCall = true
        initViewPager()
        // This runs after initViewPager, so the pager already has its adapter and page callback
        // when scrollSmallIndex receives it.
        scrollSmallIndex(this.view!!.findViewById<ViewPager2>(R.id.view_pager_2))
        this.view!!.findViewById<ImageView>(R.id.help_img).setSingleClickListener {
        }
        this.view!!.findViewById<ImageView>(R.id.left_btn).setSingleClickListener {
            // index is lowered here, and onPageSelected then sets it to the same position. For
            // example, on page 2 a click sets index to 1 and moves to item 1.
            if (index > 0) {
                index--
                timeDisposable?.dispose()
                this.view!!.findViewById<ViewPager2>(R.id.view_pager_2)
                    .setCurrentItem(index, true)
            }
        }
        this.view!!.findViewById<ImageView>(R.id.right_btn).setSingleClickListener {
            // Here index is not changed; onPageSelected updates it after the move. The bound is
            // maxIndex, not frags.size. With maxIndex 4, pages 0 to 2 advance, while page 3 pauses
            // the audio and calls submitResult.
            if (index < maxIndex - 1) {
                timeDisposable?.dispose()
                this.view!!.findViewById<ViewPager2>(R.id.view_pager_2)
                    .setCurrentItem(index + 1, true)
            } else {
                timeDisposable?.dispose()
                audio?.pause()
                submitResult()
            }
        }
        this.view!!.findViewById<ImageView>(R.id.radio_img).setSingleClickListener {
            // endTag is true only after this button has paused the audio, so the next click
            // resumes it and shows the sound icon again.
            if (endTag) {
                endTag = false
                audio?.start()
                this.view!!.findViewById<ImageView>(R.id.radio_img)
                    .setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
                setUpOrDown(true)
            } else {
                endTag = true
                audio?.pause()
                this.view!!.findViewById<ImageView>(R.id.radio_img)
                    .setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
                setUpOrDown(false)
            }
        }
    }

    private var endTag = false

    /**
     * Picks the bottom picture from two things: whether audio is playing (up) and the
     * "course_mold" preference. The preference counts as "0" when it is absent; any value other
     * than "0" takes the second picture.
     */
    private fun setUpOrDown(up: Boolean) {
        if (up) {
            val RoundCourse = AppConstant.SP.getString("course_mold", "0")
            if (RoundCourse == "0") {
                view!!.findViewById<ImageView>(R.id.bottom_qi_qi)
                    .setImageResource(R.mipmap.ebk_com_ui_sch_zzcvd2)

            } else {
                view!!.findViewById<ImageView>(R.id.bottom_qi_qi)
                    .setImageResource(R.mipmap.ebk_com_ui_kid_zzcvd)

            }

        } else {

            val RoundCourse = AppConstant.SP.getString("course_mold", "0")
            if (RoundCourse == "0") {
                view!!.findViewById<ImageView>(R.id.bottom_qi_qi)
                    .setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)

            } else {
                view!!.findViewById<ImageView>(R.id.bottom_qi_qi)
                    .setImageResource(R.mipmap.dsw_com_ui_kid_cvddd)

            }

        }
    }


    private fun initViewPager() {
        // With no data, the pager never gets an adapter or a page callback.
        if (data == null) {
            return
        }
        data?.let {
            var list = it.list
            list?.let { its ->
                frags.clear()
                // count is raised before each newInstance, so sub pages get positions 1..n while
                // pager positions run 0..n-1. For three items, the subs get 1, 2 and 3.
                var count = 0

                its.forEach {
                    count++
                    var frag = FragStyleID3Sub.newInstance(count, maxIndex, it)
                    frag.callBack = this
                    frag.setIAutoPageCallBack(this)
                    frag.audioCallBack = this
                    frags.add(frag)
                }
                // With user input disabled, only setCurrentItem calls can change the page.
                view!!.findViewById<ViewPager2>(R.id.view_pager_2)
                    .setUserInputEnabled(false)
                view!!.findViewById<ViewPager2>(R.id.view_pager_2)
                    .setAdapter(ViewPager2FragAdapter(this, frags))
                view!!.findViewById<ViewPager2>(R.id.view_pager_2)
                    .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            index = position
                            saveSmallIndex(index)
                            // The left arrow gets level 0 only on the first page and level 1
                            // elsewhere. The right arrow always gets level 0.
                            if (position == 0) {

                                view!!.findViewById<ImageView>(R.id.left_btn).drawable.level =
                                    0
                                view!!.findViewById<ImageView>(R.id.right_btn).drawable.level =
                                    0
                            } else {
                                view!!.findViewById<ImageView>(R.id.left_btn).drawable.level =
                                    1
                                view!!.findViewById<ImageView>(R.id.right_btn).drawable.level =
                                    0
                            }

                        }
                    })
            }
        }
    }

    companion object {
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragStyleID3 {
            val fragment = FragStyleID3()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun start(model: CallBackModel?) {
        super.start(model)
        view!!.findViewById<ImageView>(R.id.radio_img)
            .setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
        setUpOrDown(true)
    }

    override fun end() {
        super.end()
        view!!.findViewById<ImageView>(R.id.radio_img)
            .setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
        setUpOrDown(false)
        // With frags.size 3, index 2 schedules submitResult after sendIntervalRange(3), while
        // index 0 or 1 schedules a move to the next item. With an empty list, size - 1 is -1, so
        // neither branch runs. Nothing is scheduled when autoNext is false.
        if (index == frags.size - 1) {
            if (autoNext) {
                sendIntervalRange(3, object : TimeCallBack {
                    override fun timeEnd() {
                        submitResult()
                    }
                })
            }
        }
        if (index < frags.size - 1) {
            if (autoNext) {
                sendIntervalRange(3, object : TimeCallBack {
                    override fun timeEnd() {
                        view!!.findViewById<ViewPager2>(R.id.view_pager_2)
                            ?.setCurrentItem(index + 1, true)
                    }
                })
            }
        }
    }

    private var autoNext = true
    /**
     * The new flag affects only later end calls. A delay that end has already scheduled keeps
     * running, because this method does not touch timeDisposable. A toast reports the new state.
     */
    override fun autoPage(flag: Boolean) {
        autoNext = flag
        if (autoNext) {
            ToastUtil.show("自动翻页打开")
        } else {
            ToastUtil.show("自动翻页关闭")
        }
    }

    override fun findAutoPageTag(): Boolean {
        return autoNext
    }


}
