/*
 * Detects HarmonyOS and reads its version by reflection. A missing class, method or property gives
 * false or an empty string, never an exception.
 */
package com.cyveto.kotlin.samples.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells whether the device runs HarmonyOS, from the system's own build classes and properties.
 */
public class HarmonyUtils {

    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildEx.getMethod("getOsBrand");
            Object brand = getOsBrand.invoke(buildEx);
            return brand != null && "harmony".equalsIgnoreCase(brand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * The HarmonyOS version, or "" where there is none.
     */
    public static String getHarmonyVersion() {
        return getProp("hw_sc.build.platform.version");
    }

    private static String getProp(String name) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            Object value = get.invoke(systemProperties, name);
            // A null or empty property value comes back as "", so callers need no null check.
            return value == null || TextUtils.isEmpty(value.toString()) ? "" : value.toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
