/*
 * Shows subtitle text synced to a MediaPlayer by having the view poll itself every 50 ms on its UI
 * thread. `captions` maps cue start times to cues holding an end time and HTML text, and `run`
 * picks the active cue from them. Polling starts 300 ms after the view is attached and stops when
 * it is detached.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.player.subtitle;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.Html;
import android.util.AttributeSet;

import java.util.Map;
import java.util.TreeMap;

import widget.StyledTextView;

public class CaptionsView extends StyledTextView implements Runnable {

    /**
     * Keys are start times in the same millisecond units as getCurrentPosition, and TreeMap
     * iterates them in ascending order.
     */
    public TreeMap<Long, CaptionCue> captions;
    public MediaPlayer player;

    public void setPlayer(MediaPlayer mp) {
        player = mp;
    }

    @Override
    public void run() {
        if (player != null && captions != null) {
            // Stays empty when no cue covers the position, so the view is cleared between cues.
            String t = "";
            long position = player.getCurrentPosition();
            // Show the text of the last cue that has started and not yet ended
            for (Map.Entry<Long, CaptionCue> e : captions.entrySet()) {
                if (position < e.getKey()) {
                    break;
                }
                // With position 5000, a cue from 4000 to 6000 matches; a later-starting
                // overlapping cue that also matches overwrites it.
                if (position < e.getValue().endTime) {
                    t = e.getValue().text;
                }
            }
            this.setText(Html.fromHtml(t));
        }
        // Reposted even when player or captions are null, so captions appear once they are set.
        this.postDelayed(this, 50);
    }

    static class CaptionCue {
        public long endTime;
        public String text;
    }

    public interface CaptionsLoadListener {
    }

    public void setCaptionsViewLoadListener(CaptionsLoadListener captionsViewLoadListener) {

    }

    public CaptionsView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
    }

    public CaptionsView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
    }

    public CaptionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.postDelayed(this, 300);
        this.setShadowLayer(6, 6, 6, Color.BLACK);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending run so the polling loop ends with the view.
        this.removeCallbacks(this);
    }
}
