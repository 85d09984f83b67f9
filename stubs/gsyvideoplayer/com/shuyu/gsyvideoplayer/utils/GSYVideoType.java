// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven Central does not serve:
// how the picture fills the player (one setting for every player in the process).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /** The whole picture inside the player, keeping its proportions. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** The player filled, keeping the proportions; the edges that stick out are cut. */
    public static final int SCREEN_TYPE_FULL = 4;
    /** The player filled, the picture stretched. */
    public static final int SCREEN_MATCH_FULL = -4;

    /**
     * This stub has only three show types; the library also offers fixed ratios such as 16:9 and
     * 4:3.
     */
    private static int showType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }

    /**
     * Asks for hardware decoding. The platform MediaPlayer that plays the media here decodes
     * through MediaCodec already, so there is nothing to switch.
     */
    public static void enableMediaCodec() {
    }
}
