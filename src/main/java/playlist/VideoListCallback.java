package playlist;

/**
 * The playlist's owner, handed to VideoListAdapter.
 */
public interface VideoListCallback {
}
