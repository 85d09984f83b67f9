package com.cyveto.kotlin.samples.bean

import com.squareup.moshi.Json

/**
 * 收藏的文章
 *
 * @property id id
 * @property title 标题
 * @property link 文章链接
 */
data class CollectionArticle(
        @Json(name = "id") val id: Int,
        @Json(name = "title") val title: String,
        @Json(name = "link") val link: String)
