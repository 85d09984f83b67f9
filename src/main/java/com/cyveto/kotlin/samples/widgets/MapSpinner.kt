/*
 * Shows the selected map title in a clickable bar and, on click, opens a popup list of the maps
 * for choosing another. setList supplies the list and the initial position, and each click builds
 * a fresh MapAdapter and PopupWindow from that list and the current index. Picking an item updates
 * the title, the stored selection and the index, closes the popup and reports to the
 * OnClickItemListener. That listener also hears open, dismiss and raw popup touch events. The
 * dropdown arrow image switches when the popup opens and switches back in the dismiss listener.
 */
package com.cyveto.kotlin.samples.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.MapAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AmpTextbookBean

class MapSpinner : LinearLayout {
    private var maps: MutableList<AmpTextbookBean.ListBean.MapsListBean> = mutableListOf()
    private var selectedIndex = 0
    private var selectedMap: AmpTextbookBean.ListBean.MapsListBean? = null
    private var mapAdapter: MapAdapter? = null
    private var onClickItemListener: OnClickItemListener? = null
    private val TAG = "MapSpinner"

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
    constructor(context: Context?):super(context)

    /**
     * Only this constructor calls init, so only instances created through it inflate the child
     * views that setList and the click handler look up.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context)
            .inflate(if (App.isPad()) R.layout.spinner_map else R.layout.spinner_map_phone, this, true)
        // The view's context is cast to Activity here, so this widget must sit in an Activity
        // context or the click throws ClassCastException.
        findViewById<RelativeLayout>(R.id.rl_spinner).setOnClickListener {
            findViewById<ImageView>(R.id.iv_dropdown).setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.amp_com_btn_fyxx,
                    null
                )
            )
            initPopWindow(findViewById<RelativeLayout>(R.id.rl_spinner), context as Activity)
            onClickItemListener?.onShow()
        }

    }

    /**
     * 地图下拉弹窗
     */
    private fun initPopWindow(v: View, context: Activity) {
        val dropdownView =
            LayoutInflater.from(getContext()).inflate(R.layout.spinner_dropdown, null, false)
        val rvDropdown = dropdownView.findViewById<RecyclerView>(R.id.rv_dropdown)
        val imvBg = dropdownView.findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.imv_bg)
        rvDropdown.layoutManager = LinearLayoutManager(getContext())
            .apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        // A new adapter on each opening starts from the current maps list and selectedIndex, so
        // the list receives the last choice.
        mapAdapter = MapAdapter(getContext(), maps, selectedIndex)
        rvDropdown.adapter = mapAdapter
        // Width and height come from pad or phone dimensions; the height is the app screen height
        // minus a top offset, and true makes the popup focusable.
        val popWindow = PopupWindow(
            dropdownView,
            resources.getDimensionPixelOffset(if (App.isPad()) R.dimen.dp_249 else R.dimen.dp_280),
            ScreenUtils.getAppScreenHeight() - resources.getDimensionPixelOffset(if (App.isPad()) R.dimen.dp_37 else R.dimen.dp_49),
            true
        )
        popWindow.setOnDismissListener(mDismissListener)
        popWindow.isTouchable = true
        // Every touch in the popup is forwarded to onFinish; returning false leaves the event to
        // the popup's normal handling, so list clicks still reach the adapter.
        popWindow.setTouchInterceptor { _, event ->
            onClickItemListener?.onFinish(event)
            false
        }
        //如果不设置，就是 PopupWindow的背景
        if (App.isPad()) {
            imvBg.visibility = VISIBLE
        } else {
            imvBg.visibility = GONE
            popWindow.setBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.amp_com_bg_shujia, null
                )
            )
        }
        // The negative offsets shift the popup left by dp_40 or dp_50 and up by dp_2 from the
        // bar's lower-left corner.
        popWindow.showAsDropDown(
            v,
            -resources.getDimensionPixelSize(if (App.isPad()) R.dimen.dp_40 else R.dimen.dp_50),
            -resources.getDimensionPixelSize(R.dimen.dp_2)
        )

        // Dismissing here also runs mDismissListener, so for a pick the listener receives
        // onDismiss as well as onClick.
        mapAdapter!!.setOnItemClickListener(object : MapAdapter.OnItemClickListener {
            override fun onItemClick(mapsListBean: AmpTextbookBean.ListBean.MapsListBean, index: Int) {
                findViewById<TextView>(R.id.tv_map_selected).text =
                    mapsListBean?.maps_title
                selectedMap = mapsListBean
                selectedIndex = index
                popWindow.dismiss()
                onClickItemListener?.onClick(mapsListBean)
            }
        })
    }

    //弹窗关闭时的监听
    private val mDismissListener = PopupWindow.OnDismissListener {
        findViewById<ImageView>(R.id.iv_dropdown).setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.mipmap.amp_com_btn_fyx,
                null
            )
        )
        onClickItemListener?.onDismiss()
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to it appear in the
     * next popup; position must be a valid index into maps or the lookup throws.
     */
    fun setList(
        maps: MutableList<AmpTextbookBean.ListBean.MapsListBean>,
        position: Int
    ) {
        this.maps = maps
        findViewById<TextView>(R.id.tv_map_selected).text = maps[position].maps_title
        selectedIndex = position
        selectedMap = maps[position]
    }

    fun setOnClickItemListener(onClickItemListener: OnClickItemListener?) {
        this.onClickItemListener = onClickItemListener
    }

    fun getSelectedMap(): AmpTextbookBean.ListBean.MapsListBean? {
        return selectedMap
    }

    interface OnClickItemListener {
        fun onShow()
        fun onClick(mapsListBean: AmpTextbookBean.ListBean.MapsListBean?)
        fun onDismiss()
        fun onFinish(event: MotionEvent)

    }
}
