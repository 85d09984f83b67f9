/*
 * Builds a demo screen in which each button opens one kind of dialog fragment through its builder,
 * and wires that dialog's callbacks to toasts, a preference write or activity fields. Every click
 * handler uses the same guard: it acts only if more than 1000 ms have passed since the view's
 * stored lastClickTime, or if the view is Checkable, and then stores the new time. The history
 * dialog shares state with the activity. It receives the sample list that getAudioList fills from
 * start(), plus playIndex and type1, and its callbacks write the chosen values back so that the
 * next opening starts from them.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.util.Log
import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.BlhHistoryListBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.AgreeAgreementDialog
import com.cyveto.kotlin.samples.widgets.AgreeAppDialog
import com.cyveto.kotlin.samples.widgets.AgreementBigDialog
import com.cyveto.kotlin.samples.widgets.AgreementSmallDialog
import com.cyveto.kotlin.samples.widgets.CustomStopAudioDialog
import com.cyveto.kotlin.samples.widgets.HistoryDialog
import com.cyveto.kotlin.samples.widgets.InquiryDialog
import com.cyveto.kotlin.samples.widgets.VideoProtectEyesDialog
import kotlinx.android.synthetic.main.activity_dialog.*

class DialogActivity : BaseActivity() {
    // Sample items for the history dialog; getAudioList only ever appends to this list and nothing
    // in this class removes from it.
    private val list: MutableList<BlhAudioMediaBean.ListBean> = mutableListOf()

    // Play position passed to HistoryDialog on each opening and overwritten by its changePlayIndex
    // callback; starts at 0.
    var playIndex = 0
    // Play type passed to HistoryDialog and overwritten by changePlayType, so the last choice
    // carries over to the next opening.
    var type1 = 0

    override fun attachLayoutRes(): Int {
        return R.layout.activity_dialog
    }

    override fun initView() {
        btn_dialog_cache.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Example: if the last accepted click was at 5000 ms, a click at 5800 gives a gap
                // of 800 and is ignored, while one at 6100 gives 1100 and passes. A Checkable view
                // passes on every click whatever the gap. The handlers below repeat this same
                // guard.
                if (currentTimeMillis - btn_dialog_cache.lastClickTime > 1000  || btn_dialog_cache is Checkable ){
                    // The time is stored only for accepted clicks, so ignored clicks do not push
                    // the 1000 ms window forward.
                    btn_dialog_cache.lastClickTime = currentTimeMillis
                    // build() can yield null, hence the ?. chain; on null, no listener is set and
                    // nothing is shown. Both buttons here only show toasts.
                    InquiryDialog
                        .newBuilder()
                        .setInquireTitle("离线缓存")
                        .setInquireContent("歌曲名字")
                        .setCancelText_2("缓存当前")
                        .setConfirmText_2("缓存全集")
                        .build()
                        ?.setOnConfirmClickListener {
                            ToastUtil.show("进行缓存全集操作")
                        }
                        ?.setOnCancelClickListener {
                            ToastUtil.show("进行缓存当前操作")
                        }
                        ?.show(supportFragmentManager,"")
                }
            }

        })
        btn_dialog_net.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btn_dialog_net.lastClickTime > 1000  || btn_dialog_net is Checkable ){
                    btn_dialog_net.lastClickTime = currentTimeMillis
                    // Same two-button InquiryDialog as the cache button, with different texts;
                    // here confirm maps to the one-time choice and cancel to the always choice.
                    InquiryDialog
                        .newBuilder()
                        .setInquireTitle("提示")
                        .setInquireContent("正在使用移动网络，是否允许流量下载")
                        .setCancelText_2("总是允许")
                        .setConfirmText_2("本次允许")
                        .build()
                        ?.setOnConfirmClickListener {
                             ToastUtil.show("进行本次允许移动网络操作")
                        }
                        ?.setOnCancelClickListener {
                             ToastUtil.show("进行总是允许移动网络操作")
                        }
                        ?.show(supportFragmentManager,"")
                }
            }
        })
        btn_dialog_protect_eyes.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btn_dialog_protect_eyes.lastClickTime > 1000  || btn_dialog_protect_eyes is Checkable ){
                    btn_dialog_protect_eyes.lastClickTime = currentTimeMillis
                    VideoProtectEyesDialog
                        .newBuilder()
                        .build()
                        ?.setOnWeakenBlueListener {
                            // The choice is saved under "eye_care_style" before the overlay is
                            // switched, so the stored flag and the screen agree; the helper is
                            // nullable, so without one only the stored value changes.
                            AppConstant.SP.put("eye_care_style",it)
                            if (it){
                                createEyeCareViewHelper?.openEye()
                            }else{
                                createEyeCareViewHelper?.closeEye()
                            }
                        }
                        ?.show(supportFragmentManager,"")
                }
            }

        })
        btn_dialog_custom_stop_audio.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btn_dialog_custom_stop_audio.lastClickTime > 1000  || btn_dialog_custom_stop_audio is Checkable ){
                    btn_dialog_custom_stop_audio.lastClickTime = currentTimeMillis
                    // No callbacks are attached, so whatever this dialog does happens inside it.
                    CustomStopAudioDialog
                        .newBuilder()
                        .build()
                        ?.show(supportFragmentManager,"")
                }
            }

        })
        btn_dialog_history.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btn_dialog_history.lastClickTime > 1000  || btn_dialog_history is Checkable ){
                    btn_dialog_history.lastClickTime = currentTimeMillis
                    // The result is kept in a variable because several setters must run before
                    // show(); each call is null-safe, so a null dialog skips them all.
                    val dialog = HistoryDialog
                        .newBuilder()
                        .build()
                    // List, index and type are set before show() so the dialog opens with the
                    // activity's current values.
                    dialog?.setCurrentList(list)
                    dialog?.setPlayIndex(playIndex)
                    dialog?.setType(type1)
                    dialog?.setOnItemClickListener(object : HistoryDialog.OnPageListener{
                            override fun changePlayType(type: Int) {
                                Log.i("TAG","修改"+type)
                                // Storing the type here means the next opening passes it back
                                // through setType.
                                type1 = type

                            }

                            override fun changePlayIndex(index: Int) {
                                Log.i("TAG","切换"+index)
                                // Storing the index here means the next opening passes it back
                                // through setPlayIndex.
                                playIndex = index

                            }

                        })
                    dialog?.show(supportFragmentManager,"")

                }
            }

        })
        btn_dialog_agree_app.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btn_dialog_agree_app.lastClickTime > 1000  || btn_dialog_agree_app is Checkable ){
                    btn_dialog_agree_app.lastClickTime = currentTimeMillis
                    AgreeAppDialog
                        .newBuilder()
                        .build()
                        ?.show(supportFragmentManager,"")
                }
            }
        })
        btn_dialog_exit_app.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btn_dialog_exit_app.lastClickTime > 1000  || btn_dialog_exit_app is Checkable ){
                    btn_dialog_exit_app.lastClickTime = currentTimeMillis
                    // This button opens AgreeAgreementDialog, with no callbacks attached.
                    AgreeAgreementDialog
                        .newBuilder()
                        .build()
                        ?.show(supportFragmentManager,"")
                }
            }
        })
        btn_dialog_agree_agreement_big.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btn_dialog_agree_agreement_big.lastClickTime > 1000  || btn_dialog_agree_agreement_big is Checkable ){
                    btn_dialog_agree_agreement_big.lastClickTime = currentTimeMillis
                    // Only the confirm action has a handler; it shows a toast.
                    AgreementBigDialog
                        .newBuilder()
                        .build()
                        ?.setOnConfirmClickListener {
                            ToastUtil.show("同意")
                        }

                        ?.show(supportFragmentManager,"")
                }
            }
        })
        btn_dialog_agree_agreement_small.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btn_dialog_agree_agreement_small.lastClickTime > 1000  || btn_dialog_agree_agreement_small is Checkable ){
                    btn_dialog_agree_agreement_small.lastClickTime = currentTimeMillis
                    // Same pattern as the big variant: one confirm handler that shows a toast.
                    AgreementSmallDialog
                        .newBuilder()
                        .build()
                        ?.setOnConfirmClickListener {
                            ToastUtil.show("同意")
                        }
                        ?.show(supportFragmentManager,"")
                }
            }
        })
    }

    override fun start() {
        // Each call to start() runs getAudioList once, and every run appends eleven more entries
        // to the list.
        getAudioList()
    }

    private fun getAudioList() {
        // A single bean is created with one title and then reused for every entry.
        var bean = BlhAudioMediaBean.ListBean()
        bean.item_title = "Bb: Listen, Repeat and Cirle"

        // The same instance is added eleven times, so all eleven entries refer to one object and a
        // change to its fields shows in every one.
        list.add(bean)
        list.add(bean)
        list.add(bean)
        list.add(bean)
        list.add(bean)
        list.add(bean)
        list.add(bean)
        list.add(bean)
        list.add(bean)
        list.add(bean)
        list.add(bean)

        var bean3 = BlhHistoryListBean()
        bean3.item_title = "aaaaaaaa"
        bean3.medialog_createtime = "1668588871"
    }

    // Answers the base class's hook with true on every call; createEyeCareViewHelper, used by the
    // eye-care dialog above, is not declared in this class.
    override fun canOpenEye(): Boolean {
        return true
    }
}
