/*
 * Shows a grid of category tabs and a grid of dubbing resources, both loaded from the server, over
 * three looping star-trail animations. start() begins the animations and calls getTypeData. Its
 * success handler selects the tab for selectId and calls getDataList. Tapping a tab calls
 * getDataList for that category, and tapping a resource asks for recording permission before
 * opening a dubbing screen chosen by the resource's type. All navigation reuses and mutates the
 * activity's own intent, and the IView callbacks show and hide a lazily built wait dialog.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow

import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DswPreTypeSelectAdapter
import com.cyveto.kotlin.samples.adapter.DubShowPreListAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.DswPreHomeTypeBean
import com.cyveto.kotlin.samples.bean.DubShowErHomeBean
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.ClassIdEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle.DubSingleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub.PicdubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.DubShowVideoActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_dubshow_pre.*

class DubShowPreActivity : BaseActivity(), IView {

    // Built on first use, so the dialog is only created once showLoading runs, when the activity
    // context is ready.
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_dubshow_pre
    }

    // Read from the launch intent; getTypeData dereferences it with !!, so it must be non-null by
    // the time the category list arrives.
    var selectId: String? = null

    // typeAdapter holds this same list instance, so the list is cleared and refilled in place
    // rather than reassigned, and notifyDataSetChanged is enough to refresh the grid.
    var typeList = mutableListOf<DswPreHomeTypeBean.ListBean>()
    var typeAdapter = DswPreTypeSelectAdapter(this, typeList)
    // Holds the resources of every returned group merged into one flat list, shared by reference
    // with adapter the same way typeList is shared with typeAdapter.
    var dataList = mutableListOf<DubShowErHomeBean.ListBean.ResourseBean>()
    var adapter: DubShowPreListAdapter? = null
    // Base period in milliseconds; the three animations run for 5000, 8000 and 6000 ms by
    // subtracting 3000, 0 and 2000 from it.
    private var animation_time: Long = 8000

    override fun initView() {
        selectId = intent.getStringExtra("textbookcate_id")
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                finish()
            }

            override fun onPrompt() {
            }
        })

        // Both work entry points send the activity's own intent, so any launch extras such as
        // textbookcate_id travel along with pkc_work_type 0.
        rl_my_work.setSingleClickListener {
            intent.setClass(this@DubShowPreActivity, PkcWorkActivity::class.java)
            intent.putExtra("pkc_work_type", 0)
            startActivity(intent)
        }

        btn_my_work.setSingleClickListener {
            intent.setClass(this@DubShowPreActivity, PkcWorkActivity::class.java)
            intent.putExtra("pkc_work_type", 0)
            startActivity(intent)
        }

        rv_type.layoutManager = GridLayoutManager(this, 4)
        rv_type.adapter = typeAdapter
        // The tapped item's audiorecords_class must be non-null, because the !! throws otherwise;
        // it is the id whose resources replace the lower grid.
        typeAdapter.setOnItemClick {

            val dataUrl = it.audiorecords_class!!

            getDataList(dataUrl)
        }

        rv_data.layoutManager = GridLayoutManager(this, 4)
        // With no item animator, nothing animates when getDataList replaces the whole list.
        rv_data.itemAnimator = null
        adapter = DubShowPreListAdapter(this, dataList)
        rv_data.adapter = adapter
        adapter?.setOnItemClick {
            getPermission(it)

        }
    }


    // The routing block is handed to PermissionHelper.requestRecordPermission, so it runs only
    // when that helper invokes it, not directly on the tap.
    fun getPermission(bean: DubShowErHomeBean.ListBean.ResourseBean) {

        //检查录音权限
        PermissionHelper.requestRecordPermission(
            this
        ) {
            // Codes "1", "2", "3" and "5" all open PicdubActivity with RECORD_TYPE echoing the
            // code, "0" opens DubShowVideoActivity with VIDEO_ID, and "4" opens DubSingleActivity;
            // any other value starts nothing. For example, type "3" opens PicdubActivity with
            // RECORD_TYPE "3".
            when (bean.audiorecords_type) {


                "0" -> { // 0-视频配音
                    // intent is the same object for every tap, so extras added on earlier taps
                    // stay on it along with the new ones.
                    intent = intent.setClass(this, DubShowVideoActivity::class.java)
                    intent.putExtra("VIDEO_ID", bean.audiorecords_id)
                    intent.putExtra("RECORD_CNOREN", bean.audiorecords_cnoren)
                    startActivity(intent)
                }
                "1" -> { // 1-图片配音
                    intent = intent.setClass(this, PicdubActivity::class.java)
                    intent.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent.putExtra("RECORD_TYPE", "1")
                    intent.putExtra("RECORD_CNOREN", bean.audiorecords_cnoren)
                    startActivity(intent)
                }
                "2" -> { // 2-图片朗读
                    intent = intent.setClass(this, PicdubActivity::class.java)
                    intent.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent.putExtra("RECORD_TYPE", "2")
                    intent.putExtra("RECORD_CNOREN", bean.audiorecords_cnoren)
                    startActivity(intent)
                }
                "3" -> { // 3-图片跟读
                    intent = intent.setClass(this, PicdubActivity::class.java)
                    intent.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent.putExtra("RECORD_TYPE", "3")
                    intent.putExtra("RECORD_CNOREN", bean.audiorecords_cnoren)
                    startActivity(intent)
                }
                "4" -> { // 4-单词点读
                    intent = intent.setClass(this, DubSingleActivity::class.java)
                    intent.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent.putExtra("RECORD_CNOREN", bean.audiorecords_cnoren)
                    startActivity(intent)
                }
                "5" -> { // 5-句子点读
                    intent = intent.setClass(this, PicdubActivity::class.java)
                    intent.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent.putExtra("RECORD_TYPE", "5")
                    intent.putExtra("RECORD_CNOREN", bean.audiorecords_cnoren)
                    startActivity(intent)
                }
            }
        }


    }

    // The animations start before the network call, so they are already running while the category
    // list loads.
    override fun start() {
        setLiuxingAnimation()
        getTypeData()
    }

    // Sends BaseEntity's parameters. If the result list is non-null, typeList is replaced, the
    // selectId tab is marked and its resources are loaded. A null list leaves both grids
    // untouched, and a failure only shows errortip in a toast.
    fun getTypeData() {
        val entity = BaseEntity()
        MainRetrofit.getService()
            .textbookCate(entity.getParam())
            .getData(
                null,
                this,
                true,
                {
                    if (it.result.list != null) {
                        typeList.clear()
                        typeList.addAll(it.result.list!!)
                        typeAdapter?.notifyDataSetChanged()
                        typeAdapter?.setSelected(selectId!!)
                        getDataList(selectId!!)
                    }
                },
                {
                    ToastUtil.show(it.errortip)
                }
            )
    }


    // Requests the resources for one category id. dataList is cleared before either branch, so an
    // empty or null result never leaves the previous category's items on screen.
    fun getDataList(id: String) {
        val entity = ClassIdEntity()
        entity.audiorecords_class = id
        MainRetrofit.getService()
            .getErShowHome(entity.getParam())
            .getData(
                null,
                this,
                true,
                {
                    dataList.clear()
                    // An empty result shows rl_no_data; a non-empty one hides it, so the
                    // placeholder always matches the latest response.
                    if (it.result.list == null || it.result.list!!.isEmpty()) {
                        adapter?.notifyDataSetChanged()
                        rl_no_data.visibility = View.VISIBLE
                    } else {
                        rl_no_data.visibility = View.GONE
                        // Each group's resourse list is appended in server order; for example,
                        // groups with 3 and 5 resources give 8 cells. Every group must have a
                        // non-null resourse, because the !! throws otherwise.
                        for (typeBean in it.result.list!!) {
                            dataList.addAll(typeBean.resourse!!)
                        }
                        adapter?.notifyDataSetChanged()
                    }
                },
                {
                    ToastUtil.show(it.errortip)
                }
            )
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }


    override fun showMsg(msg: String) {

    }

    override fun hideLoading() {
        mDialog.dismiss()
    }


    // Each star image slides from one own-width right to 3, 6 or 4 own-widths left. It also moves
    // from one own-height above its spot down to 0.5 or 1.25 of the parent's height, and it
    // restarts forever with an accelerating interpolator.
    fun setLiuxingAnimation() {
        var animation1: TranslateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -3f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f,
            TranslateAnimation.RELATIVE_TO_PARENT,
            0.5f
        )
        // 8000 - 3000 gives 5000 ms, the fastest of the three trails.
        animation1.setDuration(animation_time - 3000)//设置动画持续时间
        animation1.setRepeatCount(-1)//设置动画的重复次数
        animation1.setRepeatMode(Animation.RESTART)//设置动画的重复模式,Animation.RESTART指动画重新开始,Animation.REVERSE指动画反向播放
        animation1.setInterpolator(
            this,
            android.R.anim.accelerate_interpolator
        )//设置动画插值器
        imv_liuxing_1.startAnimation(animation1)


        var animation2: TranslateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -6f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f,
            TranslateAnimation.RELATIVE_TO_PARENT,
            1.25f
        )
        animation2.setDuration(animation_time)//设置动画持续时间
        animation2.setRepeatCount(-1)//设置动画的重复次数
        animation2.setRepeatMode(Animation.RESTART)//设置动画的重复模式,Animation.RESTART指动画重新开始,Animation.REVERSE指动画反向播放
        animation2.setInterpolator(
            this,
            android.R.anim.accelerate_interpolator
        )//设置动画插值器
        imv_liuxing_2.startAnimation(animation2)

        var animation3: TranslateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -4f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f,
            TranslateAnimation.RELATIVE_TO_PARENT,
            1.25f
        )
        // 8000 - 2000 gives 6000 ms, between the other two, so the three trails fall out of step
        // with each other.
        animation3.setDuration(animation_time - 2000)//设置动画持续时间
        animation3.setRepeatCount(-1)//设置动画的重复次数
        animation3.setRepeatMode(Animation.RESTART)//设置动画的重复模式,Animation.RESTART指动画重新开始,Animation.REVERSE指动画反向播放
        animation3.setInterpolator(
            this,
            android.R.anim.accelerate_interpolator
        )//设置动画插值器
        imv_liuxing_3.startAnimation(animation3)
    }


}
