// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven Central does not serve:
// a player engine, which plays one medium and reports to a listener.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

public interface IPlayerManager {

    /** What an engine reports; called on the main thread. */
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onBufferingUpdate(int percent);

        void onSeekComplete();

        void onError(int what, int extra);

        void onInfo(int what, int extra);

        void onVideoSizeChanged(int width, int height);
    }

    /** Opens the medium and starts preparing it; onPrepared follows. */
    void init(Context context, String url, boolean looping, float speed, List<VideoOptionModel> options, Listener listener);

    void setSurface(Surface surface);

    void start();

    void pause();

    boolean isPlaying();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    int getVideoWidth();

    int getVideoHeight();

    void release();
}
