// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which Maven Central does not serve: the
// option category that player options are given under. The media itself is played by the
// platform MediaPlayer (see GSYVideoPlayer's stand-in).
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static final int OPT_CATEGORY_PLAYER = 4;

    /**
     * The constructor is private in this stub, so no instance can be made, unlike ijkplayer, whose
     * IjkMediaPlayer is created with a public constructor.
     */
    private IjkMediaPlayer() {
    }
}
