package com.cyveto.kotlin.samples.widgets

/**
 * Display forms of numbers.
 */
object NumberUtils {

    /**
     * A phone number with its middle hidden: "13812345678" shows as "138****5678". Numbers too
     * short to hide anything are shown as they are.
     */
    fun getPhone(phone: String?): String {
        if (phone.isNullOrEmpty()) {
            return ""
        }
        if (phone.length < 8) {
            return phone
        }
        val keepStart = 3
        val keepEnd = 4
        val hidden = phone.length - keepStart - keepEnd
        return phone.substring(0, keepStart) + "*".repeat(hidden) + phone.substring(phone.length - keepEnd)
    }
}
