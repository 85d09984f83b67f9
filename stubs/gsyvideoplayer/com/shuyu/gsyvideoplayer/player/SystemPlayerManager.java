// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven Central does not serve:
// the engine that plays through the platform's MediaPlayer. The option
// "enable-accurate-seek" = 1 makes seeks land on the exact frame instead of the key frame before.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.List;

public class SystemPlayerManager implements IPlayerManager {

    private MediaPlayer player;
    private Listener listener;
    private boolean prepared;
    private boolean accurateSeek;
    private float speed = 1f;
    private int bufferedPercent;

    @Override
    public void init(Context context, String url, boolean looping, float speed, List<VideoOptionModel> options, Listener listener) {
        this.listener = listener;
        this.speed = speed;
        if (options != null) {
            for (VideoOptionModel o : options) {
                if ("enable-accurate-seek".equals(o.getName())) {
                    accurateSeek = o.getValueInt() == 1;
                }
            }
        }
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mp.setLooping(looping);
        mp.setOnPreparedListener(p -> {
            prepared = true;
            applySpeed();
            listener.onPrepared();
        });
        mp.setOnCompletionListener(p -> listener.onCompletion());
        mp.setOnBufferingUpdateListener((p, percent) -> {
            bufferedPercent = percent;
            listener.onBufferingUpdate(percent);
        });
        mp.setOnSeekCompleteListener(p -> listener.onSeekComplete());
        mp.setOnErrorListener((p, what, extra) -> {
            listener.onError(what, extra);
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            listener.onInfo(what, extra);
            return false;
        });
        mp.setOnVideoSizeChangedListener((p, w, h) -> listener.onVideoSizeChanged(w, h));
        try {
            if (url.startsWith("/")) {
                mp.setDataSource(url);
            } else {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    mp.setDataSource(url);
                } else {
                    mp.setDataSource(context, uri);
                }
            }
            mp.prepareAsync();
        } catch (Exception e) {
            Debuger.printfLog("cannot open " + url + ": " + e);
            listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    private void applySpeed() {
        if (speed != 1f && player != null) {
            try {
                PlaybackParams params = player.getPlaybackParams();
                player.setPlaybackParams(params.setSpeed(speed));
            } catch (RuntimeException e) {
                Debuger.printfLog("speed " + speed + " not supported: " + e);
            }
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void start() {
        if (player != null && prepared) {
            player.start();
        }
    }

    @Override
    public void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    @Override
    public void seekTo(long positionMs) {
        if (player != null && prepared) {
            player.seekTo(positionMs, accurateSeek ? MediaPlayer.SEEK_CLOSEST : MediaPlayer.SEEK_PREVIOUS_SYNC);
        }
    }

    @Override
    public long getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercent;
    }

    @Override
    public int getVideoWidth() {
        return player != null && prepared ? player.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return player != null && prepared ? player.getVideoHeight() : 0;
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }
}
