/*
 * Shows an end-of-book reward screen for the given steps id, with two buttons whose actions depend
 * on whether the next entry is the last one. When the fragment is shown, fragmentShow looks up
 * that next entry. It picks the pad or phone layout, wires both buttons through bindingUI and
 * starts a countdown through sendIntervalRange. Each tick rewrites the right button's label, and
 * the end of the countdown repeats the right button's action. Moving on posts the next entry on
 * the default EventBus, while going home finishes back to EbookKidLauncherActivity when it is in
 * the stack. The steps id arrives only through newInstance's arguments, which onCreate reads.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.EbookKidDataManager
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidEventBusBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IStyleCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeSubCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import org.greenrobot.eventbus.EventBus

class PageRewardAllFrag: BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {

    private var stepsId: String? = null
    /**
     * Read once at construction; it decides which layout and which button ids every later lookup
     * uses, so the tick handler must use the same ids as bindingUI.
     */
    private val deviceTag = App.isPad()

    companion object {
        // Stores the id under the "stepsId" key that onCreate reads back; a fragment built without
        // this factory keeps stepsId null, and fragmentShow then stops after hiding the reward UI.
        fun newInstance(stepsId: String?): PageRewardAllFrag {
            val frag = PageRewardAllFrag()
            val bundle = Bundle()
            bundle.putString("stepsId",stepsId)
            frag.arguments = bundle
            return frag
        }
    }
    /**
     * Returns itself so the lifecycle listener can deliver fragmentShow to this fragment.
     */
    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stepsId = "" + it.getString("stepsId")
        }
    }
    override fun attachLayoutRes(): Int {
       return R.layout.frag_ebook_kid_congratulation_layout
    }

    override fun initView(view: View) {

    }

    override fun fragmentShow() {
        // Runs before the early returns, so the callback fires even when no next entry is found.
        callBack?.rewardHideUi()
        if (stepsId.isNullOrEmpty()) {
            return
        }
        // A null result ends the method with neither layout made visible and no timer started.
        val nextEbookData = EbookKidDataManager.getNextEbookData(""+stepsId)?:return
        if (deviceTag) {
            requireView().findViewById<RelativeLayout>(R.id.pad_layout).visibility = View.VISIBLE
            val btnLeft = requireView().findViewById<TextView>(R.id.btn_left_txt)
            val btnRight = requireView().findViewById<TextView>(R.id.btn_right_txt)
            bindingUI(nextEbookData,btnLeft,btnRight)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.phone_layout).visibility = View.VISIBLE
            val btnLeft = requireView().findViewById<TextView>(R.id.phone_btn_left_txt)
            val btnRight = requireView().findViewById<TextView>(R.id.phone_btn_right_txt)
            bindingUI(nextEbookData,btnLeft,btnRight)
        }
        // Type 1 means the entry is last and the countdown ends by going home; type 2 means it
        // ends by opening the next entry.
        var timerType = 1
        if (!nextEbookData.isLast) {
            timerType = 2
        }
        sendIntervalRange(timerType,3,object : TimeSubCallBack {
            override fun timeNext(t: Long) {
                // The label counts down from 4 minus the tick value, so a tick of 1 shows 3s and a
                // tick of 3 shows 1s.
                val secondsLeft = 4 - t
                when (timerType) {
                    1 -> {
                        val string = getString(R.string.ebook_kid_back_home)
                        if (deviceTag) {
                            requireView().findViewById<TextView>(R.id.btn_right_txt).text =
                                "$string(${secondsLeft}s)"
                        } else {
                            requireView().findViewById<TextView>(R.id.phone_btn_right_txt).text =
                                "$string(${secondsLeft}s)"
                        }
                    }
                    2 -> {
                        if (deviceTag) {
                            requireView().findViewById<TextView>(R.id.btn_right_txt).text =
                                "去${nextEbookData.nextName}(${secondsLeft}s)"
                        } else {
                            requireView().findViewById<TextView>(R.id.phone_btn_right_txt).text =
                                "去${nextEbookData.nextName}(${secondsLeft}s)"
                        }
                    }
                }
            }
            override fun timeEnd(type: Int) {
                // Branches on the type the timer hands back, not on the local timerType.
                when (type) {
                    1 -> {
                        if (ActivityUtils.isActivityExistsInStack(EbookKidLauncherActivity::class.java)) {
                            // close every activity above the launcher
                            ActivityUtils.finishToActivity(EbookKidLauncherActivity::class.java, false)
                        } else {
                            activity?.finish()
                        }
                    }
                    2 -> {
                        EventBus.getDefault().post(nextEbookData)
                    }
                }
            }
        })
    }

    /**
     * The left button finishes the activity in both branches; the right button's action, both
     * labels and the left background depend on isLast. A null bean leaves both buttons untouched.
     */
    private fun bindingUI(busBean: EbookKidEventBusBean?,leftBtn: TextView,rightBtn: TextView) {
        if (busBean == null) {
            return
        }
        if (busBean.isLast) {
            val string1 = getString(R.string.ebook_kid_back_thream)
            val string2 = getString(R.string.ebook_kid_back_home)
            leftBtn.text = string1
            leftBtn.setBackgroundResource(R.drawable.bg_orange_style_5)
            rightBtn.text = string2
            leftBtn.setSingleClickListener {
                activity?.finish()
            }
            rightBtn.setSingleClickListener {
                // Same home logic as the timer's type 1 end: with the launcher in the stack,
                // passing false keeps the launcher itself open.
                if (ActivityUtils.isActivityExistsInStack(EbookKidLauncherActivity::class.java)) {
                    ActivityUtils.finishToActivity(EbookKidLauncherActivity::class.java, false)
                } else {
                    activity?.finish()
                }
            }
        } else {
            val string1 = getString(R.string.ebook_kid_back)
            leftBtn.text = string1
            leftBtn.setBackgroundResource(R.drawable.bg_gray_r_43)
            val nextName = busBean.nextName
            val string2 = getString(R.string.ebook_kid_go)
            rightBtn.text = string2 + nextName
            leftBtn.setSingleClickListener {
                activity?.finish()
            }
            rightBtn.setSingleClickListener {
                // Posting the bean hands the next entry to its EventBus subscriber, the same as
                // the timer's type 2 end.
                EventBus.getDefault().post(busBean)
            }
        }
    }
    override fun lazyLoad() {

    }


}
