// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source), which no registry serves: one cast,
// the media sent to a receiver.
package com.hpplay.sdk.source.bean;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class CastBean {
    public final String url;
    public final LelinkServiceInfo serviceInfo;

    public CastBean(String url, LelinkServiceInfo serviceInfo) {
        this.url = url;
        this.serviceInfo = serviceInfo;
    }
}
