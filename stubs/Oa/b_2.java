// Stand-in for AdMob's AdListener (obfuscated name Oa.b_2): what a banner reports.
package Oa;

public abstract class b_2 {
    /** The banner loaded. */
    public void c() {
    }

    /** The banner failed to load. */
    public void d() {
    }
}
