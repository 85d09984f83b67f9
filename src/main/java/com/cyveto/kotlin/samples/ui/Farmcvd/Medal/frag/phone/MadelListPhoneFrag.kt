/*
 * Phone variant of the medal list screen, built on BaseMadelListFrag. newInstance stores the coin
 * and diamond counts and two GrowMadelListResponse objects in the arguments Bundle under the keys
 * "coin", "drill", "data" and "festivalData". initView first drops the right margin on one exact
 * screen configuration, then binds views into inherited fields. Most of those fields are assigned
 * before super.initView runs, while flMoveContent and leftImg are assigned only after it. It then
 * sets up the list, starts loading, fills the balance texts and throttles the diamond dialog.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal.frag.phone

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.dialog.MadelDiamondDialog
import com.cyveto.kotlin.samples.entity.GrowMadelListResponse
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.base.BaseMadelListFrag

/**
 * @类名: MadelListPhoneFrag
 * @功能描述:勋章列表
 */
class MadelListPhoneFrag : BaseMadelListFrag() {

    /**
     * Left empty, so no loading is deferred here; loadingMadelData is called from initView
     * instead.
     */
    override fun lazyLoad() {
    }

    companion object {
        fun newInstance(coin: String?, drill: String?, data: GrowMadelListResponse?, festivalData: GrowMadelListResponse?): MadelListPhoneFrag {
            val args = Bundle()
            args.putString("coin", coin)
            args.putString("drill", drill)
            args.putSerializable("data", data)
            args.putSerializable("festivalData", festivalData)
            val fragment = MadelListPhoneFrag()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This layout must contain every id that initView looks up.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.frag_madel_list_phone_layout_adap
    }

    override fun initView(view: View) {

        val dpi = ScreenUtils.getScreenDensityDpi()
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()


        // The margin is removed only when width, height and dpi all match exactly (1920, 1080,
        // 480); any other screen keeps the margin from the layout.
        if (width == 1920 && height == 1080 && dpi == 480){
            // 1920x1080、480dpi 的屏幕去掉右边距
            var paramsright: ConstraintLayout.LayoutParams = requireView().findViewById<View>(R.id.margin_right_view).layoutParams as ConstraintLayout.LayoutParams
            paramsright.rightMargin = 0
            // The modified params are assigned back to the view so it lays itself out again with
            // the zero margin.
            requireView().findViewById<View>(R.id.margin_right_view).layoutParams = paramsright
        }
        emptyLayout = requireView().findViewById(R.id.empty_madel_layout)
        installMadelLottieView = requireView().findViewById(R.id.install_madel_star_lottie_view)
        installMadelLightImg = requireView().findViewById(R.id.xuan_zhuan_img)
        moveScrollImg = requireView().findViewById(R.id.scroll_madel_img)
        madelImgUser = requireView().findViewById(R.id.madel_img_user)
        madelImgPlaceholder = requireView().findViewById(R.id.madel_img_placeholder)
        rlPickOff = requireView().findViewById(R.id.rl_pick_off)
        rlLeftImg = requireView().findViewById(R.id.rl_left_img)
        madelListRv = requireView().findViewById(R.id.madel_list_rv)
        tvTask = requireView().findViewById(R.id.tv_task)
        tvFestival = requireView().findViewById(R.id.tv_festival)
        tipImg = requireView().findViewById(R.id.madel_tip_img)
        titleImg = requireView().findViewById(R.id.imv_jlg)
        madelTipGroup = requireView().findViewById(R.id.madel_tip_img_group)
        super.initView(view)
        flMoveContent = requireView().findViewById(R.id.copy_frame_layout)
        leftImg = requireView().findViewById(R.id.left_img)
        initRV(requireView().findViewById(R.id.madel_list_rv))
        // This call comes after initRV has been given the list view.
        loadingMadelData(position = 0)
        // The text is changed only when coin is non-null; otherwise the layout's own text stays.
        coin?.let {
            val coinNumTxt = requireView().findViewById<TextView>(R.id.coin_num_txt)
            coinNumTxt.text = it
        }
        // drill is handled the same way: when it is null, the diamond count keeps the layout's
        // text.
        drill?.let {
            val diamondNumTxt = requireView().findViewById<TextView>(R.id.diamond_num_txt)
            diamondNumTxt.text = it
        }
        val diamondLayout = requireView().findViewById<RelativeLayout>(R.id.diamond_layout)
        diamondLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // 1 秒内的重复点击忽略
                if (currentTimeMillis - getLastClickTime(diamondLayout) > (1000) || diamondLayout is Checkable) {
                    // The time is stored before the dialog opens, so the next second of clicks is
                    // measured from this click.
                    setLastClickTime(diamondLayout, currentTimeMillis)
                    // Each accepted click shows a new MadelDiamondDialog on the parent fragment
                    // manager with the tag "diamond_layout".
                    MadelDiamondDialog().show(this@MadelListPhoneFrag.parentFragmentManager, "diamond_layout")
                }
            }
        })
    }
}
