package playlist;

import player.ui.NativeAdPopulator;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;

/**
 * Steps the player through the shared playlist.
 */
public class PlaybackHelper {
    /** Plays the video at index of NativeAdPopulator.videoList from its start. */
    public void changeVideo(MainActivity player, int index) {
        // videoList must be set and index must be within it. Position 0 starts from the beginning.
        player.play(NativeAdPopulator.videoList.get(index).get("path"), 0);
    }
}
