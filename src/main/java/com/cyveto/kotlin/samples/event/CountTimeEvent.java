/*
 * Holds two longs, time and total, set together by the constructor in argument order.
 */
package com.cyveto.kotlin.samples.event;

public class CountTimeEvent {
    public long time;
    public long total;

    public CountTimeEvent(long time, long total){
        this.time = time;
        this.total = total;
    }
}
