/*
 * Logs a request failure and maps its exception type to a fixed user message; the first matching
 * branch wins and anything unmatched gets the generic text.
 */
package com.cyveto.kotlin.baselibs.http.exception

import android.util.Log
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Turns a failed request into the text shown to the user.
 */
object ExceptionHandle {

    private const val TAG = "ExceptionHandle"

    fun handleException(e: Throwable): String {
        Log.e(TAG, "request failed: $e")
        // An HttpException with code 502 shows the server text with (502). A
        // NumberFormatException, being an IllegalArgumentException, gets the parameter text.
        return when (e) {
            is SocketTimeoutException, is InterruptedIOException -> "网络连接超时，请稍后重试"
            is UnknownHostException, is ConnectException -> "网络连接异常，请检查网络设置"
            is HttpException -> "服务器异常（${e.code()}），请稍后重试"
            is JsonDataException, is JsonEncodingException, is JsonParseException,
            is JSONException, is ParseException -> "数据解析错误"
            is IllegalArgumentException -> "参数错误"
            else -> "未知错误，请稍后重试"
        }
    }
}
