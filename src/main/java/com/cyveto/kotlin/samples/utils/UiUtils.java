/*
 * Reads the screen's width and height in pixels from a context's display metrics; both getters go
 * through one helper, which falls back to the application context when the given context is null.
 */
package com.cyveto.kotlin.samples.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

/**
 * Screen measures in pixels.
 */
public class UiUtils {

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * A fragment may ask before it is attached; the application's display serves then.
     */
    private static DisplayMetrics metrics(Context context) {
        Context c = context != null ? context : Utils.getApp();
        return c.getResources().getDisplayMetrics();
    }
}
