/*
 * Wraps a response whose payload Moshi reads from the JSON key result.
 */
package com.cyveto.kotlin.samples.bean

import com.cyveto.kotlin.baselibs.bean.BaseBean
import com.squareup.moshi.Json

data class HttpResultData<T>(
        @Json(name = "result") val result: T
) : BaseBean()
