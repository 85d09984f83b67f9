/*
 * A bottom-anchored dialog with two pager pages, the current play list and the play history,
 * switched by a tab strip. The host registers an OnPageListener, and the current page's play-type
 * and index events are forwarded to it. The host pushes data through setCurrentList, setType and
 * setPlayIndex, which go straight to the current-page fragment created with the dialog. The
 * content slides up when created. Closing runs slideToDown, and dismiss is called only when that
 * animation ends.
 */
package com.cyveto.kotlin.samples.widgets

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhDownloadVPAdapter
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.ext.TextScaleConfig
import com.cyveto.kotlin.samples.ext.FixedWidthTextTabViewConfig
import com.cyveto.kotlin.samples.ext.createTextScaleMediatorByTextView
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.fragment.BlhAudioCurrentFragment
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.fragment.BlhAudioHistoryFragment

// 底部对话框
class HistoryDialog : DialogFragment() {

    /**
     * Read at event time, so events that arrive while it is null are dropped.
     */
    private var onPageListener: OnPageListener? = null

    interface OnPageListener {
        // 播放类型修改
        fun changePlayType(type: Int)

        // 切换播放序号
        fun changePlayIndex(index: Int)
    }

    fun setOnItemClickListener(listener: OnPageListener?) {
        onPageListener = listener
    }

    //当前播放
    private val audioCurrentFragment = BlhAudioCurrentFragment()
    //播放历史
    private val audioHistoryFragment = BlhAudioHistoryFragment()

    /**
     * Caches one dialog, so repeated build() calls on the same Builder return the same instance.
     */
    class Builder {
        private var mConfirmDialog: HistoryDialog? = null

        fun build(): HistoryDialog {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }

    companion object {

        /**
         * Returns a new dialog on every call; nothing is read from the builder.
         */
        fun newInstance(builder: Builder): HistoryDialog {
            return HistoryDialog()
        }

        fun newBuilder(): Builder {
            return Builder()
        }

    }

    /**
     * The window exists only once the dialog is started. A transparent background and zero decor
     * padding let the layout fill the fixed-size window pinned to the screen bottom.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val decorView = window!!.decorView
        decorView.background = ColorDrawable(0)
        decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = resources.getDimensionPixelOffset(R.dimen.dp_370)
        attributes.height = resources.getDimensionPixelOffset(R.dimen.dp_272)
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // remove title
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.dialog_history, container, false)
        //视图动画
        slideToUp(view)
        initView(view)
        val window = dialog!!.window
        // Any touch that the content's children do not consume reaches the decor view. On release
        // it starts the closing slide, and returning true marks every event as handled.
        window!!.decorView.setOnTouchListener {
                v, event ->
                    if (event.action == MotionEvent.ACTION_UP){
                        slideToDown(view)
                    }
                    true
            }
        return view
    }

    private fun initView(view: View){
        //取消
        val tvClose: TextView = view.findViewById(R.id.tv_close)
        // The close button takes the same path as a touch on the decor view: slide down, then
        // dismiss.
        tvClose.setSingleClickListener {
            slideToDown(view)
        }
        // Titles are indexed by pager position and must stay in the same order as fragmentList.
        val tabTitles = arrayOf(requireContext().getString(R.string.current_play), requireContext().getString(R.string.play_history))

        //内容区
        //设置回调和切换类型
        audioCurrentFragment.setOnItemClickListener(object :
                BlhAudioCurrentFragment.OnClickItemListener {
                //改变播放类型
                override fun changePlayType(type: Int) {
                    onPageListener?.changePlayType(type)
                }
                //改变播放源
                override fun changePlayIndex(index: Int) {
                    onPageListener?.changePlayIndex(index)
                }
        })
        // List order fixes the page positions: 0 is the current list and 1 is the history.
        val fragmentList: ArrayList<BaseFragment> = arrayListOf(audioCurrentFragment,audioHistoryFragment)
        //视图
        val mAdapter = BlhDownloadVPAdapter (context as FragmentActivity, fragmentList)
        view.findViewById<ViewPager2>(R.id.vp_history).adapter = mAdapter
        //初始区域
        Handler().postDelayed({
            view.findViewById<ViewPager2>(R.id.vp_history).setCurrentItem(0,false)
        },100)
        // Every page selection, on either page, reloads the history list with the arguments 1 and
        // false.
        view.findViewById<ViewPager2>(R.id.vp_history).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                //更新播放数据
                audioHistoryFragment.getHistoryList(1,false)
            }
        })


        // Two pixel sizes and two colours from resources are given to TextScaleConfig for the tab
        // labels.
        val size1 = resources.getDimensionPixelSize(R.dimen.sp_10)
        val size2 = resources.getDimensionPixelSize(R.dimen.sp_9)
        val colorPb = ResourcesCompat.getColor(resources, R.color.Blue0D, null)
        val colorNb = ResourcesCompat.getColor(resources, R.color.text666, null)

        val scale = TextScaleConfig(size1, size2,  colorPb,colorNb,true)
        view.findViewById<TabLayout>(R.id.tab_history).createTextScaleMediatorByTextView(
            view.findViewById<ViewPager2>(R.id.vp_history),object : FixedWidthTextTabViewConfig(scale){
                override fun onVisibleTextViewInit(tv: TextView) {
                    // Each visible tab label starts in the text666 colour, the same as colorNb.
                    tv.setTextColor(ResourcesCompat.getColor(resources, R.color.text666, null))
                }
                override fun getText(position: Int): String {
                    // Positions map straight onto the two titles, matching the two pages.
                    return tabTitles[position]
                }
        }).attach()
    }

    //添加自己更新当前播放列表页面
    fun setCurrentList(list: MutableList<BlhAudioMediaBean.ListBean>){
        // Delegates to the current-page fragment, which is the same instance the pager shows.
        audioCurrentFragment.setList(list)
    }

    //更新播放模式
    fun setType(type: Int){
        audioCurrentFragment.setType(type)
    }

    //指定播放位置
    fun setPlayIndex(index: Int){
        audioCurrentFragment.setPlayIndex(index)
    }

    //打开显示动画
    fun slideToUp(view: View) {
        // Y moves from one full view height below to the resting position over 400 ms, and
        // fillAfter keeps the end state. For example, a view 272 px tall starts 272 px lower.
        val slide = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        slide.duration = 400
        slide.isFillEnabled = true
        slide.fillAfter = true
        view.startAnimation(slide)
    }
    //关闭动画
    fun slideToDown(view: View) {
        // This is the reverse of slideToUp: the view moves one own height downward. fillAfter
        // keeps it off screen until the dialog is gone.
        val slide = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        )
        slide.duration = 400
        slide.isFillEnabled = true
        slide.fillAfter = true
        view.startAnimation(slide)
        slide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Dismissing only after the slide finishes lets the closing animation play out in
                // full.
                dismiss()
            }
        })
    }


}
