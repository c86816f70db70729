/*
 * Holds an AdLoadListener that interstitial callbacks dismiss whenever one is set.
 */
package app.ads;

import hud.AdLoadListener;

public class AdSlot {

    public interface AdSlotCallback {}

    public AdLoadListener cache;
}
