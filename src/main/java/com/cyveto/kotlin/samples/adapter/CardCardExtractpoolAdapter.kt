/*
 * RecyclerView adapter that binds one draw-pool row per list entry, showing its date range,
 * free-draw count, the remaining weekly limit and a coin price that depends on how many draws were
 * already made. Each bind wires a coin button and a free button whose taps are checked against the
 * row's limit, its price, the current coin balance in goldNum and the free count. A failed check
 * calls onErrorListener with code 1, 2 or 3; a passed check calls onClickListener. The listener
 * must be registered through setOnDrawClickListener, and setSelectNum changes the balance and
 * rebinds every row.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.CardExtractpoolBean

class CardCardExtractpoolAdapter (val context: Context, val list: List<CardExtractpoolBean.ListBean>): RecyclerView.Adapter<CardCardExtractpoolAdapter.ViewHolder>() {

    private val TAG = "CardCardExtractpoolAdapter"
    /**
     * When false, both buttons ignore taps; nothing in this class sets it.
     */
    var isCanClick = true
    private var onDrawClickListener: OnDrawClickListener? = null
    /**
     * Coin balance shown in every row and compared against the draw price when the coin button is
     * tapped.
     */
    var goldNum: Int = 0
    var groupId = "0"

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_medal_buy_pool, viewGroup, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Rows without an extractpool_id are shown empty and their buttons do nothing.
        if (TextUtils.isEmpty(list[position].extractpool_id)) {
            viewHolder.tvName?.text = ""
            viewHolder.tvDate?.text = ""
            viewHolder.tvUseTime?.text = ""
            viewHolder.tvFreeAll?.text = ""
            viewHolder.tvCoinAll?.text = ""
            viewHolder.tvCoinUse?.text = ""
            viewHolder.tvFreeUse?.text = ""
            viewHolder.clCoin?.setOnClickListener(null)
            viewHolder.clFree?.setOnClickListener(null)
            return
        }
        val bean = list[position]

        // 奖池日期
        viewHolder.tvDate?.text = context.getString(R.string.activity_day_range) + bean.date

        viewHolder.tvName?.text = bean.extractpool_cnname

        // A value of "0" hides the free button; any other value shows it with a fixed cost of 1.
        if (bean.cardrule_issupporttask == "0") {
            viewHolder.clFree?.visibility = View.GONE
        } else {
            viewHolder.clFree?.visibility = View.VISIBLE
            viewHolder.tvFreeUse?.text = "1"
        }

        viewHolder.tvFreeAll?.text = bean.freenum
        viewHolder.tvCoinAll?.text = goldNum.toString()

        // 机遇卡周可抽取上限
        var allNum = "0"
        if (!TextUtils.isEmpty(bean.cardrule_limit) && bean.cardrule_limit != "0") {
            allNum = bean.cardrule_limit
            // Example: limit "5" with num "3" shows 2/5; num "7" gives -2, clamped to 0/5.
            var surplusNum = bean.cardrule_limit.toInt() - bean.num.toInt()
            if (surplusNum < 0) surplusNum = 0
            viewHolder.tvUseTime?.text = surplusNum.toString() + "/" + allNum
            viewHolder.tvWeekTitle?.visibility = View.VISIBLE
            viewHolder.tvUseTime?.visibility = View.VISIBLE
        }else{
            viewHolder.tvWeekTitle?.visibility = View.INVISIBLE
            viewHolder.tvUseTime?.visibility = View.GONE
        }

        // 机遇卡抽取规则
        var usrCoin = "0"
        // Price tier comes from draws already made: num "2" picks cardrule_thirdgold, and "4" or
        // any other unmatched value picks cardrule_fifthhgold.
        usrCoin = when (bean.num) {
            "0" -> bean.cardrule_pergold
            "1" -> bean.cardrule_secondgold
            "2" -> bean.cardrule_thirdgold
            "3" -> bean.cardrule_fourthgold
            else -> bean.cardrule_fifthhgold
        }
        // 本次抽取所需的金币数
        viewHolder.tvCoinUse?.text = usrCoin

        // 金币按钮点击
        viewHolder.clCoin?.setSingleClickListener {
            if (isCanClick) {
                // Error 1 when the weekly limit is reached, e.g. limit 5 and num 5 gives 5 <= 5.
                if (allNum != "0" && allNum.toInt() <= bean.num.toInt()) {
                    onDrawClickListener?.onErrorListener(1)
                    return@setSingleClickListener
                }
                // Error 2 when the price exceeds the balance, e.g. price 30 against goldNum 20;
                // goldNum is read at tap time, so it reflects the latest setSelectNum.
                if (usrCoin.toInt() > goldNum) {
                    onDrawClickListener?.onErrorListener(2)
                    return@setSingleClickListener
                }
                // The price text shown in tvCoinUse is the same value as usrCoin from this bind.
                onDrawClickListener?.onClickListener(position, viewHolder.tvCoinUse?.text.toString(), false)
            }
        }

        // 免费按钮点击
        viewHolder.clFree?.setSingleClickListener {
            if (isCanClick) {
                // Error 3 when no free draws remain.
                if (bean.freenum.toInt() < 1) {
                    onDrawClickListener?.onErrorListener(3)
                    return@setSingleClickListener
                }

                onDrawClickListener?.onClickListener(position, "1", true)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnDrawClickListener(onDrawClickListener: OnDrawClickListener?) {
        this.onDrawClickListener = onDrawClickListener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = null
        var tvDate: TextView? = null
        var tvUseTime: TextView? = null
        var tvWeekTitle: TextView? = null
        var clFree: ConstraintLayout? = null
        var clCoin: ConstraintLayout? = null
        var tvFreeAll: TextView? = null
        var tvCoinAll: TextView? = null
        var tvCoinUse: TextView? = null
        var tvFreeUse: TextView? = null

        init {
            tvName = itemView.findViewById(R.id.tv_name)
            tvDate = itemView.findViewById(R.id.tv_date)
            tvUseTime = itemView.findViewById(R.id.tv_week_use)
            tvWeekTitle = itemView.findViewById(R.id.tv_use_title)

            tvDate = itemView.findViewById(R.id.tv_date)
            clFree = itemView.findViewById(R.id.cl_free)
            clCoin = itemView.findViewById(R.id.cl_coin)
            tvFreeAll = itemView.findViewById(R.id.tv_free_all)
            tvCoinAll = itemView.findViewById(R.id.tv_coin_all)
            tvCoinUse = itemView.findViewById(R.id.tv_coin_use)
            tvFreeUse = itemView.findViewById(R.id.tv_free_use)
        }
    }

    /**
     * onClickListener gets the row position, the price as a string ("1" for free draws) and
     * whether the draw is free; onErrorListener gets code 1 (weekly limit), 2 (not enough coins)
     * or 3 (no free draws).
     */
    interface OnDrawClickListener {
        fun onClickListener(position: Int, drawNum: String, isFree: Boolean)
        fun onErrorListener(type: Int)
    }

    /**
     * Rebinding all rows refreshes each tvCoinAll, which shows goldNum.
     */
    fun setSelectNum(num: Int) {
        goldNum = num
        notifyDataSetChanged()
    }

}
