/*
 * Drives the challenge home screen: the stored course mode picks the classroom or after-class
 * layout and decides where each tap leads. The student's textbooks load into a horizontal list,
 * and tapping one opens a mode-select screen. initView sets up the views and click handlers, and
 * start loads the textbooks. onResume asks again for the wrong-question count each time the screen
 * returns, then shows either the wrong-question entry or its empty placeholder. Requests go
 * through MainRetrofit.service and the getData extension, and showLoading and hideLoading drive a
 * shared wait dialog.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeHomeAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChallengeHomeBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.ClgWrongNumBean
import com.cyveto.kotlin.samples.bean.ClgWrongQuestionBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.ChallengeHomeEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.LanImageUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_challenge_home.*

import java.io.Serializable

class ChallengeActivity : BaseActivity(), IView {

    /**
     * Set in initView before any click handler can run; it then decides the layout, the adapter
     * mode and which activity each tap opens.
     */
    var is_school = false//课堂教育为true   课后练习为faLse
    /**
     * The adapter holds this same list object, so getData refills it in place rather than
     * replacing it.
     */
    var list = mutableListOf<ChallengeHomeBean.ListBean>()
    var adapter = ChallengeHomeAdapter(this, list)

    override fun useAdapterScreen() = true

    /**
     * Built lazily, so the dialog exists only once showLoading or hideLoading first touches it.
     */
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

    override fun showMsg(msg: String) {

    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_challenge_home
    }

    override fun initView() {

        // A missing key defaults to "0", so classroom mode is assumed when no mode has been
        // stored.
        is_school = AppConstant.SP.getString("course_mold", "0") == "0"

        if (is_school) {
            LanImageUtil.setLanImg(imv_title, this, LanImageUtil.clg_com_title_sch_clg)
            rl_kid.visibility = View.GONE
            imv_left.visibility = View.VISIBLE
            imv_right_school.visibility = View.VISIBLE
            imv_right.visibility = View.GONE

            adapter.setIsSchool(true)
        } else {
            // In this mode, views keep the visibility set by the layout file, and the adapter
            // stays in its default mode.
            LanImageUtil.setLanImg(imv_title, this, LanImageUtil.clg_com_title_kid_clg)

        }


        rv_data.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        adapter.setOnItemClick {
            if (is_school) {
                // Assigning intent here calls the activity's setIntent, so the new Intent also
                // replaces the one this activity was started with.
                intent = Intent(this, ChallengeModelSelectActivity::class.java)
            } else {
                intent = Intent(this, ClgPreModelSelectActivity::class.java)
            }
            intent.putExtra("textbook_id", it.textbook_id)
            intent.putExtra("textbook_name", it.textbook_showname)
            startActivity(intent)
        }
        rv_data.adapter = adapter

        ll_review_record.setSingleClickListener {
            intent = Intent(this, ChallengeRecordActivity::class.java)
            startActivity(intent)
        }

        // In classroom mode, navigation waits for the wrong-question branch request. The other
        // mode opens the ability screen at once, flagged with is_wrong.
        ll_review_wrong.setSingleClickListener {
            if (is_school) {
                //错题本接口
                getWrongQuestionBranch()
            } else {
                intent = Intent(this, ClgPreAbilitySelectActivity::class.java)
                intent.putExtra("is_wrong", true)
                startActivity(intent)
            }
        }


        // This placeholder is visible instead of ll_review_wrong when the count is below one or
        // the count request fails.
        ll_review_wrong_empty.setSingleClickListener {
            ToastUtil.show(getString(R.string.no_wrong_question))
        }

    }

    override fun start() {
        getData()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, so the wrong-question entry follows answers made
        // in the screens opened from here.
        getStuWrongNum()
    }


    private fun getData() {

        var entity = ChallengeHomeEntity()

        // The class saved under "class" is parsed only to copy its course_branch into the request
        // parameters.
        val classInfoJson = AppConstant.SP.getString("class")
        val classInfoBean =
            Gson().fromJson<ClassInfoBean.ListBean>(classInfoJson, ClassInfoBean.ListBean::class.java)
        entity.course_branch = classInfoBean.course_branch

        // On success, the list is cleared and refilled with the server's textbooks before the
        // adapter is told to redraw. Errors are only logged, so the previous items stay on screen.
        MainRetrofit.service
            .getStuTexts(entity.param)
            .getData(null, this, false
                , onSuccess = { it: HttpResultData<ChallengeHomeBean> ->
                    list.clear()
                    list.addAll(it.result?.list!!)
                    adapter.notifyDataSetChanged()
                }
                , onError = { it: HttpResultData<ChallengeHomeBean> ->
                    Log.e("TAG", "获取信息:${it.errortip}")
                })

    }

    /**
     * Toggles the two wrong-question views. For example, num 3 shows ll_review_wrong, while num 0
     * or a failed request shows ll_review_wrong_empty.
     */
    private fun getStuWrongNum() {

        val entity = BaseEntity()
        MainRetrofit.service
            .getStuWrongNum(entity.param)
            .getData(null, this, true
                , onSuccess = { it: HttpResultData<ClgWrongNumBean> ->

                    if (it.result.list?.num!! >= 1){
                        ll_review_wrong.visibility = View.VISIBLE
                        ll_review_wrong_empty.visibility = View.GONE
                    }else{
                        ll_review_wrong.visibility = View.GONE
                        ll_review_wrong_empty.visibility = View.VISIBLE

                    }

                }
                , onError = { it: HttpResultData<ClgWrongNumBean> ->
                    ll_review_wrong.visibility = View.GONE
                    ll_review_wrong_empty.visibility = View.VISIBLE
                    Log.e("TAG", "获取信息:${it.errortip}")
                })

    }


    //获取错题本
    private fun getWrongQuestionBranch() {

        val entity = BaseEntity()
        MainRetrofit.service
            .getWrongQuestionBranch(entity.param)
            .getData(null, this, true
                , onSuccess = { it: HttpResultData<ClgWrongQuestionBean> ->

                    if (is_school) {//错题本模块选择
                        // The next screen receives is_wrong, the examine_branch, and the abilities
                        // as a Serializable examine_data extra.
                        intent = Intent(this, ChallengeGameHomeActivity::class.java)
                    } else {
                        intent = Intent(this, ClgPreAbilitySelectActivity::class.java)
                    }
                    intent.putExtra("is_wrong", true)
                    intent.putExtra("examine_branch", it.result.list?.examine_branch!!)
                    intent.putExtra("examine_data", it.result.list?.abilities as Serializable?)

                    if (AppConstant.SP.getString("course_mold", "0") == "0") {//课堂教育模式
                        // This repeats the same "0" test as initView, reading from storage rather
                        // than is_school. In that mode, the first formulaGroup entry is passed as
                        // type_data.
                        intent.putExtra("type_data", it.result.list?.formulaGroup!!.get(0))
                    }

                    startActivity(intent)


                }
                , onError = { it: HttpResultData<ClgWrongQuestionBean> ->
                    Log.e("TAG", "获取信息:${it.errortip}")
                })

    }
}
