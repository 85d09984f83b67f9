/*
 * Shows the logged-in member's account page: the phone number with a copy button, the member id, a
 * horizontal list of child student profiles, and links to password reset, a feedback web page and
 * the equity center. State is shared through AppConstant.SP. The "student" key holds the selected
 * student as JSON, and "class" and "course_mold" come from that student's first class. initView
 * wires the fixed views, and lazyLoad loads the student list and builds the adapter. Switching a
 * student reorders the shared list, saves the student, then calls switchStudent and getClassList,
 * whose callbacks clear local recordings, store the class and post EventBus events.
 */
package com.cyveto.kotlin.samples.ui.Patripage.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.AccountListAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.AvatarListBean
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.db.RecordVoiceDaoUtils
import com.cyveto.kotlin.samples.db.YzsVoiceDaoUtils
import com.cyveto.kotlin.samples.dialog.SelectAvatarDialog
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.UpdateAvatarEntity
import com.cyveto.kotlin.samples.event.GetPowerTreeEvent
import com.cyveto.kotlin.samples.event.UpdatePageDataEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Logpage.AccountLoginActivity
import com.cyveto.kotlin.samples.ui.Patripage.Center.EquityCenterActivity
import com.cyveto.kotlin.samples.ui.activity.ResetPasswordActivity
import com.cyveto.kotlin.samples.ui.activity.WebActivity
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.InquiryDialog
import com.cyveto.kotlin.samples.widgets.LogoutDialog
import com.cyveto.kotlin.samples.widgets.NumberUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import org.greenrobot.eventbus.EventBus

/**
 * The host activity must be a BaseActivity, because initView casts it without a check and a
 * different host throws on that cast.
 */
class AccountCenterFragment : BaseFragment() {

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_account_center
    }

    private var v: View? = null
    var adapter: AccountListAdapter? = null
    /**
     * Holds the last avatar response from getAvatarList and is replaced on each fetch.
     */
    var avatar:AvatarListBean?=null
    var parentActivity: BaseActivity? = null
    /**
     * Read once in initView, so the copy button and phone label keep this value until the view is
     * set up again.
     */
    var mobile = ""
    /**
     * This one list object is handed to the adapter in lazyLoad; getChildinfoList and the switch
     * dialog change it in place and then call notifyDataSetChanged.
     */
    var list: MutableList<ChildInfoBean.ListBean> = ArrayList()
    override fun initView(view: View) {
        parentActivity= activity as BaseActivity
        mobile = AppConstant.SP.getString("mobile")
        // Fetched once and captured by the copy listener below.
        val cmb =  activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager


        requireView().findViewById<QMUIRoundButton>(R.id.btn_copy).setSingleClickListener{
            val clipData = ClipData.newPlainText("lable", mobile)
            cmb.setPrimaryClip(clipData);
            ToastUtil.show(getString(R.string.copy_success))
        }
        requireView().findViewById<QMUIRoundRelativeLayout>(R.id.item_change_password).setSingleClickListener{
            val intent = Intent(activity, ResetPasswordActivity::class.java)
            startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.tv_phone_num).text = NumberUtils.getPhone(mobile)
        requireView().findViewById<TextView>(R.id.tv_user_id).text = AppConstant.SP.getString("member_id")
        requireView().findViewById<QMUIRoundButton>(R.id.btn_logout).setSingleClickListener{
            val dialog = LogoutDialog.newBuilder()//创建Builder
                .setInquireTitle(getString(R.string.dialog_logout_title))
                .setInquireContent(getString(R.string.dialog_logout_content))
                .build()//创建对话框

            dialog?.setOnConfirmClickListener {
                //这里实现Dialog点击事件
                AppConstant.SP.put("is_login", false)
                AppConstant.SP.remove("member_id")
                AppConstant.SP.remove("student")
                AppConstant.SP.remove("class")
                AppConstant.SP.remove("is_play_over_video")
                AppConstant.SP.remove("protect_eyes_time")
                AppConstant.SP.remove("protect_eyes_remain_time")
                val dao = RecordVoiceDaoUtils(parentActivity)
                val yzsDao = YzsVoiceDaoUtils(parentActivity)
                // The yzs table is cleared only when the record table has rows, so yzs rows remain
                // if the record table is empty.
                val list = dao.queryAll()
                if (list != null && list.size>0){
                    dao.deleteAll()
                    yzsDao.deleteAll()
                    ToastUtil.show(getString(R.string.clear_cache_success))
                }
                val intent =Intent()
                intent.setClass(requireContext(),AccountLoginActivity::class.java)
                startActivity(intent)
                // The current activity is finished first, then the remaining activities are
                // closed, with the login screen just started.
                activity?.finish()
                ActivityUtils.finishAllActivitiesExceptNewest()
            }?.show(parentFragmentManager, "")
        }
        requireView().findViewById<QMUIRoundRelativeLayout>(R.id.rl_feedback).setSingleClickListener{
            val jsonData =AppConstant.SP.getString("student")
            // Defaults to "0" until getClassList stores the first class's course_mold.
            var feedbackNature =AppConstant.SP.getString("course_mold","0")
            var student: ChildInfoBean.ListBean = ChildInfoBean.ListBean()
            // With no stored student, a default ListBean is used, so student_id carries that
            // bean's default value.
            if(jsonData.isNotEmpty()){
                student = Gson().fromJson(jsonData, ChildInfoBean.ListBean::class.java) // 取到的值赋予为对象
            }
            // LAN_IS_DL false gives "zh_TW" and true gives "zh_CN".
            val language =   if(!App.LAN_IS_DL){
                "zh_TW"
            }else{
                "zh_CN"
            }
            // Values are joined in as stored, for example member_id 42 gives
            // "...index.html?member_id=42&student_id=...".
            val url = "${Constant.BASE_URL}Work/View/Stuappapi/Feedback/index.html?" +
                    "member_id=${AppConstant.SP.getString("member_id")}&" +
                    "student_id=${student.student_id}&" +
                    "language=${language}&" +
                    "feedback_nature=${feedbackNature}&" +
                    "token=${AppConstant.SP.getString("token", "")}&" +
                    "feedback_model=${DeviceUtils.getModel()}"
            // the token is kept out of the log
            Log.i("TAG",url.substringBefore("&token="))
            // The "&token=" marker is always present in url, so the logged text ends at
            // feedback_nature and leaves out feedback_model as well.
            val intent =Intent(activity,WebActivity::class.java)
            intent.putExtra("title",getString(R.string.learn_mode_12))
            intent.putExtra("url",url)
            startActivity(intent)
        }
        requireView().findViewById<QMUIRoundRelativeLayout>(R.id.rl_equity).setSingleClickListener {
            val intent =Intent(activity,EquityCenterActivity::class.java)
            startActivity(intent)
        }
        v = view
    }

    /**
     * The request starts before the adapter exists; its callback fills the same list given to
     * setList and reaches the adapter through ?., so it refreshes it once the adapter is set.
     */
    override fun lazyLoad() {

        getChildinfoList()
        adapter = AccountListAdapter(activity)
        adapter?.setList(list)
        adapter?.setOnChangeAccountClick {
            val dialog = InquiryDialog.newBuilder()//创建Builder
                .setInquireTitle(getString(R.string.dialog_change_account_title))
                .setInquireContent(getString(R.string.dialog_change_account_content))
                .build()//创建对话框

            dialog?.setOnConfirmClickListener {
                //这里实现Dialog点击事件
                list.remove(it)
                list.add(0,it)

                parentActivity?.recordPointAction("App-Slogin")
                // The selection is saved before either request is sent, and the requests do not
                // wait for each other, so their callbacks can run in either order.
                AppConstant.SP.put("student",Gson().toJson(it))
                AppConstant.SP.put("is_devstudent",it.is_devstudent)
                AppConstant.SP.put("is_logstudent",it.is_logstudent)
                adapter?.notifyDataSetChanged()
                // Scrolls to position 0 so the newly selected student, now first, is visible.
                requireView().findViewById<RecyclerView>(R.id.rv).scrollToPosition(0)
                switchStudent()
                getClassList()

            }?.show(parentFragmentManager, "")

        }
        adapter?.setOnChangeImageViewClick {
            getAvatarList()
        }
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    /**
     * Fetches the avatar choices, shows them in SelectAvatarDialog, and passes the picked image to
     * updateChildHeadimg.
     */
    fun getAvatarList(){
        val baseEntity = BaseEntity()
        MainRetrofit.service?.getAvatarList(baseEntity.param)?.getData(null, null, onSuccess = {

            avatar = it.result
            Log.e("TAG","获取信息:${avatar?.list?.firstOrNull()}")
                val dialog = SelectAvatarDialog.newBuilder()//创建Builder
                .setData(avatar?.list!!)
                .build()//创建对话框
            dialog?.setOnConfirmClickListener {
                //这里实现Dialog点击事件
                updateChildHeadimg(it)

            }?.show(parentFragmentManager, "")
        })
    }



    /**
     * A null or empty result leaves the current list and adapter untouched; otherwise the list is
     * replaced with the server's order.
     */
    private fun getChildinfoList() {
        val baseEntity = BaseEntity()


        MainRetrofit.service?.getMemberStuList(baseEntity.param)?.getData(null, null, onSuccess = {
            val students = it.result.list
            if (!students.isNullOrEmpty()) {
                list.clear()
                list.addAll(students)
                // Puts the stored student first, so a server order of [A, B, C] with B stored
                // becomes [B, A, C]. The break right after the move stops the loop from walking
                // the list it just changed.
                for (item in list) {
                    val jsonData = AppConstant.SP.getString("student")

                    // With no stored student, nothing matches and the server order is kept.
                    if(jsonData.isEmpty()){
                        continue
                    }
                    val studentData: ChildInfoBean.ListBean = Gson().fromJson(jsonData, ChildInfoBean.ListBean::class.java) // 取到的值赋予为对象
                    if(studentData.student_id == item.student_id){
                        list.remove(item)
                        list.add(0,item)
                        break
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }, onError = {
            Log.e("TAG","获取信息:${it.errortip}")
        })
    }



    /**
     * Null or empty images are rejected with a toast and send no request.
     */
    fun updateChildHeadimg(studentImg: String?){
        if(!studentImg.isNullOrEmpty()){
            val baseEntity = UpdateAvatarEntity()
            baseEntity.student_img =studentImg
            // On success the student list is reloaded, and the stored student's student_img is
            // patched so the saved JSON shows the new avatar.
            MainRetrofit.service?.updateChildHeadimg(baseEntity.param)?.getData(null, null, onSuccess = {
                getChildinfoList()

                val jsonData =AppConstant.SP.getString("student")
                if(jsonData.isNotEmpty()){
                    val studentData = Gson().fromJson(jsonData, ChildInfoBean.ListBean::class.java)
                    studentData.student_img = studentImg
                    AppConstant.SP.put("student", Gson().toJson(studentData))
                }

                Log.e("MyTag","获取成功"+it.errortip)


            }, onError = {
                ToastUtil.show("获取报错:"+it.errortip)
            })
        }else{
            ToastUtil.show( "该头像不可用")

        }

    }






    /**
     * Runs after the switch dialog has saved the new student. Local recordings are deleted only
     * when the call succeeds and the record table has rows; on error only a log line is written.
     */
    fun switchStudent() {
        val baseEntity = BaseEntity()

        MainRetrofit.service?.switchStudent(baseEntity.param)?.getData(null, null, onSuccess = {
            Log.e("MyTag","获取成功"+it.errortip)

            //清除上一个用户录音数据
            val dao = RecordVoiceDaoUtils(parentActivity)
            val yzsDao = YzsVoiceDaoUtils(parentActivity)
            val list = dao.queryAll()
            if (list != null && list.size>0){
                dao.deleteAll()
                yzsDao.deleteAll()
                ToastUtil.show(getString(R.string.clear_cache_success))
            }

        }, onError = {
            Log.e("MyTag","获取错误"+it.errortip)
        })

    }


    /**
     * Only the first class in the result is kept. Its JSON and course_mold are stored, and the
     * page-update and power-tree events are posted. When the result is empty, nothing is stored,
     * so the earlier "class" value stays.
     */
    internal fun getClassList() {
        val listReq = BaseEntity()
        MainRetrofit.service?.getStudentClassList(listReq.param)?.getData(null, null, onSuccess = {

            if(!it.result.list.isNullOrEmpty()) {
                AppConstant.SP.put("class",Gson().toJson(it.result.list!![0]))
                AppConstant.SP.put("course_mold",it.result.list!![0].course_mold)
                EventBus.getDefault().post(UpdatePageDataEvent(0))
                EventBus.getDefault().post(GetPowerTreeEvent())
                // When LAN_IS_DL is false, both protect-eyes values are reset to 1800; otherwise
                // they are left as they are.
                if (!App.LAN_IS_DL){
                    AppConstant.SP.put("protect_eyes_time", 1800)
                    AppConstant.SP.put("protect_eyes_remain_time", 1800)
                }
            }
        }, onError = {
            ToastUtil.show(it.errortip)
        })
    }
}
