package com.cyveto.kotlin.samples.bean

import com.squareup.moshi.Json

/**
 * One page of the collected items ("lg/collect/list/{page}/json").
 *
 * @property curPage 当前页
 * @property datas 该页的收藏
 */
data class CollectionResponseBody<T>(
        @Json(name = "curPage") val curPage: Int,
        @Json(name = "datas") val datas: List<T>)
