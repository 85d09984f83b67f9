/*
 * Binds a list of option beans to RecyclerView rows. Each row shows either a text label or a
 * loaded image, and gets a right or wrong mark once its bean has been judged. All row content
 * comes from dataList and the isShowAnswer flag at bind time. The marks are applied by tasks
 * posted to a Handler, staggered by position in show-answer mode. Row clicks go to the callback
 * registered with setOnItemClick, and every setter except setAnswerTitle calls
 * notifyDataSetChanged so each visible row is bound again.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ClgRyderLinkOptionBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import org.jetbrains.anko.imageResource

class ClgRyderLinkAnswerAdapter(
    var context: Context?, var dataList: MutableList<ClgRyderLinkOptionBean>
) : RecyclerView.Adapter<ClgRyderLinkAnswerAdapter.MyViewHolder>() {

    private var currNum = -1
    var answerList: MutableList<String> = ArrayList()
    var answer: String? = null
    var itemWidth: Int = 0
    private var onItemClick: ((itemBean: ClgRyderLinkOptionBean) -> Unit)? = null
    /**
     * Read only during binding, so it must be set before a refresh for the staggered delays to
     * reach rows already on screen.
     */
    var isShowAnswer=false

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvBg: ImageView? = itemView.findViewById(R.id.imv_bg)
        var rlItem: ConstraintLayout? = itemView.findViewById(R.id.rl_item)
        var imvPic: ImageView? = itemView.findViewById(R.id.imv_pic)
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var imvStatus: ImageView? = itemView.findViewById(R.id.imv_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_clg_ryder_link_answer, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemBean = dataList[position]

        // A value of "0" marks a text option: the label is shown and the picture view gets a plain
        // white colour resource. Any other value takes the image branch, with the label gone.
        if (itemBean.answers_isimg == "0") {
            holder.tvName?.visibility = View.VISIBLE
            holder.imvPic?.imageResource= R.color.white
            holder.tvName?.text = itemBean.answers_option
        }else{
            holder.tvName?.visibility = View.GONE
            // Selected options load answers_optionimg and the others load answers, so toggling
            // answer_select and rebinding swaps the picture.
            if (dataList[position].answer_select){
                ImageUtil.loadNotPlace(
                    context,
                    holder.imvPic,
                    itemBean.answers_optionimg
                )
            }else{
                ImageUtil.loadNotPlace(
                    context,
                    holder.imvPic,
                    itemBean.answers
                )
            }

        }

        //显示对号或叉号
        if (dataList[position].isRight != "-1") {
            // isRight() of "-1" means not judged yet. In show-answer mode row n waits n*500 ms, so
            // row 3 shows its mark after 1.5 s. The posted task does nothing if the holder has
            // since moved to another position or the row's bean has changed.
            Handler().postDelayed(
                {
                    if (holder.adapterPosition != position || dataList.getOrNull(position) !== itemBean) return@postDelayed
                    holder.imvStatus?.visibility = View.VISIBLE
                    if (itemBean.isRight == "1") {
                        holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_rightgr
                        holder.imvBg?.imageResource=R.drawable.bg_clg_ginny_option_green

                    } else {
                        holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_focusre
                        holder.imvBg?.imageResource=R.drawable.bg_clg_ginny_option_red
                    }
                }, if (isShowAnswer){//查看答案时按位置依次延迟显示
                    position*500L
                } else {
                    0L
                }
            )
        } else {
            holder.imvStatus?.visibility = View.GONE
        }

        // This runs on every bind after the status branch, so the background is hidden for each
        // bound row. The posted task changes its image but not its visibility.
        holder.imvBg?.visibility=View.INVISIBLE

        // The lambda captures the bind-time position and reads dataList only when clicked, so the
        // callback gets whichever bean sits at that index at that moment.
        holder.itemView.setSingleClickListener {
            onItemClick?.invoke(dataList[position])
        }
    }

    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    /**
     * Refills the existing list object instead of replacing it, so anyone holding answerList sees
     * the new contents.
     */
    fun setAnswerListData(list: List<String>) {
        answerList.clear()
        answerList.addAll(list)
        notifyDataSetChanged()
    }

    /** 设置列表元素的宽度 */
    fun setItemsWidth(isShow: Int) {
        itemWidth = isShow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the adapter so the call can be chained after construction. A later call replaces the
     * earlier callback.
     */
    fun setOnItemClick(
        click: ((itemBean: ClgRyderLinkOptionBean) -> Unit)
    ): ClgRyderLinkAnswerAdapter {
        this.onItemClick = click
        return this
    }
}
