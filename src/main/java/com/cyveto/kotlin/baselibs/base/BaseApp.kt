/*
 * At startup, stores the application context and a tablet flag in companion fields;
 * BaseActivity.getResources() reads isPadType.
 */
package com.cyveto.kotlin.baselibs.base

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.DeviceUtils
import kotlin.properties.Delegates

abstract class BaseApp:Application() {
    companion object{

        /**
         * Reading this before Application.onCreate() throws, because of Delegates.notNull().
         */
        var instance:Context by Delegates.notNull()

        //是否为平板
        var isPadType: Boolean = false
    }

    override fun onCreate() {
        super.onCreate()
        instance = applicationContext
        isPadType = DeviceUtils.isTablet()
    }
}
