/*
 * Runs the login screen. It picks a pad or phone layout, stores a fixed language value, and jumps
 * to the home screen when the saved is_login flag is set. It then sets up a password mode and a
 * verification-code mode, and text watchers enable the login button only when the fields pass the
 * CommonUtils length checks. A successful login stores the account fields in AppConstant.SP and
 * requests the member student list; getClassList later stores the first class, sets is_login and
 * opens the home screen. Shared state is isPassword, isAgree, lagType and SP keys such as
 * mobile_list, which holds up to five recently used numbers, newest first, joined by commas.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.config.LanguageType
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.baselibs.utils.LanguageUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.AccountLoginBean
import com.cyveto.kotlin.samples.bean.AppVersionBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.AppNewDialog
import com.cyveto.kotlin.samples.entity.AppVersionEntity
import com.cyveto.kotlin.samples.entity.AuthCodeEntity
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.ext.ReplacementTransformationMethodExt
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.activity.WebActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.RichTextUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.AgreeAgreementDialog
import com.cyveto.kotlin.samples.widgets.AgreementBigDialog
import com.cyveto.kotlin.samples.widgets.LeafLoadingView
import com.cyveto.kotlin.samples.widgets.LoginVerifyCountDown
import com.cyveto.kotlin.samples.widgets.RememberAccountItem
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import java.util.ArrayList

class AccountLoginActivity : BaseActivity(), IView {
    /**
     * Set only by checkLanguage: 0 when the saved language is "cn", 1 when it equals
     * LanguageType.THAILAND.language, and unchanged for any other value. showAgreementDialog saves
     * tw_no_more_remind only when it is 1.
     */
    var lagType = 0
    /**
     * False means the password is masked with ReplacementTransformationMethodExt, which matches
     * the masked state set in initView. The iv_show_password click flips it.
     */
    private var isShowPassword = false
    /**
     * True selects password login and false selects verification-code login. The three text
     * watchers and the agreement dialog's confirm handler branch on it, and initData resets it to
     * true.
     */
    var isPassword = false
    /**
     * Built on first use by showLoading or hideLoading, so calling hideLoading first still creates
     * the dialog before dismissing it.
     */
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }
    /**
     * Starts true, but initData ends by calling chanceSelectStatus, which flips it. After the
     * first initData it is therefore false and the agreement box shows unchecked.
     */
    var isAgree = true
    /**
     * Null until initView creates it. It is started only from the success callback of getAuthCode.
     */
    private var verifyCountDown: LoginVerifyCountDown? = null
    override fun attachLayoutRes(): Int {
        // App.isPad() chooses between the two layouts, so both must define every view ID this
        // class looks up.
        return if (App.isPad()) R.layout.activity_account_login else R.layout.activity_account_login_phone
    }

    override fun initView() {
        initLoginChange()

        // Passes 60 * 1000 = 60000 ms and 500 ms together with the tv_get_verify view and this
        // activity.
        verifyCountDown = LoginVerifyCountDown(
            60 * 1000,
            500, findViewById(R.id.tv_get_verify), this
        )
        val ssb: SpannableStringBuilder
        // When the saved language equals the THAILAND value, the text has only the agree part and
        // one privacy link to Constant.TW_Privacy_Policy. Any other value gets the agree part plus
        // three links: registration, privacy and child privacy.
        if (AppConstant.SP.getString("language")
            == LanguageType.THAILAND.language
        ) {
            // Each append adds a coloured segment with its own click action. Tapping the "agree"
            // words toggles the checkbox in the same way that tapping ll_agree does.
            ssb = RichTextUtil()
                .append(
                    resources.getString(R.string.agree),
                    ResourcesCompat.getColor(resources, R.color.text333, null)
                ) { v ->
                    chanceSelectStatus()
                }
                .append(
                    resources.getString(R.string.user_privacy_agreement),
                    ResourcesCompat.getColor(resources, R.color.Blue3C, null)
                ) { v ->
                    startWebActivity(resources.getString(R.string.user_privacy_agreement), Constant.TW_Privacy_Policy)
                }
                .finish()
        } else {
            // Each link opens WebActivity with the link's own text as the page title.
            ssb = RichTextUtil()
                .append(
                    resources.getString(R.string.agree),
                    ResourcesCompat.getColor(resources, R.color.text333, null)
                ) { v -> chanceSelectStatus() }
                .append(
                    resources.getString(R.string.user_registration_agreement),
                    ResourcesCompat.getColor(resources, R.color.Blue3C, null)
                ) { v ->
                    startWebActivity(
                        resources.getString(R.string.user_registration_agreement),
                        Constant.User_Agreement
                    )
                }
                .append(
                    resources.getString(R.string.user_privacy_agreement),
                    ResourcesCompat.getColor(resources, R.color.Blue3C, null)
                ) { v ->
                    startWebActivity(resources.getString(R.string.user_privacy_agreement), Constant.Privacy_Policy)
                }
                .append(
                    resources.getString(R.string.child_privacy_agreement),
                    ResourcesCompat.getColor(resources, R.color.Blue3C, null)
                ) { v ->
                    startWebActivity(resources.getString(R.string.child_privacy_agreement), Constant.CHILD_Policy)
                }
                .finish()
        }

        findViewById<TextView>(R.id.tv_agreement).text = ssb
        // The click lambdas on the spans only receive taps once LinkMovementMethod is set on the
        // TextView.
        findViewById<TextView>(R.id.tv_agreement).movementMethod =
            LinkMovementMethod.getInstance()
        // A transparent highlight stops a tapped link from showing a tinted background.
        findViewById<TextView>(R.id.tv_agreement)
            .highlightColor = Color.TRANSPARENT
        // The password starts masked, which agrees with isShowPassword being false.
        findViewById<EditText>(R.id.et_password).transformationMethod =
            ReplacementTransformationMethodExt()
        getAppVersion()
    }

    fun initLoginChange(){
        // The close button and the language switch are both hidden here, so their listeners exist
        // but cannot be reached while these views stay hidden.
        findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        findViewById<QMUIRoundLinearLayout>(R.id.rl_language).visibility = View.GONE
        // The saved language is overwritten with "zh-rTW" every time this runs, before the URLs
        // are refreshed. checkLanguage later reads this value.
        AppConstant.SP.put("language", "zh-rTW")
        App.updateUrl(this)
        MainRetrofit.upDateUrl()
        //已经登录过了
        if (AppConstant.SP.getBoolean("is_login", false)) {
            val intent = Intent()
            intent.setClass(this, HompageActivity::class.java)
            startActivity(intent, true)
            finish(true)
        }
        // btn_jian saves "cn" and btn_fan saves the THAILAND language value. Both go through
        // changeLanguage, which recreates the activity.
        findViewById<Button>(R.id.btn_jian).setSingleClickListener {
            changeLanguage("cn")
        }
        findViewById<Button>(R.id.btn_fan).setSingleClickListener {
            changeLanguage(LanguageType.THAILAND.language)
        }
            }

    /**
     * Makes at most one version check while is_get_version stays false. It reads the first success
     * as "an update exists": it caches the version JSON and shows the update dialog.
     */
    fun getAppVersion() {

        // The default is true, so the first call goes ahead. The flag is cleared before the
        // request is sent, so a failed request is not repeated by later calls.
        if (!AppConstant.SP.getBoolean("is_get_version", true)) return
        AppConstant.SP.put("is_get_version", false)
        val entity = AppVersionEntity()
        // Sends the installed version name with edition_type "1".
        entity.edition_number = AppUtils.getAppVersionName()
        entity.edition_type = "1"
        MainRetrofit.service.getAppNewEdition(entity.param).getData(null, null, false, {
            // The result list is cast to a single ListBean. edition_explain, edition_ismust and
            // edition_number must be non-null, or the !! operators throw before the dialog is
            // shown.
            val list = it.result.list as AppVersionBean.ListBean
            AppConstant.SP.put("is_need_update", true)
            AppConstant.SP.put("app_version", Gson().toJson(list))
            AppNewDialog.newBuilder()
                .setInquireTitle(getString(R.string.app_updata))
                .setInquireContent(it.result?.list?.edition_explain!!)
                .setIsMust(list?.edition_ismust!!)
                .setNewVersion_2(list?.edition_number!!)
                .build()
                ?.setOnConfirmClickListener {
                    // Confirming writes the same version JSON again under app_version. Cancelling
                    // does nothing more.
                    AppConstant.SP.put("app_version", Gson().toJson(list))
                }
                ?.setOnCancelClickListener {
                }
                ?.show(supportFragmentManager, "")
        }, {
        })
    }

    fun changeLanguage(language: String){
// Below API 24 the locale is also changed on the application instance through LanguageUtil. From
// API 24 up, only the saved value and recreate() apply it.
if (Build.VERSION.SDK_INT < 24) {
LanguageUtil.changeAppLanguage(App.getInstance(), language);
}

// Saving before the URL refresh lets App.updateUrl and MainRetrofit.upDateUrl read the new
// language.
AppConstant.SP.put("language", language)
App.updateUrl(this)
MainRetrofit.upDateUrl()
// recreate() rebuilds the activity, so its views and state are built again from scratch.
recreate()
        //切换语言
    }
    /**
     * Reads "language" with "cn" as the default. It highlights the matching button with white text
     * and bg_lanauage_type, and gives the other button Color_0D8AFF text with no background. A
     * value that is neither leaves the buttons and lagType as they were.
     */
    fun checkLanguage() {
        val language =
            AppConstant.SP.getString("language", "cn")
            if (language=="cn") {
                lagType = 0
                findViewById<Button>(R.id.btn_jian).setTextColor(ResourcesCompat.getColor(resources, R.color.white,null))
                findViewById<Button>(R.id.btn_jian).background = ResourcesCompat.getDrawable(resources, R.drawable.bg_lanauage_type,null)
                findViewById<Button>(R.id.btn_fan).setTextColor(ResourcesCompat.getColor(resources, R.color.Color_0D8AFF,null))
                findViewById<Button>(R.id.btn_fan).background = null
                App.updateUrl(this)
                MainRetrofit.upDateUrl()


            } else if (language == LanguageType.THAILAND.language) {
                lagType = 1
                findViewById<Button>(R.id.btn_fan).setTextColor(
                    ResourcesCompat.getColor(
                                resources,
                                R.color.white,null))
                findViewById<Button>(R.id.btn_fan).background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.bg_lanauage_type,null)
                findViewById<Button>(R.id.btn_jian).setTextColor(
                    ResourcesCompat.getColor(
                                resources,
                                R.color.Color_0D8AFF,null))
                findViewById<Button>(R.id.btn_jian).background = null
                App.updateUrl(this)
                MainRetrofit.upDateUrl()

            }
        }

    override fun initData() {
        // Every pass starts in password mode: password row shown, code row hidden and the verify
        // field emptied.
        isPassword = true
        findViewById<TextView>(R.id.tv_password_login).setTextColor(ResourcesCompat.getColor(resources, R.color.text333,null))
        findViewById<TextView>(R.id.tv_verify_login).setTextColor(ResourcesCompat.getColor(resources, R.color.GreyCC,null))
        findViewById<LinearLayout>(R.id.ll_verify).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_password).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_forget_password).visibility = View.VISIBLE
        findViewById<EditText>(R.id.et_verify).text.clear()
        // checkLanguage runs after the language value was saved in initLoginChange, so it sees
        // that value.
        checkLanguage()

        findViewById<ImageView>(R.id.iv_close).setSingleClickListener {
            finish()
        }

        // Switches only when the screen is in password mode. isPassword is set to false before
        // et_password is cleared, so the password watcher fired by the clear takes its else branch
        // and disables the login button.
        findViewById<TextView>(R.id.tv_verify_login).setOnClickListener {
            if (isPassword) {
                isPassword = false
                findViewById<TextView>(R.id.tv_verify_login).setTextColor(
                    ResourcesCompat.getColor(resources, R.color.text333,null))
                findViewById<TextView>(R.id.tv_password_login).setTextColor(
                    ResourcesCompat.getColor(resources, R.color.GreyCC,null))
                findViewById<LinearLayout>(R.id.ll_verify).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_password).visibility = View.GONE
                findViewById<TextView>(R.id.tv_forget_password).visibility =
                    View.INVISIBLE
                findViewById<EditText>(R.id.et_password).text.clear()
            }
        }
        // Mirrors the handler above. isPassword becomes true before et_verify is cleared, so the
        // verify watcher fired by the clear disables the login button until phone or password is
        // edited again.
        findViewById<TextView>(R.id.tv_password_login).setOnClickListener {
            if (!isPassword) {
                isPassword = true
                findViewById<TextView>(R.id.tv_password_login).setTextColor(
                    ResourcesCompat.getColor(resources, R.color.text333,null))
                findViewById<TextView>(R.id.tv_verify_login).setTextColor(
                    ResourcesCompat.getColor(resources, R.color.GreyCC,null))
                findViewById<LinearLayout>(R.id.ll_verify).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_password).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_forget_password).visibility =
                    View.VISIBLE
                findViewById<EditText>(R.id.et_verify).text.clear()
            }
        }
        //得到本地存储的电话号码
        var mobileList = getMobileList()
        Log.i("TAG", "mobileList:"+mobileList+","+mobileList.isEmpty())
        // The arrow that opens the remembered-number popup is shown only when mobile_list holds at
        // least one number.
        if (mobileList.isEmpty()) {
            findViewById<ImageView>(R.id.iv_show_remember).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_show_remember).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.iv_show_remember).setOnClickListener {

            initPopWindow(findViewById(R.id.iv_show_remember))
        }
        // Swapping the transformation method moves the cursor, so setSelection puts it back at the
        // end of the text in both branches.
        findViewById<ImageView>(R.id.iv_show_password).setOnClickListener {
            if (isShowPassword) {
                isShowPassword = false
                findViewById<ImageView>(R.id.iv_show_password).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.lgp_pad_ui_buxianshimima, null))
                findViewById<EditText>(R.id.et_password).transformationMethod = ReplacementTransformationMethodExt()
                findViewById<EditText>(R.id.et_password).setSelection(findViewById<EditText>(R.id.et_password).text.length)
            } else {
                isShowPassword = true
                findViewById<ImageView>(R.id.iv_show_password).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.lgp_pad_ui_xianshimima, null))
                findViewById<EditText>(R.id.et_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
                findViewById<EditText>(R.id.et_password).setSelection(findViewById<EditText>(R.id.et_password).text.length)
            }
        }
        findViewById<LinearLayout>(R.id.ll_agree).setOnClickListener { v ->
            chanceSelectStatus()
        }
        findViewById<TextView>(R.id.tv_get_verify).setOnClickListener(InitDataGetAuthCodeClick(findViewById(R.id.tv_get_verify), 1000, this))
        findViewById<TextView>(R.id.tv_forget_password).setSingleClickListener {
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
        }
        // The click object receives the tv_login view, 1000 and this activity.
        findViewById<TextView>(R.id.tv_login).setOnClickListener(InitDataLoginClick(findViewById(R.id.tv_login), 1000, this))
        // The login button starts disabled. Only changeLoginBtnStatus(true), called from a
        // watcher, makes it clickable.
        findViewById<TextView>(R.id.tv_login).isClickable = false;
        findViewById<EditText>(R.id.et_phone)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Phone edits check the fields of the current mode. In password mode both phone
                // and password must be non-empty and pass checkPhoneLength and
                // checkPasswordLength. In code mode phone and code must pass checkPhoneLength and
                // checkVerifyCodeLength. For example, an empty phone in either mode disables the
                // button.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (isPassword) {
                        if (findViewById<EditText>(R.id.et_phone).text.isNotEmpty()
                            && findViewById<EditText>(R.id.et_password).text.isNotEmpty()
                        ) {
                            if (CommonUtils.checkPhoneLength(findViewById<EditText>(R.id.et_phone).text.toString())
                                && CommonUtils.checkPasswordLength(findViewById<EditText>(R.id.et_password).text.toString())
                            ) {
                                changeLoginBtnStatus(true)
                            } else {
                                changeLoginBtnStatus(false)
                            }
                        } else {
                            changeLoginBtnStatus(false)
                        }
                    } else {
                        if (findViewById<EditText>(R.id.et_phone).text.isNotEmpty()
                            && findViewById<EditText>(R.id.et_verify).text.isNotEmpty()
                        ) {
                            if (CommonUtils.checkVerifyCodeLength(findViewById<EditText>(R.id.et_verify).text.toString())
                                && CommonUtils.checkPhoneLength(findViewById<EditText>(R.id.et_phone).text.toString())
                            ) {
                                changeLoginBtnStatus(true)
                            } else {
                                changeLoginBtnStatus(false)
                            }
                        } else {
                            changeLoginBtnStatus(false)
                        }
                    }
                }
            })
        findViewById<EditText>(R.id.et_verify)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Code edits can enable the button only in code mode. In password mode any change
                // here, including the clear done on a mode switch, disables it.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!isPassword) {
                        if (findViewById<EditText>(R.id.et_phone).text.isNotEmpty()
                            && findViewById<EditText>(R.id.et_verify).text.isNotEmpty()
                        ) {
                            if (CommonUtils.checkVerifyCodeLength(findViewById<EditText>(R.id.et_verify).text.toString())
                                && CommonUtils.checkPhoneLength(findViewById<EditText>(R.id.et_phone).text.toString())
                            ) {
                                changeLoginBtnStatus(true)
                            } else {
                                changeLoginBtnStatus(false)
                            }
                        } else {
                            changeLoginBtnStatus(false)
                        }
                    } else {
                        changeLoginBtnStatus(false)
                    }
                }
            })
        findViewById<EditText>(R.id.et_password)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Password edits can enable the button only in password mode. In code mode any
                // change here, including the clear done on a mode switch, disables it.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (isPassword) {
                        if (findViewById<EditText>(R.id.et_phone).text.isNotEmpty()
                            && findViewById<EditText>(R.id.et_password).text.isNotEmpty()
                        ) {
                            if (CommonUtils.checkPhoneLength(findViewById<EditText>(R.id.et_phone).text.toString())
                                && CommonUtils.checkPasswordLength(findViewById<EditText>(R.id.et_password).text.toString())
                            ) {
                                changeLoginBtnStatus(true)
                            } else {
                                changeLoginBtnStatus(false)
                            }
                        } else {
                            changeLoginBtnStatus(false)
                        }
                    } else {
                        changeLoginBtnStatus(false)
                    }
                }
            })
        // Flips isAgree from its initial true to false, so the agreement box starts unchecked.
        chanceSelectStatus()
    }

    /**
     * On confirm, the agreement is marked as accepted and login continues at once in the current
     * mode, using the current field text. For lagType 1 the dialog's boolean is also saved under
     * tw_no_more_remind. Cancelling only shows AgreeAgreementDialog, whose confirm handler is
     * empty, so no login happens.
     */
    fun showAgreementDialog() {
        AgreementBigDialog.newBuilder().build()
            ?.setOnConfirmClickListener { aBoolean: Boolean ->
                if (lagType == 1) {
                    AppConstant.SP.put("tw_no_more_remind", aBoolean)
                }
                isAgree = true
                findViewById<ImageView>(R.id.iv_agree).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.blh_pad_ui_duigou,null))
                if (isPassword) {
                    loginByPassword(
                        findViewById<EditText>(R.id.et_phone).text.toString(),
                        findViewById<EditText>(R.id.et_password).text.toString()
                    )
                } else {
                    // Code login sends a fixed source string as its third argument.
                    loginByCode(
                        findViewById<EditText>(R.id.et_phone).text.toString(),
                        findViewById<EditText>(R.id.et_verify).text.toString(),
                        "用户登录"
                    )
                }
            }
            ?.setOnCancelClickListener {
                AgreeAgreementDialog.newBuilder().build()
                    ?.setOnConfirmClickListener { }
                    ?.show(supportFragmentManager, "")
            }
            ?.show(supportFragmentManager, "")
    }

    /**
     * Clickability and styling always change together: white text on bg_blue3c_corner_15 when
     * enabled, Grey99 text on bg_greyed_corner_15 when disabled.
     */
    private fun changeLoginBtnStatus(change: Boolean) {
        if (change) {
            findViewById<TextView>(R.id.tv_login).isClickable = true;
            findViewById<TextView>(R.id.tv_login)
                .setTextColor(ResourcesCompat.getColor(resources, R.color.white,null))
            findViewById<TextView>(R.id.tv_login).background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_blue3c_corner_15,null)
        } else {
            findViewById<TextView>(R.id.tv_login).isClickable = false;
            findViewById<TextView>(R.id.tv_login)
                .setTextColor(ResourcesCompat.getColor(resources, R.color.Grey99,null))
            findViewById<TextView>(R.id.tv_login).background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_greyed_corner_15,null)
        }
    }

    /**
     * Toggles isAgree and swaps the checkbox icon to match. It is called from the ll_agree click,
     * the "agree" text span and the end of initData.
     */
    private fun chanceSelectStatus() {
        if (isAgree) {
            isAgree = false
            findViewById<ImageView>(R.id.iv_agree).setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.mipmap.blh_pad_ui_weixuanduigou,null)
            )
        } else {
            isAgree = true
            findViewById<ImageView>(R.id.iv_agree).setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.mipmap.blh_pad_ui_duigou,null)
            )
        }
    }

    private fun startWebActivity(title: String, url: String) {
        val intent = Intent(this, WebActivity::class.java)
        // WebActivity receives the page title under "title" and the address under "url".
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    override fun start() {
        // Opens UserPrivacyShowActivity only when App.LAN_IS_DL is true and is_first_install has
        // not been saved as true (its default is false). It replaces this activity's intent
        // property and does not finish this screen.
        if (App.LAN_IS_DL && !AppConstant.SP.getBoolean("is_first_install", false)) {
            intent = Intent(
                this,
                UserPrivacyShowActivity::class.java
            )
            startActivity(intent)
        }
    }

    /**
     * The countdown starts and the "code sent" toast appears only in the success callback. Errors
     * go to GetAuthCodeErrorToast.
     */
    fun getAuthCode(ptcmobile: String, type: String?) {
        val entity = AuthCodeEntity()
        entity.ptcmobile = ptcmobile
        entity.type = type
        MainRetrofit.service
            .loginGetAuthcode(entity.param).getData(null, null, false, {
                verifyCountDown?.start()
                ToastUtil.show(getString(R.string.code_sent))
            }, GetAuthCodeErrorToast)
    }



    fun loginByCode(ptcmobile: String, code: String, source: String) {
        // Both login calls pass this activity, not null, as the second argument to getData, and
        // true as the third.
        MainRetrofit.service.loginByCode(ptcmobile, code, source).getData(null, this, true,
            {
                loginSuccess(it.result)
            },
            LoginByCodeResultHandler
        )
    }

    fun loginByPassword(ptcmobile: String, password: String) {
        MainRetrofit.service.loginByPassword(
                ptcmobile,
                password
            ).getData(null, this, true, {
                loginSuccess(it.result)
            }, LoginByPasswordResultHandler)
    }

    /**
     * Saves the session fields, starts the asynchronous student-list request, and then updates the
     * remembered numbers without waiting for that request.
     */
    fun loginSuccess(result: AccountLoginBean) {
        AppConstant.SP.put("token", result.token)
        AppConstant.SP.put("member_id", result.member_id)
        AppConstant.SP.put("identity", result.identity)
        AppConstant.SP.put("is_logmember", result.is_logmember)
        AppConstant.SP.put("mobile", result.mobile)
        getMemberStuList(result.student_id)
        AppConstant.SP.put("mobile", result.mobile)
        // Moves the logged-in number to the front. For example, stored "a,b,c" and a login with b
        // gives [b, a, c], and a new number d gives [d, a, b, c]. result.mobile must be non-null,
        // or the !! throws.
        var mobileList: MutableList<String> = ArrayList<String>()
        mobileList.addAll(getMobileList())
        if (getMobileList().contains(result.mobile)) {
            mobileList.remove(result.mobile)
        }
        mobileList.add( 0,
            result.mobile!!
        )
        saveMobileList(mobileList)
    }

    /**
     * BaseEntity's param is sent with no fields set here. The student_id from the login result is
     * captured for the success callback.
     */
    private fun getMemberStuList(student_id: String?) {
        val entity = BaseEntity()

        MainRetrofit.service
            .getMemberStuList(entity.param).getData(null, null, false, {
                // student_id from the login result is saved only once the member student list call
                // succeeds; MemberStuListResult stores the chosen child and asks for the class list.
                AppConstant.SP.put("student_id", student_id)
                MemberStuListResult(student_id, this).invoke(it)
            }, MemberStuListErrorToast)
    }

    /**
     * Acts only on a non-null, non-empty class list. It stores the first class as JSON, sets
     * is_login, records an action and shows the leaf animation before moving home. An empty or
     * null list leaves the screen unchanged.
     */
    fun getClassList() {
        val entity = BaseEntity()
        MainRetrofit.service
            .getStudentClassList(entity.param).getData(null, null, true, {
                if (it.result.list != null && it.result.list!!.isNotEmpty()) {
                    AppConstant.SP.put("class", Gson().toJson(it.result.list!![0]))
                    AppConstant.SP.put("is_login", true)
                    // The recorded action depends only on whether the phone field contains "t" or
                    // "T": "App-Tlogin" if so, "App-Mlogin" otherwise.
                    if (findViewById<EditText>(R.id.et_phone).text.toString()
                            .contains("t") || findViewById<EditText>(R.id.et_phone).text.toString()
                            .contains("T")
                    ) {
                        recordPointAction("App-Tlogin")
                    } else {
                        recordPointAction("App-Mlogin")
                    }
                    findViewById<LeafLoadingView>(R.id.view_leaf).visibility = View.VISIBLE
                    // The callback passed to showLeaf, along with 1000, opens HompageActivity and
                    // finishes this screen.
                    findViewById<LeafLoadingView>(R.id.view_leaf)
                        .showLeaf({
                            val intent = Intent()
                            intent.setClass(this@AccountLoginActivity, HompageActivity::class.java)
                            startActivity(intent, true)
                            finish(true)
                        }, 1000)
                }
            }, ClassListErrorToast)
    }

    /**
     * Builds a fresh popup each time, with one RememberAccountItem per stored number. It swaps the
     * arrow icon and restores it when the popup is dismissed.
     */
    private fun initPopWindow(v: View) {
        findViewById<ImageView>(R.id.iv_show_remember)
            .setImageResource(R.mipmap.hmp_com_ui_jiantou)
        var view = LayoutInflater.from(this)
            .inflate(R.layout.spinner_login_account, null, false)
        // The fourth argument makes the popup focusable, and its size wraps the inflated list.
        var popupWindow: PopupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        var layoutAccountList: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_account_list)
        var mobileList = getMobileList()
        // With an empty list, 0..-1 is an empty range and no items are added. Only the last item
        // hides its bottom line.
        for (i in 0..mobileList.size - 1) {
            var child = RememberAccountItem(this)
            if (i == mobileList.size - 1) {
                child.hideBottomLine()
            }
            child.setMobile(mobileList.get(i))
            child.setSingleClickListener {
                // Uses the list read when the popup opened, so the number at index i is the one
                // the item was built from.
                findViewById<EditText>(R.id.et_phone).setText(mobileList.get(i))
                popupWindow.dismiss()
            }
            child.setOnRemoveListener(object :RememberAccountItem.OnRemoveListener{
                override fun onRemove() {
                    // Reads SP again. The popup is dismissed and the arrow hidden only once the
                    // stored list is empty.
                    if (getMobileList().isEmpty()) {
                        popupWindow.dismiss()
                        findViewById<ImageView>(R.id.iv_show_remember).visibility = View.GONE
                    }
                }
            })

            layoutAccountList.addView(child)
        }
        popupWindow.animationStyle = R.style.PopupAnimation
        popupWindow.setOnDismissListener {
            findViewById<ImageView>(R.id.iv_show_remember).setImageResource(R.mipmap.hmp_com_ui_jiantou_1)
        }
        val location = intArrayOf(0, 0)
        v.getLocationOnScreen(location)
        // Places the popup 10 px to the right of the anchor's right edge, level with its top. For
        // example, an anchor at x=100 with width 40 gives x=150.
        popupWindow.showAtLocation(
            v,
            Gravity.NO_GRAVITY,
            location.get(0) + v.width + 10,
            location.get(1)
        )
    }

    /**
     * An empty list returns without writing, so the stored list is never cleared through this
     * method. take(5) keeps the first five entries, which loginSuccess keeps newest first.
     */
    fun saveMobileList(mobileList: List<String>) {
        if (mobileList.isEmpty()) return
        val saveList = mobileList.take(5)
        // For example, [a, b] is stored as "a,b", which getMobileList splits back into the same
        // two entries.
        val saveStr = saveList.joinToString(",")
        AppConstant.SP.put("mobile_list", saveStr)
    }

    /**
     * A null or empty stored string gives an empty list. Otherwise the list is the stored string
     * split on commas, in the saved order.
     */
    fun getMobileList(): List<String> {
        val mobileList: MutableList<String> = ArrayList<String>()
        val oldStr = AppConstant.SP.getString("mobile_list", "")
        if (!oldStr.isNullOrEmpty()) {
            val oldList = oldStr.split(",").toMutableList()
            mobileList.addAll(oldList)
        }
        return mobileList
    }

    /**
     * showLoading and hideLoading show and dismiss the same lazily built wait dialog.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * These three callbacks do nothing, so messages sent through them are not shown on this
     * screen.
     */
    override fun showDefaultMsg(msg: String) {}
    override fun showError(errorMsg: String) {}
    override fun showMsg(msg: String) {}

    override fun useAdapterScreen(): Boolean {
        return true
    }
}
