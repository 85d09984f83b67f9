// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source), which no registry serves: what to
// play on which receiver.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.bean.MediaAssetBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {
    private String url;
    private int type;
    private MediaAssetBean mediaAsset;
    private LelinkServiceInfo lelinkServiceInfo;
    private int startPosition;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The media type code (101 audio, 102 video, 103 picture). */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setMediaAsset(MediaAssetBean mediaAsset) {
        this.mediaAsset = mediaAsset;
    }

    public MediaAssetBean getMediaAsset() {
        return mediaAsset;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo lelinkServiceInfo) {
        this.lelinkServiceInfo = lelinkServiceInfo;
    }

    public LelinkServiceInfo getLelinkServiceInfo() {
        return lelinkServiceInfo;
    }

    /** Where the receiver starts playing, in seconds. */
    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public int getStartPosition() {
        return startPosition;
    }
}
