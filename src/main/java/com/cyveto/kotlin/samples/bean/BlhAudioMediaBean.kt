/*
 * Holds a play list of audio items, each as nullable text fields; every class here is Serializable
 * so the list and its items can travel together through Java serialization.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class BlhAudioMediaBean() : Serializable {

    var list: MutableList<ListBean>? = null

    // a play list handed on to the next screen
    constructor(list: MutableList<ListBean>?) : this() {
        // Stores the caller's list reference as is, so later changes to that list show through
        // here.
        this.list = list
    }

    class ListBean : Serializable {
        var status: String? = null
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
        var class_id: String? = null
        var class_pic: String? = null
        var class_coverimg: String = ""
        var item_label: List<Any>? = null
    }
}
