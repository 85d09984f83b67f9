/*
 * Binds a list of picture options to RecyclerView rows. Each row shows an image loaded through
 * ImageUtil, a highlight background for the one selected index, and a faded look for options whose
 * option_select flag is true. The selected index, item size and show-answer flag live on the
 * adapter, and each setter that changes them calls notifyDataSetChanged so the visible rows
 * rebind. Clicks go to the callback registered with setOnItemClick, which returns the adapter for
 * chaining; until a callback is set, clicks do nothing.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengePicsortOptionBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class ChallengePicsortOptionAdapter(var context: Context?, var dataList: List<ChallengePicsortOptionBean?>) :
        RecyclerView.Adapter<ChallengePicsortOptionAdapter.MyViewHolder>() {

    var answer: String? = null
    private var currNum = -1
    /**
     * Default square size is one seventh of the screen width, so a 1080 px wide screen gives 154
     * px per side.
     */
    var itemWidth = ScreenUtils.getScreenWidth() / 7
    var itemHeight = itemWidth
    var isShowAnswer = false
    private var onItemClick: ((itemBean: ChallengePicsortOptionBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_challenge_picsort_option, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The size override applies only when there are more than six items; with six or fewer,
        // the layout's own dimensions stand.
        if (itemCount > 6) {
            holder.rlItem?.layoutParams?.height = itemHeight
            holder.rlItem?.layoutParams?.width = itemWidth
        }

        // currNum starts at -1, which matches no position, so no row is highlighted until
        // setSelected is called.
        if (currNum == position) {
            holder.imvBg?.visibility = View.VISIBLE
        }else{
            holder.imvBg?.visibility = View.GONE
        }

        // A null bean or a null option_select throws here because of !!; a true flag fades the row
        // to 25% opacity.
        if (dataList[position]?.option_select!!){
            holder.rlItem?.alpha = 0.25f
        }else{
            holder.rlItem?.alpha = 1f
        }

        ImageUtil.loadNotPlace(context, holder.imvPic, dataList[position]?.answers_optionimg)

        holder.itemView?.let { itemView ->
            itemView.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Clicks within 1000 ms of the last one on the same view are dropped unless the
                // view is Checkable; otherwise onItemClick is invoked with this position's item.
                val isFastDoubleClick = currentTime - itemView.lastClickTime <= 1000
                if (isFastDoubleClick && itemView !is Checkable)
                    return@setOnClickListener
                itemView.lastClickTime = currentTime
                // The position is the one captured when this row was bound, and a null entry is
                // skipped without calling the callback.
                dataList[position]?.let { onItemClick?.invoke(it) }
            }
        }
    }

    //更改选中背景
    fun setSelected(num:Int){
        // Every row is rebound because both the old and the new highlighted rows change; passing
        // -1 or an index outside the list clears all highlights.
        this.currNum = num
        notifyDataSetChanged()
    }

    fun setAnswerTitle(answer:String){
        this.answer = answer
    }

    fun setItemsSize(width: Int, height: Int){
        // Replaces the one-seventh default, but the size is still applied only when there are more
        // than six items.
        itemWidth = width
        itemHeight = height
        notifyDataSetChanged()
    }
    fun setIsShowAnswer(isShow: Boolean) {
        isShowAnswer = isShow
        notifyDataSetChanged()
    }
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlItem: ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_item)
        var imvPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic)
        var imvBg: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_bg)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClick(click: ((item: ChallengePicsortOptionBean) -> Unit)): ChallengePicsortOptionAdapter {
        onItemClick = click
        return this
    }
}
