/*
 * Shows the offline cache screen: a title, a back arrow that finishes the activity, and a
 * ViewPager2 of two pages linked to a TabLayout labelled audio and video. The tab text scales with
 * paging and is set in the text666 colour. Both pages are separate instances of the same
 * BlhDownloadFragment, built with no arguments.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhDownloadVPAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.ext.TextScaleConfig
import com.cyveto.kotlin.samples.ext.FixedWidthTextTabViewConfig
import com.cyveto.kotlin.samples.ext.createTextScaleMediatorByTextView
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.fragment.BlhDownloadFragment

class BlhDownloadActivity : BaseActivity() {

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.offline_cache)
        findViewById<ImageView>(R.id.imv_back).setSingleClickListener {
            finish()
        }
        val tabs = arrayOf(
            resources.getString(R.string.audio), resources.getString(R.string.video)
        )
        // There are two distinct fragment instances, one per tab, in the same order as tabs,
        // because getText reads tabs[position].
        val fragments = arrayListOf(
            BlhDownloadFragment(), BlhDownloadFragment()
        )
        val pagerAdapter = BlhDownloadVPAdapter(this, fragments)
        findViewById<ViewPager2>(R.id.vp_download).adapter = pagerAdapter

        // Unlike the collect screen, these text sizes are fixed (sp_10 and sp_9) whatever the
        // device type.
        val config = TextScaleConfig(
            visibleStartSize = resources.getDimensionPixelSize(R.dimen.sp_10),
            visibleEndSize = resources.getDimensionPixelSize(R.dimen.sp_9),
            padding = true
        )
        findViewById<TabLayout>(R.id.tab_download).createTextScaleMediatorByTextView(
            findViewById<ViewPager2>(R.id.vp_download),
            object : FixedWidthTextTabViewConfig(config) {
                override fun getText(position: Int): String {
                    return tabs[position]
                }
                override fun onVisibleTextViewInit(tv: TextView) {
                    tv.setTextColor(
                        ResourcesCompat.getColor(this@BlhDownloadActivity.resources,
                            R.color.text666, null))
                }
            }).attach()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_blh_download
    }

    override fun start() {
    }
}
