// Stand-in for a progress HUD library: shows the HUD's dialog once its grace time has passed,
// unless it was dismissed before.
package hud;

public class DelayedShowRunnable implements Runnable {
    public final AdLoadListener hud;

    public DelayedShowRunnable(AdLoadListener hud) {
        this.hud = hud;
    }

    @Override
    public void run() {
        if (!this.hud.finished) {
            this.hud.dialog.show();
        }
    }
}
