/*
 * Shows one image page to be dubbed, inside a PicdubActivity. initView reads the page index from
 * the arguments and asks the host activity for that page's list bean. It then shows one of three
 * layouts based on the activity's audio_type: "3" uses tv_content_2 with imv_content_2, "2" uses
 * tv_content_3 with imv_content_3, and any other value shows only imv_content. For the two text
 * layouts it keeps the text view in tvContext so that setScoreData can later recolour it with
 * scoring results. The fragment must come from getInstance and be attached to a PicdubActivity, or
 * the casts in initView fail.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.github.fastshape.MyImageView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowPicListBean
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub.PicdubActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils

/**
 *  图片 配音展示界面
 */
class DubShowPicFragment : BaseFragment() {
    /**
     * Host activity, cast in initView. It supplies the page bean and audio_type, and is the
     * context passed to StringColorUtil.
     */
    private var picActivity: PicdubActivity? = null
    /**
     * Page index taken from the arguments; for example getInstance(2) gives num 2, which initView
     * passes to getImageUrl(2).
     */
    private var num: Int = 0
    private var bean: DubShowPicListBean.ListBean? = null
    /**
     * Text view that setScoreData recolours; it stays null for the image-only layout, so scores
     * are ignored there.
     */
    private var tvContext:TextView? = null
    val KEY_Fragment: String = "key_data" //当前下标
    private var tvCurr: TextView? = null //当前页下标
    private var imvCurr: ImageView? = null //当前页下标

    /**
     * Builds a new fragment rather than setting up this one, and puts the index in its arguments
     * so the index is still there when the system recreates the fragment.
     */
    fun getInstance(i: Int): DubShowPicFragment {
        val bundle = Bundle()
        bundle.putInt(KEY_Fragment, i)
        val fragment = DubShowPicFragment()
        fragment.arguments = bundle
        return fragment
    }


    override fun initView(view: View) {
        picActivity = activity as PicdubActivity

        // The cast throws if the fragment was not made by getInstance, because the argument would
        // then be null.
        num = arguments?.get(KEY_Fragment) as Int
        bean = picActivity?.getImageUrl(num)

        //根据不同类型加载不同界面dubtype
        requireView().findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
        // resource_content must be non-null for every layout, since this line runs before the type
        // check.
        requireView().findViewById<TextView>(R.id.tv_tips).text = bean?.resource_content!!
        // A null audio_type becomes an empty string, which leads to the image-only branch.
        if ((picActivity?.audio_type ?: "") == "3") {//标注图
            requireView().findViewById<TextView>(R.id.tv_content_2).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_content_2).text = TextFormatUtils.getTextReplace(bean?.resource_content!!)
            requireView().findViewById<MyImageView>(R.id.imv_content_2).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, requireView().findViewById<ImageView>(R.id.imv_content_2), TextFormatUtils.getUrlToLocal(requireContext(), bean?.resource_imgurl!!))
            //布局完成后调整文字对齐
            requireView().findViewById<TextView>(R.id.tv_content_2).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    //测量文字宽度
                    val textPaint = requireView().findViewById<TextView>(R.id.tv_content_2).paint
                    textPaint.textSize = requireView().findViewById<TextView>(R.id.tv_content_2).textSize
                    val textLength = textPaint.measureText(requireView().findViewById<TextView>(R.id.tv_content_2).text.toString())
                    // Text wider than the view wraps onto more lines; for example, a measured
                    // 480px against a width of 300px gives CENTER_VERTICAL.
                    if (textLength > requireView().findViewById<TextView>(R.id.tv_content_2).width) {
                        requireView().findViewById<TextView>(R.id.tv_content_2).gravity = Gravity.CENTER_VERTICAL
                    } else {
                        //包含换行时垂直居中
                        if (bean?.resource_content!!.contains("\n")) {
                            requireView().findViewById<TextView>(R.id.tv_content_2).gravity = Gravity.CENTER_VERTICAL
                        }
                    }
                    // Removing the listener makes the check run on the first layout pass only.
                    requireView().findViewById<TextView>(R.id.tv_content_2).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            tvContext = requireView().findViewById(R.id.tv_content_2)
        } else if ((picActivity?.audio_type ?: "") == "2") {//图注
            requireView().findViewById<TextView>(R.id.tv_content_3).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_content_3).text = TextFormatUtils.getTextReplace(bean?.resource_content!!)
            requireView().findViewById<MyImageView>(R.id.imv_content_3).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, requireView().findViewById<ImageView>(R.id.imv_content_3), TextFormatUtils.getUrlToLocal(requireContext(), bean?.resource_imgurl!!))
            //布局完成后调整文字对齐
            requireView().findViewById<TextView>(R.id.tv_content_3).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    //测量文字宽度
                    val textPaint = requireView().findViewById<TextView>(R.id.tv_content_3).paint
                    textPaint.textSize = requireView().findViewById<TextView>(R.id.tv_content_3).textSize
                    val textLength = textPaint.measureText(requireView().findViewById<TextView>(R.id.tv_content_3).text.toString())
                    // In this layout only the width rule applies; a line break alone does not
                    // change the gravity.
                    if (textLength > requireView().findViewById<TextView>(R.id.tv_content_3).width) {
                        requireView().findViewById<TextView>(R.id.tv_content_3).gravity = Gravity.CENTER_VERTICAL
                    }
                    requireView().findViewById<TextView>(R.id.tv_content_3).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            tvContext = requireView().findViewById(R.id.tv_content_3)
        } else {//单独图片
            requireView().findViewById<MyImageView>(R.id.imv_content).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, requireView().findViewById<ImageView>(R.id.imv_content), TextFormatUtils.getUrlToLocal(requireContext(), bean?.resource_imgurl!!))
        }
    }

    /**
     * Replaces the remembered view's text with a version coloured from the voice result, using the
     * three colour resources given here; it does nothing on an image-only page.
     */
    fun setScoreData(bean: DubShowVoiceBean) {
        if((tvContext != null) && (tvContext != null)){
           var stringColorUtil = StringColorUtil(picActivity).setColorByVoice(bean, R.color.Color_61B12D,R.color.Color_8B533,R.color.RedF20544).result
           tvContext!!.text = stringColorUtil
        }
    }

    /**
     * Nothing is loaded lazily; all setup happens in initView.
     */
    override fun lazyLoad() {

    }

    /**
     * Layout holding the views for all three layouts; initView makes only one set visible.
     */
    override fun attachLayoutRes() = R.layout.fragment_dubshow_pic
}
