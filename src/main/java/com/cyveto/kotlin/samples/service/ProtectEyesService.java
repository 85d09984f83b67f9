/*
 * A started service that runs a self-repeating one-second Runnable on the main looper. Each tick
 * reads the eye-protection settings from AppConstant.SP and writes the decremented remaining
 * seconds back. The EventBus posts happen on the main thread.
 */
package com.cyveto.kotlin.samples.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.cyveto.kotlin.samples.constant.AppConstant;
import com.cyveto.kotlin.samples.event.CountTimeEvent;
import com.cyveto.kotlin.samples.event.OverTimeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Eye-protection countdown, started by the home screen with ACTION_TIME_START. Once a second,
 * while "open_protect_eyes" is on and the app is in front ("is_background" off), it counts
 * "protect_eyes_remain_time" down from "protect_eyes_time" (seconds, 0 = off) and posts a
 * CountTimeEvent; at 0 it posts an OverTimeEvent, and the screens show the rest page and start
 * the countdown again.
 */
public class ProtectEyesService extends Service {
    public static final String TAG = "ProtectEyesService";
    public static final String ACTION_TIME_START = "com.cyveto..action.ACTION_TIME_START";
    private static final long TICK_MS = 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards the start: without it, a second ACTION_TIME_START would queue a second Runnable and
     * count two seconds per second.
     */
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            tick();
            // Reposts even when tick returns early, so the service keeps checking every second
            // until onDestroy removes the Runnable.
            mHandler.postDelayed(this, TICK_MS);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_TIME_START.equals(intent.getAction()) && !mRunning) {
            Log.v(TAG, "countdown started");
            mRunning = true;
            mHandler.postDelayed(mTick, TICK_MS);
        }
        // Not restarted if the process is killed; counting resumes only with a new start intent.
        return START_NOT_STICKY;
    }

    private void tick() {
        int total = AppConstant.SP.getInt("protect_eyes_time", 0);
        if (total <= 0) {
            return;
        }
        if (!AppConstant.SP.getBoolean("open_protect_eyes") || AppConstant.SP.getBoolean("is_background")) {
            return;
        }
        int remain = AppConstant.SP.getInt("protect_eyes_remain_time", -1);
        // Not set yet, or left from a longer setting: start from the full time.
        if (remain < 0 || remain > total) {
            // Worked example: with a total of 600 and a stored 900 left over from a longer
            // setting, remain becomes 600 and this tick posts 599.
            remain = total;
        }
        // At 0 the rest page is due; the screen that shows it sets the full time again.
        if (remain == 0) {
            return;
        }
        remain--;
        AppConstant.SP.put("protect_eyes_remain_time", remain);
        EventBus.getDefault().post(new CountTimeEvent(remain, total));
        // When remain goes from 1 to 0, CountTimeEvent(0, total) goes out first, then
        // OverTimeEvent. Later ticks stop at the early return until the value is set again.
        if (remain == 0) {
            EventBus.getDefault().post(new OverTimeEvent());
        }
    }

    @Override
    public void onDestroy() {
        Log.v(TAG, "countdown stopped");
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
