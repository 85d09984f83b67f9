package com.cyveto.kotlin.samples.utils;

import java.util.Locale;

/**
 * Formatting of play times.
 */
public class CCUtil {

    /**
     * A time in milliseconds as minutes and seconds, "mm:ss"; e.g. 65500 gives "01:05".
     * Negative times count as 0.
     */
    public static String calculateTime(int millis) {
        int totalSeconds = Math.max(0, millis) / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
