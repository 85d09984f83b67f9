/*
 * Looks up a mipmap drawable by base name and sets it on an ImageView, choosing between the plain
 * name and a "_tw"-suffixed variant from the App.LAN_IS_DL flag. The companion fields hold base
 * names that callers can pass to setLanImg. They are mutable vars, so reassigning one changes what
 * later lookups resolve to.
 */
package com.cyveto.kotlin.samples.utils

import android.content.Context
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.cyveto.kotlin.samples.app.App

class LanImageUtil {
    companion object {
        /**
         * Each of these fields starts out equal to its own identifier text.
         */
        var pkc_com_title_pkc: String = "pkc_com_title_pkc"
        var epc_com_title_epc: String = "epc_com_title_epc"
        var amp_com_title_sch_amp: String = "amp_com_title_sch_amp"
        var amp_com_title_kid_amp: String = "amp_com_title_kid_amp"
        var com_com_btn_help2: String = "com_com_btn_help2"
        var pte_com_icon_sch_jzzx: String = "pte_com_icon_sch_jzzx"
        var hmp_pad_ui_xiaoqishiting: String = "hmp_pad_ui_xiaoqishiting"
        var hmp_pad_ui_tushuguan: String = "hmp_pad_ui_tushuguan"
        var hmp_pad_ui_xiaoqileyuan: String = "hmp_pad_ui_xiaoqileyuan"
        var lbr_com_title_lbr: String = "lbr_com_title_lbr"
        var clg_com_title_sch_clg: String = "clg_com_title_sch_clg"
        var clg_com_title_kid_clg: String = "clg_com_title_kid_clg"
        var pte_com_ui_yanzheng1: String = "pte_com_ui_yanzheng1"
        var pte_com_ui_yanzheng2: String = "pte_com_ui_yanzheng2"
        var pte_com_ui_yanzheng3: String = "pte_com_ui_yanzheng3"
        var clg_com_ui_xqdp: String = "clg_com_ui_xqdp"
        var fmc_pad_bg_zsindex:String = "fmc_pad_bg_zsindex"
        var fmc_mp_bg_zsindex:String = "fmc_mp_bg_zsindex"
        var com_com_icon_sch_duihuan:String = "com_com_icon_sch_duihuan"
        var clg_com_ui_huigu:String = "clg_com_ui_huigu"
        var clg_com_ui_perfect:String = "clg_com_ui_perfect"


        fun setLanImg(imageView: ImageView?, context: Context, imgName: String) {
            // With App.LAN_IS_DL true, "x" resolves mipmap "x"; otherwise it resolves "x_tw". A
            // null imageView skips the whole lookup, because the safe call leaves its argument
            // unevaluated. If no mipmap has that name, getIdentifier returns 0 and
            // ResourcesCompat.getDrawable throws Resources.NotFoundException.
            imageView?.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    context.resources.getIdentifier(
                        if (App.LAN_IS_DL)
                            imgName
                        else
                            imgName + "_tw"
                        , "mipmap", context.packageName
                    )
                    , null
                )
            )

        }


    }


}
