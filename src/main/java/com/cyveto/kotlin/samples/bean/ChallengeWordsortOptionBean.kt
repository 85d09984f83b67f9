/*
 * Pairs an option bean with a boolean status that starts false.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ChallengeWordsortOptionBean : Serializable{
    

    var status = false
    var bean:ChallengeQusetionInfoBean.ListBean.OptionBean? = null



}
