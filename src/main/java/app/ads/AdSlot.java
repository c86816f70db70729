package app.ads;

import listener.AdLoadListener;

/**
 * Carries the cache that InterstitialAdListener notifies when an ad ends; it may be null.
 */
public class AdSlot {

    public interface AdSlotCallback {}

    public AdLoadListener cache;
}
