/*
 * Displays one ebook dubbing page for the host EbookStyleID10SchActivity. The page index comes
 * from the fragment arguments, and the page bean comes from the host. The host's audio_type
 * decides whether text and image or only the image are shown. For types "3" and "2", the text view
 * is stored so that setScoreData can later recolour it with a voice score. For any other type,
 * scoring leaves the page unchanged.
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

public class EbookStyle10SchFragment: BaseFragment() {
    /**
     * Assigned by a cast in initView, so the fragment must be hosted by EbookStyleID10SchActivity
     * or initView throws.
     */
    private var picActivity: EbookStyleID10SchActivity?=null//持有该fragment的对象
    private var bean:KidBookGameBean.ListBean?=null
    private var num :Int=0
    private var tv_content:TextView?=null

    /**
     * Same key for writing in getInstance and reading in initView.
     */
    val KEY_Fragment = "key_data"
    /**
     * 获取该对象
     */
    fun getInstance(num:Int):EbookStyle10SchFragment{
        val args = Bundle()//创建bundle来存储一个key-value对
        args.putInt(KEY_Fragment,num)
        val fragment= EbookStyle10SchFragment()
        fragment.arguments=args  // 将参数通过Bundle携带，然后调用setArguments(Bundle)方法，将这个Bundle设置该Fragment
        return fragment
    }

    override fun initView(view: View) {
        picActivity = activity as EbookStyleID10SchActivity
        val arguments = arguments
        // If the arguments or the key are absent, null reaches the Int cast and throws.
        num = arguments?.get(KEY_Fragment) as Int
        bean=picActivity?.getImageUrl(num)
        // Throws on a null bean or remark. The cleaned text is stored back into the bean for the
        // later newline test.
        bean?.medias_remark = TextFormatUtils.getTextReplace(bean?.medias_remark!!)
        // Picks the visible views: "3" uses tv_content_2/imv_content_2, "2" uses
        // tv_content_3/imv_content_3, and anything else uses imv_content alone.
        when (picActivity?.audio_type){
            "3"->{
                requireView().findViewById<TextView>(R.id.tv_content_2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_content_2).text = TextFormatUtils.getTextReplace(bean?.medias_remark!!)
                requireView().findViewById<MyImageView>(R.id.imv_content_2).visibility = View.VISIBLE
                ImageUtil.loadNotPlace(activity,requireView().findViewById<MyImageView>(R.id.imv_content_2),bean?.medias_img)
                // The text must be laid out before its width is meaningful, so measuring is
                // deferred to a one-shot global layout callback.
                requireView().findViewById<TextView>(R.id.tv_content_2).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val paint = requireView().findViewById<TextView>(R.id.tv_content_2).paint
                        paint.textSize = requireView().findViewById<TextView>(R.id.tv_content_2).textSize
                        // When the text measured on one line is wider than the view, for example
                        // 500px against 320px, it wraps, and gravity switches to CENTER_VERTICAL.
                        if (paint.measureText(requireView().findViewById<TextView>(R.id.tv_content_2).text.toString()) > requireView().findViewById<TextView>(R.id.tv_content_2).width) {
                            requireView().findViewById<TextView>(R.id.tv_content_2).gravity = Gravity.CENTER_VERTICAL
                        }else{
                            // A newline in the remark forces multiple lines even when the width
                            // fits, so vertical centring applies too.
                            if (bean?.medias_remark!!.contains("\n")){
                                requireView().findViewById<TextView>(R.id.tv_content_2).gravity = Gravity.CENTER_VERTICAL
                            }
                        }
                        // Unregistering here keeps the callback from running on later layout
                        // passes.
                        requireView().findViewById<TextView>(R.id.tv_content_2).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                // Remembered so setScoreData can colour this view.
                tv_content=requireView().findViewById<TextView>(R.id.tv_content_2)
            }
            "2"->{
                requireView().findViewById<TextView>(R.id.tv_content_3).visibility = View.VISIBLE
                // Only this branch sets the text colour explicitly, and its callback checks width
                // alone.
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
                // No text view is chosen here, so tv_content remains null and scoring is skipped.
                requireView().findViewById<MyImageView>(R.id.imv_content).visibility = View.VISIBLE
                ImageUtil.loadNotPlace(activity,requireView().findViewById<MyImageView>(R.id.imv_content),bean?.medias_img)
            }
        }
    }
    /**
     * Colours txt per the score bean with StringColorUtil and three colour resources, passing the
     * fragment's current activity as the context.
     */
    fun setScoreData(txt: String, bean:DubShowVoiceBean) {
        if (tv_content == null) return
        tv_content?.text = StringColorUtil(activity).setColorByVoice(txt, bean, R.color.Color_61B12D, R.color.Color_8B533, R.color.RedF20544).result
    }
    override fun attachLayoutRes(): Int {
        // Shared layout containing every view used by the three branches.
        return R.layout.fragment_ebook_style_dub
    }

    /**
     * Intentionally empty; setup happens in initView.
     */
    override fun lazyLoad() {
    }

}
