/*
 * Callbacks that carry device search results, connection changes, binding and network events to
 * the UI.
 */
package com.cyveto.kotlin.samples.video;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface IUIUpdateListener {
    void onUpdateDevices(List<LelinkServiceInfo> dataList);

    void onStopSearch();

    void onConnect(LelinkServiceInfo info);

    void onDisconnect(LelinkServiceInfo info);

    void onBindSuccess();

    void onNetChanged();
}
