/*
 * Lists the user's equity entries from the server, opens a detail screen when one is tapped, and
 * lets the user fill a code into an activation dialog by scanning it with the camera. start() and
 * every GetPowerTreeEvent both call getEquityList, which either refills the shared list behind the
 * adapter or shows the empty view. The scan path runs from the activation dialog's cancel button,
 * through the camera permission request and the scanner, and back to the same dialog through
 * onActivityResult.
 */
package com.cyveto.kotlin.samples.ui.Patripage.Center

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.zxing.integration.android.IntentIntegrator
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EquityListAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.EquityListBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.EquityActivityDialog
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.event.GetPowerTreeEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.PermissionPageUtil
import com.cyveto.kotlin.samples.widgets.PermissionDialog
import com.cyveto.kotlin.samples.ui.activity.CancelAccountActivity

import kotlinx.android.synthetic.main.activity_equity_center.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EquityCenterActivity : BaseActivity(), IView {

    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    /**
     * The adapter holds this exact list instance, and getEquityList changes it in place with clear
     * and addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private var list: MutableList<EquityListBean.ListBean> = mutableListOf()
    var adapter: EquityListAdapter = EquityListAdapter(this, list)
    var dialog: EquityActivityDialog? = null
    override fun initView() {
        title_bar.setCenterTitle(getString(R.string.learn_mode_11))
        rv_data.layoutManager = LinearLayoutManager(this)
        adapter.setOnItemClick {
            intent = Intent(this, EquityInfoActivity::class.java)
            val bundle = Bundle()
            // The bean goes into a Bundle under "equity_data", and the Bundle goes into the extra
            // "data"; EquityInfoActivity reads it back with those same two keys.
            bundle.putSerializable("equity_data", it)
            intent.putExtra("data", bundle)
            startActivity(intent)
        }
        rv_data.adapter = adapter
        tv_logout.setSingleClickListener {
            // setClass changes and returns the activity's current Intent object, so
            // CancelAccountActivity is started with whatever extras that intent already carries.
            val newIntent = intent.setClass(this, CancelAccountActivity::class.java)
            startActivity(newIntent)
        }
        // The built dialog is kept in a field so onActivityResult can pass a scanned code back
        // into it; its cancel-click listener starts the camera permission and scan flow.
        dialog = EquityActivityDialog.newBuilder().build()?.setOnCancelClickListener {
            getPermission()
        }
        rl_active.setSingleClickListener {
            dialog?.show(supportFragmentManager, "")
        }
    }

    /**
     * @describe 获取摄像机权限
     */
    fun getPermission() {
        // If permission is granted, the scanner opens with CustomCaptureActivity and its result
        // returns through onActivityResult. If it is refused, a dialog offers to open the system
        // permission page instead.
        rxPermissions.request(Manifest.permission.CAMERA)
            .subscribe { permission ->
                if (permission) {
                    IntentIntegrator(this)
                        .setCaptureActivity(CustomCaptureActivity::class.java)
                        .initiateScan()
                } else {
                    //没有相机权限，弹窗引导用户去设置页开启
                    PermissionDialog.newBuilder().setTitle_2(
                        resources.getString(R.string.ebook_kid_delete_title_txt)
                    ).setContent_2(
                        resources.getString(R.string.tip_permission_camera)
                    ).setRightText_2(
                        resources.getString(R.string.go_allow)
                    ).build()?.setOnConfirmClickListener {
                        PermissionPageUtil.gotoPermission(this)
                    }?.show(supportFragmentManager, "camera_permission_dialog")
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // ZXing returns null when the request code is not its own, and those results go to super.
        // A non-null result with null contents means the scan produced no code, so the dialog is
        // left unchanged.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result.contents != null) {
                dialog?.setCode(result.contents)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_equity_center
    }

    override fun start() {
        getEquityList()
    }

    /**
     * This callback runs on the main thread because getEquityList changes views from its
     * callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GetPowerTreeEvent) {
        getEquityList()
    }

    /**
     * @describe 获取权益列表
     */
    fun getEquityList() {
        // A null or empty result only shows the empty view and does not clear list, so rows from
        // an earlier load stay in the adapter. The same holds for onError.
        MainRetrofit.service
            .getEquityList(BaseEntity().param)
            .getData(null, null, false, onSuccess = {
                if (it.result.list.isNullOrEmpty()) {
                    // The stored "course_mold" value chooses the empty image: a missing key reads
                    // as "0", which selects the sch image, and any other value selects the kid
                    // image.
                    if (AppConstant.SP.getString("course_mold", "0") == "0") {
                        iv_empty.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.mipmap.avc_pad_ui_sch_zanwuneirong,
                                null
                            )
                        )
                    } else {
                        iv_empty.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.mipmap.avc_pad_ui_kid_zanwuneirong,
                                null
                            )
                        )
                    }
                    ll_empty.visibility = View.VISIBLE
                } else {
                    list.clear()
                    // The !! here follows isNullOrEmpty returning false in the branch above.
                    list.addAll(it.result.list!!)
                    adapter.notifyDataSetChanged()
                    ll_empty.visibility = View.GONE
                }
            }, onError = {
                if (AppConstant.SP.getString("course_mold", "0") == "0") {
                    iv_empty.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.avc_pad_ui_sch_zanwuneirong,
                            null
                        )
                    )
                } else {
                    iv_empty.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.avc_pad_ui_kid_zanwuneirong,
                            null
                        )
                    )
                }
                ll_empty.visibility = View.VISIBLE
            })
    }

    /**
     * The wait dialog is created on the first showLoading call and reused after that.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * These three message callbacks do nothing, so any text sent to them is never shown.
     */
    override fun showDefaultMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }
}
