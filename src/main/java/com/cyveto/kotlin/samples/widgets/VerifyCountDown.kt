package com.cyveto.kotlin.samples.widgets

/**
 * The verification-code count-down of the password screens is the same one the login screen
 * uses: it greys the "get code" button and counts the seconds down on it.
 */
typealias VerifyCountDown = LoginVerifyCountDown
