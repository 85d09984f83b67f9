/*
 * A full-screen dialog that collects a verification code of up to six characters before an account
 * is cancelled. When its view is built, it asks the server for a code at once through getAuthCode,
 * which starts the countdown widget only if that request succeeds. The confirm text dismisses the
 * dialog and passes the typed code to onConfirmClickListener. logout sends the code for
 * server-side cancellation and, on success, clears stored login keys and opens the login screen.
 * Instances come from newBuilder, Builder.build and newInstance, which carry only the cancelable
 * flag.
 */
package com.cyveto.kotlin.samples.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.AuthCodeEntity
import com.cyveto.kotlin.samples.entity.LogoutEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Logpage.AccountLoginActivity
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.CancelAccountVerifyCountDown
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout

class CancelAccountDialog: DialogFragment() {
    /**
     * Receives the entered code text; only the tv_confirm handler calls it, after the dialog has
     * been dismissed.
     */
    internal var onConfirmClickListener: ((String) -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null
    /**
     * Created in initView, so it is null before the view exists; getAuthCode's success path relies
     * on the safe call.
     */
    private var verifyCountDown: CancelAccountVerifyCountDown?=null
    /**
     * Resolved on first use and cached, null included, for the life of the dialog.
     */
    private val imm by lazy { activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? }

    /**
     * Returns this so the setter can be chained onto the result of build().
     */
    fun setOnConfirmClickListener(click: (String) -> Unit): CancelAccountDialog {
        this.onConfirmClickListener = click
        return this
    }
    fun setOnCancelClickListener(click: () -> Unit): CancelAccountDialog {
        this.onCancelClickListener = click
        return this
    }
    /**
     * Runs once the dialog window exists, so the flags and the match-parent size apply to a real
     * window and the layout covers the whole screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // Hides the status and navigation bars while the layout stays stable; with
                // immersive sticky, a swipe shows the bars briefly and they hide again.
                decorView.systemUiVisibility=View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requesting the window feature here works because onCreateView runs before the dialog's
        // content view is attached.
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        // A transparent window background leaves the inflated layout to define what is visible;
        // the !! throws if no dialog or window exists.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // Returns true only for the back key, which consumes it so back never closes the dialog.
        // Outside touches are also disabled, so only the dialog's own buttons close it.
        dialog?.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK}
        val view = inflater.inflate(R.layout.dialog_cancel_account, container, false)
        initView(view)
        return view
    }
    private fun initView(view: View){
        // The countdown is 60000 ms when App.LAN_IS_DL is true and 300000 ms otherwise, with a 500
        // ms tick. It is given the get-code text and its container.
        verifyCountDown=CancelAccountVerifyCountDown(if(App.LAN_IS_DL) 60000L else 300000L, 500,view.findViewById(R.id.tv_get_verify),view.findViewById(R.id.rl_get_verify),context)
        // When "course_mold" is unset, it reads as "0" and selects pte_com_ui_block_0; any other
        // stored value selects the kid drawable.
        if (AppConstant.SP.getString("course_mold", "0") =="0") {
            view.findViewById<RelativeLayout>(R.id.rl_dialog_confirm).background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.pte_com_ui_block_0,
                    null
                )
        }else{
            view.findViewById<RelativeLayout>(R.id.rl_dialog_confirm).background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.pte_com_ui_block_kid,
                    null
                )
        }
        // Assigning a new array replaces any filters set in the layout; LengthFilter(6) rejects
        // typed or pasted text beyond six characters.
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(6) // 设置最大长度为6
        view.findViewById<EditText>(R.id.et_activity_code).filters = filters
        view.findViewById<EditText>(R.id.et_activity_code)!!.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            // Reads the field itself, not s. Non-empty text gives the red pair of backgrounds and
            // empty text the gray pair. For example, typing one character turns the button red,
            // and deleting it turns it gray again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (view.findViewById<EditText>(R.id.et_activity_code).text.toString().isNotEmpty()) {
                    view.findViewById<MyRelativeLayout>(R.id.btn_confirm_bg1).background =
                        ResourcesCompat.getDrawable(context!!.resources, R.color.RedF20544, null)
                    view.findViewById<MyRelativeLayout>(R.id.btn_confirm_bg2).background =
                        ResourcesCompat.getDrawable(context!!.resources, R.color.RedFB5555, null)
                }else{
                    view.findViewById<MyRelativeLayout>(R.id.btn_confirm_bg1).background =
                        ResourcesCompat.getDrawable(context!!.resources, R.color.Gray99, null)
                    view.findViewById<MyRelativeLayout>(R.id.btn_confirm_bg2).background =
                        ResourcesCompat.getDrawable(context!!.resources, R.color.ColorD8, null)
                }
            }
            override fun afterTextChanged(s: Editable) {
            }
        })
        view.findViewById<EditText>(R.id.et_activity_code).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Acts only when the action is DONE and a key event is present; returning false
                // otherwise leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE && event != null) { //隐藏键盘
                    hideSoftInput(view.findViewById<EditText>(R.id.et_activity_code))
                    return true
                }
                return false
            }
        })
        // Tapping the page background runs the empty action, so the only effect is hiding the
        // keyboard.
        setOnClickWithHideSoft(view.findViewById<RelativeLayout>(R.id.rl_page), view) {
            // 一个空函数，没有函数体
        }
        // Closing also finishes the hosting activity, not just the dialog.
        setOnClickWithHideSoft(view.findViewById<ImageView>(R.id.imv_close), view){
            this.dismiss()
            activity?.finish()
        }
        // This handler only warns when the field is empty; with text present, the tap just hides
        // the keyboard.
        setOnClickWithHideSoft(view.findViewById<RelativeLayout>(R.id.rl_confirm), view){
            val str=view.findViewById<EditText>(R.id.et_activity_code).text
            if (str.isEmpty()){
                ToastUtil.show(getString(R.string.enter_activation_code))
            }
        }
        view.findViewById<TextView>(R.id.tv_get_verify).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // Ignores a click unless more than 1000 ms have passed since the last recorded
                // click on this view. For example, clicks at 0 ms and 1200 ms are handled, while
                // clicks at 800 ms and exactly 1000 ms are ignored. Checkable views skip this
                // check.
                if (currentTime - v.getLastClickTime() > 1000L || v is Checkable) {
                    v.setLastClickTime(currentTime)
                    v as TextView
                    getAuthCode()
                }
            }
        })
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.getLastClickTime() > 1000L || v is Checkable) {
                    v.setLastClickTime(currentTime)
                    v as TextView
                    // Same closing behaviour as the close icon: dismiss the dialog, then finish
                    // the host activity.
                    this@CancelAccountDialog.dismiss()
                    activity?.finish()
                }
            }
        })
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.getLastClickTime() > 1000L || v is Checkable) {
                    v.setLastClickTime(currentTime)
                    v as TextView
                    Log.i("TAG","注销账户")
                    val str=view.findViewById<EditText>(R.id.et_activity_code).text
                    // The empty check comes before dismiss, so an empty field keeps the dialog
                    // open with a toast. The code is read again from the retained view after
                    // dismissing.
                    if (str.isEmpty()){
                        ToastUtil.show(requireContext().getString(R.string.please_input_verify))
                    }else{
                        this@CancelAccountDialog.dismiss()
                        onConfirmClickListener?.invoke(view.findViewById<EditText>(R.id.et_activity_code).text.toString())
                    }
                }
            }
        })
        // Requests the first code as soon as the view is built, so the user does not have to tap
        // the get-code text.
        getAuthCode()
    }
    /**
     * 获取验证码
     */
    fun getAuthCode() {
        val entity = AuthCodeEntity()
        // The mobile number comes from the stored "mobile" key and is sent with the fixed
        // cancel-user type string.
        entity.ptcmobile = AppConstant.SP.getString("mobile")
        entity.type = "注销用户"
        // Errors are shown through onError's toast, so no view is passed, to avoid a second
        // message; the countdown starts only on success so a failed request can be retried at
        // once.
        MainRetrofit.service.loginGetAuthcode(entity.param).getData(null, null,
            onSuccess = {
                verifyCountDown?.start()
                ToastUtil.show(it.errortip)
            }, onError = {
                ToastUtil.show(it.errortip)
            })
    }

    /**
     * 注销账户
     */
    fun logout(view: View) {
        // Builds the request from the stored mobile and the current field text; the passed view
        // must contain et_activity_code.
        val entity = LogoutEntity()
        entity.ptcmobile = AppConstant.SP.getString("mobile")
        entity.type = "注销用户"
        // An empty field is sent as an empty code; this method does no length or emptiness check
        // of its own.
        entity.ptccode = view.findViewById<EditText>(R.id.et_activity_code).text.toString()
        // On success, the order is: dismiss, mark the user logged out, remove the member, student
        // and class keys, start the login activity, finish the host, then finish all activities
        // except the newest. On error, only the server's message is shown.
        MainRetrofit.service.logout(entity.param).getData(null, null,
            onSuccess = {
                dismiss()
                AppConstant.SP.put("is_login", false)
                AppConstant.SP.remove("member_id")
                AppConstant.SP.remove("student")
                AppConstant.SP.remove("class")
                val intent = Intent()
                intent.setClass(requireContext(), AccountLoginActivity::class.java)
                startActivity(intent)
                activity?.finish()
                //清除除最新之外的所有activity
                ActivityUtils.finishAllActivitiesExceptNewest()
            }, onError = {
                ToastUtil.show(it.errortip)
            })
    }

    /**
     * Runs the given action first, then hides the keyboard for the field found under et, so et
     * must contain et_activity_code.
     */
    private fun setOnClickWithHideSoft(view: View,et:View,click: () -> Unit) {
        view.setOnClickListener {
            click.invoke()
            hideSoftInput(et.findViewById(R.id.et_activity_code))
        }
    }
    /**
     * 隐藏键盘
     */
    private fun hideSoftInput(et: View) {
        // Uses the field's window token with no flags; nothing happens when imm is null.
        imm?.hideSoftInputFromWindow(et.windowToken, 0)
    }
    /**
     * Builder state starts as not cancelable.
     */
    class Builder() { // 1、默认情况下，这里面的值都是false
        var cancelAble: Boolean = false
        /**
         * 设置点击外部是否可以取消
         */
        // 2、在build中根据Builder的构造者传值就可以控制哪些是否可点
        fun setCancelAble(cancelAble: Boolean): Builder {
            this.cancelAble = cancelAble
            return this
        }
        /**
         * Caches the first dialog built; each later build() on the same Builder returns that
         * instance, so a setCancelAble call made afterwards has no effect on it.
         */
        private var mConfirmDialog:CancelAccountDialog?=null
        /**
         * 构造一个CancelAccountDialog
         * @return
         */
        fun build(): CancelAccountDialog {
            // 3、因为这里是用的单例设计模式的一种写法，所以查看是否有值。
            if (mConfirmDialog == null) {
                // 4、通过newInstance获取实例，同时传入Builder
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }
    companion object{
        /**
         * Each call returns a new Builder, so the cached dialog belongs to that Builder only, not
         * to the class.
         */
        fun newBuilder(): Builder {
            return Builder()
        }
        /**
         * The arguments bundle is empty. Even when the builder flag is true, the key listener from
         * onCreateView still consumes back, and outside touches stay disabled.
         */
        fun newInstance(builder: Builder): CancelAccountDialog {
            val args = Bundle()
            val fragment = CancelAccountDialog()
            fragment.arguments = args
            fragment.isCancelable = builder.cancelAble
            return fragment
        }
    }
}
