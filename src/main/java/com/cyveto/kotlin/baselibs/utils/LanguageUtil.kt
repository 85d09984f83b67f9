/*
 * Maps the stored language code to a locale, then applies it by wrapping the context from API 24
 * on, or by rewriting the resources' configuration below that; an unknown code falls back to the
 * default locale.
 */
package com.cyveto.kotlin.baselibs.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.cyveto.kotlin.baselibs.config.LanguageType
import java.util.Locale

/**
 * Applies the app's language (a LanguageType value) to a context's resources.
 */
object LanguageUtil {

    private fun localeOf(language: String): Locale = when (language) {
        LanguageType.CHINESE.language -> Locale.SIMPLIFIED_CHINESE
        LanguageType.THAILAND.language -> Locale.TRADITIONAL_CHINESE
        else -> Locale.getDefault()
    }

    /**
     * The context to attach in attachBaseContext: from API 24 on a configuration context with the
     * language's locale; below that the context itself, its resources switched in place.
     */
    fun attachBaseContext(context: Context, language: String): Context {
        val locale = localeOf(language)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Copied so that the base context's own configuration is left untouched.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            // Sets the whole locale list to this one locale, since from API 24 resource lookup
            // follows the list.
            configuration.setLocales(LocaleList(locale))
            context.createConfigurationContext(configuration)
        } else {
            changeAppLanguage(context, language)
            context
        }
    }

    /**
     * Switches the locale of the context's resources (the whole app when given the application).
     */
    @Suppress("DEPRECATION")
    fun changeAppLanguage(context: Context, language: String) {
        val resources = context.resources
        // The live configuration object is changed in place and then pushed back to the resources.
        val configuration = resources.configuration
        configuration.setLocale(localeOf(language))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
