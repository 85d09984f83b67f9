/*
 * A Serializable wrapper whose list of GrowMadelListData entries stays null until assigned.
 */
package com.cyveto.kotlin.samples.entity

import java.io.Serializable

class GrowMadelListResponse : Serializable {
    var list: List<GrowMadelListData>? = null
}
