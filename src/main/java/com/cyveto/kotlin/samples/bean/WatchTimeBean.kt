/*
 * A value of 1800 seconds is half an hour; a new choice holds 0, which means no limit.
 */
package com.cyveto.kotlin.samples.bean

/**
 * One choice of the daily video watch limit: its label and the limit in seconds (0: no limit).
 */
class WatchTimeBean {
    var title: String? = null
    var time: Int = 0
}
