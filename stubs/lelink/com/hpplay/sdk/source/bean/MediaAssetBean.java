// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source), which no registry serves: what is
// known of the media sent (its name and a duration given by the sender).
package com.hpplay.sdk.source.bean;

public class MediaAssetBean {
    private String name;
    private long duration;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
