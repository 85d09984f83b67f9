// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source), which no registry serves. Searching
// finds one receiver, a stand-in TV inside this process; connecting to it always works, and media
// sent to it is played there by a muted MediaPlayer, whose real loading, start, position (each
// second), pause, seek, completion, stop and errors come back through the player listeners. The
// TV keeps a volume of its own that addVolume/subVolume step by a tenth. All callbacks run on the
// main thread.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.utils.AppContextUtils;

import java.util.Collections;

public class LelinkSourceSDK {

    /** The one receiver that a search finds. */
    static final LelinkServiceInfo STAND_IN_TV = new LelinkServiceInfo("stand-in-tv", "Stand-in TV", "127.0.0.1");
    private static final long SEARCH_DELAY_MS = 600;
    private static final int ERROR_NOT_CONNECTED = 210004;
    private static final int ERROR_PLAYBACK = 210011;

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final Handler main = new Handler(Looper.getMainLooper());
    private IBindSdkListener bindListener;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;
    private INewPlayerListener newPlayListener;
    private LelinkServiceInfo connected;

    // the stand-in TV's state
    private MediaPlayer player;
    private CastBean cast;
    private boolean prepared;
    private float volume = 0.5f;
    private final Runnable searchResult = this::reportSearch;
    private final Runnable positionTick = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared) {
                long duration = player.getDuration() / 1000;
                long position = player.getCurrentPosition() / 1000;
                if (playListener != null) {
                    playListener.onPositionUpdate(duration, position);
                }
                if (newPlayListener != null) {
                    newPlayListener.onPositionUpdate(cast, duration, position);
                }
                main.postDelayed(this, 1000);
            }
        }
    };

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) {
        this.bindListener = listener;
        return this;
    }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener listener) {
        this.browseListener = listener;
        return this;
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
        return this;
    }

    public LelinkSourceSDK setPlayListener(ILelinkPlayerListener listener) {
        this.playListener = listener;
        return this;
    }

    public void setNewPlayListener(INewPlayerListener listener) {
        this.newPlayListener = listener;
    }

    /** Keeps the application context; the app id and secret are not checked. */
    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        if (context != null) {
            AppContextUtils.getInstance().setAppContext(context);
        }
        return this;
    }

    /** Readies the SDK; the bind listener hears true once there is a context. */
    public void bindSdk() {
        final IBindSdkListener listener = bindListener;
        final boolean ok = AppContextUtils.getInstance().getAppContext() != null;
        main.post(() -> {
            if (listener != null) {
                listener.onBindCallback(ok);
            }
        });
    }

    /** Accepted for any mode and device id: the stand-in TV lets every sender cast. */
    public void setPermissionMode(int mode, String uid) {
    }

    public void startBrowse() {
        startBrowse(new BrowserConfigBean());
    }

    /** Searches for receivers; the browse listener hears of the stand-in TV shortly after. */
    public void startBrowse(BrowserConfigBean config) {
        main.removeCallbacks(searchResult);
        main.postDelayed(searchResult, SEARCH_DELAY_MS);
    }

    public void stopBrowse() {
        main.removeCallbacks(searchResult);
    }

    private void reportSearch() {
        if (browseListener != null) {
            browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, Collections.singletonList(STAND_IN_TV));
        }
    }

    /** Connects to a receiver found by a search; others are reported lost. */
    public void connect(LelinkServiceInfo info) {
        main.post(() -> {
            if (STAND_IN_TV.equals(info)) {
                connected = info;
                if (connectListener != null) {
                    connectListener.onConnect(info, 0);
                }
            } else if (connectListener != null) {
                connectListener.onDisconnect(info, ERROR_NOT_CONNECTED, 0);
            }
        });
    }

    /** Sends media to the connected receiver, which loads and plays it. */
    public void startPlayMedia(LelinkPlayerInfo info) {
        main.post(() -> {
            stopPlayer(false);
            LelinkServiceInfo target = info.getLelinkServiceInfo() != null ? info.getLelinkServiceInfo() : connected;
            cast = new CastBean(info.getUrl(), target);
            if (target == null || !target.equals(connected) || TextUtils.isEmpty(info.getUrl())) {
                error(ERROR_NOT_CONNECTED, 0);
                return;
            }
            if (playListener != null) {
                playListener.onLoading();
            }
            if (newPlayListener != null) {
                newPlayListener.onLoading(cast);
            }
            MediaPlayer mp = new MediaPlayer();
            player = mp;
            prepared = false;
            mp.setVolume(0f, 0f);
            mp.setOnPreparedListener(p -> {
                if (p != player) {
                    return;
                }
                prepared = true;
                if (info.getStartPosition() > 0) {
                    p.seekTo(info.getStartPosition() * 1000);
                }
                p.start();
                started();
                main.post(positionTick);
            });
            mp.setOnCompletionListener(p -> {
                if (p != player) {
                    return;
                }
                main.removeCallbacks(positionTick);
                if (playListener != null) {
                    playListener.onCompletion();
                }
                if (newPlayListener != null) {
                    newPlayListener.onCompletion(cast, 0);
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                if (p == player) {
                    stopPlayer(false);
                    error(what == 0 ? ERROR_PLAYBACK : what, extra);
                }
                return true;
            });
            mp.setOnSeekCompleteListener(p -> {
                if (p != player) {
                    return;
                }
                int position = p.getCurrentPosition() / 1000;
                if (playListener != null) {
                    playListener.onSeekComplete(position);
                }
                if (newPlayListener != null) {
                    newPlayListener.onSeekComplete(cast, position);
                }
            });
            try {
                mp.setDataSource(info.getUrl());
                mp.prepareAsync();
            } catch (Exception e) {
                stopPlayer(false);
                error(ERROR_PLAYBACK, 0);
            }
        });
    }

    public void pause() {
        main.post(() -> {
            if (player != null && prepared && player.isPlaying()) {
                player.pause();
                if (playListener != null) {
                    playListener.onPause();
                }
                if (newPlayListener != null) {
                    newPlayListener.onPause(cast);
                }
            }
        });
    }

    public void resume() {
        main.post(() -> {
            if (player != null && prepared && !player.isPlaying()) {
                player.start();
                started();
            }
        });
    }

    /** Jumps to the given second of the media on the receiver. */
    public void seekTo(int seconds) {
        main.post(() -> {
            if (player != null && prepared) {
                player.seekTo(Math.max(0, seconds) * 1000);
            }
        });
    }

    /** Stops the media on the receiver; the listeners hear onStop. */
    public void stopPlay() {
        main.post(() -> stopPlayer(true));
    }

    public void addVolume() {
        main.post(() -> changeVolume(0.1f));
    }

    public void subVolume() {
        main.post(() -> changeVolume(-0.1f));
    }

    private void changeVolume(float step) {
        volume = Math.max(0f, Math.min(1f, Math.round((volume + step) * 10) / 10f));
        if (playListener != null) {
            playListener.onVolumeChanged(volume);
        }
        if (newPlayListener != null) {
            newPlayListener.onVolumeChanged(cast, volume);
        }
    }

    private void started() {
        if (playListener != null) {
            playListener.onStart();
        }
        if (newPlayListener != null) {
            newPlayListener.onStart(cast);
        }
    }

    private void error(int what, int extra) {
        if (playListener != null) {
            playListener.onError(what, extra);
        }
        if (newPlayListener != null) {
            newPlayListener.onError(cast, what, extra);
        }
    }

    private void stopPlayer(boolean report) {
        main.removeCallbacks(positionTick);
        MediaPlayer mp = player;
        player = null;
        prepared = false;
        if (mp == null) {
            return;
        }
        mp.release();
        if (report) {
            if (playListener != null) {
                playListener.onStop();
            }
            if (newPlayListener != null) {
                newPlayListener.onStop(cast);
            }
        }
    }
}
