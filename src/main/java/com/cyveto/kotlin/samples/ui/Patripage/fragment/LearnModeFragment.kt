/*
 * Settings screen that picks a phone or pad layout, then in initView attaches a handler to each
 * settings row of the inflated view. Update state, push and background music choices are read from
 * and written back to the AppConstant.SP store under the keys "is_need_update", "app_version",
 * "is_open_push" and "is_open_bgm". Music toggles reach BgmService through playingMusic, and each
 * hint icon calls initPopWindow to float a text bubble above itself. Other rows open activities or
 * dialogs, and initView relies on every id it looks up being present in whichever layout
 * attachLayoutRes chose.
 */
package com.cyveto.kotlin.samples.ui.Patripage.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.ServiceUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AppVersionBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.AppNewDialog
import com.cyveto.kotlin.samples.dialog.ProtectEyesDialog
import com.cyveto.kotlin.samples.service.BgmService
import com.cyveto.kotlin.samples.ui.activity.NetworkDiagnosisActivity
import com.cyveto.kotlin.samples.ui.activity.ResetPasswordActivity
import com.cyveto.kotlin.samples.ui.activity.WebActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.InquiryDialog
import com.cyveto.kotlin.samples.widgets.LogoutDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout

import java.util.Objects

import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.textColor

class LearnModeFragment : BaseFragment() {
    override fun attachLayoutRes(): Int {
        // Both layouts must define every id used in initView; a missing id makes findViewById
        // return null and the following property access throw.
        return if (App.isPad()) {
            R.layout.fragment_learn_mode_pad
        } else {
            R.layout.fragment_learn_mode
        }
    }

    override fun initView(view: View) {
        //版本更新
        if (AppConstant.SP.getBoolean("is_need_update", false)){
            // Only when the stored update flag is true does the version label switch to the "need
            // update" text in red.
            view.findViewById<TextView>(R.id.tv_version).text = context?.resources?.getString(R.string.need_update)
            view.findViewById<TextView>(R.id.tv_version).setTextColorResource(R.color.Red)

            // The stored JSON is parsed once, when the view is set up; an empty string leaves
            // rl_version with no click handler at all.
            var json = AppConstant.SP.getString("app_version")
            if (json.isNotEmpty()){
                // The !! reads below happen at click time, so a JSON entry lacking
                // edition_explain, edition_ismust or edition_number throws when the row is tapped,
                // not here.
                var bean: AppVersionBean.ListBean = Gson().fromJson(json, AppVersionBean.ListBean::class.java)
                view.findViewById<QMUIRoundRelativeLayout>(R.id.rl_version).setSingleClickListener {
                    AppNewDialog.newBuilder()
                        .setInquireTitle(getString(R.string.app_updata))
                        .setInquireContent(bean.edition_explain!!)
                        .setIsMust(bean.edition_ismust!!)
                        .setNewVersion_2(bean.edition_number!!)
                        .build()?.setOnConfirmClickListener {
                            //跳转浏览器
                            val intent =
                                Intent(Intent.ACTION_VIEW)
                            // Hands edition_url to whatever app handles ACTION_VIEW for that URI,
                            // normally a browser.
                            intent.data =
                                Uri.parse(bean?.edition_url)
                            startActivity(intent)
                        }?.setOnCancelClickListener  {
                        }?.show(parentFragmentManager, "")
                }
            }
        }else {
            // Without the update flag the row only shows the latest-version toast.
            view.findViewById<QMUIRoundRelativeLayout>(R.id.rl_version).setSingleClickListener {
                ToastUtil.show(getString(R.string.latest_version))
            }
        }
        //推送设置
        view.findViewById<QMUIRoundLinearLayout>(R.id.rl_push_set).visibility = View.VISIBLE
        // Anchors the bubble at the tapped icon itself, found again through requireView.
        view.findViewById<ImageView>(R.id.iv_push_hint).setSingleClickListener {
            initPopWindow(
                requireView().findViewById(R.id.iv_push_hint),
                getString(R.string.popup_push_setting),
                R.dimen.dp_91
            )
        }
        // isChecked is set before the listener is attached, so restoring the saved state does not
        // write it straight back.
        view.findViewById<Switch>(R.id.switch_push).isChecked = AppConstant.SP.getBoolean("is_open_push", false)
        view.findViewById<Switch>(R.id.switch_push).setOnCheckedChangeListener { _, isChecked ->
            AppConstant.SP.put("is_open_push", isChecked)
        }
        //保护眼睛
        view.findViewById<Button>(R.id.btn_eyes).setSingleClickListener{
            ProtectEyesDialog.newBuilder()
                .build()?.show(parentFragmentManager, "")
        }
        //背景音乐
        view.findViewById<Switch>(R.id.switch_music).isChecked = AppConstant.SP.getBoolean("is_open_bgm")
        // Each toggle stores the new state first and then starts BgmService with a play or pause
        // action matching it.
        view.findViewById<Switch>(R.id.switch_music).setOnCheckedChangeListener { _, b ->
            Log.i(TAG, "" + b )
            AppConstant.SP.put("is_open_bgm",b)
            if (b){
                playingMusic("com.cyveto..action.ACTION_MUSIC_PLAY")
            } else {
                playingMusic("com.cyveto..action.ACTION_MUSIC_PAUSE")
            }
        }
        view.findViewById<ImageView>(R.id.iv_eyes_hint).setSingleClickListener {
            initPopWindow(
                requireView().findViewById(R.id.iv_eyes_hint),
                getString(R.string.popup_protect_eyes),
                R.dimen.dp_91
            )
        }
        view.findViewById<ImageView>(R.id.iv_background_music_hint).setSingleClickListener {
            initPopWindow(
                requireView().findViewById(R.id.iv_background_music_hint),
                getString(R.string.popup_background_music),
                R.dimen.dp_55
            )
        }
        //网络诊断
        view.findViewById<ImageView>(R.id.iv_network_diagnosis_hint).setSingleClickListener {
            // The pad and phone layouts pass different dimension resources here.
            initPopWindow(
                requireView().findViewById(R.id.iv_network_diagnosis_hint),
                getString(R.string.popup_net_diagnosis),
                if (App.isPad()){
                    R.dimen.dp_70
                } else {
                    R.dimen.dp_109
                }
            )
        }
        view.findViewById<Button>(R.id.btn_network_diagnosis).setSingleClickListener {
            val intent = Intent(activity, NetworkDiagnosisActivity::class.java)
            startActivity(intent)
        }
        //清理缓存
        view.findViewById<Button>(R.id.btn_clear_cache).setSingleClickListener {
            // Compares the button's current background by constantState with the yellow drawable;
            // only that look opens the dialog. After confirming, the background becomes the grey
            // drawable, so later taps fail this check and do nothing.
            if (requireView().findViewById<Button>(R.id.btn_clear_cache).background.current.constantState == ResourcesCompat.getDrawable(resources, R.drawable.bg_yellowfe_corner_16, null)?.constantState) {
                Objects.requireNonNull(InquiryDialog.Builder()
                    .setInquireTitle(getString(R.string.dialog_clear_cache_title))
                    .setInquireContent(getString(R.string.dialog_clear_cache_content))
                    .build())
                    ?.setOnConfirmClickListener{
                        //TODO - 清理缓存
                        //刷新删除按钮颜色
                        requireView().findViewById<Button>(R.id.btn_clear_cache).background = ResourcesCompat.getDrawable(resources, R.drawable.bg_greyd8_corner_16, null)
                        // Text is turned white together with the grey background so both match the
                        // disabled look.
                        requireView().findViewById<Button>(R.id.btn_clear_cache).textColor = ResourcesCompat.getColor(resources, R.color.white, null)
                        ToastUtil.show(getString(R.string.clear_cache_success))
                    }
                    ?.show(parentFragmentManager, "")
            }
        }
        //绑定微信
        view.findViewById<QMUIRoundRelativeLayout>(R.id.item_bind_vx).setSingleClickListener {
            // Shows a fixed toast and nothing more.
            ToastUtil.show("绑定微信")
        }
        //上传日志
        view.findViewById<QMUIRoundRelativeLayout>(R.id.item_upload_log).setSingleClickListener {
            ToastUtil.show("上传日志")
        }
        //修改密码
        view.findViewById<QMUIRoundRelativeLayout>(R.id.item_change_password).visibility = View.GONE
        // The row is hidden with GONE, so this listener only fires if something later makes it
        // visible.
        view.findViewById<QMUIRoundRelativeLayout>(R.id.item_change_password).setSingleClickListener {
            val intent = Intent(activity, ResetPasswordActivity::class.java)
            startActivity(intent)
        }
        //注销账户
        view.findViewById<QMUIRoundRelativeLayout>(R.id.item_cancel_account).setSingleClickListener {
            // The button texts are swapped, with the cancel slot showing the confirm-cancellation
            // string, so the cancel click listener below is the one that proceeds.
            LogoutDialog.newBuilder()
                .setInquireTitle(getString(R.string.dialog_cancel_account_title))
                .setInquireContent(getString(R.string.dialog_cancel_account_content))
                .setCancelText_2(getString(R.string.confirm_cancel_account))
                .setConfirmText_2(getString(R.string.cancel))
                .build()?.setOnCancelClickListener {
                    // CommonUtils.isCn chooses between CANCELLATION_URL and TW_CANCELLATION_URL;
                    // both branches open WebActivity with the same title extra.
                    val isCn = CommonUtils.isCn()
                    if (isCn) {
                        val intent = Intent(activity, WebActivity::class.java)
                        intent.putExtra("title", getString(R.string.cancel_account_1))
                        intent.putExtra("url", Constant.CANCELLATION_URL)
                        startActivity(intent)
                    }else{
                        val intent = Intent(activity, WebActivity::class.java)
                        intent.putExtra("title", getString(R.string.cancel_account_1))
                        intent.putExtra("url", Constant.TW_CANCELLATION_URL)
                        startActivity(intent)
                    }
                }
                ?.show(parentFragmentManager, "")
        }
    }

    /**
     * Nothing is deferred to lazy loading; all setup happens in initView.
     */
    override fun lazyLoad() {
    }

    /**
     * Inflates the pad or phone bubble layout, sets its text and shows it in a focusable
     * PopupWindow whose width and height come from fixed pad or phone dimension resources.
     */
    private fun initPopWindow(v: View?, text: String, height: Int) {
        val view = LayoutInflater.from(context)
            .inflate(
                if (App.isPad()){
                    R.layout.item_popup
                } else {
                    R.layout.item_popup_phone
                }, null, false)
        view.findViewById<TextView>(R.id.tv_popup).text = text
        val popupWindow = PopupWindow(
            view,
            resources.getDimensionPixelSize(
                if (App.isPad()){
                    R.dimen.dp_126
                } else {
                    R.dimen.dp_160
                }
            ),
            resources.getDimensionPixelSize(
                if (App.isPad()){
                    R.dimen.dp_55
                } else {
                    R.dimen.dp_85
                }
            ),
            true
        )

        // The touch interceptor returns false, so touches are never consumed there and go on to
        // the popup's normal handling.
        popupWindow.isTouchable = true
        popupWindow.setTouchInterceptor { _, _ ->
            false
        }
        popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.pte_com_ui_part_alert, null))
        // Horizontal shift to the left, resolved in pixels from dp_59 on pads or dp_83 on phones.
        val offX = -resources.getDimensionPixelSize(
            if (App.isPad()){
                R.dimen.dp_59
            } else {
                R.dimen.dp_83
            }
        )
        // showAsDropDown places the popup below the anchor, so y = -v.height - popupWindow.height
        // lifts it to sit above the icon. With a 40 px icon and an 85 px popup, y = -125 and x =
        // offX + 20. v!! throws on a null anchor.
        popupWindow.showAsDropDown(v!!, offX + v.width / 2, -v.height - popupWindow.height)
    }

    private fun playingMusic(action:String) {
        // The intent action is what tells BgmService whether to play or pause.
        val intent = Intent(context, BgmService::class.java)
        intent.action = action
        // From API 26 a background start must go through startForegroundService, and the service
        // then has to call startForeground within the platform's time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().startForegroundService(intent)
        } else {
            ServiceUtils.startService(intent)
        }
    }

    companion object {
        /**
         * Tag for the music switch log line.
         */
        private const val TAG: String = "LearnModeFragment"
    }

    // 获取包的版本名称（app的版本）
    fun packageCode(context: Context): String {
        // Returns the app's versionName, or the empty string if the package lookup throws
        // NameNotFoundException.
        val manager = context.packageManager
        var name: String = ""
        try {
            val info = manager.getPackageInfo(context.packageName, 0)
            name = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return name
    }
}
