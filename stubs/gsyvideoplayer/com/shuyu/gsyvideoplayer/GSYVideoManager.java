// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven Central does not serve:
// plays one video at a time for the whole app. The player view that started the current video
// is its listener; starting another video takes the media from the previous listener, which is
// told onCompletion.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import java.lang.ref.WeakReference;
import java.util.List;

public class GSYVideoManager implements IPlayerManager.Listener {

    private static GSYVideoManager instance;

    private IPlayerManager player;
    private Surface surface;
    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;
    private String playTag = "";
    private int playPosition = -22;
    private List<VideoOptionModel> optionModelList;
    private int bufferPoint;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Pauses the video that is playing, if any. */
    public static void onPause() {
        GSYMediaPlayerListener l = instance().listener();
        if (l != null) {
            l.onVideoPause();
        }
    }

    /** Resumes the paused video, if any. */
    public static void onResume() {
        GSYMediaPlayerListener l = instance().listener();
        if (l != null) {
            l.onVideoResume();
        }
    }

    /** Stops and frees the current video; its player view goes back to its first state. */
    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        GSYMediaPlayerListener l = m.listener();
        m.releaseMediaPlayer();
        if (l != null) {
            l.onCompletion();
        }
        m.listener = null;
        m.lastListener = null;
        m.playTag = "";
        m.playPosition = -22;
    }

    /** Opens a new video for the current listener, releasing the one before. */
    public void prepare(Context context, String url, boolean looping, float speed) {
        releaseMediaPlayer();
        player = PlayerFactory.getPlayManager();
        player.init(context.getApplicationContext(), url, looping, speed, optionModelList, this);
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        bufferPoint = 0;
    }

    /** The surface that the video is drawn on (null takes it away). */
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    /** Takes the given surface away if it is the one in use. */
    public void releaseSurface(Surface surface) {
        if (this.surface == surface) {
            setDisplay(null);
        }
    }

    public boolean hasPlayer() {
        return player != null;
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void seekTo(long positionMs) {
        if (player != null) {
            player.seekTo(positionMs);
        }
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public int getBufferedPercentage() {
        return bufferPoint;
    }

    public int getCurrentVideoWidth() {
        return player == null ? 0 : player.getVideoWidth();
    }

    public int getCurrentVideoHeight() {
        return player == null ? 0 : player.getVideoHeight();
    }

    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    public void setListener(GSYMediaPlayerListener l) {
        listener = l == null ? null : new WeakReference<>(l);
    }

    /** The small-window player while its fullscreen copy owns the video. */
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    public void setLastListener(GSYMediaPlayerListener l) {
        lastListener = l == null ? null : new WeakReference<>(l);
    }

    /** The tag of the list the playing video belongs to ("" when none). */
    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /** The list position of the playing video (negative when none). */
    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    /** Engine options for the videos opened from now on. */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    @Override
    public void onPrepared() {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onPrepared();
        }
    }

    @Override
    public void onCompletion() {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onAutoCompletion();
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        bufferPoint = percent;
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete() {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onSeekComplete();
        }
    }

    @Override
    public void onError(int what, int extra) {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onError(what, extra);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onInfo(what, extra);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        GSYMediaPlayerListener l = listener();
        if (l != null) {
            l.onVideoSizeChanged();
        }
    }
}
