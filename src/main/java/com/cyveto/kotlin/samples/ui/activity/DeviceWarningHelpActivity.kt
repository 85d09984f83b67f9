/*
 * Shows a help image under a title bar, choosing the image by App.isPad and App.LAN_IS_DL; when no
 * branch applies, the layout's own image stays.
 */
package com.cyveto.kotlin.samples.ui.activity

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity

import kotlinx.android.synthetic.main.activity_device_help.*

/**
 * 帮助界面
 */
class DeviceWarningHelpActivity : BaseActivity() {
    override fun start() {
    }

    override fun initView() {
        if(!App.isPad){
            imv_content.setImageResource(R.mipmap.pte_mp_ui_help_tw)
        }
        // When LAN_IS_DL is false, both device types get a replacement image; when it is true,
        // only a phone gets one, through the check above.
        if (!App.LAN_IS_DL){
            if (!App.isPad){
                imv_content.setImageResource(R.mipmap.pte_mp_ui_help_tw)
            }else{
                imv_content.setImageResource(R.mipmap.pte_pad_ui_help_tw)
            }
        }
        title_bar.setCenterTitle(getString(R.string.help))
        title_bar.setTitleColor(R.color.text666)

    }

    override fun attachLayoutRes(): Int = R.layout.activity_device_help

}
