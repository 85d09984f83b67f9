/*
 * Tablet layout of the medal list screen. It looks up its views into inherited fields, hands over
 * to the base initView, then sets up the list and starts loading data. Coin and diamond counts are
 * shown from inherited fields when present, and the diamond area opens MadelDiamondDialog.
 * newInstance packs both counts and two response objects into the arguments bundle.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal.frag.pad

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.dialog.MadelDiamondDialog
import com.cyveto.kotlin.samples.entity.GrowMadelListResponse
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.base.BaseMadelListFrag

import java.io.Serializable

class MadelListPadFrag : BaseMadelListFrag() {
    override fun attachLayoutRes(): Int {
        return R.layout.frag_madel_list_pad_layout
    }

    override fun lazyLoad() {}

    /**
     * The first group of views is assigned before super.initView(view), so they are in place when
     * the base implementation runs. flMoveContent and leftImg are assigned only afterwards.
     */
    override fun initView(view: View) {
        emptyLayout = this.view!!.findViewById(R.id.empty_madel_pad_layout)
        installMadelLottieView = this.view!!.findViewById(R.id.install_madel_star_lottie_view)
        installMadelLightImg = this.view!!.findViewById(R.id.xuan_zhuan_img)
        moveScrollImg = this.view!!.findViewById(R.id.scroll_madel_img)
        madelImgUser = this.view!!.findViewById(R.id.madel_img_user)
        madelImgPlaceholder = this.view!!.findViewById(R.id.madel_img_placeholder)
        rlPickOff = this.view!!.findViewById(R.id.rl_pick_off)
        rlLeftImg = this.view!!.findViewById(R.id.rl_left_img)
        madelListRv = this.view!!.findViewById(R.id.madel_list_rv)
        tvTask = this.view!!.findViewById(R.id.tv_task)
        tvFestival = this.view!!.findViewById(R.id.tv_festival)
        tipImg = this.view!!.findViewById(R.id.madel_tip_img)
        titleImg = this.view!!.findViewById(R.id.imv_title)
        madelTipGroup = this.view!!.findViewById(R.id.madel_tip_img_group)

        super.initView(view)
        flMoveContent = this.view!!.findViewById(R.id.copy_frame_layout)
        leftImg = this.view!!.findViewById(R.id.left_img)
        initRV(this.view!!.findViewById(R.id.madel_list_rv))
        loadingMadelData(0)

        // A null count leaves the TextView with its layout text unchanged.
        coin?.let {
            this.view!!.findViewById<TextView>(R.id.coin_num_txt).text = it
        }

        drill?.let {
            this.view!!.findViewById<TextView>(R.id.diamond_num_txt).text = it
        }

        // Each click shows a new MadelDiamondDialog on the parent fragment manager, tagged
        // "diamond_layout".
        this.view!!.findViewById<RelativeLayout>(R.id.diamond_layout).setSingleClickListener {
            MadelDiamondDialog().show(parentFragmentManager,"diamond_layout")
        }

    }

    companion object {
        /**
         * Passes values through arguments rather than constructor parameters, so they survive
         * fragment recreation. The Serializable casts throw ClassCastException if a non-null
         * response does not implement Serializable; null passes through as null.
         */
        fun newInstance(
            coin: String?,
            drill: String?,
            data: GrowMadelListResponse?,
            festivalData: GrowMadelListResponse?
        ): MadelListPadFrag {
            val bundle = Bundle()
            bundle.putString("coin", coin)
            bundle.putString("drill", drill)
            bundle.putSerializable("data", data as Serializable?)
            bundle.putSerializable("festivalData", festivalData as Serializable?)
            val frag = MadelListPadFrag()
            frag.arguments = bundle
            return frag
        }
    }
}
