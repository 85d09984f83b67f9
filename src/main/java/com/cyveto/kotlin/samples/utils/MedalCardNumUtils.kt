/*
 * Maps a card pool entry's num rank to one of its five gold price fields.
 */
package com.cyveto.kotlin.samples.utils

import com.cyveto.kotlin.samples.bean.CardExtractpoolBean

class MedalCardNumUtils {
    /**
     * 根据集牌排序获取金币
     */
     fun getGoldPrice(bean: CardExtractpoolBean.ListBean): String {
        // The !! makes a null num throw NullPointerException before any lookup.
        var num =bean.num!!
        return  getPriceByNum(num,bean)
    }

    /**
     * 根据排序返回金币数
     */
     fun getPriceByNum(num:String, bean: CardExtractpoolBean.ListBean):String {
        when(num) {
            "1" -> {
                return bean.cardrule_pergold
            }
            "2"-> {
                return bean.cardrule_secondgold
            }
            "3" -> {
                return bean.cardrule_thirdgold
            }
            "4" -> {
                return bean.cardrule_fourthgold
            }
            else -> {
                // Any num other than "1" to "4", such as "0", "6" or "", falls through to the
                // fifth price.
                return bean.cardrule_fifthhgold
            }
        }
    }
}
