/*
 * Screen that lists the user's works as tabs over a pager. initView reads course_mold and the
 * "pkc_work_type" extra, then builds the tab titles and the tab adapter. start builds the matching
 * fragments and pager and jumps to the chosen tab. start needs initView to have run first, or
 * adapter is null and is_school is still false. A tab click updates workType, repaints the
 * backgrounds with setBg and switches the page. Tab order and page order match: the school list
 * has 3 tabs, the other has 2.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd

import android.app.Dialog

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeGameFragmentAdapter
import com.cyveto.kotlin.samples.adapter.PkcWorkTopItemAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookKidWorksFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookKidWorksPadFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookSchWorksFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookSchWorksPadFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Work.DubWorkFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Work.RvdMyWorkFragment
import com.cyveto.kotlin.samples.utils.DialogUtil

import kotlinx.android.synthetic.main.activity_pkc_work.*

import org.jetbrains.anko.backgroundResource

/**
 *@description : 作品页面（配音秀等作品列表）
 */
class PkcWorkActivity : BaseActivity(), IView {

    //course_mold 为 "0" 时为学校课程
    var is_school = false

    //当前选中的作品类型（顶部标签下标）
    var workType = 0

    var topList = mutableListOf<String>()
    var adapter: PkcWorkTopItemAdapter? = null
    var fragmentList = mutableListOf<BaseFragment>()
    private var pagerAdapter: ChallengeGameFragmentAdapter? = null
    /**
     * Built on first use by showLoading or hideLoading.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_pkc_work
    }

    override fun start() {
        // Horizontal tab strip; it uses the adapter built in initView.
        rv_top.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_top.adapter = adapter
        // Page 0 is always the dubbing works page. The school list adds an ebook page and a third
        // page; the other list adds only an ebook page. The pad variant is picked by App.isPad().
        fragmentList.add(DubWorkFragment().getInstance())
        if (is_school) {
            if (App.isPad()) {
                fragmentList.add(EbookSchWorksPadFrag())
            } else {
                fragmentList.add(EbookSchWorksFrag())
            }
            fragmentList.add(RvdMyWorkFragment().getInstance())
        } else {
            if (App.isPad()) {
                fragmentList.add(EbookKidWorksPadFrag())
            } else {
                fragmentList.add(EbookKidWorksFrag())
            }
        }
        pagerAdapter = ChallengeGameFragmentAdapter(this, fragmentList)
        viewpager?.adapter = pagerAdapter
        // Swiping is off, so pages change only through tab clicks or the initial jump.
        viewpager.isUserInputEnabled = false
        // No jump is needed for 0, since the pager already starts there.
        if (workType > 0) {
            viewpager.setCurrentItem(workType, false)
        }

    }

    override fun initView() {
        // A missing key defaults to "0", which counts as school.
        is_school = AppConstant.SP.getString("course_mold", "0") == "0"
        workType = intent.getIntExtra("pkc_work_type", 0)
        setBg()

        topList.add("配音秀")
        topList.add(getString(R.string.xiaoqi_bobel))
        if (is_school) {
            topList.add(getString(R.string.xiaoqi_read))
        }
        adapter = PkcWorkTopItemAdapter(this, topList).apply {
            isSchool = is_school
        }
        // Highlights the tab that matches the initial workType.
        adapter?.selectedNum = workType
        adapter?.setOnItemClickListener(object : PkcWorkTopItemAdapter.OnItemClickListener {
            // Page switches are not animated.
            override fun onClickListener(position: Int) {
                workType = position
                setBg()
                viewpager.setCurrentItem(workType, false)
            }

        })
    }


    /**
     * Picks the strip and page backgrounds from is_school and workType. The other list uses a blue
     * strip for tab 0 and a yellow strip for any other tab. The school list uses blue for tabs 0
     * and 1 and yellow for the rest. Example: school, workType 2 → yellow strip and the orange
     * background, pad or phone variant.
     */
    fun setBg() {
        if (!is_school) {
            if (workType == 0) {
                rv_top.backgroundResource = R.drawable.bg_pkc_work_blue
                imv_bg.backgroundResource = R.mipmap.dsw_mp_bg_index
            } else {
                rv_top.backgroundResource = R.drawable.bg_pkc_work_yellow
                if (App.isPad()) {
                    imv_bg.backgroundResource = R.mipmap.ebk_pad_bg_kid_index_1
                } else {
                    imv_bg.backgroundResource = R.mipmap.ebk_mp_bg_kid_index
                }
            }
        } else {
            if (workType == 0) {
                imv_bg.backgroundResource = R.mipmap.dsw_mp_bg_index
                rv_top.backgroundResource = R.drawable.bg_pkc_work_blue
            } else if (workType == 1) {
                rv_top.backgroundResource = R.drawable.bg_pkc_work_blue

                if (App.isPad()) {
                    imv_bg.backgroundResource = R.mipmap.ebk_pad_bg_se_0
                } else {
                    imv_bg.backgroundResource = R.mipmap.ebk_mp_bg_se_0
                }
            } else {
                rv_top.backgroundResource = R.drawable.bg_pkc_work_yellow

                if (App.isPad()) {
                    imv_bg.backgroundResource = R.mipmap.rvd_pad_bg_orange_01

                } else {
                    imv_bg.backgroundResource = R.mipmap.rvd_mp_bg_orange_01
                }
            }
        }
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    /**
     * IView message and error callbacks do nothing on this screen.
     */
    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showMsg(msg: String) {

    }
}
