/*
 * Holds a member's session as Gson fills it from the login JSON, and is Serializable so the
 * session can be passed or stored whole. Fields missing from the JSON stay null.
 */
package com.cyveto.kotlin.samples.bean

import com.google.gson.Gson
import java.io.Serializable

/**
 * 账号登录结果: the session of the logged-in member, stored by the login screens.
 */
class AccountLoginBean : Serializable {

    var token: String? = null
    var member_id: String? = null
    var identity: String? = null
    var mobile: String? = null
    /**
     * The student last used by this member; the login keeps it when it is still in the list.
     */
    var student_id: String? = null
    /**
     * "1" once the member has logged in before. Read as a property or, as the one-click login
     * does, by calling is_logmember().
     */
    @get:JvmName("getIs_logmember")
    var is_logmember: String? = null

    /**
     * Reads the same field as the property; the getter's JvmName keeps the two from sharing a JVM
     * signature.
     */
    fun is_logmember(): String? = is_logmember

    companion object {
        /**
         * Parses the login result from its JSON text, as the one-click login hands it over.
         */
        fun parse(jsonStr: String?): AccountLoginBean {
            // Each call builds a fresh instance; keys that match the field names fill those
            // fields, and Gson ignores unknown keys.
            return Gson().fromJson(jsonStr, AccountLoginBean::class.java)
        }
    }
}
