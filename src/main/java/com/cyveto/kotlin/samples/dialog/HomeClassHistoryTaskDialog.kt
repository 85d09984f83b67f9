/*
 * Shows a full-screen dialog where the user browses classes, views one class's details and task
 * history, switches the current class and picks a task. Builder collects the class list, the
 * current class and the cancelable flag, and newInstance copies them into a new fragment.
 * onCreateView inflates the layout and calls initView, which routes each class choice, by tap or
 * by the initial match with the current class, through chooseClass. chooseClass fills the detail
 * pane and calls getStuTaskHistoryList. Tasks are forwarded only for the current class, and the
 * switch button updates the current class.
 */
package com.cyveto.kotlin.samples.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.HomeClassListAdapter
import com.cyveto.kotlin.samples.adapter.HomeHistoryTaskAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.TaskHistoryBean
import com.cyveto.kotlin.samples.entity.HistoryTaskEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar

/**
 * 首页历史班级弹窗
 */
class HomeClassHistoryTaskDialog : androidx.fragment.app.DialogFragment() {

    /**
     * Filled once by newInstance and handed to HomeClassListAdapter as the same instance.
     */
    private var list: MutableList<ClassInfoBean.ListBean> = ArrayList()
    /**
     * The committed current class, set from the builder and replaced only when the switch button
     * is pressed.
     */
    private var currentClass: ClassInfoBean.ListBean? = null
    /**
     * The class shown in the detail pane; it can differ from currentClass until the switch is
     * confirmed.
     */
    private var currentChooseClass: ClassInfoBean.ListBean? = null
    private var classListAdapter: HomeClassListAdapter? = null

    /**
     * Returns this so the listener setters can be chained.
     */
    fun setOnConfirmClickListener(click: (cl: ClassInfoBean.ListBean) -> Unit): HomeClassHistoryTaskDialog {
        this.onConfirmClickListener = click
        return this
    }

    /**
     * Receives the newly committed class after a switch, and only when a class was chosen.
     */
    private var onConfirmClickListener: ((cl: ClassInfoBean.ListBean) -> Unit)? = null

    fun setOnChooseTaskListener(click: (resultTaskBean: TaskHistoryBean.ListBean) -> Unit): HomeClassHistoryTaskDialog {
        this.onChooseTaskListener = click
        return this
    }

    /**
     * Receives the tapped task, but only when the viewed class is the current class.
     */
    private var onChooseTaskListener: ((resultTaskBean: TaskHistoryBean.ListBean) -> Unit)? = null

    /**
     * Window flags are applied here because the dialog window exists by onStart. The flags hide
     * the status and navigation bars, sticky immersive mode hides them again after a swipe, and
     * MATCH_PARENT stretches the window over the whole screen.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.let {
                //设置窗体全屏
                it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                it.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                it.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestWindowFeature must run before content is added, so it sits here before the view
        // is returned. The transparent background lets the layout draw its own.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes both its down and up events, so the back key
        // never closes the dialog. All other keys return false and keep their normal handling.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                true
            } else {
                false
            }
        })

        // The tablet and phone layouts are looked up by the same view ids, so both must contain
        // every id used below.
        val view = inflater.inflate(
            if (App.isPad())
                R.layout.dialog_hompage_class_history_task
            else
                R.layout.dialog_hompage_class_history_task_phone,
            container,
            false
        )
        initView(view)
        return view
    }

    @SuppressLint("SetTextI18n")
    private fun initView(view: View) {
        // Back in the title bar dismisses the dialog; the prompt action does nothing.
        view.findViewById<TitleBar>(R.id.title_bar)
            .setOnItemClickListener(object : TitleBar.OnItemClickListener {
                override fun onPrompt() {
                }

                override fun onBack() {
                    dismiss()
                }
            })
        // Removing the item animator keeps rows from flashing when the adapter redraws a new
        // selection.
        view.findViewById<RecyclerView>(R.id.rv_data).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        //消除智能刷新的闪动
        view.findViewById<RecyclerView>(R.id.rv_data).itemAnimator = null
        // The adapter starts from the list and the current class; later selection changes reach it
        // through setChoose and setSelected.
        classListAdapter = HomeClassListAdapter(context, list, currentClass)
        view.findViewById<RecyclerView>(R.id.rv_data).adapter = classListAdapter
        classListAdapter?.setOnItemClick {
            chooseClass(it, view)
        }
        // Confirms the viewed class as current. currentClass is assigned even when
        // currentChooseClass is null, but the adapter and listener are updated only for a non-null
        // choice. The button is then hidden and the success toast shown.
        view.findViewById<LinearLayout>(R.id.ll_switch_class).setSingleClickListener {
            currentClass = currentChooseClass

            if (currentChooseClass != null) {
                classListAdapter?.setSelected(currentChooseClass)
                onConfirmClickListener?.let { listener ->
                    currentChooseClass?.let {
                        listener.invoke(it)
                    }
                }
            }

            view.findViewById<LinearLayout>(R.id.ll_switch_class).visibility = View.GONE

            ToastUtil.show(getString(R.string.switch_success))
        }

        // Opens the detail pane on the list entry whose class_id matches the current class. The
        // loop keeps the first match, and if none matches, chooseClass receives null.
        if (!currentClass?.class_id.isNullOrEmpty()) {
            var chooseClass: ClassInfoBean.ListBean? = null
            for (bean in list) {
                if (bean.class_id == currentClass?.class_id) {
                    chooseClass = bean
                    break
                }
            }
            chooseClass(chooseClass, view)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun chooseClass(chooseClass: ClassInfoBean.ListBean?, view: View) {
        // Every field below reads from currentChooseClass, so it must be assigned first.
        currentChooseClass = chooseClass
        view.findViewById<TextView>(R.id.tv_school).text =
            "${getString(R.string.belong_school)}：${currentChooseClass?.school_cnname}"
        view.findViewById<TextView>(R.id.tv_class_branch).text =
            "${getString(R.string.class_number)}：${currentChooseClass?.class_branch}"
        classListAdapter?.setChoose(currentChooseClass)
        view.findViewById<TextView>(R.id.tv_class_simple).text =
            currentChooseClass?.class_enname
        view.findViewById<TextView>(R.id.tv_class_full).text =
            currentChooseClass?.class_cnname

        view.findViewById<TextView>(R.id.tv_title).text =
            currentChooseClass?.times_name

        // Expects at least 7 characters: "12345678" becomes "1234-56-78", and anything from index
        // 6 on becomes the day part. A null or shorter value leaves the previous text unchanged.
        if (currentChooseClass?.class_stdate != null && currentChooseClass?.class_stdate?.length!! > 6) {
            view.findViewById<TextView>(R.id.tv_start_time).text =
                "${getString(R.string.start_class_time)}：${currentChooseClass?.class_stdate?.substring(
                    0,
                    4
                )}-${currentChooseClass?.class_stdate?.substring(4, 6)}-${currentChooseClass?.class_stdate?.substring(
                    6
                )}"
        }

        // Same formatting as the start date, for the end date.
        if (currentChooseClass?.class_enddate != null && currentChooseClass?.class_enddate?.length!! > 6) {
            view.findViewById<TextView>(R.id.tv_end_time).text =
                "${getString(R.string.end_class_time)}：${currentChooseClass?.class_enddate?.substring(
                    0,
                    4
                )}-${currentChooseClass?.class_enddate?.substring(4, 6)}-${currentChooseClass?.class_enddate?.substring(
                    6
                )}"
        }
        // History is requested only for a non-empty class_id, so a null choice leaves the task
        // area as it was.
        if (!currentChooseClass?.class_id.isNullOrEmpty())
            getStuTaskHistoryList(view, currentChooseClass?.class_id!!)

        // The switch button shows only when the viewed id differs from the current id; two null
        // ids count as equal and hide it.
        if (currentChooseClass?.class_id == currentClass?.class_id) {
            view.findViewById<LinearLayout>(R.id.ll_switch_class).visibility = View.GONE
        } else {
            view.findViewById<LinearLayout>(R.id.ll_switch_class).visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getStuTaskHistoryList(view: View, class_id: String?) {
        // The class id travels in a HistoryTaskEntity, and getParam turns it into request
        // parameters.
        val entity = HistoryTaskEntity()
        entity.class_id = class_id
        MainRetrofit.getService()
            .getStuTaskHistoryList(entity.getParam())
            .getData(
                null,
                null,
                true,
                onSuccess = {
                    if (!it.result.list.isNullOrEmpty()) {
                        view.findViewById<RecyclerView>(R.id.rv_task_data).visibility = View.VISIBLE
                        view.findViewById<LinearLayout>(R.id.ll_kong).visibility = View.GONE
                        // True when any returned task has isComplete == 0, which makes the
                        // unfinished-task label visible.
                        val hasUnDone = it.result.list?.any { it.isComplete == 0 }
                        if (hasUnDone == true) {
                            view.findViewById<TextView>(R.id.tv_has_undone_task).visibility =
                                View.VISIBLE
                            // Chooses the label text. current_undone is used when an unfinished
                            // task shares the viewed class's times_id; otherwise the unfinished
                            // tasks belong only to other times and history_undone is used.
                            val chooseClassUnFinish =
                                it.result.list?.any { it.times_id == currentChooseClass?.times_id && it.isComplete == 0 }
                            if (chooseClassUnFinish == true) {
                                view.findViewById<TextView>(R.id.tv_has_undone_task).text =
                                    getString(R.string.current_undone)
                            } else {
                                view.findViewById<TextView>(R.id.tv_has_undone_task).text =
                                    getString(R.string.history_undone)
                            }
                        } else {
                            // INVISIBLE rather than GONE keeps the label's space, so the layout
                            // does not shift.
                            view.findViewById<TextView>(R.id.tv_has_undone_task).visibility =
                                View.INVISIBLE
                        }
                        // Tasks are shown in a five-column grid, and a new adapter is built for
                        // each response.
                        view.findViewById<RecyclerView>(R.id.rv_task_data).layoutManager =
                            GridLayoutManager(requireContext(), 5)
                        val taskAdapter =
                            HomeHistoryTaskAdapter(requireContext(), it.result.list!!)
                        view.findViewById<RecyclerView>(R.id.rv_task_data).adapter = taskAdapter
                        // A task tap is forwarded only when the viewed class is the committed
                        // current class; otherwise the user is told to switch first.
                        taskAdapter.setOnConfirmClickListener {
                            if (currentChooseClass?.class_id != currentClass?.class_id) {
                                ToastUtil.show(getString(R.string.please_switch_class_first))
                            } else {
                                onChooseTaskListener?.invoke(it)
                                // Created inside a click callback, this Handler posts to the main
                                // looper. The dialog closes 500 ms after the listener runs.
                                val mHandler = Handler()
                                mHandler.postDelayed({
                                    dismiss()
                                }, 500)
                            }
                        }
                    } else {
                        // An empty or missing list clears the label, hides the grid and shows the
                        // empty view. The onError branch below does the same.
                        view.findViewById<TextView>(R.id.tv_has_undone_task).text = ""
                        view.findViewById<RecyclerView>(R.id.rv_task_data).visibility = View.GONE
                        view.findViewById<LinearLayout>(R.id.ll_kong).visibility = View.VISIBLE
                    }
                },
                onError = {
                    view.findViewById<TextView>(R.id.tv_has_undone_task).text = ""
                    view.findViewById<RecyclerView>(R.id.rv_task_data).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.ll_kong).visibility = View.VISIBLE
                })
    }

    /**
     * Holds the configuration until build; the fields are copied into the fragment only when
     * newInstance runs.
     */
    class Builder {
        var cancelAble: Boolean = false
        var currentClass: ClassInfoBean.ListBean? = null
        private var mConfirmDialog: HomeClassHistoryTaskDialog? = null
        var list: MutableList<ClassInfoBean.ListBean>? = null
        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun setData(list: MutableList<ClassInfoBean.ListBean>): Builder {
            this.list = list
            return this
        }

        fun setCurrentClass_2(bean: ClassInfoBean.ListBean?): Builder {
            this.currentClass = bean
            return this
        }

        /**
         * Caches the dialog, so repeated build calls on one Builder return the same instance, and
         * later setter calls do not reach it.
         */
        fun build(): HomeClassHistoryTaskDialog? {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog
        }
    }

    companion object {
        /**
         * Configuration is set on the fragment's fields, while its arguments Bundle stays empty.
         * addAll copies the element references into the fragment's own list. setData must have
         * been called first, because builder.list is dereferenced with !!.
         */
        fun newInstance(builder: Builder): HomeClassHistoryTaskDialog {
            val args = Bundle()
            val fragment = HomeClassHistoryTaskDialog()
            fragment.arguments = args
            fragment.isCancelable = builder.cancelAble
            fragment.list.addAll(builder.list!!)
            fragment.currentClass = builder.currentClass
            return fragment
        }

        /**
         * Returns a new Builder with cancelAble false and no list or current class.
         */
        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
