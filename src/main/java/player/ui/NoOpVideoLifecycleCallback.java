/*
 * Video lifecycle callback whose end handler does nothing.
 */
package player.ui;

import media.VideoController;

public final class NoOpVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd()
    {
    }
}
