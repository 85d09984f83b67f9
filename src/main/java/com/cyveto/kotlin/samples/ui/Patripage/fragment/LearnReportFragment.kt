/*
 * Shows a learning report screen whose only behavior is opening GSXYVideoPlayerActivity when the
 * course report row is tapped; lazyLoad loads nothing.
 */
package com.cyveto.kotlin.samples.ui.Patripage.fragment

import android.content.Intent
import android.view.View
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.ui.activity.GSXYVideoPlayerActivity
import kotlinx.android.synthetic.main.fragment_learn_report.*

class LearnReportFragment : BaseFragment() {

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_learn_report
    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        // The click is handled through OnNoDoubleClickListener's onNoDoubleClick rather than a
        // plain listener.
        rl_course_report.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                val intent = Intent()
                // The target class is set only while the fragment has an activity; the intent is
                // started either way.
                activity?.run {
                    intent.setClass(this, GSXYVideoPlayerActivity::class.java)
                }

                startActivity(intent)
            }

        })
    }
}
