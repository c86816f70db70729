// Stand-in for the streaming player's load result.
package player.stream;

public class LoadResult {
    /** Length of the loaded media in ms. */
    public final long durationMs;

    public LoadResult(long durationMs) {
        this.durationMs = durationMs;
    }
}
