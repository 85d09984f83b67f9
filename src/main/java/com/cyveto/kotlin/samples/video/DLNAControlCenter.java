/*
 * Wraps LelinkSourceSDK behind a lazily created singleton for casting media to a remote device.
 * Creating the instance wires the device manager's bind, browse and connect listeners and the cast
 * manager's play listener into the SDK, sets the init info, and binds. So the first getInstance
 * call performs SDK setup. The public operations (search, play, seek, pause, resume, stop, volume)
 * are synchronized on the instance and catch Throwable, printing the stack trace, so SDK failures
 * never reach the caller. Only dlnaPlay passes a device to the SDK; the other SDK calls receive no
 * device argument and act on the SDK's current playback.
 */
package com.cyveto.kotlin.samples.video;

import android.os.Handler;
import android.text.TextUtils;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.bean.MediaAssetBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.utils.AppContextUtils;

import java.util.concurrent.ExecutorService;

/**
 * DLNA控制中心
 */

public class DLNAControlCenter {

    /**
     * volatile lets double-checked locking publish a fully constructed instance to threads that
     * read it without the lock.
     */
    private static volatile DLNAControlCenter dlnaCenter;
    private ExecutorService executorService;
    private static final int PUSH_SEEK = 3;

    private static final int PUSH_STATE_LISTENING = 4;

    private static final int PUSH_STATE_BACK = 5;
    private static final int PUSH_PLAY = 6;

    private long startMiracastTime;
    private boolean isDlnaMode = false;

    private Handler handler;
    /**
     * The unlocked null check avoids locking once the instance exists; the second check inside the
     * lock stops two racing threads from each constructing one.
     */
    public static DLNAControlCenter getInstance() {
        if (dlnaCenter == null) {
            synchronized (DLNAControlCenter.class) {
                if (dlnaCenter == null) {
                    dlnaCenter = new DLNAControlCenter();
                }
            }
        }
        return dlnaCenter;
    }

    /**
     * Runs once, on the first getInstance call. The listener setters are chained on the SDK
     * instance, and bindSdk comes last, after the init info has been set.
     */
    private DLNAControlCenter() {
        DeviceManager deviceManager = DeviceManager.getInstance();
        LelinkSourceSDK.getInstance().
                setBindSdkListener(deviceManager.getBindListener()).
                setBrowseResultListener(deviceManager.getBrowseListener()).
                setConnectListener(deviceManager.getConnectListener()).
                setPlayListener(CastManager.getInstance().getLelinkPlayerListener()).
                setSdkInitInfo(AppContextUtils.getInstance().getAppContext(), "YOUR_APP_ID", "YOUR_APP_SECRET").
                bindSdk();
    }


    public synchronized void startLelinkSearch() {
        try {
            // All four discovery methods are turned on; results arrive through the browse listener
            // registered in the constructor.
            BrowserConfigBean config = new BrowserConfigBean();
            config.useLelink = true;//是否使用Lelink的方式进行搜索设备
            config.useDlna = true;//是否使用dlna的方式进行搜索设备
            config.useBLE = true;//是否使用ble的方式进行搜索设备
            config.useSonic = true;//是否使用超声波的方式进行搜索设备

			LelinkSourceSDK.getInstance().startBrowse(config);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public synchronized void dlnaPlay(final LelinkServiceInfo info, final String url, final String name, final double progress) {
        try {
            // A null device or empty url returns silently, without stopping any current cast.
            if (info == null || TextUtils.isEmpty(url)) {
                return;
            }
            // Any current cast is stopped before the new one starts, and the start time is
            // recorded in startMiracastTime.
            LelinkSourceSDK.getInstance().stopPlay();
            startMiracastTime = System.currentTimeMillis();

            LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
            playerInfo.setUrl(url);
            playerInfo.setType(102);
            MediaAssetBean mediaAssetBean = new MediaAssetBean();
            mediaAssetBean.setName(name);
            // The progress value is used as the start position. The fractional part is dropped,
            // so 12.9 becomes 12.
            playerInfo.setStartPosition((int) progress);
            playerInfo.setMediaAsset(mediaAssetBean);
            // The chosen device travels inside the player info, which is then handed to the SDK to
            // start playback.
            playerInfo.setLelinkServiceInfo(info);
            LelinkSourceSDK.getInstance().startPlayMedia(playerInfo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public synchronized void dlnaSeekToPlayPosition(final LelinkServiceInfo info, final int playProgressValue) {
        try {
            // The info argument is unused; the position is passed to the SDK unchanged and no null
            // checks are made.
            LelinkSourceSDK.getInstance().seekTo(playProgressValue);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public synchronized void dlnaPause(final LelinkServiceInfo connectInfo) {
        // A null connectInfo skips the pause; otherwise the argument is not used.
        if (connectInfo == null) return;
        try {
            LelinkSourceSDK.getInstance().pause();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public synchronized void dlnaResume() {
        try {
            LelinkSourceSDK.getInstance().resume();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public synchronized void dlnaStop(final LelinkServiceInfo info, final String url) {
        try {
            // Both arguments are unused; the stop applies to whatever the SDK is playing.
            LelinkSourceSDK.getInstance().stopPlay();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 调节音量
     */
    public synchronized void dlnaVolume(final boolean isDlnaVolumeUp) {
        try {
            // Each call moves the volume by one SDK step: true raises it, false lowers it.
            if (isDlnaVolumeUp) {
                LelinkSourceSDK.getInstance().addVolume();
            } else {
                LelinkSourceSDK.getInstance().subVolume();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public synchronized void dlnaGoonPlayPosition(final LelinkServiceInfo info, final int playPoistion) {
        // The same seek as dlnaSeekToPlayPosition, with an added null-device guard.
        if (info == null) return;
        try {
            LelinkSourceSDK.getInstance().seekTo(playPoistion);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void setUIListener(IUIUpdateListener listener){
        // The listener is held by DeviceManager, which receives the SDK's bind, browse and connect
        // callbacks.
        DeviceManager.getInstance().setUIListener(listener);
    }
}
