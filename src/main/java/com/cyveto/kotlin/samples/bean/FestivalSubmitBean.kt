/*
 * Holds a festival submit result; despite its name, list is a single ListBean.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class FestivalSubmitBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {
        /**
         * goldprice : 1000
         * totaldiamondprice : 170
         * totalgoldprice : 1320
         * diamondprice : 0
         */

        var goldprice: String? = null
        var totaldiamondprice: String? = null
        var totalgoldprice: String? = null
        /**
         * Int defaulting to 0, unlike the String price fields around it.
         */
        var diamondprice: Int = 0
        var medal_mainimg: String? = null
    }
}
