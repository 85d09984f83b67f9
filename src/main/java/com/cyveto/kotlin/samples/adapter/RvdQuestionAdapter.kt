/*
 * Shows a list of quiz questions and reports the first answer the user gives to each one. setList
 * supplies the questions, and onBindViewHolder fills each row by exercises_type: "0" shows a
 * nested option list driven by a per-question RvdOptionAdapter, while any other value, null
 * included, shows the judgment row with its right and wrong buttons. Both paths share
 * selectedOption, so a question's position is recorded on its first answer and later answers are
 * not reported. The registered OnItemClickListener receives the position, a 1 or 0 result and the
 * question bean.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.RvdPicBooksReadInfoBean

class RvdQuestionAdapter(val context: Context) :
    RecyclerView.Adapter<RvdQuestionAdapter.ViewHolder>() {

    private val TAG = "RvdQuestionAdapter"
    /**
     * Starts empty and is replaced, not copied, by setList; getItemCount and binding both read it.
     */
    private var questionList: List<RvdPicBooksReadInfoBean.ListBean.DataBean> = ArrayList()
    /**
     * Positions of questions already answered, from either path; checked before every report so
     * each position is reported at most once.
     */
    private val selectedOption: MutableList<Int> = ArrayList()
    // One option adapter per question, so a rebound row keeps its chosen option and answer.
    private val optionAdapters = HashMap<RvdPicBooksReadInfoBean.ListBean.DataBean, RvdOptionAdapter>()

    /**
     * Inflates one question row; its views are looked up once in ViewHolder and reused across
     * binds.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_rvd_question, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // With an empty list nothing is bound.
        if (questionList.isNotEmpty()) {
            val bean = questionList[position]
            viewHolder.tvQuestion?.text = bean.exercises_title
            if (bean.exercises_type == "0") {
                //选择
                viewHolder.rvOptions?.visibility = View.VISIBLE
                viewHolder.llJudgment?.visibility = View.GONE
                // Held views are reused, so each bind sets up a fresh layout manager and this
                // question's option adapter.
                viewHolder.rvOptions?.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // getOrPut builds an option adapter only on the first bind of a bean, so later
                // binds reuse it; the !! calls throw if answer or exercises_correct is null.
                val optionAdapter = optionAdapters.getOrPut(bean) { RvdOptionAdapter(
                    context,
                    bean.answer!!,
                    bean.exercises_correct!!
                ).apply {
                    // Like the judgment buttons, the question's first choice is reported.
                    setOnItemClickListener(object : RvdOptionAdapter.OnItemClickListener {
                        override fun onItemClick(option: Int) {
                            // position is the one captured when this adapter was created, and the
                            // option adapter's rightStatus decides whether 1 or 0 is reported.
                            if (!this@RvdQuestionAdapter.selectedOption.contains(position)) {
                                this@RvdQuestionAdapter.selectedOption.add(position)
                                this@RvdQuestionAdapter.onItemClickListener?.onItemClick(position, if (rightStatus) 1 else 0, bean)
                            }
                        }

                        override fun onVoiceClick(option: Int, lottieAkv: LottieAnimationView) {}
                    })
                } }
                viewHolder.rvOptions?.adapter = optionAdapter
                (viewHolder.rvOptions?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
            } else {
                //判断
                viewHolder.rvOptions?.visibility = View.GONE
                viewHolder.llJudgment?.visibility = View.VISIBLE
                // The right button is judged against the first answer entry: exercises_correct "A"
                // against option name "a" matches case-insensitively, giving 1.
                viewHolder.ivRight?.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // ignore repeated clicks within one second
                    if(currentTimeMillis-it.getLastClickTime()>1000 || it is Checkable){
                        it.setLastClickTime(currentTimeMillis)
                        if (!selectedOption.contains(position)) {
                            selectedOption.add(position)
                            onItemClickListener?.onItemClick(
                                position,
                                if (bean.exercises_correct!!.equals(bean.answer!![0].exeranswers_optionname, true)) 1 else 0,
                                bean
                            )
                        } else {
                            Log.i("TAG", "该选项已选过")
                        }
                    }
                }
                // The wrong button is judged against the second answer entry, with the same
                // one-second guard as the right button; answer needs at least two entries.
                viewHolder.ivWrong?.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if(currentTimeMillis-it.getLastClickTime()>1000 || it is Checkable){
                        it.setLastClickTime(currentTimeMillis)
                        if (!selectedOption.contains(position)) {
                            selectedOption.add(position)
                            onItemClickListener?.onItemClick(
                                position,
                                if (bean.exercises_correct!!.equals(bean.answer!![1].exeranswers_optionname, true)) 1 else 0,
                                bean
                            )
                        } else {
                            Log.i("TAG", "该选项已选过")
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return questionList.size
    }

    /**
     * Swaps in the list and rebinds every row.
     */
    fun setList(list: List<RvdPicBooksReadInfoBean.ListBean.DataBean>) {
        questionList = list
        notifyDataSetChanged()
    }

    /**
     * Each field stays null if the layout lacks its id, so binding uses safe calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvQuestion: TextView? = null
        var rvOptions: RecyclerView? = null
        var llJudgment: LinearLayout? = null
        var ivRight: ImageView? = null
        var ivWrong: ImageView? = null

        init {
            tvQuestion = itemView.findViewById(R.id.tv_question)
            rvOptions = itemView.findViewById(R.id.rv_options)
            llJudgment = itemView.findViewById(R.id.ll_judgment)
            ivRight = itemView.findViewById(R.id.iv_right)
            ivWrong = itemView.findViewById(R.id.iv_wrong)
        }
    }

    // 定义事件回调接口
    interface OnItemClickListener {
        /**
         * isRight is 1 when the chosen answer matches exercises_correct and 0 otherwise.
         */
        fun onItemClick(position: Int, isRight: Int, bean: RvdPicBooksReadInfoBean.ListBean.DataBean)
    }

    /**
     * Only one listener is held; while it is null, answers still go into selectedOption but
     * nothing is reported.
     */
    private var onItemClickListener: OnItemClickListener? = null

    // 提供设置点击监听器的方法
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
