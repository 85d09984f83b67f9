/*
 * Serializable holder whose list and fields stay null until filled. Each entry keeps one cover per
 * edition, so a single reply serves both.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 我要配音 教材分类: each class of dub material, with its cover for both language editions.
 */
class DswPreHomeTypeBean : Serializable {

    var list: List<ListBean>? = null

    class ListBean : Serializable {
        var audiorecords_class: String? = null  // 分类id
        var imgUrlCn: String? = null            // 简体封面
        var imgUrlTw: String? = null            // 繁体封面
    }
}
