/*
 * Shows one page of an ebook dubbing screen, with its image and optionally its text. initView
 * reads the page index from the arguments, asks the host EbookStyleID10Activity for that page's
 * bean, and then picks one of three layouts by the host's audio_type. Types "3" and "2" show text
 * and image and keep the text view in tv_content. Any other value shows only the image.
 * setScoreData later recolours that kept text view, so it has an effect only after initView has
 * chosen a text branch.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.github.fastshape.MyImageView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import org.jetbrains.anko.textColorResource

public class EbookStyle10Fragment: BaseFragment() {
    /**
     * Set by a hard cast in initView; a host of any other activity class throws ClassCastException
     * there.
     */
    private var picActivity: EbookStyleID10Activity?=null//持有该fragment的对象
    private var bean:KidBookGameBean.ListBean?=null
    private var num :Int=0
    private var tv_content:TextView?=null

    /**
     * Bundle key shared by getInstance (write) and initView (read).
     */
    val KEY_Fragment = "key_data"
    /**
     * 获取该对象
     */
    fun getInstance(num:Int):EbookStyle10Fragment{
        val args = Bundle()//创建bundle来存储一个key-value对
        args.putInt(KEY_Fragment,num)
        val fragment= EbookStyle10Fragment()
        fragment.arguments=args  // 将参数通过Bundle携带，然后调用setArguments(Bundle)方法，将这个Bundle设置该Fragment
        return fragment
    }

    override fun initView(view: View) {
        picActivity = activity as EbookStyleID10Activity
        val arguments = arguments
        // A missing bundle or key yields null, and the cast to Int then throws.
        num = arguments?.get(KEY_Fragment) as Int
        bean=picActivity?.getImageUrl(num)
        // The !! throws if the bean or its remark is null. The normalised text is written back
        // into the bean, so the later newline check sees the replaced text.
        bean?.medias_remark = TextFormatUtils.getTextReplace(bean?.medias_remark!!)
        // The audio_type value chooses which of the layout's three image views, and which text
        // view if any, becomes visible.
        when (picActivity?.audio_type){
            "3"->{
                requireView().findViewById<TextView>(R.id.tv_content_2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_content_2).text = TextFormatUtils.getTextReplace(bean?.medias_remark!!)
                requireView().findViewById<MyImageView>(R.id.imv_content_2).visibility = View.VISIBLE
                ImageUtil.loadNotPlace(activity,requireView().findViewById<MyImageView>(R.id.imv_content_2),bean?.medias_img)
                // The view width is 0 until layout, so the overflow check waits for the first
                // global layout pass.
                requireView().findViewById<TextView>(R.id.tv_content_2).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val paint = requireView().findViewById<TextView>(R.id.tv_content_2).paint
                        paint.textSize = requireView().findViewById<TextView>(R.id.tv_content_2).textSize
                        // measureText gives the single-line width of the whole string. For
                        // example, 450px of text in a 300px view must wrap, so the text is centred
                        // vertically instead of using the default gravity.
                        if (paint.measureText(requireView().findViewById<TextView>(R.id.tv_content_2).text.toString()) > requireView().findViewById<TextView>(R.id.tv_content_2).width) {
                            requireView().findViewById<TextView>(R.id.tv_content_2).gravity = Gravity.CENTER_VERTICAL
                        }else{
                            // Text that fits in one line's width but has an explicit line break
                            // also spans several lines, so it gets the same gravity.
                            if (bean?.medias_remark!!.contains("\n")){
                                requireView().findViewById<TextView>(R.id.tv_content_2).gravity = Gravity.CENTER_VERTICAL
                            }
                        }
                        // Removing the listener makes the check run once; otherwise it would
                        // repeat on every layout pass.
                        requireView().findViewById<TextView>(R.id.tv_content_2).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                // Kept for setScoreData.
                tv_content=requireView().findViewById<TextView>(R.id.tv_content_2)
            }
            "2"->{
                requireView().findViewById<TextView>(R.id.tv_content_3).visibility = View.VISIBLE
                // Unlike type "3", this branch sets a fixed text colour and checks only the width,
                // not line breaks.
                requireView().findViewById<TextView>(R.id.tv_content_3).textColorResource = R.color.text333
                requireView().findViewById<TextView>(R.id.tv_content_3).text = TextFormatUtils.getTextReplace(bean?.medias_remark!!)
                requireView().findViewById<MyImageView>(R.id.imv_content_3).visibility = View.VISIBLE
                ImageUtil.loadNotPlace(activity,requireView().findViewById<MyImageView>(R.id.imv_content_3),bean?.medias_img)
                requireView().findViewById<TextView>(R.id.tv_content_3).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val paint = requireView().findViewById<TextView>(R.id.tv_content_3).paint
                        paint.textSize = requireView().findViewById<TextView>(R.id.tv_content_3).textSize
                        if (paint.measureText(requireView().findViewById<TextView>(R.id.tv_content_3).text.toString()) > requireView().findViewById<TextView>(R.id.tv_content_3).width) {
                            requireView().findViewById<TextView>(R.id.tv_content_3).gravity = Gravity.CENTER_VERTICAL
                        }
                        requireView().findViewById<TextView>(R.id.tv_content_3).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                tv_content=requireView().findViewById<TextView>(R.id.tv_content_3)
            }
            else->{
                // Image only; tv_content stays null, so setScoreData does nothing for this page.
                requireView().findViewById<MyImageView>(R.id.imv_content).visibility = View.VISIBLE
                ImageUtil.loadNotPlace(activity,requireView().findViewById<MyImageView>(R.id.imv_content),bean?.medias_img)
            }
        }
    }
    /**
     * Replaces the page text with txt coloured by StringColorUtil from the voice-score bean, using
     * three colour resources; picActivity serves as the context.
     */
    fun setScoreData(txt: String, bean:DubShowVoiceBean) {
        if (tv_content == null)
            return
        tv_content?.text = StringColorUtil(picActivity).setColorByVoice(txt, bean, R.color.Color_61B12D, R.color.Color_8B533, R.color.RedF20544).result
    }
    /**
     * One layout holds the views for all three branches, which start hidden except those the
     * chosen branch makes visible.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_ebook_style_dub
    }

    /**
     * Left empty; all setup happens in initView.
     */
    override fun lazyLoad() {
    }

}
