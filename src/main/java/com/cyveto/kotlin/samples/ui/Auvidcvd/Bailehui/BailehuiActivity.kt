/*
 * Shows a menu screen of six buttons, and each button opens its own Bailehui screen.
 * attachLayoutRes supplies the layout that holds the buttons, and initView connects each button to
 * its target. start is left empty.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.content.Intent
import android.widget.Button
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity

/**
 * Menu page whose buttons open the Bailehui sub pages.
 */
class BailehuiActivity : BaseActivity() {

    /**
     * Nothing runs when this page starts. The page only reacts to button clicks.
     */
    override fun start() {
    }

    /**
     * Each handler builds an explicit Intent that names its target activity class, so no intent
     * filter is involved. Each handler then launches that activity on top of this menu.
     */
    override fun initView() {

        findViewById<Button>(R.id.btn_video).setSingleClickListener {
            val intent = Intent()
            intent.setClass(this, BlhVideoActivity::class.java)
            startActivity(intent)
        }

        findViewById<Button>(R.id.btn_dialog).setSingleClickListener {
            val intent = Intent()
            intent.setClass(this, DialogActivity::class.java)
            startActivity(intent)
        }

        findViewById<Button>(R.id.btn_download).setSingleClickListener {
            val intent = Intent()
            intent.setClass(this, BlhDownloadActivity::class.java)
            startActivity(intent)
        }

        findViewById<Button>(R.id.btn_collect).setSingleClickListener {
            val intent = Intent()
            intent.setClass(this, BlhCollectActivity::class.java)
            startActivity(intent)
        }

        findViewById<Button>(R.id.btn_more).setSingleClickListener {
            val intent = Intent()
            intent.setClass(this, BlhMoreActivity::class.java)
            startActivity(intent)
        }

        findViewById<Button>(R.id.btn_audio).setSingleClickListener {
            val intent = Intent()
            intent.setClass(this, BlhAudioActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * This layout must contain all six button ids that initView looks up.
     */
    override fun attachLayoutRes() = R.layout.activity_bailehui

}
