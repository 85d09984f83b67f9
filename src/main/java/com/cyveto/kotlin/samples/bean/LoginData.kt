/*
 * Immutable login result read with Moshi, where each @Json name equals its property name, so a
 * property can be renamed without changing the JSON key it binds to.
 */
package com.cyveto.kotlin.samples.bean

import com.squareup.moshi.Json

data class LoginData(
    @Json(name = "chapterTops")
    val chapterTops: List<String>,
    @Json(name = "collectIds")
    val collectIds: List<String>,
    @Json(name = "email")
    val email: String,
    @Json(name = "icon")
    val icon: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "password")
    val password: String,
    @Json(name = "token")
    val token: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "username")
    val username: String
)
