/*
 * Shows a full-screen card-activation dialog that walks the user from entering a code and picking
 * a class, to a confirm panel, to a success or failure panel, by switching which panel is visible.
 * The header shows the student and class saved as JSON in shared preferences. A class list and an
 * HTML description are loaded from the server when the view is created. Instances come from the
 * Builder, which puts hasBtn into the arguments and sets isCancelable. currentClass is shared
 * state: it is seeded from preferences, replaced by list picks, and read on submit.
 */
package com.cyveto.kotlin.samples.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChooseClassListAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.TksUndoneTaskBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.ActivateCardEntity
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.event.GetPowerTreeEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Patripage.Center.EquityCenterActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.ToastUtil

import kotlinx.android.synthetic.main.dialog_equity_activity.view.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.textColor

class EquityActivityDialog : DialogFragment() {

    /**
     * Created in initView with the starting currentClass and filled by getClassList; it is null
     * until the view exists.
     */
    internal var adapter: ChooseClassListAdapter? = null

    /**
     * Invoked only by the scan icon; the dialog stays open when it fires.
     */
    internal var onCancelClickListener: (() -> Unit)? = null

    private var onConfirmClickListener: ((data: TksUndoneTaskBean.ListBean) -> Unit)? = null

    /**
     * Set in initView, so setCode called before the view is created changes nothing.
     */
    private var tvCode: TextView? = null

    /**
     * Resolved on the first hideSoftInput call; it stays null if the fragment had no activity at
     * that moment.
     */
    private val imm: InputMethodManager? by lazy {
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }

    /**
     * Starts as an empty bean, so it has no class_id until preferences or a list pick replace it;
     * submit refuses an empty class_id.
     */
    private var currentClass = ClassInfoBean.ListBean()
    /**
     * Returns this so setters chain, e.g. newBuilder().build().setOnConfirmClickListener {
     * }.setOnCancelClickListener { }.
     */
    fun setOnConfirmClickListener(click: (data: TksUndoneTaskBean.ListBean) -> Unit): EquityActivityDialog {
        this.onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): EquityActivityDialog {
        this.onCancelClickListener = click
        return this
    }

    /**
     * Window flags are applied here, after the dialog window exists, so the dialog fills the
     * screen and hides the navigation bar; sticky immersive lets bars swiped into view hide again.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            //全屏并隐藏虚拟按键
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //去除标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The !! throws if the fragment has no dialog or window, so this view is only usable when
        // shown as a dialog.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //点击灰色部分不消失
        dialog?.setCanceledOnTouchOutside(false)
        //整个dialog拦截返回键
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // Both layouts must declare every view id read through the synthetic accessors below.
        val view = inflater.inflate(
            if (App.isPad()) {
                R.layout.dialog_equity_activity
            } else {
                R.layout.dialog_equity_activity_phone
            }, container, false
        )
        initView(view)
        return view
    }

    private fun initView(view: View){
        //头像
        val studentStr = AppConstant.SP.getString("student")
        // With no saved student, the avatar, name and gender views keep their layout defaults.
        if (studentStr.isNotEmpty()) {
            val studentBean = Gson().fromJson(studentStr, ChildInfoBean.ListBean::class.java)
            if (studentBean.student_img != null && studentBean.student_img!!.isNotEmpty()) {
                // A value containing "http" is loaded as a remote image; any other non-empty value
                // falls back to the default avatar.
                if (studentBean.student_img!!.contains("http")) {
                    ImageUtil.loadNotPlace(context, view.imv_avatar, studentBean.student_img)
                } else {
                    view.imv_avatar.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.hmp_pad_ui_touxiang, null))
                }
            } else {
                view.imv_avatar.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.hmp_pad_ui_touxiang, null))
            }
            // course_mold "0", also the default when unset, shows "cnname/enname" (e.g. "A/B") if
            // an English name exists; any other mode shows the Chinese name only.
            if (AppConstant.SP.getString("course_mold","0")=="0"){
                if (studentBean.student_enname!=null&&studentBean.student_enname!!.isNotEmpty()){
                    view.tv_name.text = "${studentBean.student_cnname}/${studentBean.student_enname}"
                }else{
                    view.tv_name.text = studentBean.student_cnname
                }
            }else {
                view.tv_name.text = studentBean.student_cnname
            }
            // Only the exact value "女" picks the girl icon; any other value, null included, picks
            // the boy icon.
            if (studentBean.student_sex == "女") {
                view.imv_gender.setImageResource(R.mipmap.pte_com_ui_small_giry)
            } else {
                view.imv_gender.setImageResource(R.mipmap.pte_com_ui_small_boy)
            }
        }
        val classStr = AppConstant.SP.getString("class")
        if (classStr.isNotEmpty()) {
            // The saved class becomes both the adapter's initial selection and the class submitted
            // if the user never picks another.
            currentClass = Gson().fromJson(classStr, ClassInfoBean.ListBean::class.java)
            view.tv_school.text = currentClass.school_cnname
            if (AppConstant.SP.getString("course_mold","0")=="0"){
                // Mode "0" shows the English class name, any other mode the Chinese one.
                view.tv_class.text = currentClass.class_enname
            }else{
                view.tv_class.text = currentClass.class_cnname
            }

        }
        //弹窗信息
        val hasBtn = arguments?.getBoolean(HASBTN)
        // Missing arguments give null, which counts as false, so the button keeps its layout
        // visibility.
        if (hasBtn == true) {
            view.tv_to_equity_page.visibility = View.VISIBLE
            // Dismisses first, then opens the equity center page.
            view.tv_to_equity_page.setSingleClickListener {
                this.dialog?.dismiss()
                val intent = Intent(context, EquityCenterActivity::class.java)
                startActivity(intent)
            }
        }
        if (AppConstant.SP.getString("course_mold","0")=="0"){
            view.iv_qvd.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.pte_com_ui_sch_cvd, null))
            view.rl_dialog_confirm.setBackground(ResourcesCompat.getDrawable(resources, R.mipmap.pte_com_ui_block_0, null))
        }else{
            view.iv_qvd.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.pte_com_ui_kid_cvd, null))
            view.rl_dialog_confirm.setBackground(ResourcesCompat.getDrawable(resources, R.mipmap.pte_com_ui_block_kid, null))
        }
        tvCode=view.et_activity_code
        //关闭输入框
        view.et_activity_code.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && event != null) {
                hideSoftInput(view.et_activity_code)
                true
            } else {
                false
            }
        }
        //去扫码页
        view.imv_scan.setSingleClickListener {
            onCancelClickListener?.invoke()
        }
        //班级列表
        view.rv_class.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.rv_class.itemAnimator = null
        adapter = ChooseClassListAdapter(requireContext(), currentClass)
        // A pick replaces currentClass, writes its Chinese name into the picker label and
        // collapses the list; that label is the first thing submit checks.
        adapter!!.setOnItemClick {
            currentClass = it
            view.iv_selected_icon.rotation = 0f
            view.tv_choose_class.text = currentClass.class_cnname
            view.tv_choose_class.textColor = ResourcesCompat.getColor(resources, R.color.text333, null)
            view.rl_class.visibility = View.GONE
        }
        view.rv_class.adapter = adapter
        //占位点击事件
        setOnClickWithHideSoft(view.rl_page,view) { }

        //关闭点击事件
        setOnClickWithHideSoft(view.imv_close,view) {
            dismiss()
        }

        //占位
        setOnClickWithHideSoft(view.ll_list,view) { }
        //班级选择
        setOnClickWithHideSoft(view.rl_choose_class,view) {
            // Opening resyncs the adapter's highlight with currentClass and turns the arrow 180
            // degrees; closing turns it back.
            if (view.rl_class.visibility == View.GONE) {
                adapter?.setSelected(currentClass)
                view.rl_class.visibility = View.VISIBLE
                view.iv_selected_icon.rotation = 180f
            } else {
                view.rl_class.visibility = View.GONE
                view.iv_selected_icon.rotation = 0f
            }
        }
        //提交验证
        setOnClickWithHideSoft(view.rl_activity,view) {
            // Checks run in order (label, class_id, code); the first failure toasts and stops.
            // Only when all pass does the dialog swap to the confirm panel, and no request is sent
            // yet.
            if (view.tv_choose_class.text.isEmpty()) {
                ToastUtil.show(getString(R.string.please_choose_class))
                return@setOnClickWithHideSoft
            }
            if (TextUtils.isEmpty(currentClass.class_id) || currentClass.class_id?.isEmpty() == true) {
                ToastUtil.show(getString(R.string.please_choose_class))
                return@setOnClickWithHideSoft
            }
            if (view.et_activity_code.text.isEmpty()) {
                ToastUtil.show(getString(R.string.enter_activation_code))
                return@setOnClickWithHideSoft
            }
            view.rl_dialog_1.visibility = View.GONE
            view.rl_dialog_confirm.visibility = View.VISIBLE
        }
        //二次确认取消
        view.tv_cancel.setSingleClickListener {
            Log.i("TAG","取消激活")
            this.dialog?.dismiss()
        }
        //二次确认提交
        view.tv_confirm.setSingleClickListener {
            Log.i("TAG","确认激活")
            activateCardAction(view)
        }
        //激活失败
        view.ll_fault_close.setSingleClickListener {
            this.dialog?.dismiss()
        }
        //激活成功
        view.ll_success_close.setSingleClickListener {
            this.dialog?.dismiss()
            EventBus.getDefault().post(GetPowerTreeEvent())
        }
        // Both requests are started together each time the view is created, and their callbacks
        // update views when they return.
        getActivateInfo(view)
        getClassList()
    }
    /**
     * With the default argument the code field is cleared.
     */
    fun setCode(code:String=""){
        tvCode?.text=code
    }
    /**
     * Renders result.list as HTML into tv_html; a null list leaves the text unchanged and an error
     * shows errortip as a toast.
     */
    private fun getActivateInfo(view: View) {
        val baseEntity = BaseEntity()
        MainRetrofit.service.getActivateInfo(baseEntity.param)
            .getData(null, null, true, { it ->
                if (it.result.list != null) {
                    view.tv_html.text = Html.fromHtml(it.result.list)
                }
            }, { ToastUtil.show(it.errortip) })
    }

    /**
     * Replaces the adapter's items with the server list; a null list leaves them unchanged.
     */
    private fun getClassList() {
        val baseEntity = BaseEntity()
        MainRetrofit.service.getStudentClassList(baseEntity.param)
            .getData(null, null, true, { it ->
                if (it.result.list != null) {
                    adapter?.setList(it.result.list!!)
                }
            }, { ToastUtil.show(it.errortip) })
    }
    /**
     * Sends the typed code and currentClass.class_id; toString on a null id yields "null", which
     * the submit checks keep out of this path.
     */
    fun activateCardAction(view: View) {
        val entity = ActivateCardEntity()
        entity.carditem_branch = view.et_activity_code.text.toString()
        entity.s_class_id = currentClass.class_id.toString()
        MainRetrofit.service.activateCardAction(entity.param)
            .getData(null, null, true, {
                // Success hides the confirm panel and shows the success panel; failure shows
                // errortip as HTML in the failure panel.
                view.rl_dialog_confirm.visibility = View.GONE
                view.ll_dialog_success.visibility = View.VISIBLE
            }, {
                Log.e("TAG", "获取信息:${it.errortip}")
                view.rl_dialog_confirm.visibility = View.GONE
                view.tv_fault_content.text = Html.fromHtml(it.errortip)
                view.ll_dialog_fault.visibility = View.VISIBLE
            })
    }

    /**隐藏键盘按钮并收起选择框*/
    private fun setOnClickWithHideSoft(view: View,et:View, click: () -> Unit) {
        view.setOnClickListener {
            click()
            hideSoftInput(et.et_activity_code)
            if (view != et.rl_choose_class){
                if (et.rl_class.visibility==View.VISIBLE){
                    et.rl_class.visibility = View.GONE
                    et.iv_selected_icon.rotation = 0f
                }
            }
        }
    }
    /**
     * Uses the given view's window token; the request has no effect if that window does not hold
     * the keyboard.
     */
    private fun hideSoftInput(view: View) {
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
    companion object {
        /**
         * Argument key under which newInstance stores hasBtn and initView reads it.
         */
        val HASBTN = "hasBtn"
        /**
         * Copies the builder's hasBtn into the arguments and cancelAble into isCancelable.
         */
        fun newInstance(builder: Builder): EquityActivityDialog {
            val args = Bundle()
            args.putBoolean(HASBTN,builder.hasBtn)
            val dialog = EquityActivityDialog()
            dialog.arguments = args
            dialog.isCancelable = builder.cancelAble
            return dialog
        }

        /**
         * return a @class[EquityActivityDialog]'s Builder
         */
        fun newBuilder(): Builder {
            return Builder()
        }
    }
    /**
     * Collects options for newInstance; build is called after the setters.
     */
    class Builder {
        private var mConfirmDialog: EquityActivityDialog? = null
        var cancelAble: Boolean = false
        var hasBtn: Boolean = false
        fun cancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }

        fun hasBtn(hasBtn: Boolean): Builder {
            this.hasBtn = hasBtn
            return this
        }

        /**
         * Caches the first dialog, so a second build() on the same builder returns that instance,
         * and cancelAble or hasBtn changes made after the first build() are ignored.
         */
        fun build(): EquityActivityDialog {
            if (mConfirmDialog == null) {
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }

    }
}
