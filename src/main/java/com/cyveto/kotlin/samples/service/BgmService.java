/*
 * Plays and pauses the raw resource bgm from a started service. onStartCommand wraps each intent
 * in a Message and queues it to a ServiceHandler on its own HandlerThread, so player creation,
 * start and pause run off the main thread in arrival order. On API 26 and up the service enters
 * the foreground at creation and on each start command. onDestroy stops the handler thread and
 * releases the player.
 */
package com.cyveto.kotlin.samples.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.cyveto.kotlin.samples.R;

public class BgmService extends Service {
    public static final String TAG = "BgmService";
    public static final String ACTION_MUSIC_PLAY = "com.cyveto..action.ACTION_MUSIC_PLAY";
    public static final String ACTION_MUSIC_PAUSE = "com.cyveto..action.ACTION_MUSIC_PAUSE";
    public static final String CHANNEL_ID_STRING = "service_01";
    /**
     * Set once in onCreate and used by onDestroy to stop the background thread.
     */
    private volatile Looper mServiceLooper;
    private volatile ServiceHandler mServiceHandler;
    private MediaPlayer mediaPlayer;
    /**
     * Stays null below API 26; onStartCommand passes it to startForeground only on 26 and up,
     * where onCreate has built it.
     */
    private Notification notification;
    public BgmService() {
    }

    private final class ServiceHandler extends Handler {
        private ServiceHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            // Messages come only from onStartCommand, which never queues a null intent; actions
            // other than play and pause do nothing.
            Intent intent = (Intent)msg.obj;
            if(ACTION_MUSIC_PLAY.equals(intent.getAction())){
                // The first play makes the player; pause does nothing before that.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(BgmService.this, R.raw.bgm);
                }
                // MediaPlayer.create returns null when the resource can't be prepared, so start
                // only when a player exists; on a paused player start resumes playback.
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }else if(ACTION_MUSIC_PAUSE.equals(intent.getAction())){
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread("BgmServiceHandlerThread");
        // The thread must be started before getLooper, which waits until the looper is ready.
        thread.start();
        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);
        NotificationManager nm = (NotificationManager) getApplication().getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so below that no channel or notification
        // is built.
        if(Build.VERSION.SDK_INT>=34){
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_STRING, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            nm.createNotificationChannel(channel);
            notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING).build();
            startForeground(1, notification);
        }else if(Build.VERSION.SDK_INT>=26){
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_STRING, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            nm.createNotificationChannel(channel);
            notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING).build();
            startForeground(1, notification);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground(1, notification);
        }
        // A null intent can arrive when the system restarts the service, and then there is nothing
        // to queue.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        Log.v(TAG, " BgmService " + intent.getAction());
        Message msg = mServiceHandler.obtainMessage();
        msg.arg1 = startId;
        msg.obj = intent;
        mServiceHandler.sendMessage(msg);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.v(TAG, " BgmService onDestroy");
        super.onDestroy();
        // Quitting drops messages still queued, so a pending play or pause never runs after
        // destroy.
        mServiceLooper.quit();
        if(mediaPlayer!=null){
            mediaPlayer.release();
        }
    }


    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can't bind; the service is driven only through start
        // commands.
        return null;
    }
}
