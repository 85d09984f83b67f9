/*
 * Shows the answer options of one question in a RecyclerView and tracks which option the user
 * picks. Each row gets an icon, the option text, an optional voice button and a highlighted
 * overlay for the picked row. A tap records that row as the single selection and works out whether
 * it matches `answer`. It then tells the listener and rebinds every row. Calling showAnswer()
 * after a tap turns the picked row's overlay into a right or wrong style. Rows share the flags
 * below, so what a row shows depends on a tap coming before showAnswer().
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ClickUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.RvdPicBooksReadInfoBean

import org.jetbrains.anko.textColor

class RvdOptionAdapter(
    var context: Context,
    var list: List<RvdPicBooksReadInfoBean.ListBean.DataBean.AnswerBean>,
    var answer: String
) :
    RecyclerView.Adapter<RvdOptionAdapter.MyViewHolder>() {

    /**
     * Stays false until the first tap, so until then every row shows only its plain text.
     */
    private var showSelectedBg = false
    /**
     * Only showAnswer() sets this to true, and every tap sets it back to false.
     */
    private var showAnswer = false
    var isShowVoice = false
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * -1 means no row is picked yet, and selectStatus depends on that value.
     */
    private var selectedOption = -1
    /**
     * Holds the result of the most recent tap, so it still answers correctly after rows are
     * rebound.
     */
    private var isRight = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_rvd_option, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // With an empty list there is nothing to bind.
        if (list.isNullOrEmpty()) return
        val bean = list[position]
        // The icon cycles through four resources by position % 4 + 1, so positions 0 to 3 use
        // icons 1 to 4 and position 5 uses icon 2.
        holder.ivOption?.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                context.resources.getIdentifier(
                    "rvd_com_icon_choices${position % 4 + 1}",
                    "mipmap",
                    context.packageName
                ),
                null
            )
        )
        // Both text views show the same option text: tvOption is the plain view and
        // tvSelectedOption sits inside the overlay.
        holder.tvOption?.text = bean.exeranswers_option
        holder.tvSelectedOption?.text = bean.exeranswers_option
        //判断是否需要显示音频播放按钮
        if (isShowVoice && !TextUtils.isEmpty(bean.exeranswers_audio)) {
            holder.ivVoice?.isVisible = true
        } else {
            holder.ivVoice?.isGone = true
        }
        // Widens the voice icon's touch area by 50, and the !! means every row layout must contain
        // that view.
        ClickUtils.expandClickArea(holder.ivVoice!!, 50)

        // Each branch sets the visibility of both the overlay and the plain text because holders
        // are recycled. Without this, a reused row could keep another row's overlay.
        if (showSelectedBg) {
            if (showAnswer) {
                holder.ivStatus?.isVisible = true
                // Only the picked row gets an overlay, and every other row falls back to plain
                // text.
                when (selectedOption) {
                    position -> {
                        when {
                            // The match ignores case, so an answer of "b" counts as right for an
                            // option named "B".
                            answer.equals(bean.exeranswers_optionname, ignoreCase = true) -> {
                                holder.rlSelectedOption?.isVisible = true
                                holder.tvSelectedOption?.textColor =
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.white,
                                        null
                                    )
                                holder.rlSelectedOption?.background =
                                    ResourcesCompat.getDrawable(
                                        context.resources,
                                        R.drawable.bg_rvd_option_right,
                                        null
                                    )
                                holder.ivStatus?.setImageDrawable(
                                    ResourcesCompat.getDrawable(
                                        context.resources,
                                        R.mipmap.rvd_pad_ui_ydljzq2,
                                        null
                                    )
                                )
                                holder.tvOption?.isGone = true
                            }
                            // This is the exact opposite of the branch above, so the picked row
                            // always gets one of the two styles.
                            !answer.equals(bean.exeranswers_optionname, ignoreCase = true) -> {
                                holder.rlSelectedOption?.isVisible = true
                                holder.tvSelectedOption?.textColor =
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.white,
                                        null
                                    )
                                holder.rlSelectedOption?.background =
                                    ResourcesCompat.getDrawable(
                                        context.resources,
                                        R.drawable.bg_rvd_option_wrong,
                                        null
                                    )
                                holder.ivStatus?.setImageDrawable(
                                    ResourcesCompat.getDrawable(
                                        context.resources,
                                        R.mipmap.rvd_pad_ui_ydljcw2,
                                        null
                                    )
                                )
                                holder.tvOption?.isGone = true
                            }
                        }
                    }
                    else -> {
                        holder.rlSelectedOption?.isGone = true
                        holder.tvOption?.isVisible = true
                    }
                }
            } else {
                // No right or wrong icon is shown before the answer is revealed, even on the
                // picked row.
                holder.ivStatus?.isGone = true
                when (selectedOption) {
                    position -> {
                        holder.rlSelectedOption?.isVisible = true
                        holder.tvSelectedOption?.textColor =
                            ResourcesCompat.getColor(context.resources, R.color.Color_ED8A28, null)
                        holder.rlSelectedOption?.background = ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.bg_rvd_option_select,
                            null
                        )
                        holder.tvOption?.isGone = true
                    }
                    else -> {
                        holder.rlSelectedOption?.isGone = true
                        holder.tvOption?.isVisible = true
                    }
                }
            }
        } else {
            holder.rlSelectedOption?.isGone = true
            holder.tvOption?.isVisible = true
        }

        //控制音频播放，有音频的话播放音频
        holder.ivVoice?.setSingleClickListener {
            // Passes this row's animation view so the listener can animate it while audio plays.
            // The position is the one captured when the row was bound.
            onItemClickListener?.onVoiceClick(position, holder.lottie!!)

        }

        holder.itemView.setSingleClickListener {
            showSelectedBg = true
            showAnswer = false//点击完后隐藏正确答案
            // Storing the position here and rebinding all rows below removes the highlight from
            // the previous pick, so at most one row is highlighted.
            selectedOption = position
            // The result is worked out from the tapped row's option name, so later reads of
            // rightStatus need no rebinding.
            isRight = answer.equals(bean.exeranswers_optionname, ignoreCase = true)
            onItemClickListener?.onItemClick(position)
            // Rebinds every row because the old and new picked rows may be anywhere in the list.
            notifyItemRangeChanged(0, list.size)
        }
    }

    override fun getItemCount(): Int = list.size

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvOption: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_option)
        var ivOption: ImageView? = itemView.findViewById(R.id.iv_option)
        var ivStatus: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_status)
        var tvSelectedOption: TextView? = itemView.findViewById(R.id.tv_selected_option)
        var rlSelectedOption: RelativeLayout? = itemView.findViewById(R.id.rl_selected_option)
        var ivVoice: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_sound)
        var lottie: LottieAnimationView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.lottie_play)

    }


    /**
     * Clicks are reported to the owner through this interface, and the adapter keeps at most one
     * listener.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)

        fun onVoiceClick(position: Int, lottieAkv: LottieAnimationView)
    }

    /**
     * A full rebind is needed because the voice icon's visibility is decided per row at bind time.
     */
    fun setVoice(voice: Boolean) {
        isShowVoice = voice
        notifyDataSetChanged()
    }

    /**
     * This only changes the picked row. If nothing has been tapped, showSelectedBg is still false
     * and no row changes.
     */
    fun showAnswer() {
        showAnswer = true
        notifyItemRangeChanged(0, list.size)
    }

    /**
     * Lets callers check whether the answer is currently revealed.
     */
    val showAnswerStatus: Boolean
        get() {
            return showAnswer
        }

    /**
     * True once any row has been tapped, because selectedOption then no longer holds -1.
     */
    val selectStatus: Boolean
        get() {
            return selectedOption != -1
        }

    /**
     * Reflects only the most recent tap and stays false before any tap.
     */
    val rightStatus: Boolean
        get() {
            return isRight
        }
}
