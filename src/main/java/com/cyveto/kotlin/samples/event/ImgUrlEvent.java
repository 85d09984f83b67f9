/*
 * Pairs an int type with a String url, both public and set by the constructor.
 */
package com.cyveto.kotlin.samples.event;

public class ImgUrlEvent {
    public int type;
    public String url;

    public ImgUrlEvent(int type, String url){
        this.type = type;
        this.url = url;
    }

}
