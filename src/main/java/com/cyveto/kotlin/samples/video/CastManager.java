/*
 * Logs every playback event a cast receiver reports, one line per event, through a listener handed
 * to the casting SDK; nothing else in the app is told.
 */
package com.cyveto.kotlin.samples.video;

import android.util.Log;

import com.hpplay.sdk.source.api.ILelinkPlayerListener;

/**
 * Holds the casting SDK's playback listener, which logs the receiver's playback state.
 */
public class CastManager {

    private static final String TAG = "CastManager";
    /**
     * Created eagerly when the class loads; every caller shares this one instance.
     */
    private static final CastManager instance = new CastManager();

    public static CastManager getInstance() {
        return instance;
    }

    public ILelinkPlayerListener getLelinkPlayerListener() {
        // A new listener object on every call; it keeps no state, so any number of them behave
        // alike.
        return new ILelinkPlayerListener() {
            @Override public void onLoading() { Log.d(TAG, "loading"); }
            @Override public void onStart() { Log.d(TAG, "start"); }
            @Override public void onPause() { Log.d(TAG, "pause"); }
            @Override public void onCompletion() { Log.d(TAG, "completion"); }
            @Override public void onStop() { Log.d(TAG, "stop"); }
            @Override public void onSeekComplete(int position) { Log.d(TAG, "seek " + position); }
            @Override public void onInfo(int what, int extra) { Log.d(TAG, "info " + what + " " + extra); }
            // Errors alone go to the error log level.
            @Override public void onError(int what, int extra) { Log.e(TAG, "error " + what + " " + extra); }
            @Override public void onVolumeChanged(float percent) { Log.d(TAG, "volume " + percent); }
            @Override public void onPositionUpdate(long duration, long position) { Log.d(TAG, position + "/" + duration); }
        };
    }
}
