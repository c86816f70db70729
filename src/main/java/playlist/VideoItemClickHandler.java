package playlist;

import player.ui.RecyclerTouchListener;
import player.ui.VideoListAdapter;
import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;

/**
 * Row taps of the playlist: RecyclerTouchListener switches the player to the tapped video and
 * refreshes this adapter.
 */
public class VideoItemClickHandler implements RecyclerTouchListener.ItemClickListener {
    public final MainActivity player;
    public final VideoListAdapter adapter;

    /**
     * Both are kept as given. MainActivity builds this once, with the playlist's own adapter.
     */
    public VideoItemClickHandler(MainActivity player, VideoListAdapter adapter) {
        this.player = player;
        this.adapter = adapter;
    }
}
