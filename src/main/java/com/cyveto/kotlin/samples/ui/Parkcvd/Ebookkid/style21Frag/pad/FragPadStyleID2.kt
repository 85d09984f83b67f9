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
import kotlinx.android.synthetic.main.frag_kid_happy_id_2_pad_layout.*

class FragPadStyleID2 : BaseEbookGameFragment() {


    // initViewPager runs before scrollSmallIndex so that the pager already has its adapter and
    // maxIndex already holds the page count when the other steps run.
    override fun initView(view: View) {
        needAutoEndCall = true
        initViewPager()
        scrollSmallIndex(view_pager_2)
        help_img.setSingleClickListener {
        }

        left_btn.setSingleClickListener {
            // The handler moves back only when the current page is not the first one. It lowers
            // index here, and onPageSelected later writes the same position, so the two values
            // stay equal.
            if (index > 0) {
                index--
                timeDisposable?.dispose()
                view_pager_2.setCurrentItem(index, true)
            }

        }
        right_btn.setSingleClickListener {

            // With maxIndex = 3, taps on pages 0 and 1 move to the next page, and a tap on page 2
            // submits instead. The handler does not raise index here; onPageSelected updates it.
            if (index < maxIndex - 1) {
                timeDisposable?.dispose()
                view_pager_2.setCurrentItem(index + 1, true)
            } else {
                // 最后一页时提交结果
                timeDisposable?.dispose()
                // The audio is paused before submitResult so that playback does not go on while
                // the result is sent.
                audio?.pause()
                submitResult()
            }
        }

        auto_img.setSingleClickListener {
            if (autoNext) {
                autoNext = false
                // The drawable level switches auto_img between its off state (level 0) and its on
                // state (level 1).
                auto_img.drawable.level = 0
                ToastUtil.show(getString(R.string.auto_close))
            } else {

                autoNext = true
                auto_img.drawable.level = 1
                ToastUtil.show(getString(R.string.auto_open))
            }

        }
        // Auto-advance is switched on each time initView runs, whatever the field's initial value.
        autoNext = true
        auto_img.drawable.level = 1

        radio_btn.setSingleClickListener {
            // When endTag is true, this button had paused the audio. The tap resumes playback and
            // restores the playing icon and the upward bottom image.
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

    /**
     * 切换底部图片，isUp 为 true 时显示向上的状态
     */
    fun setUpOrDown(isUp: Boolean) {
        if (isUp) {

            // Both branches read "course_mold" with the default "0", so when the key is missing
            // the "0" image is shown.
            if (AppConstant.SP.getString(
                            "course_mold",
                            "0"
                    ) == "0"
            ) {
                bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_sch_zzcvd2)
            } else {
                bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_kid_zzcvd)
            }

        } else {
            if (AppConstant.SP.getString(
                            "course_mold",
                            "0"
                    ) == "0"
            ) {
                bottom_qi_qi.setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)
            } else {
                bottom_qi_qi.setImageResource(R.mipmap.dsw_com_ui_kid_cvddd)
            }

        }
    }


    /**
     * 初始化viewpager2
     */
    private fun initViewPager() {


        // When data is null, no pages are built, frags keeps its old contents and maxIndex does
        // not change.
        if (data == null) return
        data?.apply {
            list?.let { list ->
                var index = 0
                // Clearing frags first stops pages from being added twice if this method runs
                // again.
                frags.clear()
                list.forEach {
                    // This local counter hides the fragment's index and numbers pages from 1. The
                    // first sub-fragment gets index 1 while its pager position is 0.
                    index++
                    val frag = FragPadStyleID2Sub.newInstance(
                            index = index,
                            maxIndex = maxIndex,
                            data = it
                    )
                    frag.callBack = this@FragPadStyleID2
                    frag.audioCallBack = this@FragPadStyleID2
                    frags.add(frag)
                }
                // maxIndex is set to the page count only after the loop, so each sub-fragment
                // received the value maxIndex had before this line.
                maxIndex = frags.size
                // Swiping is turned off, so pages change only through setCurrentItem from the
                // buttons or from the end() timer.
                view_pager_2.isUserInputEnabled = false
                view_pager_2.adapter =
                        ViewPager2FragAdapter(this@FragPadStyleID2, frags)
                view_pager_2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        this@FragPadStyleID2.index = position
                        saveSmallIndex(position)
                        // left_btn shows level 0 only on the first page, and right_btn stays at
                        // level 0 on every page.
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
    }

    /**
     * 页面开始执行播放时候回调
     */
    override fun start(model: CallBackModel?) {
        super.start(model)
        radio_btn.setImageResource(R.mipmap.ebk_com_icon_kid_lb)
        setUpOrDown(true)
    }

    /**
     * 页面播放结束的回调
     */
    override fun end() {
        super.end()

        radio_btn.setImageResource(R.mipmap.ebk_com_icon_kid_lbj)
        setUpOrDown(false)

        // Both branches wait through sendIntervalRange(3, ...). On the last page the result is
        // then submitted, and on earlier pages the next page is shown. An index inside the page
        // range meets at most one of the two conditions.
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
                    // index is read when timeEnd fires, not when the timer is started.
                    view_pager_2?.setCurrentItem(index + 1, true)
                }
            })

        }

    }

    companion object {
        /**
         * The arguments are stored in a Bundle under "stepsId", "data" and "openType", with data
         * put in as a Serializable.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragPadStyleID2 {
            val fragment = FragPadStyleID2()
            val args = Bundle()
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            fragment.arguments = args
            return fragment
        }

    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_2_pad_layout

    private var autoNext = false
    // When true, this marks that radio_btn has paused the audio.
    private var endTag = false


    // Nothing is loaded lazily, because all setup happens in initView.
    override fun lazyLoad() {}
}
