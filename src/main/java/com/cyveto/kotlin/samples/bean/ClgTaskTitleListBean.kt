/*
 * Pairs a read-only ClgTaskTopNumBean list with one ability bean, both null by default.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ClgTaskTitleListBean : Serializable {
    var list: List<ClgTaskTopNumBean>? = null
    var abilityBean: ChallengeSubjectBean.AbilityListBean? = null
}
