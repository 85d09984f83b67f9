/*
 * Wraps a nullable list of role beans nested inside ChallengeSelectBean.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ClgRoleListBean : Serializable {
    var list: List<ChallengeSelectBean.ListBean.KidRoleBean>? = null

}
