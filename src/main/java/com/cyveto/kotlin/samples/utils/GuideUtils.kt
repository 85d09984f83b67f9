/*
 * Builds and shows a multi-page NewbieGuide tutorial from a list of GudieItemBean, one highlight
 * page per item, in list order. Because pages are added in the same order as the list, the page
 * index the library reports maps straight to list entries, which drive both the layout and the
 * audio played through MediaPlayerHelper. Clicking a highlight moves to the next page, or removes
 * the guide on the last one. Removal pauses audio and calls onFinish.
 */
package com.cyveto.kotlin.samples.utils

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.cyveto.kotlin.samples.bean.GudieItemBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.kidcastle.kidapp.plus.R
import org.jetbrains.anko.imageResource

/**
 *    desc : 操作指导util
 */
object GuideUtils {

    /**
     * Overload that passes an empty onFinish callback.
     */
    fun setGuideList(activity: Activity, media: MediaPlayerHelper, isAlways: Boolean, lab: String, list: List<GudieItemBean>){
        setGuideList(activity,media,isAlways,lab, list) {

        }
    }

    fun setGuideList(activity: Activity, media: MediaPlayerHelper, isAlways: Boolean, lab: String, list: List<GudieItemBean>
                     , onFinish: () -> Unit){
        val mBuilder =
            NewbieGuide.with(activity).setLabel(lab)
                .alwaysShow(isAlways)
                .setOnPageChangedListener { page ->

                    if (media.isPlaying()) {
                        media.pause()
                    }
                    // A nonzero meida_raw takes priority and is played as a raw resource.
                    // Otherwise mediaUrl is handed to setPath.
                    if (list[page].meida_raw != 0) {
                        media.playRaw(list[page].meida_raw)
                    } else{
                        media.setPath(list[page].mediaUrl)
                    }
                }.setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onShowed(controller: Controller?) {
                    }

                    override fun onRemoved(controller: Controller?) {
                        Log.i("TAG", "移除引导")
                        if (media.isPlaying()) {
                            media.pause()
                        }
                        onFinish()
                    }
                })
        for ((index, value) in list.withIndex()) {
            // Each page keeps its own controller reference, filled only when its layout is
            // inflated. Until then the click handler's safe calls do nothing.
            var mController: Controller? = null
            val guidePage = GuidePage.newInstance()
                .addHighLightWithOptions(
                    value.need_guide_view, value.view_type, value.round, value.padding,
                    HighlightOptions.Builder().setOnClickListener {
                        // With three items, clicks on pages 0 and 1 show pages 1 and 2, and a
                        // click on page 2 removes the guide, which triggers onRemoved.
                        if (index == list.size - 1) {
                            mController?.remove()
                        } else {
                            mController?.showPage(index + 1)
                        }
                    }.build()
                )
                .setLayoutRes(value.view!!)
                .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                    override fun onLayoutInflated(view: View?, controller: Controller?) {
                        mController = controller
                        val gudiePic =
                            view?.findViewById<ImageView>(R.id.imv_cvd)
                        // The stored course_mold value, defaulting to "0", chooses which of two
                        // images fills imv_cvd.
                        if (AppConstant.SP.getString("course_mold", "0") == "0") {
                            gudiePic?.imageResource =
                                com.cyveto.kotlin.samples.R.mipmap.help_com_ui_qwdse
                        } else {
                            gudiePic?.imageResource =
                                com.cyveto.kotlin.samples.R.mipmap.help_com_ui_qwdxq
                        }
                        val gudieText =
                            view?.findViewById<TextView>(R.id.tv_content)
                        gudieText?.text = value.text
                    }
                })
                .setEverywhereCancelable(
                    value.use_click
                )
            mBuilder.addGuidePage(guidePage)
        }
        // Called only after every page has been added, so the guide opens with all pages in place.
        mBuilder.show()
    }
}
