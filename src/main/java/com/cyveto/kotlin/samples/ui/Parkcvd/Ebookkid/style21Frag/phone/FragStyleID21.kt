/*
 * Shows one picture-book reading step as a pager of page fragments, one per entry of data.list,
 * with buttons to go back, go forward or submit, switch auto-advance, and pause or resume the
 * audio. The parent builds the pages and links itself to each one through callBack and
 * audioCallBack. start() and end() switch the speaker icon and the bottom picture, and end() may
 * start a 3-count timer through sendIntervalRange that moves to the next page or submits. index,
 * maxIndex, frags, audio and timeDisposable come from the base class and are shared by the
 * buttons, the page callback and the timer.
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import com.cyveto.kotlin.samples.utils.ToastUtil
import org.jetbrains.anko.find

/**
 *   绘本阅读 / Type 21
 */
class FragStyleID21: BaseEbookGameFragment() {
    /**
     * When true, end() schedules an automatic move to the next page, or a submit on the last page;
     * auto_img switches it and initView turns it on.
     */
    var autoNext = false
    /**
     * True while the user has paused the audio with radio_btn; the next tap resumes it.
     */
    var endTag = false

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_21_layout
    }

    override fun initView(view: View) {
        needAutoEndCall = true

        // The pager is filled first, so scrollSmallIndex gets a pager that already has its adapter
        // and pages.
        initViewPager()
        scrollSmallIndex(getView()!!.find<ViewPager2>(R.id.view_pager_2))

        getView()!!.find<ImageView>(R.id.help_img).setSingleClickListener {
            //帮助
        }
        getView()!!.find<ImageView>(R.id.left_btn).setSingleClickListener {
            // index is lowered here, and onPageSelected then sets it again to the same position.
            if(index > 0){
                index -= 1
                // Disposing timeDisposable before a manual move stops a timer started by end()
                // from also acting.
                timeDisposable?.dispose()
                getView()!!.find<ViewPager2>(R.id.view_pager_2).setCurrentItem(index,true)
            }
        }
        getView()!!.find<ImageView>(R.id.right_btn).setSingleClickListener {
            // index is not raised here; onPageSelected updates it. With 5 pages and index 4, this
            // tap pauses the audio and submits instead.
            if(index < maxIndex -1){
                timeDisposable?.dispose()
                getView()!!.find<ViewPager2>(R.id.view_pager_2).setCurrentItem(index + 1,true)
            }else{
                timeDisposable?.dispose()
                audio?.pause()
                submitResult()
            }
        }

        getView()!!.find<ImageView>(R.id.auto_img).setSingleClickListener {
            if(autoNext){
                autoNext = false
                getView()!!.find<ImageView>(R.id.auto_img).drawable.level = 0
                ToastUtil.show(getString(R.string.auto_close))
            }else{
                autoNext = true
                getView()!!.find<ImageView>(R.id.auto_img).drawable.level = 1
                ToastUtil.show(getString(R.string.auto_open))
            }
        }
        // Auto-advance starts on every time initView runs, and drawable level 1 shows the on
        // state.
        autoNext = true
        getView()!!.find<ImageView>(R.id.auto_img).drawable.level = 1

        getView()!!.find<ImageView>(R.id.radio_btn).setSingleClickListener {
            // The tap resumes or pauses the audio, and the icon and bottom picture follow the same
            // state that start() and end() set.
            if(endTag){
                endTag = false
                audio?.start()
                getView()!!.find<ImageView>(R.id.radio_btn).setImageResource(R.mipmap.ebk_com_icon_kid_lb)
                setUpOrDown(true)
            }else{
                endTag = true
                audio?.pause()
                getView()!!.find<ImageView>(R.id.radio_btn).setImageResource(R.mipmap.ebk_com_icon_kid_lbj)
                setUpOrDown(false)
            }
        }
    }

    override fun lazyLoad() {
    }

    override fun start(model: CallBackModel?) {
        super.start(model)
        view!!.find<ImageView>(R.id.radio_btn).setImageResource(R.mipmap.ebk_com_icon_kid_lb)
        setUpOrDown(true)
    }

    override fun end() {
        super.end()
        view!!.find<ImageView>(R.id.radio_btn).setImageResource(R.mipmap.ebk_com_icon_kid_lbj)
        setUpOrDown(false)
        // With 5 pages, an end on index 4 submits after the timer and an end on index 0 to 3 moves
        // forward one page; nothing is scheduled while autoNext is off.
        if(index == frags.size - 1 && autoNext){
            sendIntervalRange(3, object : TimeCallBack {
                override fun timeEnd() {
                    submitResult()
                }
            })
        }
        if(index < frags.size - 1 && autoNext){
            sendIntervalRange(3, object : TimeCallBack {
                override fun timeEnd() {
                    view!!.find<ViewPager2>(R.id.view_pager_2)?.setCurrentItem(index + 1,true)
                }
            })
        }
    }

    private fun initViewPager(){
        // Without data no pages are built, and the pager keeps no adapter.
        if(data == null){
            return
        }
        data?.list?.let {
            var i = 0
            // Clearing first keeps a second call from adding the same pages twice.
            frags.clear()
            for(itBeam in it){
                // Page numbers are 1-based, so the first sub-fragment gets 1.
                i += 1
                val sub = FragStyleID21Sub.newInstance(i,maxIndex,itBeam)
                sub.callBack = this
                sub.audioCallBack = this
                frags.add(sub)
            }
            // maxIndex becomes the page count, the bound that right_btn checks.
            maxIndex = frags.size
            // Swiping is off, so pages change only through the buttons and the end() timer.
            view!!.find<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
            view!!.find<ViewPager2>(R.id.view_pager_2).adapter= ViewPager2FragAdapter(this, frags)

            view!!.find<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the shared index equal to the page on screen and saves it through
                    // saveSmallIndex.
                    index = position
                    saveSmallIndex(position)

                    // left_btn shows level 0 only on the first page, and right_btn always gets
                    // level 0.
                    if(position == 0){
                        view!!.find<ImageView>(R.id.left_btn).drawable.level = 0
                        view!!.find<ImageView>(R.id.right_btn).drawable.level = 0
                    }else{
                        view!!.find<ImageView>(R.id.left_btn).drawable.level = 1
                        view!!.find<ImageView>(R.id.right_btn).drawable.level = 0
                    }
                }
            })
        }
    }

    fun setUpOrDown(isUp: Boolean){
        if(isUp){
            // A missing "course_mold" reads as "0", and any other value picks the second picture
            // set.
            if(AppConstant.SP.getString("course_mold","0") == "0"){
                view!!.find<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_sch_zzcvd2)
            }else{
                view!!.find<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_kid_zzcvd)
            }
        }else{
            if(AppConstant.SP.getString("course_mold","0") == "0"){
                view!!.find<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_sch_qwdhalf)
            }else{
                view!!.find<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.dsw_com_ui_kid_cvddd)
            }
        }

    }

    companion object{
        /**
         * The step id, the book data and openType travel as fragment arguments.
         */
        fun newInstance(openType: Int,stepsId: String,data: KidBookGameBean): FragStyleID21{
            val f = FragStyleID21()
            val bundle = Bundle()
            bundle.putString("stepsId",stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType",openType)
            f.arguments = bundle
            return f
        }
    }
}
