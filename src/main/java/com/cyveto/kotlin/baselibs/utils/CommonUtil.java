/*
 * Stateless static helpers: immersive flags for a window, a walk from any context to its activity,
 * and clock formatting for players. hideNavKey chains the walk into immersionFull, so a dialog or
 * view context still reaches the activity's window.
 */
package com.cyveto.kotlin.baselibs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import java.util.Locale;

/**
 * Window and time helpers shared by the screens, dialogs and video players.
 */
public class CommonUtil {

    /**
     * The LAYOUT flags lay content out as if the bars were gone, so it does not shift as they come
     * and go. setSystemUiVisibility replaces the whole value, dropping flags such as the light
     * status bar.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Full screen with status and navigation bars hidden; a swipe shows them for a moment.
     */
    public static void immersionFull(Window window) {
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
    }

    /**
     * Hides the navigation bar of the activity behind the context, if there is one.
     */
    public static void hideNavKey(Context context) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            immersionFull(activity.getWindow());
        }
    }

    /**
     * The activity that the context is or wraps, or null when there is none (e.g. the
     * application context).
     */
    public static Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            // Unwraps chains such as a ContextThemeWrapper around an activity; the application
            // context is a wrapper too, but its chain holds no activity and ends in null.
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on; zero or less gives "00:00".
     */
    public static String stringForTime(int timeMs) {
        if (timeMs <= 0) {
            return "00:00";
        }
        // 3725000 ms gives 3725 s, so 1:02:05; 65000 ms gives 01:05. Locale.US keeps the digits
        // ASCII whatever the app language.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
