/*
 * Shows one page of a list held by EBookStyleWorksActivity. The page index comes from the
 * fragment's arguments, the item comes from the activity's getImageUrl, and the activity's
 * audio_type picks which of three layout variants is shown and filled.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.fastshape.MyImageView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import org.jetbrains.anko.textColorResource

class EBookStyleWorkFragment : BaseFragment() {
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_ebook_style_dub
    }
    val KEY_Fragment = "key_data"
    private var picActivity: EBookStyleWorksActivity? = null

    private var num: Int = 0
    private var bean: KidBookGameBean.ListBean? = null


    /**
     * This is a member function, not a companion, so it needs an existing instance; it returns a
     * new fragment carrying type as its page index.
     */
    fun getInstance(type: Int): EBookStyleWorkFragment {
        val args = Bundle()
        args.putInt(KEY_Fragment, type)
        val fragment = EBookStyleWorkFragment()
        fragment.arguments = args
        return fragment
    }

    override fun initView(mRootView: View) {
        // The host must be EBookStyleWorksActivity, or this cast throws.
        picActivity  = activity as EBookStyleWorksActivity

        // Throws when the argument was never set, because null cannot be cast to Int.
        num = arguments?.get(KEY_Fragment) as Int
        bean = picActivity?.getImageUrl(num)

        val audio_type = picActivity?.audio_type
        // Type "3" fills the second slot with remark and image, and "2" fills the third slot with
        // text333 text. Any other value, null included, shows only the image.
        if (audio_type == "3") {
            view!!.findViewById<TextView>(R.id.tv_content_2).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_content_2).text = bean?.medias_remark
            view!!.findViewById<MyImageView>(R.id.imv_content_2).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, view!!.findViewById<ImageView>(R.id.imv_content_2), bean?.medias_img)
        } else if (audio_type == "2") {
            view!!.findViewById<TextView>(R.id.tv_content_3).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_content_3).textColorResource = R.color.text333
            view!!.findViewById<TextView>(R.id.tv_content_3).text = bean?.medias_remark
            view!!.findViewById<MyImageView>(R.id.imv_content_3).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, view!!.findViewById<ImageView>(R.id.imv_content_3), bean?.medias_img)
        } else {
            view!!.findViewById<MyImageView>(R.id.imv_content).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(activity, view!!.findViewById<ImageView>(R.id.imv_content), bean?.medias_img)
        }

    }

    override fun lazyLoad() {
    }
}
