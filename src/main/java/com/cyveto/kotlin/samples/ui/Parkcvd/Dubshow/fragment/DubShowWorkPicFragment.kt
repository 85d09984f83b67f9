/*
 * Shows one picture item of a user's dubbing work inside WorksPicdubActivity. initView reads the
 * item position from the arguments, fetches that item from the host, and picks which views to show
 * by the host's audio_type. Types "3" and "2" each show their own text and image pair, and type
 * "2" also centers long text vertically after layout. Any other type shows only the image.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowMyWorkInfoBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub.WorksPicdubActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_dubshow_pic.*

class DubShowWorkPicFragment :BaseFragment(){
    val KEY_Fragment=  "key_data"

    // Stores num under KEY_Fragment; initView reads it back with a cast that throws when the key
    // is absent.
    fun getInstance(num:Int): DubShowWorkPicFragment {
        val bundle =Bundle()
        bundle.putInt(KEY_Fragment,num)
        val mFragment = DubShowWorkPicFragment()
        mFragment.arguments = bundle
        return mFragment
    }
    private var picActivity: WorksPicdubActivity?= null
    private var bean: DubShowMyWorkInfoBean.ListBean.InfoBean?= null
    private var num = 0

    override fun attachLayoutRes(): Int {
        return  R.layout.fragment_dubshow_pic
    }


    override fun lazyLoad() {

    }


    override fun initView(view: View) {
        picActivity = activity as WorksPicdubActivity
        num =  arguments?.get(KEY_Fragment) as Int
        bean = picActivity?.getImageUrl(num)
        // audio_type is compared as a string, so a null or unmatched value falls through to the
        // image-only branch.
        if (picActivity?.audio_type=="3"){
            tv_content_2.visibility = View.VISIBLE
            // The !! throws if the host returned no item or the item has no content.
            tv_content_2.text = TextFormatUtils.getTextReplace(bean?.resource_content!!)
            imv_content_2.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_content_2,bean?.resource_imgurl)
        }else if (picActivity?.audio_type=="2"){
            tv_content_3.visibility = View.VISIBLE
            tv_content_3.text = TextFormatUtils.getTextReplace(bean?.resource_content!!)
            imv_content_3.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_content_3,bean?.resource_imgurl)

            // Waits for layout so the view width is real, compares the width of the text on one
            // line against it, and unregisters after the first call.
            tv_content_3.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val textPaint =  tv_content_3.paint // 获取该TextView 的Text画笔对象
                    textPaint.textSize = tv_content_3.textSize // 给画笔设置字体大小
                    if(textPaint.measureText( tv_content_3.text.toString()) >  tv_content_3.width) {// 如果文字内容所占宽度超过TextView 控件宽度
                        tv_content_3.gravity = Gravity.CENTER_VERTICAL
                    }
                    tv_content_3.viewTreeObserver.removeOnGlobalLayoutListener(this) // 移除这个对象
                }
            })

        }else{
            imv_content.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, imv_content,bean?.resource_imgurl)

        }


    }

}
