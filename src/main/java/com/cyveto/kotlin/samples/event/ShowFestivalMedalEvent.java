/*
 * Holds one String, medalImg, stored by the constructor in a public field.
 */
package com.cyveto.kotlin.samples.event;

public class ShowFestivalMedalEvent {
    public String medalImg;
    public ShowFestivalMedalEvent(String medalImg) {
        this.medalImg = medalImg;
    }
}
