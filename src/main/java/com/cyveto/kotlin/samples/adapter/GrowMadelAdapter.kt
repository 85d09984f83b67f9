/*
 * Shows a grid of medals three per row and lets the user pick one as the lit (default) medal.
 * bindData groups the flat list into rows in showList, and the starting lit medal's row and column
 * go into lightIndex and lightLayerIndex. onBindViewHolder and bindImg turn each medal's isunlock,
 * isHide and medallog_isdefault flags into images, text and Group visibility. A tap that passes
 * the checks runs updateItem, then hideItem, then the callback, so the caller can work with the
 * tapped ImageView while its slot is hidden. cancelMadelLight, cancelHideItem, setCanClick and
 * getDefaultMadelInfo all work on the same shared showList and lit position.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.entity.GrowMadelListData
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.tools.IMadelItemCallBack

/**
 * context is used only for Glide image loads; callBack receives each accepted medal tap along with
 * its ImageView, main image and data.
 */
class GrowMadelAdapter(private val context: Context, private val callBack: IMadelItemCallBack) :
    RecyclerView.Adapter<GrowMadelAdapter.MadelViewHolder>() {

    /**
     * Every MadelViewHolder's init writes its own root layout here, so this holds the root of the
     * holder created most recently; getScrollHeight uses its height as the row height.
     */
    private var itemRootLayout: ConstraintLayout? = null
    /**
     * One entry per adapter position; each inner list holds one to three medals, and index 0, 1
     * and 2 map to the left, mid and right slots.
     */
    private var showList: ArrayList<List<GrowMadelListData>>? = null
    private var sourceList: List<GrowMadelListData>? = null

    /**
     * 记录当前点击的图标的数据
     */
    var lightIndex = -1
    /**
     * lightIndex is the row, which is also the adapter position, and lightLayerIndex is the column
     * 0–2; -1 in either means no medal is lit.
     */
    var lightLayerIndex = -1

    /**
     * 是否是为了区分是周勋章还是节日勋章
     */
    private var isFestival: Boolean = false

    /**
     * 标识是否可以点击
     */
    private var canClick = true

    /**
     * 更新某一个图标的显示状态变成点亮状态
     */
    private fun updateItem(layerIndex: Int, index: Int) {
        // Only the click handlers call this, with a row index already checked against
        // showList.size. A larger index would throw in get rather than return null.
        if (layerIndex < 0) return
        if (showList?.get(layerIndex) == null) return
        lightIndex = layerIndex
        lightLayerIndex = index
        // Every medal is reset, so at most one stays "1". Example: with rows [[a,b,c],[d]],
        // updateItem(1, 0) sets d to "1" and a, b and c to "0". isHide is not touched.
        var rowIndex = 0
        showList!!.forEach {
            var medalIndex = 0
            it.forEach { d ->
                if (layerIndex == rowIndex) {
                    if (medalIndex == index) {
                        d.medallog_isdefault = "1"
                    } else {
                        d.medallog_isdefault = "0"
                    }
                } else {
                    d.medallog_isdefault = "0"
                }
                medalIndex++
            }
            rowIndex++
        }
        // The medals that changed can be in any row, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * 点亮之后取消
     */
    fun cancelMadelLight() {
        // Only the flag on the data is cleared. lightIndex and lightLayerIndex keep their values,
        // so hideItem and getDefaultMadelInfo still act on this slot afterwards.
        if (lightIndex < 0) return
        if (lightLayerIndex < 0) return
        if (!showList.isNullOrEmpty() && lightIndex < showList!!.size) {
            val list = showList?.get(lightIndex)
            if (!list.isNullOrEmpty() && lightLayerIndex < list.size) {
                val data = list[lightLayerIndex]
                data.medallog_isdefault = "0"
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 隐藏当前点亮的图标
     */
    fun hideItem() {
        if (lightIndex < 0) return
        if (lightLayerIndex < 0) return
        // The ?. calls guard only against a null showList. Both indexes must point at an existing
        // medal, because get on an index out of range throws instead of returning null.
        showList?.get(lightIndex)?.get(lightLayerIndex)?.isHide = true
        notifyDataSetChanged()
    }

    /**
     * 取消所有图标的隐藏
     */
    fun cancelHideItem() {
        // bindData must have run before this is called, because showList is null until then and
        // the !! would throw.
        showList!!.forEach {
            it.forEach { m ->
                m.isHide = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 设置是否可以点击
     */
    fun setCanClick(canClick: Boolean) {
        // The click listeners read this flag when a tap happens, so a change takes effect on the
        // next tap.
        this.canClick = canClick
        notifyDataSetChanged()
    }

    /**
     * 获取已经点亮的控件
     */
    fun getDefaultMadelInfo(rv: RecyclerView): ImageView? {
        // This returns null when the lit row is not laid out or no medal is lit
        // (findViewHolderForAdapterPosition(-1) finds nothing). It also returns null when the
        // column is outside 0–2.
        val vh = rv.findViewHolderForAdapterPosition(lightIndex)
        val holder = if (vh is MadelViewHolder) vh else null
        var imgView: ImageView? = null
        if (lightLayerIndex == 0) {
            imgView = holder?.leftImg
        }
        if (lightLayerIndex == 1) {
            imgView = holder?.midImg
        }

        if (lightLayerIndex == 2) {
            imgView = holder?.rightImg
        }
        return imgView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MadelViewHolder {
        // Both layouts are bound by the same MadelViewHolder. Any id missing from a layout leaves
        // that field null, and the ?. calls below then skip it.
        return if (App.isPad()) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_grow_madel_pad_layout, parent, false)
            MadelViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_grow_madel_phone_layout, parent, false)
            MadelViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: MadelViewHolder, position: Int) {
        if (position < 0) return
        // A row from bindData is never empty, so slot 0 is always present. Only the mid and right
        // slots need the else branches that hide them.
        val list = showList?.get(position) ?: return
        if (list.isNullOrEmpty()) return
        if (list.size > 0) {
            val data = list[0]
            bindImg(data, holder.leftImg, 0, holder)
            // Festival medals always show their title and creation time. Weekly medals show
            // times_name, then a progress bar while locked (isunlock == 0) or the creation time
            // once unlocked.
            if (isFestival) {
                holder.leftWeek?.text = data.medal_title
                holder.leftProgressGroup?.visibility = GONE
                holder.leftMadelTimeGroup?.visibility = VISIBLE
                holder.leftWeekMadelOpenTime?.text = "${data.medallog_createtime}"
            } else {
                holder.leftWeek?.text = data.times_name
                // When weekrate is null, neither the progress group nor the time group is changed
                // here, so both keep whatever visibility the recycled holder had before.
                if (data.weekrate != null) {
                    if (data.isunlock == 0) {
                        holder.leftProgressGroup?.visibility = VISIBLE
                        holder.leftMadelTimeGroup?.visibility = GONE
                        // The rate is scaled by 100 and toInt truncates it. A weekrate of 0.456,
                        // for example, gives a progress of 45.
                        holder.leftWeekProgressBar?.progress = (data.weekrate!!.times(100)).toInt()
                    } else {
                        holder.leftProgressGroup?.visibility = GONE
                        holder.leftMadelTimeGroup?.visibility = VISIBLE
                        holder.leftWeekMadelOpenTime?.text = "${data.medallog_createtime}"
                    }
                }
            }
        }
        if (list.size > 1) {
            val data = list[1]
            bindImg(data, holder.midImg, 1, holder)
            if (isFestival) {
                holder.midWeek?.text = data.medal_title
                holder.midProgressGroup?.visibility = GONE
                holder.midMadelTimeGroup?.visibility = VISIBLE
                holder.midWeekMadelOpenTime?.text = "${data.medallog_createtime}"
            } else {
                holder.midWeek?.text = data.times_name
                if (data.weekrate != null) {
                    if (data.isunlock == 0) {
                        holder.midProgressGroup?.visibility = VISIBLE
                        holder.midMadelTimeGroup?.visibility = GONE
                        holder.midWeekProgressBar?.progress = (data.weekrate!!.times(100)).toInt()
                    } else {
                        holder.midProgressGroup?.visibility = GONE
                        holder.midMadelTimeGroup?.visibility = VISIBLE
                        holder.midWeekMadelOpenTime?.text = "${data.medallog_createtime}"
                    }
                }
            }
            // A recycled holder may have had this group set INVISIBLE by a shorter row, so it is
            // set visible again here. bindImg does the same for the image, background and light
            // groups.
            holder.midWeekGroup?.visibility = VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the medals of a short
            // last row stay in their columns.
            holder.midImgGroup?.visibility = INVISIBLE
            holder.midSanBgGroup?.visibility = INVISIBLE
            holder.midMadelTimeGroup?.visibility = INVISIBLE
            holder.midWeekGroup?.visibility = INVISIBLE
            holder.midImgLightGroup?.visibility = INVISIBLE
            holder.midProgressGroup?.visibility = INVISIBLE
        }
        if (list.size > 2) {
            val data = list[2]
            bindImg(data, holder.rightImg, 2, holder)
            if (isFestival) {
                holder.rightWeek?.text = data.medal_title
                holder.rightProgressGroup?.visibility = GONE
                holder.rightMadelTimeGroup?.visibility = VISIBLE
                holder.rightWeekMadelOpenTime?.text = "${data.medallog_createtime}"
            } else {
                holder.rightWeek?.text = data.times_name
                if (data.weekrate != null) {
                    if (data.isunlock == 0) {
                        holder.rightProgressGroup?.visibility = VISIBLE
                        holder.rightMadelTimeGroup?.visibility = GONE
                        holder.rightWeekProgressBar?.progress = (data.weekrate!!.times(100)).toInt()
                    } else {
                        holder.rightProgressGroup?.visibility = GONE
                        holder.rightMadelTimeGroup?.visibility = VISIBLE
                        holder.rightWeekMadelOpenTime?.text = "${data.medallog_createtime}"
                    }
                }
            }
            holder.rightWeekGroup?.visibility = VISIBLE
        } else {
            holder.rightImgGroup?.visibility = INVISIBLE
            holder.rightSanBgGroup?.visibility = INVISIBLE
            holder.rightMadelTimeGroup?.visibility = INVISIBLE
            holder.rightWeekGroup?.visibility = INVISIBLE
            holder.rightImgLightGroup?.visibility = INVISIBLE
            holder.rightProgressGroup?.visibility = INVISIBLE
        }
    }

    /**
     * Binds one slot's image and its image, background and light Groups. index selects the left
     * (0), mid (1) or right (2) views of holder.
     */
    private fun bindImg(
        bean: GrowMadelListData?,
        imageView: ImageView?,
        index: Int,
        holder: MadelViewHolder
    ) {
        if (bean == null) return
        if (imageView == null) return
        // A locked medal (isunlock == 0) shows its shadow image. Any other isunlock value counts
        // as unlocked here, while the click handlers accept only isunlock == 1.
        if (bean.isunlock == 0) {
            Glide.with(context).load(bean.medal_shadowimg).into(imageView)
        } else {
            Glide.with(context).load(bean.medal_mainimg).into(imageView)
        }
        // The light Group is visible only when the medal is unlocked, marked "1" and not hidden. A
        // hidden medal shows neither its image nor its light, but its background Group stays
        // visible.
        when (index) {
            0 -> {
                if (bean.isHide) {
                    holder.leftImgGroup?.visibility = INVISIBLE
                } else {
                    holder.leftImgGroup?.visibility = VISIBLE
                }
                holder.leftSanBgGroup?.visibility = VISIBLE
                if (bean.isunlock == 0) {
                    holder.leftImgLightGroup?.visibility = INVISIBLE
                } else {
                    if ("1" == bean.medallog_isdefault) {
                        if (bean.isHide) {
                            holder.leftImgLightGroup?.visibility = INVISIBLE
                        } else {
                            holder.leftImgLightGroup?.visibility = VISIBLE
                        }
                    } else {
                        holder.leftImgLightGroup?.visibility = INVISIBLE
                    }
                }
            }
            1 -> {
                if (bean.isHide) {
                    holder.midImgGroup?.visibility = INVISIBLE
                } else {
                    holder.midImgGroup?.visibility = VISIBLE
                }
                holder.midSanBgGroup?.visibility = VISIBLE
                if (bean.isunlock == 0) {
                    holder.midImgLightGroup?.visibility = INVISIBLE
                } else {
                    if ("1" == bean.medallog_isdefault) {
                        if (bean.isHide) {
                            holder.midImgLightGroup?.visibility = INVISIBLE
                        } else {
                            holder.midImgLightGroup?.visibility = VISIBLE
                        }
                    } else {
                        holder.midImgLightGroup?.visibility = INVISIBLE
                    }
                }
            }
            2 -> {
                if (bean.isHide) {
                    holder.rightImgGroup?.visibility = INVISIBLE
                } else {
                    holder.rightImgGroup?.visibility = VISIBLE
                }
                holder.rightSanBgGroup?.visibility = VISIBLE
                if (bean.isunlock == 0) {
                    holder.rightImgLightGroup?.visibility = INVISIBLE
                } else {
                    if ("1" == bean.medallog_isdefault) {
                        if (bean.isHide) {
                            holder.rightImgLightGroup?.visibility = INVISIBLE
                        } else {
                            holder.rightImgLightGroup?.visibility = VISIBLE
                        }
                    } else {
                        holder.rightImgLightGroup?.visibility = INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * This is the number of rows, not the number of medals. Seven medals, for example, give 3
     * rows.
     */
    override fun getItemCount(): Int {
        return showList?.size ?: 0
    }

    inner class MadelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var leftImg: ImageView? = null
        var midImg: ImageView? = null
        var rightImg: ImageView? = null

        var leftImgLightGroup: Group? = null
        var midImgLightGroup: Group? = null
        var rightImgLightGroup: Group? = null

        var leftImgGroup: Group? = null
        var midImgGroup: Group? = null
        var rightImgGroup: Group? = null

        var leftSanBgGroup: Group? = null
        var midSanBgGroup: Group? = null
        var rightSanBgGroup: Group? = null

        var leftWeek: TextView? = null
        var midWeek: TextView? = null
        var rightWeek: TextView? = null

        var leftWeekProgressBar: ProgressBar? = null
        var midWeekProgressBar: ProgressBar? = null
        var rightWeekProgressBar: ProgressBar? = null

        var leftWeekGroup: Group? = null
        var midWeekGroup: Group? = null
        var rightWeekGroup: Group? = null

        var leftProgressGroup: Group? = null
        var midProgressGroup: Group? = null
        var rightProgressGroup: Group? = null

        var leftWeekMadelOpenTime: TextView? = null
        var midWeekMadelOpenTime: TextView? = null
        var rightWeekMadelOpenTime: TextView? = null
        var leftMadelTimeGroup: Group? = null
        var midMadelTimeGroup: Group? = null
        var rightMadelTimeGroup: Group? = null

        init {
            // findViewById returns null when an id is absent from the inflated layout, and the
            // view then stays null.
            itemRootLayout = view.findViewById(R.id.item_root_layout)
            leftImg = view.findViewById(R.id.madel_left_img)
            midImg = view.findViewById(R.id.madel_mid_img)
            rightImg = view.findViewById(R.id.madel_right_img)

            leftImgLightGroup = view.findViewById(R.id.left_light_img_group)
            midImgLightGroup = view.findViewById(R.id.mid_light_img_group)
            rightImgLightGroup = view.findViewById(R.id.right_light_img_group)

            leftImgGroup = view.findViewById(R.id.show_img_1)
            midImgGroup = view.findViewById(R.id.show_img_2)
            rightImgGroup = view.findViewById(R.id.show_img_3)

            leftSanBgGroup = view.findViewById(R.id.show_img_1_1)
            midSanBgGroup = view.findViewById(R.id.show_img_2_1)
            rightSanBgGroup = view.findViewById(R.id.show_img_3_1)

            leftWeek = view.findViewById(R.id.left_progress_txt)
            midWeek = view.findViewById(R.id.mid_progress_txt)
            rightWeek = view.findViewById(R.id.right_progress_txt)

            leftWeekProgressBar = view.findViewById(R.id.left_progressBar)
            midWeekProgressBar = view.findViewById(R.id.mid_progressBar)
            rightWeekProgressBar = view.findViewById(R.id.right_progressBar)

            leftWeekGroup = view.findViewById(R.id.left_progress_txt_group)
            midWeekGroup = view.findViewById(R.id.mid_progress_txt_group)
            rightWeekGroup = view.findViewById(R.id.right_progress_txt_group)

            leftProgressGroup = view.findViewById(R.id.left_progressBar_group)
            midProgressGroup = view.findViewById(R.id.mid_progressBar_group)
            rightProgressGroup = view.findViewById(R.id.right_progressBar_group)

            leftWeekMadelOpenTime = view.findViewById(R.id.left_madel_open_time_txt)
            midWeekMadelOpenTime = view.findViewById(R.id.mid_madel_open_time_txt)
            rightWeekMadelOpenTime = view.findViewById(R.id.right_madel_open_time_txt)
            leftMadelTimeGroup = view.findViewById(R.id.left_madel_open_time_txt_group)
            midMadelTimeGroup = view.findViewById(R.id.mid_madel_open_time_txt_group)
            rightMadelTimeGroup = view.findViewById(R.id.right_madel_open_time_txt_group)
            // The mid and right listeners below follow this same logic, each reading its own
            // column, 1 or 2.
            leftImg?.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val now = System.currentTimeMillis()
                        // Taps on the same view less than 1000 ms apart are dropped, using a time
                        // stored on the view by the extension functions. A Checkable view skips
                        // this limit.
                        if (now - v.getLastClickTime() > 1000 || (v is Checkable)) {
                            // 记录本次点击时间
                            v.setLastClickTime(now);
                            if (canClick) {
                                // bindingAdapterPosition is -1 (NO_POSITION) while the holder is
                                // not bound, and the range check below discards that case.
                                val reAdapterPosition = bindingAdapterPosition
                                showList?.run {
                                    if (reAdapterPosition >= 0 && reAdapterPosition < size) {
                                        val list = get(reAdapterPosition)
                                        list?.let {
                                            val data = it[0]
                                            // This local shadows the adapter's canClick field and
                                            // decides only whether this medal may be picked. A
                                            // festival medal qualifies when it is not already "1".
                                            // A weekly medal must also have isunlock == 1.
                                            var canClick = false
                                            if (isFestival) {
                                                if (data.medallog_isdefault == "0") canClick =
                                                    true
                                            } else {
                                                if (data.isunlock == 1 && data.medallog_isdefault == "0") canClick =
                                                    true
                                            }
                                            if (canClick) {
                                                // updateItem must run first, because hideItem hides
                                                // the slot at lightIndex and lightLayerIndex, which
                                                // updateItem has just set to this medal.
                                                updateItem(reAdapterPosition, 0)
                                                // 隐藏当前控件
                                                hideItem()
                                                // 执行点击回调
                                                callBack.madelItemClick(leftImg, data.medal_mainimg, data)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
            // Reads column 1 of the row. It follows the same steps as the left listener.
            midImg?.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val now = System.currentTimeMillis()
                        if (now - v.getLastClickTime() > 1000 || (v is Checkable)) {
                            // 记录本次点击时间
                            v.setLastClickTime(now);
                            if (canClick) {
                                val reAdapterPosition = bindingAdapterPosition
                                showList?.run {
                                    if (reAdapterPosition >= 0 && reAdapterPosition < size) {
                                        val list = get(reAdapterPosition)
                                        list?.let {
                                            val data = it[1]
                                            var canClick = false
                                            if (isFestival) {
                                                if (data.medallog_isdefault == "0") canClick =
                                                    true
                                            } else {
                                                if (data.isunlock == 1 && data.medallog_isdefault == "0") canClick =
                                                    true
                                            }
                                            if (canClick) {
                                                updateItem(reAdapterPosition, 1)
                                                // 隐藏当前控件
                                                hideItem()
                                                // 执行点击回调
                                                callBack.madelItemClick(midImg, data.medal_mainimg, data)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
            // Reads column 2 of the row. It follows the same steps as the left listener.
            rightImg?.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val now = System.currentTimeMillis()
                        if (now - v.getLastClickTime() > 1000 || (v is Checkable)) {
                            // 记录本次点击时间
                            v.setLastClickTime(now);
                            if (canClick) {
                                val reAdapterPosition = bindingAdapterPosition
                                showList?.run {
                                    if (reAdapterPosition >= 0 && reAdapterPosition < size) {
                                        val list = get(reAdapterPosition)
                                        list?.let {
                                            val data = it[2]
                                            var canClick = false
                                            if (isFestival) {
                                                if (data.medallog_isdefault == "0") canClick =
                                                    true
                                            } else {
                                                if (data.isunlock == 1 && data.medallog_isdefault == "0") canClick =
                                                    true
                                            }
                                            if (canClick) {
                                                updateItem(reAdapterPosition, 2)
                                                // 隐藏当前控件
                                                hideItem()
                                                // 执行点击回调
                                                callBack.madelItemClick(rightImg, data.medal_mainimg, data)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 将列表按每三个一组拆分成行,并记录默认点亮的位置
     */
    fun bindData(list: List<GrowMadelListData>?, isFestival: Boolean) {
        // Each call replaces all rows and the lit position, and the medal objects are held by
        // reference. updateItem, hideItem and the other methods therefore change the flags on the
        // caller's GrowMadelListData items.
        sourceList = list
        this.isFestival = isFestival
        lightIndex = -1
        lightLayerIndex = -1
        // For a null or empty list, showList becomes empty.
        showList = ArrayList()
        if (list != null && list.size > 0) {
            var i = 0
            list.forEach {
                // A new row starts at every third index and takes up to two following items.
                // Example: 7 items give rows [0,1,2], [3,4,5] and [6].
                val index = i++
                if (index % 3 == 0) {
                    val row = ArrayList<GrowMadelListData>(3)
                    row.add(it)
                    // These bounds checks let the last row hold only one or two medals.
                    var nextIndex = index + 1
                    if (nextIndex <= list.size - 1) {
                        row.add(list[nextIndex])
                    }
                    nextIndex = nextIndex + 1
                    if (nextIndex <= list.size - 1) {
                        row.add(list[nextIndex])
                    }
                    showList?.add(row)
                    // The starting lit position is taken from the data, and any position recorded
                    // before this bindData is cleared above. If several medals in the data are
                    // marked "1", the last one found in the first row that has one wins.
                    if (lightIndex == -1 && lightLayerIndex == -1) {
                        var i = 0
                        row.forEach {
                            val index = i++
                            if (it != null && it.medallog_isdefault == "1") {
                                lightIndex = showList!!.size - 1
                                lightLayerIndex = index
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 获取列表需要滚动的高度
     */
    fun getScrollHeight(): Int {
        if (itemRootLayout == null) return 0
        if (showList == null) return 0
        // This is the height of every row but the first. With 300-pixel rows and 4 rows, for
        // example, it returns 900. The height is 0 before the row is laid out. With no rows the
        // result is the negative of one row height.
        return itemRootLayout!!.height * (showList!!.size - 1)
    }
}
