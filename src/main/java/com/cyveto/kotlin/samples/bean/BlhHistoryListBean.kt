/*
 * Describes one entry of play history: when it was played and created, plus the item fields the
 * audio play list also uses, all nullable strings except item_label, which is a list of strings.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class BlhHistoryListBean : Serializable {

    var medialog_playtime: String? = null
    var medialog_createtime: String? = null
    var item_id: String? = null
    var item_title: String? = null
    var item_duration: String? = null
    var item_remark: String? = null
    var item_coverimg: String? = null
    var item_Lpicture: String? = null
    var item_url: String? = null
    var class_mode: String? = null
    var is_collection: String? = null
    var is_thumbs: String? = null
    var item_thumbs: String? = null
    var class_pic: String? = null
    var class_coverimg: String? = null
    var item_label: List<String>? = null
}
