/*
 * Runs the login entry screen. If a saved "is_login" flag is set, it goes straight to the home
 * screen; otherwise it shows consent dialogs and lets the user choose between two language
 * settings before logging in. start() reads the language and then chains the app-consent dialog
 * into the agreement dialog, whose confirmation sets isAgree; the login button checks isAgree
 * before moving on. Choosing a language saves it in AppConstant.SP, refreshes the base URLs in App
 * and MainRetrofit, and recreates the activity. The token login path saves member fields, then
 * fetches students and then classes, each step continuing only if the one before returned data.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.config.LanguageType
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.baselibs.utils.LanguageUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.AccountLoginBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.AgreeAgreementDialog
import com.cyveto.kotlin.samples.widgets.AgreeAppDialog
import com.cyveto.kotlin.samples.widgets.AgreementBigDialog
import com.cyveto.kotlin.samples.widgets.LeafLoadingView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

// 登录
class LogpageActivity : BaseActivity(), IView {

  /**
   * Created on first use by showLoading or hideLoading, so the wait dialog is built only when
   * those IView callbacks fire.
   */
  private val mDialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

  /**
   * Read only by startUmLogin; at its value of 0 that method opens the account login screen.
   */
  private var loginType = 0
  private var umeng_init = false
  /**
   * Set by the two language buttons and by checkLanguage. At 0, the login button calls
   * startUmLogin and start() calls showAgree; at 1, the login button opens the account screen
   * directly and start() shows the agreement dialog.
   */
  var lagType = 0  // 语言类型0：简体，1：繁体
  /**
   * Becomes true only when the agreement dialog is confirmed; until then, pressing login reopens
   * that dialog instead of logging in.
   */
  var isAgree = false
  /**
   * Reset by startUmLogin; the agreement dialog's confirm callback uses its own parameter of the
   * same name, not this field.
   */
  var isChecked = false  // 是否勾选同意


  override fun attachLayoutRes(): Int {
    return R.layout.activity_logpage
  }


  /**
   * Pressing back on this screen quits the whole app rather than returning to an earlier activity.
   */
  override fun onBackPressed() {
    AppUtils.exitApp()
  }

  override fun useAdapterScreen() = true

  override fun initView() {
    // 隐藏语言按钮
    findViewById<QMUIRoundLinearLayout>(R.id.rl_language).visibility = View.GONE
    // A completed getClassList run leaves "is_login" true, so returning users skip this screen;
    // the listeners below are still set up before finish takes effect.
    if (AppConstant.SP.getBoolean("is_login", false)){
      val intent = Intent()
      intent.setClass(this, HompageActivity::class.java)
      startActivity(intent,true)
      finish(true)
    }
    // The click does nothing when lagType is already 0, which avoids a needless recreate;
    // otherwise the two buttons swap the highlighted style and the language is applied.
    findViewById<Button>(R.id.btn_jian).setSingleClickListener {
      if (lagType != 0) {
        lagType = 0
        findViewById<Button>(R.id.btn_jian).setTextColor(
          ResourcesCompat.getColor(
            resources,
            R.color.white, null
          )
        )
        findViewById<Button>(R.id.btn_jian).background =
          ResourcesCompat.getDrawable(resources, R.drawable.bg_lanauage_type, null)
        findViewById<Button>(R.id.btn_fan).setTextColor(
          ResourcesCompat.getColor(
            resources,
            R.color.Color_0D8AFF
          , null)
        )
        findViewById<Button>(R.id.btn_fan).background = null
        val language = LanguageType.CHINESE.language
        changeLanguage(language)

      }
    }

    // Mirrors the handler above for lagType 1, with the styles swapped.
    findViewById<Button>(R.id.btn_fan).setSingleClickListener {
      if (lagType != 1) {
        lagType = 1
        findViewById<Button>(R.id.btn_fan).setTextColor(
          ResourcesCompat.getColor(
            resources,
            R.color.white, null
          )
        )
        findViewById<Button>(R.id.btn_fan).background =
          ResourcesCompat.getDrawable(resources, R.drawable.bg_lanauage_type, null)
        findViewById<Button>(R.id.btn_jian).setTextColor(
          ResourcesCompat.getColor(
            resources,
            R.color.Color_0D8AFF
          , null)
        )
        findViewById<Button>(R.id.btn_jian).background = null
        val language = LanguageType.THAILAND.language
        changeLanguage(language)

      }
    }

    // Without agreement, the dialog opens with isLogin true so that confirming it can continue
    // toward login.
    findViewById<QMUIRoundButton>(R.id.btn_login).setSingleClickListener {
      if (isAgree) {
        if (lagType == 1) {
          val intent = Intent()
          intent.setClass(baseContext, AccountLoginActivity::class.java)
          startActivity(intent)
        } else {
          startUmLogin()
        }
      } else {
        showAgreementDialog(true)
      }
    }
  }

  override fun start() {
    // Phones get a separate background image; pads keep the image set by the layout.
    if (!App.isPad()) {
      findViewById<ImageView>(R.id.cl_bg).setImageDrawable(ResourcesCompat.getDrawable(resources,R.mipmap.lgp_mp_bg_beijing, null))
    }
    // Must run before the check below, because checkLanguage is what may set lagType to 1.
    checkLanguage()
    if (lagType != 0) {
      showAgreementDialog(false)
    } else {
      showAgree()
    }
  }
  // 应用同意弹窗
  fun showAgree() {
    // Confirming leads on to the agreement dialog and cancelling exits the app, so the screen is
    // never reached without this first consent.
    AgreeAppDialog.newBuilder().build()
      ?.setOnConfirmClickListener {
        showAgreementDialog(false)
      }?.setOnCancelClickListener {
        AppUtils.exitApp()
      }?.show(supportFragmentManager, "")
  }

  // 相关协议弹窗
  fun showAgreementDialog(isLogin: Boolean) {
    // The lambda's isChecked shadows the field of the same name; it is stored as
    // "tw_no_more_remind" only when lagType is 1.
    AgreementBigDialog.newBuilder().build()?.setOnConfirmClickListener { isChecked ->
      if (lagType == 1) {
        AppConstant.SP.put("tw_no_more_remind", isChecked)
      }
      this@LogpageActivity.isAgree = true
      if (lagType == 0) {
        // For lagType 0, confirming only records isLogin in umeng_init and does not start login;
        // the next press of the login button finds isAgree true.
        umeng_init = isLogin
      } else {
        if (isLogin) {
          val intent = Intent()
          intent.setClass(baseContext, AccountLoginActivity::class.java)
          startActivity(intent)
        }
      }
    }?.setOnCancelClickListener {
      // Declining opens a second dialog whose confirm exits the app; the agreement dialog itself
      // is not shown again.
      AgreeAgreementDialog.newBuilder().build()?.setOnConfirmClickListener {
        AppUtils.exitApp()
      }?.show(supportFragmentManager, "")
    }?.show(supportFragmentManager, "")
  }

  // 检查语言
  fun checkLanguage() {
    // The language is always written as "zh-rTW" here, replacing any value saved earlier by
    // changeLanguage, so lagType becomes 1 only when this value equals
    // LanguageType.THAILAND.language.
    AppConstant.SP.put("language", "zh-rTW")
    val language = "zh-rTW"
    if (language == LanguageType.THAILAND.language) {
      lagType = 1
      findViewById<Button>(R.id.btn_fan).setTextColor(
        ResourcesCompat.getColor(
          resources,
          R.color.white, null
        )
      )
      findViewById<Button>(R.id.btn_fan).background =
        ResourcesCompat.getDrawable(resources, R.drawable.bg_lanauage_type, null)
      findViewById<Button>(R.id.btn_jian).setTextColor(
        ResourcesCompat.getColor(
          resources,
          R.color.Color_0D8AFF
        , null)
      )
      findViewById<Button>(R.id.btn_jian).background = null
      // The URLs are refreshed only in this branch; otherwise lagType keeps its default of 0.
      App.updateUrl(this)
      MainRetrofit.upDateUrl()
    }
  }

  // 修改语言
  fun changeLanguage(language: String) {
    // Below API 24, the app locale is changed directly through LanguageUtil; on 24 and above that
    // call is skipped.
    if (Build.VERSION.SDK_INT < 24) {
      LanguageUtil.changeAppLanguage(App.instance, language)
    }
    AppConstant.SP.put("language", language)
    App.updateUrl(this)
    MainRetrofit.upDateUrl()
    // recreate builds a new instance of this activity, so field values such as lagType and isAgree
    // start again from their defaults.
    recreate()
  }

  // 登录
  fun startUmLogin() {
    if (loginType == 1) {
    } else {
      val intent = Intent()
      intent.setClass(baseContext, AccountLoginActivity::class.java)
      startActivity(intent)
    }
    isChecked = false
  }

  // 一键登录
  private fun login(token: String) {
    // This map is the request body for oneClickLogin, with "type" sent as the string "2".
    val m = mutableMapOf(
      "mobile_token" to token,
      "type" to "2"
    )
    // On success, the member fields are saved to SP before the student list is requested; on
    // failure, only a toast is shown.
    MainRetrofit.service
      .oneClickLogin(m)
      .getData(null, this, true, { it ->
        val member = AccountLoginBean.parse(it.result.toString())
        AppConstant.SP.put("token", member.token)
        AppConstant.SP.put("member_id", member.member_id)
        AppConstant.SP.put("identity", member.identity)
        AppConstant.SP.put("is_logmember", member.is_logmember())
        AppConstant.SP.put("mobile", member.mobile)
        getMemberStuList(member.student_id)
      }, {
        ToastUtil.show(it.errortip)
      })
  }

  // 获取孩子信息
  private fun getMemberStuList(studentId: String?) {
    val p = BaseEntity()
    MainRetrofit.service
      .getMemberStuList(p.param)
      .getData(null, null, false, { it ->
        var stu = it.result.list
        // A null or empty list ends the chain here, so no class list is fetched and "is_login"
        // stays unset.
        if (stu.isNullOrEmpty()) {
          return@getData
        } else {
          // A student matching studentId is saved if one exists; otherwise the first student is
          // saved. For example, with the list [A, B], a studentId of B saves B, while a studentId
          // of C or null saves A.
          if (!studentId.isNullOrEmpty() && stu.firstOrNull { it.student_id == studentId } != null) {
            stu = stu.filter { it.student_id == studentId }
            AppConstant.SP.put(
              "student",
              Gson().toJson(stu.first())
            )
            AppConstant.SP.put("is_devstudent", stu.first().is_devstudent)
            AppConstant.SP.put("is_logstudent", stu.first().is_logstudent)
          } else {
            AppConstant.SP.put(
              "student",
              Gson().toJson(stu.first())
            )
            AppConstant.SP.put("is_devstudent", stu.first().is_devstudent)
            AppConstant.SP.put("is_logstudent", stu.first().is_logstudent)
          }
          getClassList()
        }
      }, {
        ToastUtil.show(it.errortip)
      })
  }

  // 获取孩子的班级信息
  fun getClassList() {
    val p = BaseEntity()
    MainRetrofit.service
      .getStudentClassList(p.param)
      .getData(null, null, true, { it ->
        val classes = it.result.list
        if (classes.isNullOrEmpty()) {
          return@getData
        } else {
          AppConstant.SP.put(
            "class",
            Gson().toJson(classes.first())
          )
          // Set only after a class is saved, which makes initView skip this screen on the next
          // launch.
          AppConstant.SP.put("is_login", true)
          findViewById<LeafLoadingView>(R.id.view_leaf).visibility = View.VISIBLE
          // The home screen starts from the animation callback, with hasLeaf set to true in the
          // intent; this activity is not finished here.
          findViewById<LeafLoadingView>(R.id.view_leaf).showLeaf({
            val intent = Intent()
            intent.setClass(this, HompageActivity::class.java)
            intent.putExtra("hasLeaf", true)
            startActivity(intent)
          }, 1000)
    }
    }, {
    ToastUtil.show(it.errortip)
  })
  }


  override fun showError(errorMsg: String) {

  }

  override fun showMsg(msg: String) {
  }

  override fun showLoading() {
    mDialog.show()
  }

  override fun hideLoading() {
    mDialog.dismiss()
  }

  override fun showDefaultMsg(msg: String) {
  }


}
