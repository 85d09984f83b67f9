/*
 * Hosts a four-tab screen that swaps fragments into fragment_container. initView first launches
 * EquityCenterActivity when the intent carries equity=true, then shows an AccountCenterFragment.
 * After that, each tab click builds a new fragment, passes it to switchFragment and restyles all
 * four tabs. switchFragment hides the fragment it recorded last, commits the new one and records
 * it through a weak reference. isPad is set once in initView and picks pad or phone sizes,
 * backgrounds and text sizes in the two styling methods, so initView must run before any tab is
 * restyled.
 */
package com.cyveto.kotlin.samples.ui.Patripage.Center

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.BarUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.ui.Patripage.fragment.AboutFragment
import com.cyveto.kotlin.samples.ui.Patripage.fragment.AccountCenterFragment
import com.cyveto.kotlin.samples.ui.Patripage.fragment.LearnModeFragment
import com.cyveto.kotlin.samples.ui.Patripage.fragment.LearnReportFragment
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_parent_center.*
import java.lang.ref.WeakReference

class CenterActivity : BaseActivity() {

    var mFragmentManager: FragmentManager = supportFragmentManager

    /**
     * Holds the last fragment given to switchFragment weakly, so once that fragment has been
     * collected get() returns null and switchFragment skips hiding it.
     */
    private var mLastFragmentReference: WeakReference<Fragment>? = null

    /**
     * Cached from App.isPad() in initView and read only by setSelectUI and setUnselectUI; it stays
     * false until initView runs.
     */
    private var isPad = false

    override fun useAdapterScreen(): Boolean = true


    /**
     * Hides the status bar before the layout is inflated, then returns the pad or phone layout.
     * initView reads tab_1 to tab_4 and title_bar from whichever one is inflated.
     */
    override fun attachLayoutRes(): Int {
        BarUtils.setStatusBarVisibility(this, false)
        return if (App.isPad()) R.layout.activity_parent_center_pad else R.layout.activity_parent_center
    }


    private var accountCenterFragment: AccountCenterFragment? = null
    private var learnModeFragment: LearnModeFragment? = null
    private var aboutFragment: AboutFragment? = null

    @SuppressLint("NewApi")
    override fun initView() {
        Log.i("TAG", "center是否权益：" + intent.getBooleanExtra("equity", false))
        // With equity=true, EquityCenterActivity is started on top, but this method keeps going
        // and still builds the tabs underneath it.
        if (intent.getBooleanExtra("equity", false)) {
            Log.i("TAG", "跳到权益")
            startActivity(Intent(this, EquityCenterActivity::class.java))
        }
        isPad = App.isPad()
        accountCenterFragment = AccountCenterFragment() // 创建 Fragment
        switchFragment(accountCenterFragment!!, false) // 替换 Fragment

        // Each tab handler creates a new fragment instance rather than reusing the fields above.
        // It then marks its own tab selected and the other three unselected, so exactly one tab
        // looks active.
        tab_1.setOnClickListener {
            switchFragment(AccountCenterFragment())
            setSelectUI(tab_1)
            setUnselectUI(tab_2)
            setUnselectUI(tab_3)
            setUnselectUI(tab_4)
        }

        tab_2.setOnClickListener {
            switchFragment(LearnReportFragment())
            setUnselectUI(tab_1)
            setSelectUI(tab_2)
            setUnselectUI(tab_3)
            setUnselectUI(tab_4)
        }

        tab_3.setOnClickListener {
            switchFragment(LearnModeFragment())
            setUnselectUI(tab_1)
            setUnselectUI(tab_2)
            setSelectUI(tab_3)
            setUnselectUI(tab_4)
        }

        tab_4.setOnClickListener {
            switchFragment(AboutFragment())
            setUnselectUI(tab_1)
            setUnselectUI(tab_2)
            setUnselectUI(tab_3)
            setSelectUI(tab_4)
        }

        // The prompt is hidden and its callback is empty; back simply finishes this activity.
        title_bar.hidePrompt()
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                finish()
            }

            override fun onPrompt() {

            }
        })
    }

    /**
     * Builds a single transaction: it hides the previously recorded fragment if it is still
     * reachable, optionally adds a back-stack entry, and places the new fragment in
     * fragment_container.
     */
    private fun switchFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        val transaction = mFragmentManager.beginTransaction()
        // 隐藏上一个 Fragment
        if (mLastFragmentReference != null && mLastFragmentReference!!.get() != null) {
            transaction.hide(mLastFragmentReference!!.get()!!)
        }

        // Every call in this class passes false or relies on the default, so no back-stack entry
        // is ever added here.
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }


        if (fragment.isAdded) {
            transaction.add(R.id.fragment_container, fragment).commit()
        } else {
            transaction.replace(R.id.fragment_container, fragment).commit()
        }
        // The fragment is recorded after commit so that the next call hides this one.
        mLastFragmentReference = WeakReference(fragment)

    }

    override fun start() {


    }

    @SuppressLint("ResourceAsColor")
    private fun setSelectUI(tv: TextView) {
        val layoutParams = tv.layoutParams as LinearLayout.LayoutParams
        // Cleared because setUnselectUI adds a dp_1 bottom margin on phone.
        layoutParams.bottomMargin = 0
        if (isPad) {
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_73)
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_25)
            tv.layoutParams = layoutParams
            tv.background = ResourcesCompat.getDrawable(resources, R.mipmap.pte_pad_ui_parent_sel, null)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sp_10).toFloat())
        } else {
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_110)
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_40)
            tv.layoutParams = layoutParams
            tv.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_parent_center_tab_select, null)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sp_16).toFloat())
        }
        tv.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.Blue3C,
                null
            )
        )
    }

    /**
     * Shrinks a tab and colours its text white: dp_64 by dp_22 with a dp_3 top margin on pad,
     * dp_101 by dp_36 with a dp_1 bottom margin on phone.
     */
    private fun setUnselectUI(tv: TextView) {
        val layoutParams = tv.layoutParams as LinearLayout.LayoutParams
        if (isPad) {
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dp_3)
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_64)
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_22)
            tv.layoutParams = layoutParams
            tv.background = ResourcesCompat.getDrawable(resources, R.mipmap.pte_pad_ui_parent_nor, null)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sp_9).toFloat())
        } else {
            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_1)
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_101)
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_36)
            tv.layoutParams = layoutParams
            tv.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_parent_center_tab_unselect, null)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sp_14).toFloat())
        }
        tv.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                null
            )
        )
    }


}
