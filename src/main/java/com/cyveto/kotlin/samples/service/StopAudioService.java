/*
 * Counts a sleep timer down on the main looper with a Runnable that reposts itself only while
 * tick() returns true, so the chain ends once time runs out. The seconds left are written back to
 * AppConstant.SP every second. Whatever sets "audio_time_index" before the start intent decides
 * the length, and clearing it to 0 stops the service at the next tick.
 */
package com.cyveto.kotlin.samples.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.constant.AppConstant;
import com.cyveto.kotlin.samples.event.StopAudioEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Sleep timer of the audio lessons, started with ACTION_TIME_START (from API 26 as a foreground
 * service). Once a second, while "open_audio_timer" is on, it counts "audio_time_index" (the
 * seconds left of "audio_time") down; at 0 it posts a StopAudioEvent, on which the audio screens
 * pause, and stops itself. Stopping the service cancels the timer.
 */
public class StopAudioService extends Service {
    public static final String TAG = "StopAudioService";
    public static final String ACTION_TIME_START = "com.cyveto..action.ACTION_TIME_START";
    public static final String CHANNEL_ID_STRING = "service_02";
    private static final long TICK_MS = 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays true after tick returns false until onDestroy runs, so a start intent arriving in
     * between starts no new chain.
     */
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (tick()) {
                mHandler.postDelayed(this, TICK_MS);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Below API 26 the service is never made foreground and shows no notification.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) getApplication().getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_STRING, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            nm.createNotificationChannel(channel);
            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING).build();
            // startForegroundService requires this within a few seconds of the start.
            startForeground(2, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_TIME_START.equals(intent.getAction()) && !mRunning) {
            Log.v(TAG, "timer started: " + AppConstant.SP.getInt("audio_time_index") + " s");
            mRunning = true;
            mHandler.postDelayed(mTick, TICK_MS);
        }
        return START_NOT_STICKY;
    }

    /**
     * One second of the timer; false once it has run out (or was cleared) and the service stops.
     */
    private boolean tick() {
        // Worked example: a stored 3 becomes 2, then 1, then 0 on the third tick, which posts
        // StopAudioEvent and stops the service. A stored 0 or less stops it at once without the
        // event.
        int remain = AppConstant.SP.getInt("audio_time_index", 0);
        if (remain <= 0) {
            stopSelf();
            return false;
        }
        // Paused while the eye-protection rest page is up.
        if (!AppConstant.SP.getBoolean("open_audio_timer", true)) {
            // Returning true keeps the Runnable going, so the timer resumes from the same value
            // once the flag is back on. With the default true, a missing flag never pauses the
            // timer.
            return true;
        }
        remain--;
        AppConstant.SP.put("audio_time_index", remain);
        if (remain == 0) {
            EventBus.getDefault().post(new StopAudioEvent());
            stopSelf();
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        Log.v(TAG, "timer stopped");
        mHandler.removeCallbacks(mTick);
        mRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Used through start intents only.
        return null;
    }
}
