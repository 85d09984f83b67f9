/*
 * Shows a swipeable carousel of character cards and starts a challenge branch for the selected
 * card. It runs in one of three modes read from the launching intent: normal unit play,
 * wrong-question review (is_wrong) and wrong-task replay (is_task_wrong). Normal mode fills
 * kidList through getData, and review mode fills it through getRole on each resume; setRole then
 * turns kidList into the card list the banner shows. Tapping the centred card or the start button
 * goes to getUnitBranch, which in review mode is preceded by getWrongQuestionBranch. getUnitBranch
 * picks the target screen from the card's num, stores it in the activity's own intent, and
 * getPermission starts it once recording permission is granted. curr_position, list and kidList
 * are shared by all of these and are indexed by the same page position.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.widget.Checkable

import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgPreAbilityAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.ClgPreAbilityBean
import com.cyveto.kotlin.samples.bean.ClgTaskTitleBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.ChallengeSelectEntity
import com.cyveto.kotlin.samples.entity.ChallengeUnitBranchEntity
import com.cyveto.kotlin.samples.entity.ClgPreQuestionEntity
import com.cyveto.kotlin.samples.entity.ClgRoleListEntity
import com.cyveto.kotlin.samples.event.ClgWordEventBusBean
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.BannerViewPager
import com.cyveto.kotlin.samples.widgets.TitleBar

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_clg_pre_ability_select.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textResource

class ClgPreAbilitySelectActivity : BaseActivity(), IView {
    private var adapter: ClgPreAbilityAdapter? = null
    private lateinit var vpPic: BannerViewPager<ClgPreAbilityBean>
    /**
     * Cards shown by the banner, built only by setRole; outside task-wrong mode it holds one more
     * entry than kidList, the trailing card appended at the end.
     */
    private var list: MutableList<ClgPreAbilityBean> = mutableListOf()
    var textbook_id: String? = null
    var textbook_name: String? = null
    var title_name:String ? = null
    var unit_id: String? = null
    var examine_branch: String? = null
    var selectBean: ChallengeSelectBean.ListBean.AbilitiesBean = ChallengeSelectBean.ListBean.AbilitiesBean()
    var kidList: MutableList<ChallengeSelectBean.ListBean.KidRoleBean> = mutableListOf()
    var isWrong = false//是否为错题复习
    var is_task_wrong = false//是否为错题作业闯关
    /**
     * The task passed in as list_bean in task-wrong mode, forwarded unchanged to the game screen.
     */
    var wrongBean: ClgTaskTitleBean? = null
    /**
     * Index of the selected banner page; it indexes both list and kidList and is restored by
     * setRole after the cards are rebuilt.
     */
    var curr_position = 0
    /**
     * Animation asset names that setRole picks from a role's list_parameter.
     */
    private val listLottie = mutableListOf<String>(
        "clg_com_ani_ginny.json", "clg_com_ani_chevady.json",
        "clg_com_ani_RyderEnter.json"
    )
    /**
     * Only read in task-wrong mode, where the role_id extra replaces it and setRole keeps just the
     * matching role.
     */
    var roleId: String? = "0"
    /**
     * Created on the first showLoading call, so no dialog exists until a request first asks for
     * one.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    override fun initView() {
        adapter = ClgPreAbilityAdapter(this).apply {
            setOnItemClickListener( object: ClgPreAbilityAdapter.OnClickItemListener {
                // Only a tap on the currently centred card acts, and only while the start button
                // is enabled, so cards follow the same gating as the button.
                override fun onClick(pos: Int) {
                    if(pos == curr_position && tv_start.isEnabled){
                        if(isWrong){
                            // In review mode a role with no wrong questions does nothing.
                            if(kidList[curr_position].WrongNum!! > 0){
                                getWrongQuestionBranch()
                            }
                        }else{
                            getUnitBranch()
                        }
                    }
                }

            })
        }
        vpPic = findViewById(R.id.banner)
        vpPic.setLifecycleRegistry(lifecycle)
        vpPic.setPageMargin(30)
        vpPic.setOffscreenPageLimit(3)
        // The side reveal width is 270 on tablets and 220 otherwise, as App.isPad decides.
        vpPic.setRevealWidth(if (App.isPad())270 else 220)
        vpPic.setAdapter(adapter)
        vpPic.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter?.setCurrentPosition(position)
                curr_position = position
                // Outside task-wrong mode the last page is the trailing card setRole appends, so
                // the start button is greyed out and disabled there.
                if(position == list.size-1 && !is_task_wrong){
                    tv_start.backgroundResource = R.mipmap.clg_com_btn_hztt
                    tv_start.isEnabled = false
                }else{
                    tv_start.backgroundResource = R.mipmap.clg_com_btn_ortt
                    tv_start.isEnabled = true
                }
                // In review mode a page whose wrongNum is 0 is also disabled, which overrides the
                // enable set just above.
                if(isWrong){
                    if(list[curr_position].wrongNum == 0){
                        tv_start.backgroundResource = R.mipmap.clg_com_btn_hztt
                        tv_start.isEnabled = false
                    }
                }
            }
        })
        // start, onResume, setRole and getUnitBranch all branch on these two flags, and the
        // adapter copies them just below.
        isWrong = intent.getBooleanExtra("is_wrong", false)
        is_task_wrong = intent.getBooleanExtra("is_task_wrong", false)
        if(is_task_wrong){
            tv_title.textResource = R.string.review_wrong
            roleId =  intent.getStringExtra("role_id")
            // The cast throws if list_bean is missing or has another type.
            wrongBean = intent.getSerializableExtra("list_bean") as ClgTaskTitleBean
        }else{
            if (isWrong){
                tv_title.textResource = R.string.review_wrong
            }else{
                textbook_id = intent.getStringExtra("textbook_id")
                textbook_name = intent.getStringExtra("textbook_name")
                title_name = intent.getStringExtra("title_name")
                unit_id = intent.getStringExtra("unit_id")
                // Normal mode needs textbook_name; the !! throws if that extra is absent.
                titleBar.setStartTitle(textbook_name!!)
                tv_title.text = title_name
            }
        }
        // The adapter keeps its own copies of both flags, set once right after they are read.
        adapter?.isWrong = isWrong
        adapter?.isTaskWrong = is_task_wrong
        titleBar.setTitleColor(R.color.Color_3D8CF6)
        titleBar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                finish()
            }

            override fun onPrompt() {

            }
        })
        // Ignores repeated clicks within 1000 ms
        tv_start.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views bypass the 1000 ms gap; the last click time is read and written
            // through the lastClickTime extension.
            if (currentTimeMillis - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                if(isWrong){
                    if(kidList[curr_position].WrongNum!! > 0){
                        getWrongQuestionBranch()
                    }
                }else{
                    getUnitBranch()
                }
            }
        }
    }

    /**
     * Normal mode loads roles once here; review mode loads them in onResume instead, so its cards
     * refresh whenever the activity returns to the front.
     */
    override fun start() {
        if(!isWrong){
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        if(isWrong){
            getRole()
        }
    }

    //获取题目分支
    fun getWrongQuestionBranch() {
        val entity = ClgPreQuestionEntity()
        // Sends the current page's role parameter; the reply's examine_branch and abilities then
        // feed the review branch of getUnitBranch.
        entity.question_roleid = kidList[curr_position].list_parameter!!
        MainRetrofit.getService().getWrongQuestionBranch(entity.getParam())
            .getData(
                null, this, true,
                {
                    examine_branch = it.result.list?.examine_branch!!
                    selectBean = it.result.list?.abilities!!
                    // getUnitBranch runs only after both fields are stored, because its review
                    // branch launches with them.
                    getUnitBranch()
                }, {
                    Log.e("TAG", "获取信息:${it.errortip}")
                }
            )
    }
    //获取目录版本数据
    fun getData() {
        val entity = ChallengeSelectEntity()
        // The selected class is stored as JSON under the key class; its course_branch scopes the
        // request together with textbook and unit.
        val bean = Gson().fromJson(
            AppConstant.SP.getString("class"),
            ClassInfoBean.ListBean::class.java
        )
        entity.course_branch = bean.course_branch
        entity.textbook_id = textbook_id
        entity.unit_id = unit_id
        entity.unitgroup_id = ""
        MainRetrofit.getService().getChallengeTextsInfo(entity.getParam())
            .getData(
                null, this, true,
                {
                    if(it.result.list?.abilities != null){
                        // Only the first ability is kept; it later supplies ability_id to the
                        // unit-branch request.
                        selectBean = it.result.list?.abilities!![0]
                    }
                    val kidRole = it.result.list?.kidRole
                    // With no kidRole in the reply, the previous kidList and cards stay as they
                    // are.
                    if (kidRole != null) {
                        kidList.clear()
                        kidList.addAll(kidRole)
                        setRole()
                    }
                }, {
                    ToastUtil.show(it.errortip)
                }
            )
    }
    //获取错题-获取拥有人物
    fun getRole(){
        val entity = ClgRoleListEntity()
        // isWrongNum is "1" when called in review mode, which is where onResume calls it.
        entity.isWrongNum = if(isWrong) "1" else "0"
        MainRetrofit.getService().getRoleList(entity.getParam())
            .getData(
                null, this, true,
                {
                    kidList.clear()
                    kidList.addAll(it.result.list!!)
                    setRole()
                }, {
                    ToastUtil.show(it.errortip)
                }
            )
    }
    /**
     * Rebuilds list from kidList. Example: roles with list_parameter "1" and "2" outside
     * task-wrong mode give card num "1" with listLottie[1], card num "2" with listLottie[0], then
     * a trailing card whose num is the count before it was added, here "2".
     */
    fun setRole(){
        list.clear()
        kidList.forEach {
            val bean = ClgPreAbilityBean()
            bean.num = it.list_parameter!!
            if(it.list_parameter == "3"){
                bean.pic = listLottie[2]
            }else if(it.list_parameter == "2"){
                bean.pic = listLottie[0]
            }else{
                bean.pic = listLottie[1]
            }
            if(isWrong){
                bean.wrongNum = it.WrongNum!!
            }
            // In task-wrong mode only the role matching roleId gets a card, and no trailing card
            // is added, so the banner shows a single page.
            if(is_task_wrong){
                if(it.list_parameter == roleId){
                    list.add(bean)
                }
            }else{
                list.add(bean)
            }
        }
        if(!is_task_wrong){
            val bean = ClgPreAbilityBean()
            bean.num = "${list.size}"
            list.add(bean)
        }
        vpPic.create(list)
        // Restores the previous selection after the rebuild without animation; position 0 is
        // skipped.
        if(curr_position != 0){
            vpPic.setCurrentItem(curr_position,false)
        }
    }
    //获取单元分支
    fun getUnitBranch() {
        // The target screen comes from the card's num: "1", "2" and "3" map to the three game home
        // activities.
        if(is_task_wrong){
            if(list[curr_position].num == "1"){
                // Assigning intent replaces the activity's own intent; getPermission later
                // launches whatever this field holds.
                intent = Intent(this, ChallengeGameHomeActivity::class.java)
            }else if(list[curr_position].num == "2"){
                intent = Intent(this, ChallengeGameHome2Activity::class.java)
            }else if(list[curr_position].num == "3"){
                intent = Intent(this, ClgRyderHomeActivity::class.java)
            }
            intent.putExtra("list_bean", wrongBean as Serializable?)
            intent.putExtra("is_task_wrong", true)
            getPermission()
        }else{
            if(isWrong){
                // Review mode relies on the examine_branch already set by getWrongQuestionBranch;
                // no request is made here.
                if(!examine_branch.isNullOrEmpty()){
                    if(list[curr_position].num == "1"){
                        intent = Intent(this, ChallengeGameHomeActivity::class.java)
                    }else if(list[curr_position].num == "2"){
                        intent = Intent(this, ChallengeGameHome2Activity::class.java)
                    }else if(list[curr_position].num == "3"){
                        intent = Intent(this, ClgRyderHomeActivity::class.java)
                    }
                    intent.putExtra("examine_branch", examine_branch)
                    intent.putExtra("examine_data",selectBean as Serializable)
                    getPermission()
                }else{
                    ToastUtil.show(getString(R.string.must_put_code))
                }
            }else{
                // Normal mode first asks the server for the branch of the selected ability and
                // role.
                val entity = ChallengeUnitBranchEntity()
                entity.ability_id = selectBean.ability_id
                entity.unit_id = unit_id
                entity.textbook_id = textbook_id
                entity.question_roleid = list[curr_position].num
                MainRetrofit.getService().getUnitBranch(entity.getParam())
                    .getData(
                        null, this, true,
                        {
                            if (it.result.list != null) {
                                examine_branch = it.result.list?.examine_branch!!
                                if(!examine_branch.isNullOrEmpty()){
                                    if(list[curr_position].num == "1"){
                                        intent = Intent(this, ChallengeGameHomeActivity::class.java)
                                    }else if(list[curr_position].num == "2"){
                                        intent = Intent(this, ChallengeGameHome2Activity::class.java)
                                    }else if (list[curr_position].num == "3") {
                                        intent = Intent(this, ClgRyderHomeActivity::class.java)
                                    }else{
                                        ToastUtil.show("暂不支持！")
                                        return@getData
                                    }
                                    intent.putExtra("textbook_id", textbook_id)
                                    intent.putExtra("unit_id", unit_id)
                                    intent.putExtra("examine_branch", examine_branch)
                                    intent.putExtra("examine_data",selectBean as Serializable)
                                    getPermission()
                                }else{
                                    ToastUtil.show("没有对应的题目！")
                                }
                            }
                        }, {
                            ToastUtil.show(it.errortip)
                        }
                    )
            }
        }
    }

    /**
     * The launch happens only inside the permission callback; in task-wrong mode this screen then
     * closes.
     */
    fun getPermission(){
        PermissionHelper.requestRecordPermission(this){
            startActivity(intent)
            if(is_task_wrong){
                finish()
            }
        }
    }

    override fun useAdapterScreen() = true

    override fun attachLayoutRes() = R.layout.activity_clg_pre_ability_select

    override fun useEventBus() = true

    /**
     * Delivered on the main thread; an event with isHaveWord opens the word card for the current
     * page, passing its num as player_name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ClgWordEventBusBean?) {
        if (event != null && event.isHaveWord){
            intent = Intent(this, ClgRyderWordCardActivity::class.java)
            intent.putExtra("textbook_id", textbook_id)
            intent.putExtra("unit_id", unit_id)
            intent.putExtra("player_name", list[curr_position].num)
            intent.putExtra("examine_branch", examine_branch)
            intent.putExtra("examine_data",selectBean as Serializable)
            startActivity(intent)
        }
    }


    /**
     * Shows the single lazily created dialog, which hideLoading dismisses.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * Left empty; the requests in this class show their failures through their own toast
     * callbacks.
     */
    override fun showMsg(msg: String) {

    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }
}
