// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven Central does not serve:
// time formatting and window helpers.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class CommonUtil {

    private CommonUtil() {
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from an hour on; "00:00" for 0 or less. */
    public static String stringForTime(int timeMs) {
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** The activity a context belongs to, unwrapping ContextWrappers; null if there is none. */
    public static Activity scanForActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
        }
        return null;
    }

    /** Hides the navigation bar (immersive, shown again by a swipe from the edge). */
    @SuppressWarnings("deprecation")
    public static void hideNavKey(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /** Restores the system UI flags saved before hideNavKey. */
    @SuppressWarnings("deprecation")
    public static void showNavKey(Context context, int systemUiVisibility) {
        Activity activity = scanForActivity(context);
        if (activity != null) {
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /** For fullscreen: hides the action bar and/or the status bar as asked. */
    public static void hideSupportActionBar(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.setShowHideAnimationEnabled(false);
                bar.hide();
            }
        }
        if (statusBar) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Undoes hideSupportActionBar. */
    public static void showSupportActionBar(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.show();
            }
        }
        if (statusBar) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
