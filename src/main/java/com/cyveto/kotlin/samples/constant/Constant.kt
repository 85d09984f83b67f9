/*
 * Builds every server address from one base. BASE_URL reads the system property on every read and
 * adds a trailing slash if one is missing, and the page, picture and sound addresses are getters
 * built on top of it. Nothing is cached, so setting the property changes every address from the
 * next read on.
 */
package com.cyveto.kotlin.samples.constant

/**
 * Server addresses. BASE_URL is the product's HTTP API; it is read from the system property
 * "kidapp.baseUrl" (default http://localhost:8686/) and ends with "/". The web pages, pictures and
 * sounds below are served from it too: pages under Work/View/Stuappapi/, files under static/.
 */
object Constant {

    private const val DEFAULT_BASE_URL = "http://localhost:8686/"

    val BASE_URL: String
        get() = System.getProperty("kidapp.baseUrl", DEFAULT_BASE_URL)!!.let { if (it.endsWith("/")) it else "$it/" }

    /**
     * Both prefixes end in a slash, so the names below are appended directly.
     */
    private val PAGE_URL: String get() = "${BASE_URL}Work/View/Stuappapi/"
    private val STATIC_URL: String get() = "${BASE_URL}static/"

    // Agreements and account pages (WebActivity), the TW_ ones for the zh-rTW edition
    val User_Agreement: String get() = "${PAGE_URL}Agreement/user_agreement.html"
    val Privacy_Policy: String get() = "${PAGE_URL}Agreement/privacy_policy.html"
    val TW_Privacy_Policy: String get() = "${PAGE_URL}Agreement/tw_privacy_policy.html"
    val CHILD_Policy: String get() = "${PAGE_URL}Agreement/child_policy.html"
    val CANCELLATION_URL: String get() = "${PAGE_URL}Cancellation/index.html"
    val TW_CANCELLATION_URL: String get() = "${PAGE_URL}Cancellation/tw_index.html"

    // Pictures loaded by address
    val guideimage: String get() = "${STATIC_URL}guideimage.png"
    val down_test_pic: String get() = "${STATIC_URL}down_test_pic.png"
    val grow_gemqrcode: String get() = "${STATIC_URL}grow_gemqrcode.png"
    val tw_gemqrcode_url: String get() = "${STATIC_URL}tw_gemqrcode.png"
    val com_com_btn_back: String get() = "${STATIC_URL}com_com_btn_back.png"
    val com_com_btn_help: String get() = "${STATIC_URL}com_com_btn_help.png"
    val lbr_mp_bg_sousuolishijieguo: String get() = "${STATIC_URL}lbr_mp_bg_sousuolishijieguo.png"
    val default_avatar_url: String get() = "${STATIC_URL}DefaultAvatar/"

    // Sounds played when dubbing/recording starts and ends
    val dsw_record_start: String get() = "${STATIC_URL}dsw_record_start.mp3"
    val dsw_record_end: String get() = "${STATIC_URL}dsw_record_end.mp3"
}
