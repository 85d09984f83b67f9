/*
 * Shows exam history records as rows in a RecyclerView and opens a details screen when a row is
 * tapped. onBindViewHolder draws each row in one of two ways. When the stored "course_mold"
 * setting is "0" and the record's testpaper_id is "0", the row shows the stored student's avatar
 * and a capped student score against an AI score. Otherwise it shows the star view filled from
 * examine_score. Records come in through setList, which replaces the list, or addList, which
 * appends to it.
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
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.ClgExamHistoryBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordDetailsActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.LanImageUtil
import com.cyveto.kotlin.samples.utils.TimeUtil
import com.cyveto.kotlin.samples.widgets.ClgRecordStarView

class ClgRecordAdapter(var context: Context) :
    RecyclerView.Adapter<ClgRecordAdapter.MyViewHolder>() {

    /**
     * Starts empty. setList, and addList when the list is empty, keep the caller's list object
     * itself rather than a copy.
     */
    private var list: MutableList<ClgExamHistoryBean.ListBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_clg_record, parent, false)
        return MyViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount returns list.size, so an empty list normally means no rows are bound; this
        // returns before anything is indexed.
        if (list.isEmpty()) {
            return
        }
        val bean = list[position]
        LanImageUtil.setLanImg(holder.ivBtn, context, LanImageUtil.clg_com_ui_huigu)
        // examine_createtime must be a non-null numeric string: null fails at !!, and non-digits
        // fail in toInt.
        holder.tvTime?.text = TimeUtil.getMillToYYYYMMDD(bean.examine_createtime?.toInt()!!)
        holder.tvName?.text = bean.examine_name
        // Both conditions must hold for the student-versus-AI layout; every other record falls
        // through to the star layout in the else branch.
        if (AppConstant.SP.getString("course_mold", "0") == "0" && bean.testpaper_id == "0") {
            holder.rlSch?.visibility = View.VISIBLE
            holder.rlKid?.visibility = View.GONE
            val student = AppConstant.SP.getString("student")
            // The avatar is set only when stored student JSON exists, and that JSON is parsed
            // again on every bind.
            if (student.isNotEmpty()) {
                val infoBean = Gson().fromJson(student, ChildInfoBean.ListBean::class.java)
                //头像
                if (infoBean.student_img != null && infoBean.student_img!!.isNotEmpty() && infoBean.student_img!!.contains("http")) {
                    ImageUtil.loadNotPlace(context, holder.ivUser, infoBean.student_img!!)
                } else {
                    holder.ivUser?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.mipmap.hmp_pad_ui_touxiang,
                            null
                        )
                    )
                }
            }
            ImageUtil.loadNotPlace(context, holder.ivAi, bean.ability_img)
            // The displayed score is capped as text. For example, "120" shows as "120", while
            // "12345" shows as "9999". Null or non-numeric values throw.
            holder.tvUserScore?.text = if (bean.examine_stuscore?.toInt()!! < 9999) {
                bean.examine_stuscore
            } else {
                "9999"
            }
            holder.tvAiScore?.text = if (bean.examine_aiscore?.toInt()!! < 9999) {
                bean.examine_aiscore
            } else {
                "9999"
            }
            // This compares the full, uncapped numbers. A lower student score picks the di0/vs0
            // images, and a tie or higher score picks di1/vs1.
            if (bean.examine_stuscore!!.toInt() < bean.examine_aiscore!!.toInt()) {
                holder.rlItemBg?.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.mipmap.clg_com_sch_di0,
                    null
                )
                holder.ivCenterBg?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.mipmap.clg_com_ui_vs0,
                        null
                    )
                )
            } else {
                holder.rlItemBg?.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.mipmap.clg_com_sch_di1,
                    null
                )
                holder.ivCenterBg?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.mipmap.clg_com_ui_vs1,
                        null
                    )
                )
            }
        } else {
            // The star layout needs examine_score to be a non-null integer string.
            holder.rlSch?.visibility = View.GONE
            holder.rlKid?.visibility = View.VISIBLE
            holder.rlKid?.setScore(bean.examine_score!!.toInt())
            holder.rlItemBg?.background = ResourcesCompat.getDrawable(
                context.resources,
                R.mipmap.clg_com_kid_di1,
                null
            )
            holder.ivCenterBg?.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.mipmap.clg_com_ui_vs1,
                    null
                )
            )
        }
        // The listener is set again on every bind, so a recycled row opens the record it currently
        // shows.
        setOnclick(holder.itemView,bean)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Views are looked up once per holder, and the ids come from two different R classes. The
     * fields stay nullable, and binding uses ?. so a missing view is skipped.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTime: TextView? = null
        var tvName: TextView? = null
        var rlKid: ClgRecordStarView? = null
        var rlSch: RelativeLayout? = null
        var rlItemBg: RelativeLayout? = null
        var ivUser: ImageView? = null
        var ivAi: ImageView? = null
        var tvUserScore: TextView? = null
        var tvAiScore: TextView? = null
        var ivBtn: ImageView? = null
        var ivCenterBg: ImageView? = null

        init {
            rlItemBg = itemView.findViewById(R.id.rl_item_bg)
            tvTime = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_time)
            tvName = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_name)
            ivCenterBg = itemView.findViewById(R.id.iv_center_bg)
            rlSch = itemView.findViewById(R.id.rl_sch)
            rlKid = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_kid)
            ivUser = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_user)
            ivAi = itemView.findViewById(R.id.iv_ai)
            tvUserScore = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_user_score)
            tvAiScore = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_ai_score)
            ivBtn = itemView.findViewById(R.id.iv_btn)
        }
    }

    /**
     * The details screen gets this record's examine_branch and examine_score under those same key
     * names.
     */
    private fun setOnclick(itemView: View, bean: ClgExamHistoryBean.ListBean) {
        itemView.setSingleClickListener {
            val intent = Intent(context, ChallengeRecordDetailsActivity::class.java)
            intent.putExtra("examine_branch", bean.examine_branch)
            intent.putExtra("examine_score", bean.examine_score)
            context.startActivity(intent)
        }
    }

    /**
     * If the list is empty, the given list is adopted and everything is redrawn. If not, the new
     * items are appended and only the added range is announced. For example, 10 existing rows plus
     * 5 new ones give size 15, so the insert is reported at start 10 with count 5.
     */
    fun addList(list: MutableList<ClgExamHistoryBean.ListBean>) {
        if (this.list.size == 0) {
            this.list = list
            notifyDataSetChanged()
        } else {
            this.list.addAll(list)
            notifyItemRangeInserted(this.list.size - list.size, list.size)
        }
    }

    /**
     * This replaces every row and redraws the whole list.
     */
    fun setList(list: MutableList<ClgExamHistoryBean.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }
}
