// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven Central does not serve:
// turns the activity with the device for a player. Turned sideways, the screen goes landscape and
// (if the player rotates its view automatically) the video goes fullscreen; turned upright, both
// go back. With the player's rotate-with-system setting, the system's rotation lock is obeyed.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private final OrientationEventListener listener;
    /** The orientation the activity asked for before this turned it. */
    private final int originalOrientation;
    private boolean enabled = true;
    private boolean land;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        this.originalOrientation = activity.getRequestedOrientation();
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                onRotation(rotation);
            }
        };
        listener.enable();
    }

    private void onRotation(int rotation) {
        if (!enabled || rotation == OrientationEventListener.ORIENTATION_UNKNOWN || activity.isFinishing()) {
            return;
        }
        if (player.isRotateWithSystem() && Settings.System.getInt(activity.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 1) == 0) {
            return;
        }
        if (rotation >= 330 || rotation <= 30) {
            if (land && !player.isLockLand()) {
                backToProtVideo();
                if (player.isRotateViewAuto() && player.isIfCurrentIsFullscreen()) {
                    player.onBackFullscreen();
                }
            }
        } else if (rotation >= 230 && rotation <= 310) {
            turn(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (rotation >= 50 && rotation <= 130) {
            turn(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
    }

    private void turn(int orientation) {
        if (activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
        land = true;
        if (player.isRotateViewAuto() && !player.isIfCurrentIsFullscreen()) {
            player.startWindowFullscreen(activity, true, true);
        }
    }

    /** Turns to landscape, or back if already turned. */
    public void resolveByClick() {
        if (land) {
            backToProtVideo();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            land = true;
        }
    }

    /** Turns back to the activity's own orientation; returns the ms to wait for the turn (0 if none). */
    public int backToProtVideo() {
        if (!land) {
            return 0;
        }
        land = false;
        // This stub restores the orientation the activity had asked for before the turn, where the
        // library forces portrait.
        activity.setRequestedOrientation(originalOrientation);
        return 500;
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    public boolean isEnable() {
        return enabled;
    }

    /** Stops listening to the device's turns. */
    public void releaseListener() {
        listener.disable();
    }
}
