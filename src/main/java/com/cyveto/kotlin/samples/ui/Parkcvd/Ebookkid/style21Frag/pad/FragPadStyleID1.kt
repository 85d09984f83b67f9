/*
 * Hosts a paged, step-by-step game screen whose pages are built one per item of the data list,
 * shown in a ViewPager2 that the user cannot swipe. The left and right buttons, the pause/resume
 * button, the auto-mode switch and the refresh button drive the pages. The page-change callback
 * keeps index, the step counter and the saved position in sync. start and end are overrides, and
 * end chains into a timed auto-advance, or a submit on the last page, while autoNext is on. endTag
 * and autoNext are state shared between the click handlers, the page callback and the audio
 * overrides.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.utils.TextUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.utils.NetWorkUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import com.cyveto.kotlin.samples.utils.ToastUtil

class FragPadStyleID1 : BaseEbookGameFragment() {
    /**
     * Never changed in the shown code, so the step counter's total is just maxIndex.
     */
    private var rewardFragValue: Int = 0
    /**
     * Kept by start so the refresh button can restart with the same model.
     */
    var model: CallBackModel? = null
    var endTag = false  //暂停
    var autoNext = false  //自动模式

    companion object {
        /**
         * Packs the three values into the fragment's arguments under the keys "data", "stepsId"
         * and "openType".
         */
        fun newInstance(openType:Int,stepsId:String,data: KidBookGameBean): FragPadStyleID1 {
            val fragment = FragPadStyleID1()
            val bundle =  Bundle()
            bundle.putSerializable("data",data)
            bundle.putString("stepsId",stepsId)
            bundle.putInt("openType",openType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_1_pad_layout
    }

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        // The course_mold preference picks the bottom image, and a missing value counts as "0".
        if (AppConstant.SP!!.getString("course_mold", "0") == "0") {
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi)
                .setImageResource(R.mipmap.ebk_com_ui_sch_zzcvd2)
        } else {
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi)
                .setImageResource(R.mipmap.ebk_com_ui_kid_zzcvd)
        }
        needAutoEndCall = true
        // With no items, the controls are hidden and the method returns before the pager and click
        // listeners are set up, so no handler can index into an empty frags list.
        if (data?.list == null || data?.list?.size == 0) {
            ToastUtil.show(getString(R.string.no_data_available))
            requireView().findViewById<ImageView>(R.id.left_btn).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.right_btn).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.step_value_txt).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imv_refresh).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.start_img).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.auto_img).visibility = View.GONE
            return
        }
        initViewPager()

        // Positions the pager through scrollSmallIndex, which onResume also calls.
        scrollSmallIndex(requireView().findViewById<ViewPager2>(R.id.view_pager_2))
        setStepView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        scrollSmallIndex(requireView().findViewById<ViewPager2>(R.id.view_pager_2))
    }

    private fun initViewPager() {
        if (data==null)return
        val arrayList = data?.list
        if (arrayList == null || arrayList.isEmpty()) return
        // The start button is hidden when the first item has a video.
        if (!TextUtils.isEmpty(arrayList[0].medias_video)){
            requireView().findViewById<ImageView>(R.id.start_img).visibility = View.GONE
        }
        // Cleared first so a repeat call does not append a second set of pages.
        frags.clear()
        for (bean in arrayList) {
            val sub = FragPadStyleID1Sub.newInstance(bean)
            // Each page reports game and audio events back to this fragment.
            sub.callBack = this@FragPadStyleID1
            sub.audioCallBack = this@FragPadStyleID1
            frags.add(sub)
        }
        // maxIndex equals the page count and is the bound for every navigation check below.
        maxIndex = frags.size
        // Swiping is disabled, so pages change only through the arrow buttons and the timed
        // advance in end.
        requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter =
            ViewPager2FragAdapter(this, frags)
        requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Every page change updates index, the counter and the saved position, and
                    // clears the paused flag. The arrow handlers depend on this.
                    index = position
                    setStepView()
                    endTag = false
                    saveSmallIndex(position)
                    // The left arrow's drawable level is 0 only on the first page and 1 on every
                    // other page.
                    if (position == 0) {
                        requireView().findViewById<ImageView>(R.id.left_btn)
                            .drawable.level = 0
                        requireView().findViewById<ImageView>(R.id.right_btn)
                            .drawable.level = 0
                    } else if (position == maxIndex - 1) {
                        requireView().findViewById<ImageView>(R.id.left_btn)
                            .drawable.level = 1
                        requireView().findViewById<ImageView>(R.id.right_btn)
                            .drawable.level = 0
                    } else {
                        requireView().findViewById<ImageView>(R.id.left_btn)
                            .drawable.level = 1
                        requireView().findViewById<ImageView>(R.id.right_btn)
                            .drawable.level = 0
                    }
                }

            }
        )
    }

    private fun setStepView() {
        // With index 2 and maxIndex 5, this shows "3/5".
        requireView().findViewById<TextView>(R.id.step_value_txt).text =
            "${index + 1}/${maxIndex - rewardFragValue}"
    }

    private fun initListener() {

        requireView().findViewById<ImageView>(R.id.left_btn).setSingleClickListener {
            if (index > 0) {
                // index is lowered here before the page change, and onPageSelected later sets it
                // to the same value.
                index--
                val pageCurrent: Int = index
                // Any running timer is disposed first, so a pending timed advance cannot move the
                // pager again after a manual move.
                timeDisposable?.dispose()
                requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                    .setCurrentItem(pageCurrent, true)
            }
        }

        requireView().findViewById<ImageView>(R.id.right_btn).setSingleClickListener {
            // Before the last page this moves forward. On the last page it submits instead.
            if (index < maxIndex - 1) {
                timeDisposable?.dispose()
                requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                    .setCurrentItem(index + 1, true)

            } else if (index == maxIndex - 1) {
                // Disabling the button stops a second submit. The timed submit in end checks this
                // same flag.
                requireView().findViewById<ImageView>(R.id.right_btn)
                    .isEnabled = false
                timeDisposable?.dispose()
                audio?.pause()
                submitResult()
            }
        }

        requireView().findViewById<ImageView>(R.id.start_img).setSingleClickListener {
            // endTag set means paused. Resuming needs a network connection, and otherwise only a
            // toast is shown.
            if (endTag) {
                if (!NetWorkUtil.isConnected()) {
                    ToastUtil.show(getString(R.string.ebook_kid_net_error))
                } else {
                    endTag = false
                    audio?.start()
                    frags[index].restartGame()
                    requireView().findViewById<ImageView>(R.id.start_img).drawable.level = 1
                }
            } else {
                // Pausing stops the current page's game and the audio and shows the play icon
                // (level 0).
                endTag = true
                audio?.pause()
                frags[index].stopGame()
                requireView().findViewById<ImageView>(R.id.start_img).drawable.level = 0
            }
        }

        requireView().findViewById<ImageView>(R.id.auto_img).setSingleClickListener {
            if (autoNext) {
                autoNext = false
                requireView().findViewById<ImageView>(R.id.auto_img).drawable.level = 0
                ToastUtil.show(getString(R.string.auto_close))
            } else {
                autoNext = true
                requireView().findViewById<ImageView>(R.id.auto_img).drawable.level = 1
                ToastUtil.show(getString(R.string.auto_open))
            }

        }
        // Auto mode starts switched on, with the matching icon level, before any tap.
        autoNext = true
        requireView().findViewById<ImageView>(R.id.auto_img).drawable.level = 1
        requireView().findViewById<ImageView>(R.id.imv_refresh).setSingleClickListener {
            // Restarts with the model stored by the last start call, then restarts the current
            // page's game.
            start(model)
            frags[index].startGame()
        }
    }

    override fun start(model: CallBackModel?) {
        super.start(model)
        this.model = model
        // Level 1 shows the in-progress icon. end and audioPause set it back to 0.
        requireView().findViewById<ImageView>(R.id.start_img).drawable.level = 1
    }

    override fun end() {
        super.end()
        try {
            requireView().findViewById<ImageView>(R.id.start_img).drawable.level = 0
            // On the last page with auto mode on, a 3-step interval ends in a submit, but only if
            // the right button is still enabled.
            if (index == maxIndex - 1 && autoNext) {
                sendIntervalRange(3, object : TimeCallBack {
                    override fun timeEnd() {
                        if (requireView().findViewById<ImageView>(R.id.right_btn).isEnabled) {
                            requireView().findViewById<ImageView>(R.id.right_btn).isEnabled = false
                            submitResult()
                        }
                    }
                })
            }
            // On an earlier page with auto mode on, the interval ends by moving to the next page.
            // With 5 pages and index 3, 3 < 4, so the pager moves to index 4.
            if (index < frags.size - 1 && autoNext) {
                sendIntervalRange(3, object : TimeCallBack {
                    override fun timeEnd() {
                        if (requireView()?.findViewById<ViewPager2>(R.id.view_pager_2) != null
                        ) {
                            val page = requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                            page?.setCurrentItem(index + 1, true)
                        }

                    }
                })
            }
        } catch (e: Exception) {
            // requireView throws once the view is gone, so any failure here is logged and not
            // rethrown.
            e.printStackTrace()
        }
    }

    override fun audioRestart() {
    }

    override fun rewardHideUi() {
        // Stops the audio and hides every control, leaving only the pager visible.
        audio?.pause()
        requireView().findViewById<ImageView>(R.id.left_btn).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.right_btn).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.bottom_qi_qi).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.start_img).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.step_value_txt).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.help_img).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.auto_img).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imv_refresh).visibility = View.GONE

    }

    override fun audioPause() {
        audio?.pause()
        // Marks the screen as paused, so the next start button tap takes the resume branch and
        // restarts audio and game.
        endTag=true
        requireView().findViewById<ImageView>(R.id.start_img).drawable.level = 0
    }

}
