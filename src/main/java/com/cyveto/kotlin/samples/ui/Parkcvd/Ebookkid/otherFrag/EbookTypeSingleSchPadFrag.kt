/*
 * Works like the phone fragment in this package, but uses the pad layout and
 * EbookSchTypeHomeSinglePadAdapter. Arguments from newInstance are restored in onCreate, initView
 * builds a one-row horizontal list, and loadingData fetches the textbook's functions. Here the
 * fetch runs from fragmentShow, which the FragLifeListener registered in onCreateView delivers. A
 * successful response tags one function with okLastTag, is saved in EbookKidDataManager, fills the
 * cover and name, and is handed to the adapter. Taps reach itemClick, which shows a tip, opens the
 * function directly, or first requests recording permission.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EbookSchTypeHomeSinglePadAdapter
import com.cyveto.kotlin.samples.bean.KidBookDetailBean
import com.cyveto.kotlin.samples.bean.KidBookListBean
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookChooseStyleUtil
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.EbookKidDataManager
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.frag_ebook_sch_type_single_pad_layout.*

class EbookTypeSingleSchPadFrag : BaseFragment(), FragLifeListener.ICustomLifeListener,
    EbookSchTypeHomeSinglePadAdapter.OnItemClickListener {

    private var weekId = ""
    private var adapter: EbookSchTypeHomeSinglePadAdapter? = null
    // Stays null when no "data" argument was given, and loadingData then does nothing.
    private var data: KidBookListBean.ListBean? = null
    // Forwarded as-is to every startSchActivity launch.
    var learnitems_id: String = ""


    companion object {
        /**
         * The book bean travels as a Serializable in the Bundle, so it survives fragment
         * recreation.
         */
        fun newInstance(
            weekId: String,
            data: KidBookListBean.ListBean,
            learnitems_id: String
        ): EbookTypeSingleSchPadFrag {
            val args = Bundle()
            val fragment = EbookTypeSingleSchPadFrag()
            args.putString("weekId", weekId)
            args.putSerializable("data", data)
            args.putString("learnitems_id", learnitems_id)
            fragment.arguments = args
            return fragment
        }
    }


    override fun attachLayoutRes(): Int {
        return R.layout.frag_ebook_sch_type_single_pad_layout

    }



    override fun initView(view: View) {

        initRV()


    }

    override fun lazyLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            weekId = "${it.getString("weekId")}"
            data = it.getSerializable("data") as KidBookListBean.ListBean?
            learnitems_id = "${it.getString("learnitems_id")}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observing viewLifecycleOwner means a new listener is added for each new view, and each
        // one goes away with its view.
        viewLifecycleOwner.lifecycle.addObserver(FragLifeListener(this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initRV() {
        // Horizontal orientation with one span gives a single scrolling row of functions.
        val lm = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        body_rv.layoutManager = lm

        // Removing the animator stops change animations when setData replaces the items.
        body_rv.itemAnimator = null
        body_rv.overScrollMode = View.OVER_SCROLL_NEVER

        adapter = EbookSchTypeHomeSinglePadAdapter(requireContext(),this)
        body_rv.adapter = adapter

    }

    override fun itemClick(
        bean: KidBookDetailBean.FunctionBean,
    ) {
        // Branches are tried in order: status "1" wins over the recording check, and only the
        // remaining ids 10, 11 and 13 reach the permission branch.
        when {
            bean.status == "1" -> {
                ToastUtil.show(getString(R.string.ebook_kid_local_tip))
            }
            //10、11、13 这三项需要录音，提前请求权限
            bean.function_id != "10" &&
                    bean.function_id != "11" &&
                    bean.function_id != "13" -> {
                EbookChooseStyleUtil.startSchActivity(
                    requireContext(),
                    bean.function_id,
                    bean.steps_id,
                    1,learnitems_id
                )
            }

            else -> {
                // The activity starts from inside the callback, so it waits for the permission
                // request to call back.
                PermissionHelper.requestRecordPermission(requireActivity()) {
                    EbookChooseStyleUtil.startSchActivity(
                        requireContext(),
                        bean.function_id,
                        bean.steps_id,
                        1,learnitems_id
                    )
                }
            }
        }
    }

    private fun loadingData() {
        // The request needs data's textbook_id, so nothing is fetched without it.
        data ?: return
        val param = EbookKidFlowEntity().apply {
            times_id = weekId
            textbook_id = data?.textbook_id
        }.getParam()
        MainRetrofit.getService().getBookInfo(param).getData(null, null, onSuccess = { result ->
            val funList = result.result.function
            if (funList == null) {
                return@getData
            }else{
                //有学习过的模块后，跳转最后一个时需要打标
                var canLastIndex = funList.size -1
                // Leaves canLastIndex at the highest index whose status is "0" or "1"; for
                // example, 0,2,2 gives 0. When no item matches, it stays at size - 1.
                funList.forEachIndexed { i, bean ->
                    if (bean.status == "0" || bean.status == "1"){
                        canLastIndex = i
                    }
                }
                // For an empty list canLastIndex is -1 and no item is tagged.
                if (canLastIndex >= 0) {
                    funList.get(index = canLastIndex).okLastTag = true
                }


                // The tagged result is what other screens read from EbookKidDataManager.
                EbookKidDataManager.setEbookFunctionData(result.result)

                ImageUtil.simpleBindImg(context, content_img, result.result.textbook?.textbook_img)
                //绑定内容信息
                if(TextUtils.isEmpty(result.result.textbook?.textbook_name)){
                    book_name?.visibility  = View.GONE
                }else
                if(book_name != null ){
                    book_name?.text = result.result.textbook?.textbook_name.orEmpty()
                    book_name?.visibility  = View.VISIBLE
                }
                // adapter exists only after initRV, so an earlier response skips the list update.
                if (adapter == null) return@getData
                adapter!!.setData(result.result.function)
            }
        })
    }

    // The fetch runs here, so each show event reloads the book info and redoes the tagging.
    override fun fragmentShow() {
        loadingData()
    }


}
