/*
 * LanguageUtil turns cn into the Simplified Chinese locale and zh-rTW into the Traditional Chinese
 * one.
 */
package com.cyveto.kotlin.baselibs.config

/**
 * The app's languages, by the value stored under "language": CHINESE is the mainland (DL) edition,
 * THAILAND the "zh-rTW" edition that the login screens store.
 */
enum class LanguageType(val language: String) {
    CHINESE("cn"),
    THAILAND("zh-rTW")
}
