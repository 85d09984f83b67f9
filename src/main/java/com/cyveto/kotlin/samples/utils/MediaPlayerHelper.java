package com.cyveto.kotlin.samples.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

/**
 * One audio player per caller (each screen or dialog keeps its own helper from getInstance).
 * A source is given by path (URL or local file, setPath / path = ...) or by raw resource
 * (setRawPath, playRaw); the path then reads back as the source, a raw resource as its id in text.
 * Preparation is asynchronous: onPrepared goes to the listener, whose default starts playback.
 */
public class MediaPlayerHelper {

    private static final String TAG = "MediaPlayerHelper";

    /**
     * States reported through OnMeidaPlayerHelperListener.onMeidaPlayerHelperListener.
     */
    public enum CallBackState {
        PREPARE,
        COMPLETE,
        ERROR
    }

    /**
     * Every method has a default, so a caller overrides only what it needs. The default
     * onPrepared starts playback.
     */
    public interface OnMeidaPlayerHelperListener {
        default void onPrepared(MediaPlayer mp) {
            mp.start();
        }

        default void onCompletion(MediaPlayer mp) {
        }

        default void onMeidaPlayerHelperListener(CallBackState state, Object... args) {
        }
    }

    /**
     * Only the states, for a caller that passes a lambda; onPrepared keeps its default (start).
     */
    public interface OnStateListener {
        void onState(CallBackState state, Object... args);
    }

    private final Context context;
    private MediaPlayer mediaPlayer;
    private OnMeidaPlayerHelperListener onMeidaPlayerHelperListener;
    private String path;
    /** True once the current source is prepared, so position, duration and resume are valid. */
    private boolean prepared = false;
    /** Set by setPathOnly: the source is prepared without reporting onPrepared. */
    private boolean silentPrepare = false;
    /** Set by playRaw: playback starts as soon as the source is prepared. */
    private boolean autoStart = false;

    private MediaPlayerHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static MediaPlayerHelper getInstance(Context context) {
        return new MediaPlayerHelper(context);
    }

    public OnMeidaPlayerHelperListener getOnMeidaPlayerHelperListener() {
        return onMeidaPlayerHelperListener;
    }

    public void setOnMeidaPlayerHelperListener(OnMeidaPlayerHelperListener listener) {
        this.onMeidaPlayerHelperListener = listener;
    }

    public void setOnMeidaPlayerHelperListener(final OnStateListener listener) {
        this.onMeidaPlayerHelperListener = new OnMeidaPlayerHelperListener() {
            @Override
            public void onMeidaPlayerHelperListener(CallBackState state, Object... args) {
                listener.onState(state, args);
            }
        };
    }

    public String getPath() {
        return path;
    }

    /**
     * Loads the source and reports onPrepared when it is ready. A null or empty path stops the
     * current sound and loads nothing.
     */
    public void setPath(String path) {
        load(path, false, false);
    }

    /**
     * Loads the source without reporting onPrepared, so nothing plays until start or resume.
     */
    public void setPathOnly(String path) {
        load(path, true, false);
    }

    public void setRawPath(int rawId) {
        loadRaw(rawId, false);
    }

    /**
     * Plays a raw resource at once, whether or not the listener starts it.
     */
    public void playRaw(int rawId) {
        loadRaw(rawId, true);
    }

    private void load(String newPath, boolean silent, boolean start) {
        this.path = newPath;
        MediaPlayer player = resetPlayer();
        if (TextUtils.isEmpty(newPath)) {
            return;
        }
        try {
            player.setDataSource(newPath);
            prepare(player, silent, start);
        } catch (Exception e) {
            onError(e);
        }
    }

    private void loadRaw(int rawId, boolean start) {
        this.path = String.valueOf(rawId);
        MediaPlayer player = resetPlayer();
        try (AssetFileDescriptor afd = context.getResources().openRawResourceFd(rawId)) {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            prepare(player, false, start);
        } catch (Exception e) {
            onError(e);
        }
    }

    private void prepare(MediaPlayer player, boolean silent, boolean start) {
        silentPrepare = silent;
        autoStart = start;
        player.prepareAsync();
    }

    private MediaPlayer resetPlayer() {
        prepared = false;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                if (autoStart) {
                    mp.start();
                }
                if (silentPrepare) {
                    return;
                }
                if (onMeidaPlayerHelperListener != null) {
                    onMeidaPlayerHelperListener.onPrepared(mp);
                    onMeidaPlayerHelperListener.onMeidaPlayerHelperListener(CallBackState.PREPARE, mp);
                } else if (!mp.isPlaying()) {
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                if (onMeidaPlayerHelperListener != null) {
                    onMeidaPlayerHelperListener.onCompletion(mp);
                    onMeidaPlayerHelperListener.onMeidaPlayerHelperListener(CallBackState.COMPLETE, mp);
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                prepared = false;
                if (onMeidaPlayerHelperListener != null) {
                    onMeidaPlayerHelperListener.onMeidaPlayerHelperListener(CallBackState.ERROR, what, extra);
                }
                // handled: no completion callback follows an error
                return true;
            });
        } else {
            mediaPlayer.reset();
        }
        return mediaPlayer;
    }

    private void onError(Exception e) {
        Log.e(TAG, "cannot play " + path + ": " + e);
        prepared = false;
        if (onMeidaPlayerHelperListener != null) {
            onMeidaPlayerHelperListener.onMeidaPlayerHelperListener(CallBackState.ERROR, e);
        }
    }

    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Continues a paused sound; does nothing while playing or before a source is prepared.
     */
    public void resume() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Stops the sound and clears the source; the helper can be given a new path afterwards.
     */
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        prepared = false;
        path = null;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    /** Position in ms, 0 before a source is prepared. */
    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Length in ms, 0 before a source is prepared. */
    public int getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    /**
     * Releases the player and drops the listener; used when the owning screen goes away.
     */
    public void destroy() {
        release();
        onMeidaPlayerHelperListener = null;
    }

    /**
     * Releases the player when a fragment's view goes away. The listener stays, so the helper can
     * play again if the fragment shows a new view.
     */
    public void destroyFrag() {
        release();
    }

    private void release() {
        if (mediaPlayer != null) {
            try {
                if (prepared && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException ignored) {
                // already stopped
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }
}
