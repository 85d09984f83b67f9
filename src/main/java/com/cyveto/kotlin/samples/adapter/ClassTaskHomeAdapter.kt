/*
 * Shows task-category cards, each with an icon, a title, and either a finish image or a coloured
 * progress bar. A stored preference picks the icon. The bar's fill colour and the title colour
 * come from each bean's colormatch_color. A tap passes a one-second debounce and then goes one of
 * three ways. A finished card plays a sound, a card with isbaobeile set to 1 opens
 * EbookKidLauncherActivity, and any other card hands its taskList to the callback. setList
 * replaces the data and redraws, and getList returns that same list.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.TksCateBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper

/**
 * 课程的RecyclerView适配器
 */
class ClassTaskHomeAdapter(var context: Context) :
    RecyclerView.Adapter<ClassTaskHomeAdapter.MyViewHolder>() {
    private var list = mutableListOf<TksCateBean.ListBean>()

    private var onItemClick: ((MutableList<TksCateBean.ListBean.TaskListBean>) -> Unit)? = null

    /**
     * Caches the card's views once, so binding doesn't search the view tree again.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvStatus: ImageView? = null
        var tv_class_name: TextView? = null
        var rl_lesson: RelativeLayout? = null
        var imvClass: ImageView? = null
        var imvFinish: ImageView? = null
        var progress: ProgressBar? = null
        var llBg: LinearLayout? = null

        init {
            rl_lesson = itemView.findViewById(R.id.rl_lesson)
            imvStatus = itemView.findViewById(R.id.imv_lesson_1_status)
            tv_class_name = itemView.findViewById(R.id.tv_class_name)
            imvClass = itemView.findViewById(R.id.imv_class)
            imvFinish = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_finish)
            progress = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.progress)
            llBg = itemView.findViewById(R.id.ll_class_bg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_taskstu_class_data, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (list.isNotEmpty()) {
            val bean = list[position]

            // If course_mold is "0" or unset, the card shows modetype_imgurl; any other value
            // shows weektype_imgurl.
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                ImageUtil.loadNotPlace(context, holder.imvClass, bean.modetype_imgurl)
            } else {
                ImageUtil.loadNotPlace(context, holder.imvClass, bean.weektype_imgurl)
            }

            holder.tv_class_name?.text = bean.taskitems_title
            ImageUtil.loadNotPlace(context, holder.imvFinish, bean.colormatch_imgurl)
            // A card counts as finished when comNum equals allNum, and that includes 0 of 0. A
            // finished card shows the finish image in place of the bar.
            if (bean.comNum == bean.allNum) {
                holder.imvFinish?.visibility = View.VISIBLE
                holder.progress?.visibility = View.GONE
            } else {
                holder.imvFinish?.visibility = View.GONE
                holder.progress?.visibility = View.VISIBLE
            }

            //全背景颜色
            val drawable = GradientDrawable()
            drawable.cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_2).toFloat()
            val bgColor = context.resources.getColor(android.R.color.white)
            drawable.setColor(bgColor)

            val fillDrawable = GradientDrawable()
            fillDrawable.cornerRadius =
                context.resources.getDimensionPixelOffset(R.dimen.dp_2).toFloat()
            val colormatch_color = bean.colormatch_color
            // If the colour is null or empty, the fill gets no colour and the title keeps the
            // colour it had. A colour string that can't be parsed makes Color.parseColor throw.
            if (colormatch_color != null && colormatch_color.isNotEmpty()) {
                holder.tv_class_name?.setTextColor(Color.parseColor(colormatch_color))
                fillDrawable.setColor(Color.parseColor(colormatch_color))
            }
            // Clips horizontally from the start edge, so only the part that matches the progress
            // level shows.
            val fillClipDrawable = ClipDrawable(fillDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
            // 完成进度
            val layers = arrayOf<Drawable>(drawable, fillClipDrawable)
            val layerDrawable = LayerDrawable(layers)
            // The ProgressBar finds its track and its fill through the background and progress
            // ids.
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.progress)
            holder.progress?.progressDrawable = layerDrawable

            // 设置进度
            holder.progress?.progress = if (bean.allNum != 0) bean.comNum * 100 / bean.allNum else 0

            holder.itemView.setOnClickListener {
                // 1秒内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                // Same one-second debounce as the other adapters; Checkable views skip it.
                if ((currentTimeMillis - it.lastClickTime) > 1000 || it is Checkable) {
                    it.lastClickTime = currentTimeMillis
                    // A finished card plays this sound and nothing else; it opens nothing and
                    // doesn't call the callback.
                    if (bean.comNum == bean.allNum) {
                        MediaPlayerHelper.getInstance(context)
                            .playRaw(R.raw.hmp_com_dub_info_01)
                    } else {
                        // A card with isbaobeile set to 1 opens the activity and doesn't call the
                        // callback.
                        if (bean.isbaobeile == 1){
                            val mIntent = Intent(context, EbookKidLauncherActivity::class.java)
                            context.startActivity(mIntent)
                        }else{
                            onItemClick?.invoke(bean.taskList)
                        }
                    }

                }
            }
        }
    }

    fun setList(list: MutableList<TksCateBean.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Hands back the adapter's own list, so a caller who edits it changes the data without any
     * redraw.
     */
    fun getList(): MutableList<TksCateBean.ListBean> {
        return list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClick(click: (MutableList<TksCateBean.ListBean.TaskListBean>) -> Unit): ClassTaskHomeAdapter {
        onItemClick = click
        return this
    }


}
