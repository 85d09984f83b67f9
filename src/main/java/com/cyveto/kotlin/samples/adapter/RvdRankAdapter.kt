/*
 * Binds a ranked list of student works to rows, with medal images, a star rating and a gender
 * icon, and opens RvdMyMultiVoiceActivity for the work when a row is tapped. setList replaces the
 * whole list and refreshes every row. onBindViewHolder then picks a layout by position: positions
 * 0–2 show image badges, and later rows show a numeral. The book image and times_name given to the
 * constructor are passed on unchanged in every launch intent.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.RvdRankBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdMyMultiVoiceActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.widgets.StarRatingBar

/**
 * context is used both to inflate rows and to start the detail activity, so it must be able to
 * start activities.
 */
class RvdRankAdapter(
    var context: Context,
    var bookImg: String?,
    var times_name: String?
) : RecyclerView.Adapter<RvdRankAdapter.MyViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setList is called.
     */
    private var list: List<RvdRankBean.ListBean> = mutableListOf()
    private var onItemClick: ((ClassInfoBean.ListBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_rvd_rank,
                parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Reads by index, so position must be below the current list size.
        val bean = list[position]
        when {
            // The first three rows swap the numeral for a badge image. The numeral is INVISIBLE
            // rather than GONE, so it still holds its space in the row.
            position < 3 -> {
                holder.ivRank?.visibility = View.VISIBLE
                holder.tvRank?.visibility = View.INVISIBLE
                // The badge is looked up by name at runtime, so position 0 gives rvd_com_ui_1 and
                // position 2 gives rvd_com_ui_3. Here position % 3 equals position because
                // position is below 3.
                holder.ivRank?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        context.resources.getIdentifier(
                            "rvd_com_ui_${position % 3 + 1}",
                            "mipmap",
                            context.packageName
                        ),
                        null
                    )
                )
                // Only ranks 1 and 2 get a crown. Rank 3 hides it explicitly because a recycled
                // holder may still show a crown from an earlier row.
                when (position) {
                    0 -> {
                        holder.ivRankTop?.visibility = View.VISIBLE
                        holder.ivRankTop?.setImageResource(R.mipmap.rvd_com_ui_crown1)
                    }
                    1 -> {
                        holder.ivRankTop?.visibility = View.VISIBLE
                        holder.ivRankTop?.setImageResource(R.mipmap.rvd_com_ui_crown2)
                    }
                    else -> {
                        holder.ivRankTop?.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Every view the top three change is reset here, because this holder may have been
                // used for a top row before.
                holder.ivRank?.visibility = View.GONE
                holder.ivRankTop?.visibility = View.GONE
                holder.tvRank?.visibility = View.VISIBLE
            }
        }
        // The numeral is one-based and is set on every row, even where it is hidden.
        holder.tvRank?.text = "${position + 1}"
        holder.tvName?.text = bean.student_cnname
        holder.tvSchool?.text = bean.school_cnname
        holder.tvNum?.text = bean.work_thumbs
        ImageUtil.loadNotPlace(context, holder.ivAvatar, bean.student_img)
        // The score is converted to Int and mapped to half-star steps by getStar.
        holder.viewStar?.setStar(getStar(bean.work_score!!.toInt()))
        // Only the exact value "女" selects the girl icon. Any other value, including null, shows
        // the boy icon.
        if (bean.student_sex == "女") {
            holder.ivSex?.setImageResource(R.mipmap.rvd_com_ui_girl)
        } else {
            holder.ivSex?.setImageResource(R.mipmap.rvd_com_ui_boy)
        }

        holder.itemView?.setOnClickListener {

            val mCurrentClickTime = System.currentTimeMillis()

            // Ignore repeated clicks within one second
            if (mCurrentClickTime - it.getLastClickTime() > 1000L || it is Checkable) {
                it.setLastClickTime(mCurrentClickTime)
                // The extras carry the work's id, score and student details, plus is_rank = true
                // to mark the launch as coming from the ranking.
                val intent = Intent(context, RvdMyMultiVoiceActivity::class.java)
                intent.putExtra("work_id", bean.work_id)
                intent.putExtra("work_score", bean.work_score)
                intent.putExtra("picbooks_imgurl", bookImg)
                intent.putExtra("times_name", times_name)
                intent.putExtra("is_rank", true)
                intent.putExtra("student_cnname", bean.student_cnname)
                intent.putExtra("student_enname", bean.student_enname)
                intent.putExtra("student_img", bean.student_img)
                context.startActivity(intent)
            }
        }
    }

    /**
     * The reference is kept as given, and every row is rebound with no item animations.
     */
    fun setList(list: List<RvdRankBean.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnItemClick(click: (ClassInfoBean.ListBean) -> Unit): RvdRankAdapter {
        onItemClick = click
        return this
    }


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvRank: TextView? = itemView.findViewById(R.id.tv_rank)
        var ivRank: ImageView? = itemView.findViewById(R.id.iv_rank)
        var ivRankTop: ImageView? = itemView.findViewById(R.id.iv_rank_top)
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var tvSchool: TextView? = itemView.findViewById(R.id.tv_school)
        var tvNum: TextView? = itemView.findViewById(R.id.tv_num)
        var ivAvatar: ImageView? = itemView.findViewById(R.id.iv_avatar)
        var ivSex: ImageView? = itemView.findViewById(R.id.iv_sex)
        var ivPlay: ImageView? = itemView.findViewById(R.id.iv_play)
        var viewStar: StarRatingBar? = itemView.findViewById(R.id.view_star)
    }

    /**
     * Maps 1–100 to 0.5–5.0 in 0.5 steps per ten points: 85 gives 4.5, 91 gives 5.0 and 10 gives
     * 0.5. Zero, negative and above-100 scores give 0.
     */
    private fun getStar(score: Int): Float {
        return when (score) {
            in 91..100 -> {
                5.0f
            }
            in 81..90 -> {
                4.5f
            }
            in 71..80 -> {
                4.0f
            }
            in 61..70 -> {
                3.5f
            }
            in 51..60 -> {
                3.0f
            }
            in 41..50 -> {
                2.5f
            }
            in 31..40 -> {
                2.0f
            }
            in 21..30 -> {
                1.5f
            }
            in 11..20 -> {
                1.0f
            }
            in 1..10 -> {
                0.5f
            }
            else -> {
                0f
            }
        }
    }
}
