/*
 * Runs a paged picture-book step. initViewPager builds one FragPadStyleID4Sub per entry of
 * data.list and shows them in a ViewPager2 with swiping turned off, so pages move only through the
 * arrow buttons or the timer set in end(). onPageSelected keeps the shared index equal to the
 * shown position. When end() is called with autoNext on, it schedules either the next page or, on
 * the last page, submitResult. The right arrow's enabled state acts as the flag that lets the
 * manual and the timed path submit only once between them.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView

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

class FragPadStyleID4 : BaseEbookGameFragment() {

    /**
     * When true, end() schedules the next page or the submit; initView turns it on.
     */
    private var autoNext:Boolean = false
    /**
     * True while the reader has paused the audio through radio_img.
     */
    private var endTag = false

    companion object{
        fun newInstance(openType:Int, stepsId:String,data: KidBookGameBean):FragPadStyleID4{
            val frag = FragPadStyleID4()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            frag.arguments = bundle
            return frag
        }
    }
    // 初始化
    override fun initView(view: View) {
        needAutoEndCall = true
        initViewPager()
        scrollSmallIndex(this.view!!.findViewById<ViewPager2>(R.id.view_pager_2))
        this.view!!.findViewById<ImageView>(R.id.help_img).setOnClickListener { v ->
            val now = System.currentTimeMillis()//防抖
            if(now - v.lastClickTime > 1000 || v is Checkable) {
                v.lastClickTime = now

            }
        }
        // 前一页
        this.view!!.findViewById<ImageView>(R.id.left_btn).setOnClickListener { v ->
            val now = System.currentTimeMillis()//防抖
            // A tap counts only if more than 1000 ms passed since the last accepted tap on the
            // same view; e.g. taps at 0 ms and 600 ms accept only the first. Checkable views skip
            // this check.
            if(now - v.lastClickTime > 1000 || v is Checkable) {
                v.lastClickTime = now
                // index is lowered first and the pager moved to it; onPageSelected then sets index
                // to that same position.
                if (index >0){
                    index--
                    timeDisposable?.dispose()
                    this.view!!.findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(index, true)
                }
            }
        }
        // 下一页
        this.view!!.findViewById<ImageView>(R.id.right_btn).setOnClickListener { v ->
            val now = System.currentTimeMillis()//防抖
            if(now - v.lastClickTime > 1000 || v is Checkable) {
                v.lastClickTime = now
                // maxIndex-1 is the last position; e.g. with maxIndex 4, positions 0 to 2 advance
                // and position 3 submits.
                if (index < (maxIndex-1)){
                    timeDisposable?.dispose()
                    this.view!!.findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(index+1, true)
                }else{
                    // Disabling the arrow blocks a second submit, since the end() timer submits
                    // only while this button is still enabled.
                    this.view!!.findViewById<ImageView>(R.id.right_btn).isEnabled = false
                    // 最后一页，直接提交
                    timeDisposable?.dispose()
                    // Audio is paused and the pending timeDisposable disposed before submitting,
                    // so playback does not continue over the submit.
                    audio?.pause()
                    submitResult()
                }
            }
        }
        // 自动翻页开关
        this.view!!.findViewById<ImageView>(R.id.book_img).setOnClickListener { v ->
            val now = System.currentTimeMillis()//防抖
            if(now - v.lastClickTime > 1000 || v is Checkable) {
                v.lastClickTime = now

                if (autoNext){
                    autoNext = false
                    // Drawable level 0 or 1 gives the book icon its off or on look, kept in line
                    // with autoNext.
                    this.view!!.findViewById<ImageView>(R.id.book_img).drawable.level = 0
                    ToastUtil.show(getString(R.string.auto_close))
                }else{
                    autoNext = true
                    this.view!!.findViewById<ImageView>(R.id.book_img).drawable.level = 1
                    ToastUtil.show(getString(R.string.auto_open))
                }

            }
        }
        // Auto-advance starts on, and the icon is set to match.
        autoNext = true
        this.view!!.findViewById<ImageView>(R.id.book_img).drawable.level = 1

        this.view!!.findViewById<ImageView>(R.id.radio_img).setOnClickListener { v ->
            val now = System.currentTimeMillis()//防抖
            if(now - v.lastClickTime > 1000 || v is Checkable) {
                v.lastClickTime = now
                // endTag true means this button paused the audio, so this tap resumes it and
                // restores the playing icon and animation.
                if (endTag){
                    endTag = false
                    audio?.start()
                    this.view!!.findViewById<ImageView>(R.id.radio_img).setImageResource(R.mipmap.ebk_com_icon_kid_lb)
                    setUpOrDown(true)
                }else{
                    endTag = true
                    audio?.pause()
                    this.view!!.findViewById<ImageView>(R.id.radio_img).setImageResource(R.mipmap.ebk_com_icon_kid_lbj)
                    setUpOrDown(false)
                }
            }
        }
    }

    /**
     *     设置动画图标
     */
    fun setUpOrDown(isUp:Boolean){
        // start() and the resume tap pass true; end() and the pause tap pass false.
        if(isUp){
            // The course_mold preference, defaulting to "0", picks the image set; any other value
            // takes the second set.
            val typeStr = AppConstant.SP.getString("course_mold", "0")
            if(typeStr == "0"){
                view!!.findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_sch_zzcvd2)
            }else{
                view!!.findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_kid_zzcvd)
            }

        }else{
            val typeStr = AppConstant.SP.getString("course_mold", "0")
            if(typeStr == "0"){
                view!!.findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)
            }else{
                view!!.findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.dsw_com_ui_kid_cvddd)
            }
        }
    }

    // 初始化分页
    private fun initViewPager(){
        if(data == null) return
        data?.run{
            val list = this.list
            if (list != null){
                // Clearing first keeps a repeated call from appending a second set of pages.
                frags.clear()
                var i = 0
                list.forEach {
                    // i is raised before use, so the first list entry is numbered 1.
                    i++
                    val sub = FragPadStyleID4Sub.newInstance(i, maxIndex, it)
                    // Each page reports back to this fragment through both callbacks.
                    sub.callBack = this@FragPadStyleID4
                    sub.audioCallBack = this@FragPadStyleID4
                    frags.add(sub)
                }
                // With swiping off, only the arrows and the end() timer change pages, so index
                // stays under this fragment's control.
                view!!.findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
                view!!.findViewById<ViewPager2>(R.id.view_pager_2).adapter = ViewPager2FragAdapter(this@FragPadStyleID4, frags)
                view!!.findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The arrow handlers and end() read index, and saveSmallIndex gets the
                        // same position.
                        index = position
                        saveSmallIndex(position)
                        //左箭头
                        if (position == 0){
                            // The left arrow's level shows whether a previous page exists; the
                            // right arrow stays at level 0 on every page.
                            view!!.findViewById<ImageView>(R.id.left_btn).drawable.level = 0
                            view!!.findViewById<ImageView>(R.id.right_btn).drawable.level = 0
                        }else{
                            view!!.findViewById<ImageView>(R.id.left_btn).drawable.level = 1
                            view!!.findViewById<ImageView>(R.id.right_btn).drawable.level = 0
                        }
                    }
                })
            }
        }
    }

    override fun start(model: CallBackModel?) {
        super.start(model)
        // Puts the speaker icon and animation into the playing state.
        view!!.findViewById<ImageView>(R.id.radio_img).setImageResource(R.mipmap.ebk_com_icon_kid_lb)
        setUpOrDown(true)
    }

    override fun end() {
        super.end()
        // Puts the speaker icon and animation into the stopped state once page audio ends.
        view!!.findViewById<ImageView>(R.id.radio_img)?.setImageResource(R.mipmap.ebk_com_icon_kid_lbj)
        setUpOrDown(false)
        // On the last page, the timer from sendIntervalRange(3, ...) submits only if the right
        // arrow is still enabled, that is, if no manual submit happened.
        if(index == frags.size-1 && autoNext){
            sendIntervalRange(3, object :TimeCallBack{
                override fun timeEnd() {
                    if(view!!.findViewById<ImageView>(R.id.right_btn).isEnabled){
                        view!!.findViewById<ImageView>(R.id.right_btn).isEnabled = false
                        submitResult()
                    }

                }
            })
        }

        // On any earlier page the timer moves the pager to index+1. The two conditions exclude
        // each other, so each call schedules at most one timer.
        if (index < frags.size-1 && autoNext) {
            sendIntervalRange(3, object :TimeCallBack{
                override fun timeEnd() {
                    view!!.findViewById<ViewPager2>(R.id.view_pager_2)?.apply {
                        setCurrentItem(index+1,true)
                    }
                }
            })
        }
    }

    /**
     * The pages are built in initView, so nothing is loaded lazily.
     */
    override fun lazyLoad() {}

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_4_pad_layout
    }

}
