/*
 * Builds an about screen from two sources. On lazy load it asks MainRetrofit.service for basic
 * info, and setData fills in the app image, name, service phone and service hours from the
 * returned list entry. initView runs separately. It hides two links when App.LAN_IS_DL is false
 * and flags a new version from the shared preference "is_need_update". It also wires three text
 * views to open WebActivity with "title" and "url" extras, and shows the installed version name.
 * CommonUtils.isCn() decides which phone and time fields are shown and which privacy url is
 * opened.
 */
package com.cyveto.kotlin.samples.ui.Patripage.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.PatripageComBasicInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.activity.WebActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.widgets.CallPhoneDialog
import kotlinx.android.synthetic.main.fragment_about.*
import org.jetbrains.anko.textColorResource

class AboutFragment : BaseFragment() {

    /**
     * These are assigned in initView by findViewById and stay null until then, so the click wiring
     * uses safe calls.
     */
    private var tvUserAgreement: TextView? = null
    private var tvPrivacyPolicy: TextView? = null
    private var tvChildPrivacyPolicy: TextView? = null
    private var tvServicePhone: TextView? = null

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_about
    }

    override fun lazyLoad() {
        getChallengeQuestion()

    }

    fun getChallengeQuestion() {
        // The request body comes from a fresh BaseEntity().param. The second lambda is empty, so
        // that path changes nothing on screen.
        MainRetrofit.service.getComBasicInfo(BaseEntity().param).getData(null, null, false, {
            // The result's list must be non-null; the !! throws otherwise.
            setData(it.result.list!!)
        }, {})
    }



    fun setData(bean: PatripageComBasicInfoBean.ListBean) {
        ImageUtil.loadNotPlace(
            activity, imv_app, bean.appimg
        )
        tv_app_name.text = bean.appname
        // Only the isCn branch makes the phone number tappable to open CallPhoneDialog; the other
        // branch just shows the text.
        if (CommonUtils.isCn()) {
            tv_service_phone.text = bean.phoneDL
            tv_service_time.text = bean.serviceDL
            tv_service_phone.setSingleClickListener {
                val callPhoneDialog = CallPhoneDialog()
                callPhoneDialog.setContactInfo(bean.phoneDL, 0)
                callPhoneDialog.show(childFragmentManager, "CallPhoneDialog")
            }
        } else {
            tv_service_phone.text = bean.phoneTW
            tv_service_time.text = bean.serviceTW
        }
    }

    override fun initView(view: View) {

        // The user agreement and child policy rows are hidden, but their click listeners below are
        // still attached.
        if (!App.LAN_IS_DL) {
            tv_user_agreement.visibility = View.GONE
            tv_child_privacy_policy.visibility = View.GONE
        }

        // The default is false, so a missing key leaves the layout's own status text and color.
        val isNeedUpdate = AppConstant.SP.getBoolean("is_need_update", false)
        if (isNeedUpdate) {
            tv_version_status.text = getString(R.string.new_version_is_release)
            tv_version_status.textColorResource = R.color.Red
        }

        tvUserAgreement = view.findViewById(com.kidcastle.kidapp.plus.R.id.tv_user_agreement)
        tvUserAgreement?.setOnClickListener {
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra(
                "title",
                getString(R.string.user_agreement_nobook)
            )
            intent.putExtra("url", Constant.User_Agreement)
            startActivity(intent)
        }

        tvPrivacyPolicy = view.findViewById(R.id.tv_privacy_policy)
        tvPrivacyPolicy?.setOnClickListener {
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra(
                "title",
                getString(R.string.privacy_policy_nobook)
            )
            // Privacy_Policy is used when isCn() is true, otherwise TW_Privacy_Policy.
            intent.putExtra(
                "url",
                if (CommonUtils.isCn()) Constant.Privacy_Policy
                else Constant.TW_Privacy_Policy
            )
            startActivity(intent)

        }

        tvChildPrivacyPolicy = view.findViewById(com.kidcastle.kidapp.plus.R.id.tv_child_privacy_policy)
        tvChildPrivacyPolicy?.setOnClickListener {
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra(
                "title",
                getString(R.string.child_privacy_policy_nobook)
            )
            intent.putExtra("url", Constant.CHILD_Policy)
            startActivity(intent)

        }

        // A versionName of "1.2.0" shows "ver 1.2.0"; when the lookup fails, packageCode returns
        // "" and this shows "ver ".
        tv_version.text = "ver ${packageCode(requireContext())}"
    }

    /**
     * Looks up this app's own package with flags 0 and returns its versionName, or logs the stack
     * trace and returns "" if the package is not found.
     */
    fun packageCode(context: Context): String {
        val manager: PackageManager = context.getPackageManager()
        try {
            val info: PackageInfo = manager.getPackageInfo(context.getPackageName(), 0)
            return info.versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }


}
