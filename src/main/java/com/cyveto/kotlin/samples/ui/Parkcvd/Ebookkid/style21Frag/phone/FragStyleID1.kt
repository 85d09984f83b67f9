/*
 * Runs a paged kids' game by building one FragStyleID1Sub page for each item of data.list inside a
 * ViewPager2 with swiping turned off, so pages change only through the arrow buttons or the
 * auto-advance timer. The fields index, maxIndex, frags, audio and timeDisposable come from
 * BaseEbookGameFragment and are shared with it. The onPageSelected callback keeps index in step
 * with the pager and redraws the step counter and the left arrow. Each sub page gets this fragment
 * as its callBack and audioCallBack. Finishing happens through submitResult, and right_btn is
 * disabled first so that a second submit is skipped.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.utils.TextUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.baselibs.utils.NetWorkUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import com.cyveto.kotlin.samples.utils.ToastUtil

class FragStyleID1:BaseEbookGameFragment() {
    /**
     * True while play is paused or stopped, which makes the next start_img tap take the restart
     * branch. It is reset to false on every page change and set to true by audioPause.
     */
    var endTag = false
    /**
     * Holds the last model passed to start, so the refresh button can call start again with it.
     */
    private var model: CallBackModel? = null

    //奖励关最大的index
    private var rewardFragValue = 0

    //是否继续播放下一个
    private var autoNext = false

    companion object {
        /**
         * Puts the inputs into the arguments bundle, which the framework restores when the
         * fragment is recreated.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragStyleID1 {
            val fragment = FragStyleID1()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putString("stepsId", stepsId)
            bundle.putInt("openType",openType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View) {
        // A stored value of "0", or no stored value at all (the default is "0"), selects the first
        // mascot image. Any other value selects the second.
        val course_mold = AppConstant.SP.getString("course_mold", "0")
        if (course_mold == "0") {
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_sch_zzcvd2)
        } else {
            requireView().findViewById<ImageView>(R.id.bottom_qi_qi).setImageResource(R.mipmap.ebk_com_ui_kid_zzcvd)
        }
        needAutoEndCall = true
        // With no items, the controls are hidden and the method returns early. No pager, adapter
        // or click listener is set up.
        if (data?.list == null || data?.list?.size == 0) {
            ToastUtil.show(getString(R.string.no_data_available))
            requireView().findViewById<ImageView>(R.id.left_btn)
                .visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.right_btn)
                .visibility = View.GONE
            requireView().findViewById<TextView>(R.id.step_value_txt)
                .visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imv_refresh)
                .visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.start_img)
                .visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.auto_img)
                .visibility = View.GONE
            return
        }
        initViewPager()
        setStepView()
        // Runs after initViewPager, so the pager already has its adapter and page callback.
        scrollSmallIndex(requireView().findViewById(R.id.view_pager_2))
        //上一个
        requireView().findViewById<ImageView>(R.id.left_btn)
            .setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    val lastClickTime = v.lastClickTime
                    // Ignores taps on the same view within 1000 ms of the last accepted tap, using
                    // the lastClickTime extension. For example, a tap 600 ms after an accepted one
                    // does nothing. Checkable views skip this check.
                    if (currentTime - lastClickTime > 1000 || v is Checkable) {
                        v.lastClickTime = currentTime
                        if (index > 0) {
                            // Changes index before the page moves. onPageSelected then sets index
                            // to the same position.
                            index--
                            timeDisposable?.dispose()
                            requireView().findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(index, true)
                        }
                    }
                }
            })
        //下一个
        requireView().findViewById<ImageView>(R.id.right_btn)
            .setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    val lastClickTime = v.lastClickTime
                    if (currentTime - lastClickTime > 1000 || v is Checkable) {
                        v.lastClickTime = currentTime
                        // Index is not changed here; it is updated in onPageSelected once the
                        // pager moves. With 4 pages, index 3 falls through to the branch below,
                        // which disables the button and submits instead of paging.
                        if (index < maxIndex - 1) {
                            timeDisposable?.dispose() //结束自动下一个
                            requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                                .setCurrentItem(index + 1, true)
                        } else if (index == maxIndex - 1) {
                            //同时也可以通知玩法结束
                            requireView().findViewById<ImageView>(R.id.right_btn)
                                .isEnabled = false
                            timeDisposable?.dispose()
                            audio?.pause()
                            submitResult()
                        }
                    }
                }
            })
        //播放和重新开始按钮
        requireView().findViewById<ImageView>(R.id.start_img)
            .setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    val lastClickTime = v.lastClickTime
                    if (currentTime - lastClickTime > 1000 || v is Checkable) {
                        v.lastClickTime = currentTime
                        // Drawable level 1 is shown while running and level 0 while paused.
                        // Resuming needs a network connection; without one, only a toast is shown
                        // and endTag stays true.
                        if (endTag) {
                            //重新开始
                            if (NetWorkUtil.isConnected()) {
                                endTag = false
                                audio?.start()
                                frags[index].restartGame()
                                (requireView().findViewById<ImageView>(R.id.start_img)
                                    .drawable).level = 1
                            } else {
                                ToastUtil.show(getString(R.string.ebook_kid_net_error))
                            }
                        } else {
                            endTag = true
                            audio?.pause()
                            frags[index].stopGame()
                            (requireView().findViewById<ImageView>(R.id.start_img)
                                .drawable).level = 0
                        }
                    }
                }
            })
        //继续自动下一个
        autoNext = true
        (requireView().findViewById<ImageView>(R.id.auto_img)
            .drawable).level = 1
        requireView().findViewById<ImageView>(R.id.auto_img)
            .setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    val lastClickTime = v.lastClickTime
                    if (currentTime - lastClickTime > 1000 || v is Checkable) {
                        v.lastClickTime = currentTime
                        if (autoNext) {
                            autoNext = false
                            (requireView().findViewById<ImageView>(R.id.auto_img)
                                .drawable).level = 0
                            ToastUtil.show(getString(R.string.auto_close))
                        } else {
                            autoNext = true
                            (requireView().findViewById<ImageView>(R.id.auto_img)
                                .drawable).level = 1
                            ToastUtil.show(getString(R.string.auto_open))
                        }
                    }
                }
            })
        //重置
        requireView().findViewById<ImageView>(R.id.imv_refresh)
            .setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    val lastClickTime = v.lastClickTime
                    if (currentTime - lastClickTime > 1000 || v is Checkable) {
                        v.lastClickTime = currentTime
                        // Restarts the current page by calling start again with the stored model
                        // and then startGame on the visible sub page.
                        start(model)
                        frags[index].startGame()
                    }
                }
            })
    }

    private fun initViewPager() {
        if (data == null) {
            return
        }
        if (data?.list == null) {
            return
        }
        if (data?.list?.isEmpty() == true) {
            return
        }
        // The first item alone decides this: if it has a video, the start button is hidden for
        // every page.
        if (!TextUtils.isEmpty(data?.list!![0].medias_video)) {
            requireView().findViewById<ImageView>(R.id.start_img).visibility = View.GONE
        }
        // The list is cleared first, so running this again does not stack duplicate pages.
        frags.clear()
        for (i in data?.list!!.indices) {
            val fragment: Fragment = FragStyleID1Sub.newInstance(data?.list!![i])
            (fragment as FragStyleID1Sub).callBack = this
            fragment.audioCallBack = this
            frags.add(fragment)
        }
        // maxIndex becomes the page count, which bounds the arrow and auto-advance checks.
        maxIndex = frags.size
        // Swiping is blocked so that page changes always go through the button and timer logic.
        requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.view_pager_2)
            .setAdapter(ViewPager2FragAdapter(this, frags))
        requireView().findViewById<ViewPager2>(R.id.view_pager_2)
            .registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    setStepView()
                    // A new page counts as playing, so the next start_img tap pauses rather than
                    // restarts.
                    endTag = false
                    saveSmallIndex(position)
                    // The left arrow drawable gets level 0 on the first page and level 1 on every
                    // other page.
                    if (position == 0) {
                        (requireView().findViewById<ImageView>(R.id.left_btn)
                            .drawable).level = 0
                        (requireView().findViewById<ImageView>(R.id.right_btn)
                            .drawable).level = 0
                    } else if (position == maxIndex - 1) {
                        (requireView().findViewById<ImageView>(R.id.left_btn)
                            .drawable).level = 1
                        (requireView().findViewById<ImageView>(R.id.right_btn)
                            .drawable).level = 0
                    } else {
                        (requireView().findViewById<ImageView>(R.id.left_btn)
                            .drawable).level = 1
                        (requireView().findViewById<ImageView>(R.id.right_btn)
                            .drawable).level = 0
                    }
                }
            })
    }

    private fun setStepView() {
        // Builds the counter from the zero-based index. For example, index 2 with 5 pages gives
        // "3/5".
        requireView().findViewById<TextView>(R.id.step_value_txt)
            .text = "${index + 1}/${maxIndex - rewardFragValue}"
    }

    override fun lazyLoad() {
    }

    override fun start(model: CallBackModel?) {
        super.start(model)
        this.model = model
        // The start button drawable is set to level 1 only when a model is given.
        if (model != null) {
            (requireView().findViewById<ImageView>(R.id.start_img)
                .drawable).level = 1
        }
    }

    /**
     * Resets the start button drawable to level 0. With autoNext on, it then schedules either a
     * submit (on the last page) or a move to the next page.
     */
    override fun end() {
        super.end()
        try {
            (requireView().findViewById<ImageView>(R.id.start_img)
                .drawable).level = 0
            // Submits only if right_btn is still enabled. If the user already pressed right on the
            // last page, the button is disabled and this timer does nothing.
            if (index == maxIndex - 1 && autoNext) {
                sendIntervalRange(3, object: TimeCallBack {
                    override fun timeEnd() {
                        if (requireView().findViewById<ImageView>(R.id.right_btn)
                                .isEnabled
                        ) {
                            requireView().findViewById<ImageView>(R.id.right_btn)
                                .isEnabled = false
                            submitResult()
                        }
                    }
                })
            }
            // This cannot overlap with the last-page branch above, because frags.size equals
            // maxIndex. For example, with 3 pages, index 0 or 1 advances and index 2 submits.
            if (index < frags.size - 1 && autoNext) {
                sendIntervalRange(3, object: TimeCallBack {
                    override fun timeEnd() {
                        if (requireView().findViewById<ViewPager2>(R.id.view_pager_2) != null) {
                            requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                                .setCurrentItem(index + 1, true)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // A failed view lookup or timer setup is logged here, and the rest of end is skipped.
            e.printStackTrace()
        }
    }

    /**
     * Pauses audio and hides every control, including the mascot image. Nothing in this class
     * shows these controls again.
     */
    override fun rewardHideUi() {
        audio?.pause()
        requireView().findViewById<ImageView>(R.id.left_btn)
            .visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.right_btn)
            .visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.bottom_qi_qi)
            .visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.start_img)
            .visibility = View.GONE
        requireView().findViewById<TextView>(R.id.step_value_txt)
            .visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.auto_img)
            .visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imv_refresh)
            .visibility = View.GONE
    }

    /**
     * Sets endTag and shows start_img at level 0, so the next tap on that button takes the
     * network-checked restart path.
     */
    override fun audioPause() {
        audio?.pause()
        endTag = true
        (requireView().findViewById<ImageView>(R.id.start_img)
            .drawable).level = 0
    }

    /**
     * Resumes audio only; endTag and the start_img drawable level are left unchanged.
     */
    override fun audioRestart() {
        audio?.resume()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_1_layout
    }

}
