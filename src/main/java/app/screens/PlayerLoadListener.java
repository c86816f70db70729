/*
 * A load callback for the stream player. It keeps a reference to the player screen but ignores
 * every load result, so a finished load triggers nothing here.
 */
package app.screens;

import player.stream.LoadResult;
import player.stream.StreamPlayer;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.PlayerActivity;

public class PlayerLoadListener implements StreamPlayer.OnLoadListener {
    public final PlayerActivity activity;

    public PlayerLoadListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onLoaded(StreamPlayer.Source source, LoadResult result) {
        // Nothing to do for this callback.
    }
}
