/*
 * Lets the user pick an ability for a unit or unit-group challenge (and, for school courses, a
 * formula group), then fetches an examine branch and opens ChallengeGameHomeActivity. initView
 * reads the intent extras and the course_mold preference and wires the controls. onResume calls
 * getData, which fills list and typeList from the server. The start button calls getUnitBranch or
 * getGroupBranch according to title_type. Each of those replaces the activity's own intent with
 * the game Intent, and getPermission then launches it once record permission is granted.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeSelectRoleAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.ChallengeGetSubjectEntity
import com.cyveto.kotlin.samples.entity.ChallengeGroupBranchEntity
import com.cyveto.kotlin.samples.entity.ChallengeSelectEntity
import com.cyveto.kotlin.samples.entity.ChallengeUnitBranchEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_challenge_select_role.*
import org.jetbrains.anko.setBackgroundResource

/**
 *  挑战选择类型页
 */
class ChallengeAbilitySelectActivity : BaseActivity(), IView {

    private val list = mutableListOf<ChallengeSelectBean.ListBean.AbilitiesBean>()
    val typeList = mutableListOf<ChallengeSelectBean.ListBean.FormulaGroupBean>()
    var unit_type: String? = null
    var textBook_id: String? = null
    var unit_id: String? = null
    var is_school = false
    /**
     * The adapter is built while is_school still holds its initial false, so initView must copy
     * the real value into adapter.is_School afterwards.
     */
    var adapter = ChallengeSelectRoleAdapter(this, list, is_school)
    /**
     * Holds the last ability tapped in the adapter; the start button stays disabled until a tap
     * replaces this empty default.
     */
    var selectBean = ChallengeSelectBean.ListBean.AbilitiesBean()//当前选择类型的bean
    /**
     * Created only on the first showLoading or hideLoading call, and reused after that.
     */
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }
    /**
     * Alternates between 0 and 1 and indexes bgList's two backgrounds.
     */
    var bgSelect = 0
    val bgList = arrayListOf(R.mipmap.clg_com_btn_sch_jdl, R.mipmap.clg_com_ui_aj)
    /**
     * Index into typeList of the chosen formula group; it wraps around at typeList.size.
     */
    var typeNum = 0//公式分组选择参数
    override fun useAdapterScreen(): Boolean {
        return true
    }


    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun attachLayoutRes(): Int = R.layout.activity_challenge_select_role
    override fun showError(errorMsg: String) {

    }

    override fun showMsg(msg: String) {

    }

    override fun start() {

    }

    override fun initView() {
        // A missing course_mold counts as "0", which is school mode; school mode swaps the side
        // images and hides rl_kid.
        is_school = AppConstant.SP.getString("course_mold", "0") == "0"
        if (is_school) {
            tv_start_challenge.text = getString(R.string.qu_challenge)
            findViewById<ImageView>(R.id.imv_left).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_right_school).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
            rl_kid.visibility = View.GONE

        } else {
            tv_start_challenge.text = getString(R.string.challenge_start)

        }
        adapter.is_School = is_school
        view_back.setSingleClickListener {
            finish()
        }
        titleBar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                finish()
            }

            override fun onPrompt() {

            }
        })
        if (intent.getStringExtra("title_type") == "0") {
            tv_title.text = getString(R.string.challenge_unit)
        } else {
            tv_title.text = getString(R.string.challenge_group)
        }
        tv_num.text = intent.getStringExtra("title_name")
        rv_data.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_data.adapter = adapter
        // Starts disabled so no branch request can be sent with the empty default selectBean.
        tv_start_challenge.isEnabled = false
        adapter.setOnItemClick {
            // Only the first selection changes the background and enables the button; later taps
            // just update selectBean.
            if (!tv_start_challenge.isEnabled) {
                tv_start_challenge.setBackgroundResource(R.mipmap.clg_com_btn_ortt)
                tv_start_challenge.isEnabled = true
            }
            selectBean = it
        }

        // Each tap moves to the next group and flips the background. For example, with three
        // groups typeNum goes 0→1→2→0 while bgSelect goes 0→1→0→1.
        rl_type.setSingleClickListener(100) {
            bgSelect++
            bgSelect %= 2
            rl_type.setBackgroundResource(bgList[bgSelect])
            typeNum++
            typeNum %= typeList.size
            tv_type_name.text = typeList[typeNum].name
        }
        // "0" means unit_id names a unit; any other value treats it as a unit-group id, both here
        // and in getData.
        unit_type = intent.getStringExtra("title_type")
        tv_start_challenge.setSingleClickListener {
            // A school game scores by a formula group, so without one it is not started.
            if (is_school && typeList.isEmpty()) return@setSingleClickListener
            if (unit_type == "0") {
                getUnitBranch()
            } else {
                getGroupBranch()
            }

        }
        textBook_id = intent.getStringExtra("textbook_id")
        unit_id = intent.getStringExtra("unit_id")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the abilities and groups are reloaded when the user returns
        // from the game.
        getData()
    }

    /**
     * Stays true until a load returns abilities or formula groups; until then getData passes the
     * activity as the view and shows loading.
     */
    private var isFirst = true//只掉一次

    /**
     * 按单元或者分组选择题型
     */
    fun getData() {
        val param = ChallengeSelectEntity()
        // course_branch comes from the class JSON stored in preferences.
        val classInfo = Gson().fromJson(AppConstant.SP.getString("class"), ClassInfoBean.ListBean::class.java)
        param.course_branch = classInfo.course_branch
        param.textbook_id = textBook_id
        // Exactly one of unit_id and unitgroup_id carries the id; the other is sent as an empty
        // string.
        if (unit_type == "0") {
            param.unit_id = unit_id
            param.unitgroup_id = ""
        } else {
            param.unitgroup_id = unit_id
            param.unit_id = ""
        }
        MainRetrofit.service.getChallengeTextsInfo(param.param).getData(
                model = null,
                view = if (isFirst) this else null, isShowLoading = true, onSuccess = {
            if (it.result.list?.abilities != null) {
                // Replaces the list instead of appending, because getData repeats on each resume.
                list.clear()
                list.addAll(it.result.list?.abilities!!)
                adapter.notifyDataSetChanged()
                isFirst = false
            }
            if (it.result.list?.formulaGroup != null && is_school) { //公式分组
                // The group label is reset to the first entry, but typeNum keeps its current
                // value.
                typeList.clear()
                typeList.addAll(it.result.list?.formulaGroup!!)
                rl_type.visibility = View.VISIBLE
                tv_type_name.text = typeList[0].name
                isFirst = false
            }
        }, onError = {
            Log.e("TAG", "获取信息:${it.errortip}")
        })
    }

    /**
     * 获取分支
     */
    fun getUnitBranch() {
        val param = ChallengeUnitBranchEntity()
        param.ability_id = selectBean.ability_id
        param.unit_id = unit_id
        param.textbook_id = textBook_id
        // On success, builds the game Intent with the branch, the chosen ability and, in school
        // mode, the current formula group, then hands it to getPermission.
        MainRetrofit.service.getUnitBranch(param.param).getData(onSuccess = {
            intent = Intent(this, ChallengeGameHomeActivity::class.java)
            intent.putExtra("examine_branch", it.result.list?.examine_branch!!)
            intent.putExtra("examine_data", selectBean as Serializable)
            if (is_school) {
                // The start button's guard ensures typeList is non-empty in school mode before
                // this index is read.
                intent.putExtra("type_data", typeList[typeNum] as Serializable)
            }
            getPermission()

        }, onError = {
            ToastUtil.show(it.errortip)
        }, view = this, isShowLoading = true, model = null)
    }

    /**
     * 开启权限
     */
    fun getPermission() {

        // Starts whatever Intent was last assigned to the activity's intent, which is the one
        // built by the branch call; it runs only inside the permission callback.
        PermissionHelper.requestRecordPermission(this) {
            startActivity(intent)
        }
    }

    /**
     * 获取分支
     */
    fun getGroupBranch() {
        // Mirrors getUnitBranch but sends the id as unitgroup_id, and runs without the loading
        // dialog.
        val param = ChallengeGroupBranchEntity()
        param.ability_id = selectBean.ability_id
        param.unitgroup_id = unit_id
        param.textbook_id = textBook_id
        MainRetrofit.service.getGroupBranch(param.param).getData(onSuccess = {
            intent = Intent(this, ChallengeGameHomeActivity::class.java)
            intent.putExtra("examine_branch", it.result.list?.examine_branch!!)
            intent.putExtra("examine_data", selectBean as Serializable)
            if (is_school) {
                intent.putExtra("type_data", typeList[typeNum] as Serializable)
            }
            getPermission()
        }, onError = {
            ToastUtil.show(it.errortip)
        }, view = this, isShowLoading = false, model = null)

    }

    /**
     * 获取所需题目
     */
    fun getChallengeSubject(branch: String) {
        // Requests the subjects for the given examine branch; a success leaves the screen
        // unchanged, and only errors are shown, as a toast.
        val param = ChallengeGetSubjectEntity()
        param.examine_branch = branch
        MainRetrofit.service.getChallengeSubjects(param.param).getData(view = null, isShowLoading = true, onSuccess = {

        }, onError = {
            ToastUtil.show(it.errortip)
        }, model = null)
    }
}
