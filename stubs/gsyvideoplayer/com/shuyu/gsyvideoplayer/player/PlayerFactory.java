// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which Maven Central does not serve:
// chooses the player engine that new videos are played with.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends IPlayerManager> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    /** A new engine of the chosen class, or of the platform player when none was chosen. */
    public static IPlayerManager getPlayManager() {
        if (playManager != null) {
            try {
                return playManager.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + playManager.getName(), e);
            }
        }
        // With no engine class chosen, this stub plays through MediaPlayer; the library defaults
        // to its IJK engine instead.
        return new SystemPlayerManager();
    }
}
