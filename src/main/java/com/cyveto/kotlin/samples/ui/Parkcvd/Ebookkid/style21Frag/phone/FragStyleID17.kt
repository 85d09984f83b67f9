/*
 * Hosts a paged kid e-book game in a ViewPager2. Each item of data.list becomes a FragStyleID17Sub
 * page, and a PageRewardAllFrag page may follow. Pages change only through the left/right buttons
 * and through end(), which, while autoNext is on, schedules either a move to the next page or
 * submitResult on the last page. onPageSelected keeps index, the step counter and the button
 * drawable levels in step with the pager. The start button pauses and resumes the current page's
 * game and audio, tracked in endTag, and refresh reruns the base start with the model saved by
 * start().
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.utils.TextUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.baselibs.utils.NetWorkUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.PageRewardAllFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.frag_kid_happy_id_17_layout.*

class FragStyleID17 : BaseEbookGameFragment() {


    // Saved by start() so the refresh button can rerun the base start with the same model.
    internal var model: CallBackModel? = null

    // True while the start button has paused the current page; reset to false whenever a page is
    // selected.
    internal var endTag = false
    // When true, end() schedules the next page or the result submission; initView switches it on.
    internal var autoNext = false

    // 1 when a reward page was appended, so the step counter can leave that page out of its total.
    private var rewardFragValue = 0

    override fun initView(view: View) {
        needAutoEndCall = true
        val list = data?.list
        // With no items the pager is never set up and no click listeners are attached, so only the
        // toast and the hidden controls remain.
        if (list == null || list.size == 0) {
            ToastUtil.show(getString(R.string.no_data_available))

            left_btn.visibility = View.GONE
            right_btn.visibility = View.GONE
            step_value_txt.visibility = View.GONE

            imv_refresh.visibility = View.GONE
            start_img.visibility = View.GONE
            auto_img.visibility = View.GONE

            return
        }
        initViewPager()


        // Runs after initViewPager so the pager already has its adapter and page callback.
        scrollSmallIndex(view_pager_2)
        setStepView()

        left_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                // Debounce: a click counts only if more than 1000 ms passed since the last
                // accepted one (last at 4000, click at 4600 gives 600, ignored and not recorded),
                // or if the view is Checkable.
                if (currentTime - left_btn.getLastClickTime() > 1000 || left_btn is Checkable) {
                    left_btn.setLastClickTime(currentTime)
                    //处理点击时间
                    if (index > 0) {
                        // Left lowers index itself before scrolling, while right leaves index to
                        // be set by onPageSelected.
                        index--
                        timeDisposable?.dispose()

                        view_pager_2.setCurrentItem(index, true)
                    }
                }
            }
        })
        right_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - right_btn.getLastClickTime() > 1000 || right_btn is Checkable) {
                    right_btn.setLastClickTime(currentTime)
                    //处理点击时间
                    if (index < maxIndex - 1) {
                        // Cancels whatever timeDisposable holds before the manual move.
                        timeDisposable?.dispose()

                        view_pager_2.setCurrentItem(index + 1, true)
                    }

                }
            }
        })

        //开始  //开始没有进行时  //暂停
        start_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - start_img.getLastClickTime() > 1000 || start_img is Checkable) {
                    start_img.setLastClickTime(currentTime)
                    //处理点击时间

                    if (endTag) {
                        // Resuming needs a network connection; pausing does not.
                        if (!NetWorkUtil.isConnected()) {
                            //断网不能用
                            ToastUtil.show(getString(R.string.ebook_kid_net_error))
                        } else {
                            endTag = false
                            audio?.start()

                            frags[index].restartGame()
                            // Level 1 marks the running state and level 0 the paused one, matching
                            // start() and end().
                            start_img.drawable.level = 1
                        }
                    } else {
                        endTag = true
                        audio?.pause()
                        frags[index].stopGame()
                        start_img.drawable.level = 0
                    }

                }
            }
        })

        //自动  自动选择，手动选择
        auto_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - auto_img.getLastClickTime() > 1000 || auto_img is Checkable) {
                    auto_img.setLastClickTime(currentTime)
                    if (autoNext) {
                        autoNext = false
                        auto_img.drawable.level = 0
                        ToastUtil.show(getString(R.string.auto_close))
                    } else {
                        autoNext = true
                        auto_img.drawable.level = 1
                        ToastUtil.show(getString(R.string.auto_open))
                    }

                }
            }
        })


        // Auto-advance starts on with each initView, so a finished page moves on without the user
        // touching auto_img.
        autoNext = true
        auto_img.drawable.level = 1

        //刷新
        imv_refresh.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - imv_refresh.getLastClickTime() > 1000 || imv_refresh is Checkable) {
                    imv_refresh.setLastClickTime(currentTime)
                    //处理点击时间
                    super@FragStyleID17.start(model)
                    frags[index].startGame()

                }
            }
        })
    }


    private fun initViewPager() {
        if (data == null) {
            return
        }
        val list = data?.list
        if (list == null) {
            return
        }
        if (list!!.isEmpty()) {
            return
        }
        var roleTag = true
        // With one item, navigation, refresh and auto controls are hidden; the reward page is
        // still appended unless that item has a video.
        if (list!!.size <= 1) {
            left_btn.visibility = View.GONE
            right_btn.visibility = View.GONE
            imv_refresh.visibility = View.GONE
            auto_img.visibility = View.GONE
        }

        // pages with a video get no reward page
        if (!TextUtils.isEmpty(list!![0].medias_video)) {
            // Only the first item's video is checked, and start_img is hidden as well.
            roleTag = false
            start_img.visibility = View.GONE
        }

        frags.clear()
        for (bean in list) {
            val subFrag = FragStyleID17Sub.newInstance(bean)
            subFrag.callBack = this
            subFrag.audioCallBack = this
            frags.add(subFrag)
        }
        if (roleTag) {
            val rewardFrag = PageRewardAllFrag.newInstance(stepsId)
            rewardFrag.callBack = this
            frags.add(rewardFrag)

            // maxIndex counts every page including the reward page: 3 items give 4 pages, maxIndex
            // 4, and the counter total 4 - 1 = 3.
            maxIndex = frags.size
            rewardFragValue = 1
        } else {

            maxIndex = frags.size
        }

        // Swiping is disabled, so pages change only through setCurrentItem.
        view_pager_2.isUserInputEnabled = false
        view_pager_2.adapter = ViewPager2FragAdapter(this, frags)
        view_pager_2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                index = position
                setStepView()
                endTag = false
                saveSmallIndex(position)
                // Button levels: first page both 0, last page both 1, any other page left 1 and
                // right 0; with a single page the first branch wins.
                if (position == 0) {
                    left_btn.drawable.level = 0
                    right_btn.drawable.level = 0
                } else if (position == maxIndex - 1) {
                    left_btn.drawable.level = 1
                    right_btn.drawable.level = 1
                } else {
                    left_btn.drawable.level = 1
                    right_btn.drawable.level = 0
                }
            }
        })
    }

    // Shows a 1-based position over the book page count, e.g. index 0 with maxIndex 4 and a reward
    // page gives "1/3".
    private fun setStepView() {
        //计数器
        step_value_txt.setText((index + 1).toString() + "/" + (maxIndex - rewardFragValue))
    }

    override fun start(model: CallBackModel?) {
        super.start(model)

        this.model = model
        start_img.drawable.level = 1
    }

    override fun end() {
        super.end()

        start_img.drawable.level = 0

        // On the last page the delayed callback submits the result; this and the check below never
        // both hold, because maxIndex equals frags.size.
        if (index == maxIndex - 1 && autoNext) {
            sendIntervalRange(3, object : TimeCallBack {
                override fun timeEnd() {
                    submitResult()
                }
            })
        }

        // Any earlier page schedules a move to index + 1, with 3 passed to sendIntervalRange as
        // for the submission.
        if (index < frags.size - 1 && autoNext) {
            sendIntervalRange(3, object : TimeCallBack {
                override fun timeEnd() {
                    // Skips the move if the pager view can no longer be found when the callback
                    // fires.
                    if (null != view_pager_2) {

                        view_pager_2.setCurrentItem(index + 1, true)
                    }
                }
            })
        }
    }

    //接受到奖励的时候清除所有的UI效果，相关的弹出框提示除外
    override fun rewardHideUi() {
        // Audio is paused first so playback stops along with the controls; bottom_qi_qi is hidden
        // here and nowhere else.
        audio?.pause()

        left_btn.visibility = View.GONE
        right_btn.visibility = View.GONE
        start_img.visibility = View.GONE
        step_value_txt.visibility = View.GONE

        bottom_qi_qi.visibility = View.GONE

        auto_img.visibility = View.GONE
        imv_refresh.visibility = View.GONE
    }

    companion object {


        /**
         * Packs stepsId, data and openType into the arguments bundle under those key names; data
         * goes in via putSerializable.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragStyleID17 {
            val frag = FragStyleID17()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            frag.arguments = bundle
            return frag
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_17_layout
    }

    override fun lazyLoad() {
    }

}
