/*
 * Turns the casting SDK's bind, device search and connection callbacks into calls on one screen
 * listener, held by a shared instance; whichever screen set it last receives them all.
 */
package com.cyveto.kotlin.samples.video;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * Hands the casting SDK's bind, search and connection callbacks on to the screen's IUIUpdateListener.
 */
public class DeviceManager {

    private static final DeviceManager instance = new DeviceManager();
    /**
     * Null until a screen sets one; while null, every SDK callback is dropped.
     */
    private IUIUpdateListener uiListener;

    public static DeviceManager getInstance() {
        return instance;
    }

    public void setUIListener(IUIUpdateListener listener) {
        uiListener = listener;
    }

    public IBindSdkListener getBindListener() {
        return success -> {
            // A failed bind tells the screen nothing.
            if (success && uiListener != null) uiListener.onBindSuccess();
        };
    }

    public IBrowseListener getBrowseListener() {
        return (int resultCode, List<LelinkServiceInfo> list) -> {
            if (uiListener == null) return;
            // Any result code other than success ends the search on screen and the list is
            // ignored.
            if (resultCode == IBrowseListener.BROWSE_SUCCESS) uiListener.onUpdateDevices(list);
            else uiListener.onStopSearch();
        };
    }

    public IConnectListener getConnectListener() {
        return new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo info, int extra) {
                // The extra codes are not passed on; the screen sees only the device.
                if (uiListener != null) uiListener.onConnect(info);
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
                if (uiListener != null) uiListener.onDisconnect(info);
            }
        };
    }
}
