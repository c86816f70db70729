// Stand-in for the streaming player's load result (obfuscated name bc.c_2).
package bc;

public class c_2 {
    /** Length of the loaded media in ms. */
    public final long durationMs;

    public c_2(long durationMs) {
        this.durationMs = durationMs;
    }
}
