/*
 * Two static helpers: one seeks a player to the nearest frame instead of a sync frame, the other
 * asks whether pinned shortcuts can be requested.
 */
package player;

import android.content.pm.ShortcutManager;
import android.media.MediaPlayer;

public final class PlayerUtils {


    public static void seekTo(MediaPlayer player, long position) {
        player.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }

    public static boolean isPinShortcutSupported(ShortcutManager shortcutManager) {
        return shortcutManager.isRequestPinShortcutSupported();
    }

}
