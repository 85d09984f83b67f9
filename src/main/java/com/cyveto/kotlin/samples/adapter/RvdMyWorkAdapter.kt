/*
 * Shows a user's recorded works as RecyclerView rows, each with a book image, title, session name,
 * creation time, a star score and a type badge. The owner passes data in through setList, and rows
 * are bound from that list. Tapping a row opens RvdMyMultiVoiceActivity, and tapping the good-work
 * area opens RvdRankListActivity. Tapping delete only reports the work id to the registered
 * OnItemClickListener. Removing the row takes a separate call to deleteOneItem, which edits the
 * same list.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.RvdMyWorksBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdMyMultiVoiceActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdRankListActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RvdMyWorkAdapter(val context: Context) :
    RecyclerView.Adapter<RvdMyWorkAdapter.ViewHolder>() {

    private val TAG = "RvdMyWorkAdapter"

    /**
     * setList stores the caller's list object rather than a copy, so removals in deleteOneItem
     * change that caller-owned list too.
     */
    private var list: MutableList<RvdMyWorksBean.ListBean.TodayBean> = arrayListOf()

    /**
     * App.isPad() picks between the tablet and phone layouts. A view id missing from the chosen
     * layout gives null from findViewById, so every holder field is nullable and accessed with ?.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup.context).inflate(
                if (App.isPad()) R.layout.item_rvd_my_work else R.layout.item_rvd_my_work_phone,
                viewGroup,
                false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        if (list.isNotEmpty()) {
            val bean: RvdMyWorksBean.ListBean.TodayBean = list[i]
            // Each bind sets up a new horizontal layout manager and a new RvdBookStarAdapter,
            // passing work_score converted with toInt() as its star count.
            viewHolder.rvStars?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            viewHolder.rvStars?.adapter = RvdBookStarAdapter(context, bean.work_score!!.toInt())
            viewHolder.tvTime?.text = convertTimestampToDateTime(bean.work_createtime)
            viewHolder.tvTimesName?.text = bean.times_name
            viewHolder.tvTitle?.text = bean.picbooks_title
            ImageUtil.loadNotPlace(context, viewHolder.ivBookPic, bean.picbooks_imgurl)

            // plate_id "4" marks a sectioned dub and "6" a read-along. Each value sets its own
            // label and background, and only "6" shows the good-work area. INVISIBLE keeps the
            // area's space in the row so row layouts stay aligned.
            if (bean.plate_id == "4") {
                viewHolder.tvType?.text = context.getString(R.string.dub_section)
                viewHolder.rlType?.background = ResourcesCompat.getDrawable(context.resources,R.mipmap.rvd_com_ui_fenduanpeiyin_0, null)
                viewHolder.rlGoodWork?.visibility = View.INVISIBLE
            } else if(bean.plate_id == "6") {
                viewHolder.tvType?.text = context.getString(R.string.text_follow_up)
                viewHolder.rlType?.background = ResourcesCompat.getDrawable(context.resources,R.mipmap.rvd_com_sch_ui_read_along, null)
                viewHolder.rlGoodWork?.visibility = View.VISIBLE
            }

            // work_score is passed here as it is stored on the bean, while the rank-list intent
            // below passes it converted to Int.
            viewHolder.itemView.setSingleClickListener {
                val intent = Intent(context, RvdMyMultiVoiceActivity::class.java)
                intent.putExtra("work_id", bean.work_id)
                intent.putExtra("times_name", bean.times_name)
                intent.putExtra("work_score", bean.work_score)
                intent.putExtra("picbooks_imgurl", bean.picbooks_imgurl)
                context.startActivity(intent)
            }
            // The delete tap only notifies the listener. If no listener is set, the tap does
            // nothing.
            viewHolder.ivDelete?.setSingleClickListener {
                onItemClickListener?.onClickDelete(bean.work_id!!)
            }
            viewHolder.rlGoodWork?.setSingleClickListener {
                val intent = Intent(context, RvdRankListActivity::class.java)
                intent.putExtra("picbooks_id", bean.picbooks_id)
                intent.putExtra("times_id", bean.times_id)
                intent.putExtra("work_id", bean.work_id)
                intent.putExtra("times_name", bean.times_name)
                intent.putExtra("work_score", bean.work_score!!.toInt())
                intent.putExtra("picbooks_imgurl", bean.picbooks_imgurl)
                intent.putExtra("picbooks_title", bean.picbooks_title)
                intent.putExtra("is_my_work", true)
                context.startActivity(intent)
            }
        }
    }

    /**
     * The timestamp is taken as seconds and multiplied by 1000 because Date expects milliseconds,
     * so "90" becomes 90000 ms. The text is formatted in the device's default locale and time
     * zone. Null or empty input gives "", and non-numeric input makes toLong throw.
     */
    private fun convertTimestampToDateTime(timestamp: String?): String {
        return if (timestamp.isNullOrEmpty()) "" else {
            val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault())
            val date = Date(timestamp.toLong()*1000)
            sdf.format(date)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * This replaces the whole backing list, so every row is redrawn rather than animated.
     */
    fun setList(list: MutableList<RvdMyWorksBean.ListBean.TodayBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * The loop scans by index and removes only the first row whose work_id matches. If nothing
     * matches, the list and the view stay unchanged.
     */
    fun deleteOneItem(workId: String) {
        var x : Int = list.size
        for (i : Int in 0 until x) {
            if (list[i].work_id == workId) {
                list.removeAt(i)
                notifyItemRemoved(i)
                // 刷新剩余条目的位置
                notifyItemRangeChanged(0, list.size)
                // After removeAt the list is one shorter, so continuing up to the old size x would
                // index past the end.
                break
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rvStars: RecyclerView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rv_stars)
        var tvTime: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_time)
        var tvTimesName: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_times_name)
        var tvTitle: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title)
        var ivBookPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_book_pic)
        var ivDelete: ImageView? = itemView.findViewById(R.id.iv_delete)
        var tvType: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_type)
        var rlType: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_type)
        var rlStars: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_stars)
        var tvNoScore: TextView? = itemView.findViewById(R.id.tv_no_score)
        var rlGoodWork: RelativeLayout? = itemView.findViewById(R.id.rl_good_work)
    }

    //定义一个表示事件的接口
    interface OnItemClickListener {
        /**
         * Receives the work_id of the row whose delete icon was tapped.
         */
        fun onClickDelete(workId: String)
    }

    //自定义设置事件监听的方法
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        // Passing null clears the listener.
        this.onItemClickListener = onItemClickListener
    }

    //声明接口变量
    private var onItemClickListener: OnItemClickListener? = null
}
