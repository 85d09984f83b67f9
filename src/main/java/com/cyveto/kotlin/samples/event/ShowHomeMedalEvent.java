/*
 * Carries a String timesId and a boolean isALl; the constructor takes timesId first, then the
 * flag.
 */
package com.cyveto.kotlin.samples.event;

public class ShowHomeMedalEvent {
    public boolean isALl;
    public String timesId;

    public ShowHomeMedalEvent(String timesId,boolean isALl){

        this.isALl = isALl;
        this.timesId = timesId;
    }
}
