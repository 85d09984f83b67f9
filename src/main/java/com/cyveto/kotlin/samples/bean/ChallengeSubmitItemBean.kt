/*
 * Holds one submitted challenge answer as serializable string fields, each nullable but starting
 * empty rather than null.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ChallengeSubmitItemBean : Serializable{

    var question_id: String? = ""
    var answers: String? = ""
    var category_id: String? = ""
    var img: String? = ""
    var yzsBackJson: String? = ""
    var yzsBackUrl: String? = ""

}
