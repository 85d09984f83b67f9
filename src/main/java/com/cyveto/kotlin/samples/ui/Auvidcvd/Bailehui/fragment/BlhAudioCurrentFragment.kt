/*
 * Shows the current audio playlist with a song-count label and a play-order indicator, and passes
 * row taps to a host through OnClickItemListener. The host pushes state in through setList,
 * setPlayIndex and setType. Each of these stores the value, and also updates the views and adapter
 * if initView has already created them. initView then applies whatever was stored before it ran.
 * The play-order type cycles through 0 to 3 via changeType, and setTypeUI maps each value to an
 * icon and a label.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.fragment

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.AudioCurrentAdapter
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean

class BlhAudioCurrentFragment : BaseFragment() {
    private val TAG = "AudioCurrentFragment"

    /**
     * Kept here so that a list set before initView is handed to the adapter when the adapter is
     * created. setList replaces this reference with the caller's own list object.
     */
    private var list: MutableList<BlhAudioMediaBean.ListBean> = ArrayList()
    /**
     * Play-order mode, 0 to 3, as mapped in setTypeUI.
     */
    private var type = 0
    /**
     * Row to highlight. It is stored so that a value set before initView reaches the adapter when
     * the adapter is created.
     */
    private var playIndex = 0

    //播放顺序类型
    var tvOrder: TextView? = null
    var ivOrder: ImageView? = null
    var tvNum: TextView? = null

    private var audioCurrentAdapter: AudioCurrentAdapter? = null

    override fun initView(view: View) {
        val rvList = view.findViewById<RecyclerView>(R.id.rv_current)
        val llSwitchOrder = view.findViewById<LinearLayout>(R.id.ll_switch_order)

        ivOrder = view.findViewById(R.id.iv_order)
        tvOrder = view.findViewById(R.id.tv_order)
        // Runs only after ivOrder and tvOrder are bound. setTypeUI writes through them with safe
        // calls, so calling it earlier would change nothing on screen.
        setTypeUI(type)

        tvNum = view.findViewById(com.kidcastle.kidapp.plus.R.id.tv_num)

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rvList.layoutManager = linearLayoutManager


        audioCurrentAdapter = AudioCurrentAdapter(requireContext())
        // A tap only reports the index to the host. playIndex and the adapter's highlight stay as
        // they are until the host calls setPlayIndex.
        audioCurrentAdapter?.setOnItemClickListener(object : AudioCurrentAdapter.OnClickItemListener {
            override fun onClickItem(index: Int) {
                onClickItemListener?.changePlayIndex(index)

            }

        })
        audioCurrentAdapter?.setList(list)
        audioCurrentAdapter?.setPlayIndex(playIndex)

        // With three songs this reads （共3首）. setList rewrites the label in the same format.
        tvNum?.text = "（共" + list.size + "首）"

        rvList.adapter = audioCurrentAdapter
        // With no item animator, adapter updates appear without item animations.
        rvList.itemAnimator = null

        llSwitchOrder.setOnClickListener { view: View? ->
        }
    }

    /**
     * Advances the mode 0→1→2→3→0 and refreshes the indicator. A value outside 0..3, which setType
     * can store, matches no branch and stays unchanged.
     */
    fun changeType() {
        when (type) {
            0 -> {
                type = 1
                setTypeUI(type)
            }
            1 -> {
                type = 2
                setTypeUI(type)
            }
            2 -> {
                type = 3
                setTypeUI(type)
            }
            3 -> {
                type = 0
                setTypeUI(type)
            }
        }
    }

    /**
     * Reads resources, so it needs the fragment to be attached. A value outside 0..3 only logs and
     * leaves the icon and label as they were.
     */
    fun setTypeUI(setType: Int) {
        Log.i("setTypeUI", "修改类型:" + setType)

        when (setType) {
            0 -> {
                ivOrder?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.blh_pad_ui_shunxu,
                        null
                    )
                )
                tvOrder?.text = "顺序播放"
            }
            1 -> {
                ivOrder?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.blh_pad_ui_suiji,
                        null
                    )
                )
                tvOrder?.text = "随机播放"
            }
            2 -> {
                ivOrder?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.blh_pad_ui_xunhuan,
                        null
                    )
                )
                tvOrder?.text = "循环播放"
            }
            3 -> {
                ivOrder?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.blh_pad_ui_danquxunhuan,
                        null
                    )
                )
                tvOrder?.text = "单曲循环"
            }
        }
    }

    /**
     * Before initView, tvNum and the adapter are null, so this only stores the list for initView
     * to apply later.
     */
    fun setList(mlist: MutableList<BlhAudioMediaBean.ListBean>) {
        list = mlist
        tvNum?.text = "（共" + list.size + "首）"
        audioCurrentAdapter?.setList(list)
    }

    /**
     * Unlike changeType, this accepts any Int. A value outside 0..3 is stored but leaves the
     * indicator unchanged.
     */
    fun setType(setType: Int) {
        type = setType
        setTypeUI(type)
    }

    /**
     * Before initView, this only stores the index for initView to pass to the adapter.
     */
    fun setPlayIndex(index: Int) {
        playIndex = index
        audioCurrentAdapter?.setPlayIndex(index)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_blh_audio_current
    }

    override fun lazyLoad() {

    }


    /**
     * Stays null until the host registers a listener. Until then, row taps are dropped.
     */
    private var onClickItemListener: OnClickItemListener? = null

    interface OnClickItemListener {
        fun changePlayIndex(index: Int)
        fun changePlayType(playType: Int)
    }

    fun setOnItemClickListener(onClickItemListener: OnClickItemListener?) {
        this.onClickItemListener = onClickItemListener
    }
}
