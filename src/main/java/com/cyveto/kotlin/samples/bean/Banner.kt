package com.cyveto.kotlin.samples.bean

import com.squareup.moshi.Json

/**
 * Banner数据结构
 *
 * @property desc 描述
 * @property id id
 * @property imagePath 图片路径
 * @property isVisible 是否可见
 * @property order 优先级
 * @property title 标题
 * @property type 类型
 * @property url 点击banner跳转的链接
 */
data class Banner(
        @Json(name = "desc") val desc: String,
        @Json(name = "id") val id: Int,
        @Json(name = "imagePath") val imagePath: String,
        @Json(name = "isVisible") val isVisible: Int,
        @Json(name = "order") val order: Int,
        @Json(name = "title") val title: String,
        @Json(name = "type") val type: Int,
        @Json(name = "url") val url: String)
