/*
 * Robolectric tests of the floating video window service. Every test calls start(), which opens
 * the real player activity on a shadow 60-second clip, seeks to 5 s and taps the popup button,
 * then builds the service from the intent that tap started. The tests then drive the window
 * through clicks, synthetic touches and main-looper time. Assertions read the service's views and
 * its MediaPlayer, and the shadow records of toasts, started and stopped services, started
 * activities and audio focus.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.view.MotionEvent.*;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

@RunWith(RobolectricTestRunner.class)
public class FloatingVideoViewTest {
    /**
     * The clip path; start() registers shadow media info for it so that both players can prepare
     * it.
     */
    static final String PATH = "/sdcard/clip.mp4";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept from start() so a test can drive later lifecycle steps, as the close test does with
     * destroy().
     */
    ServiceController<FloatingVideoView> controller;

    /** Starts the window with the player's Popup intent at 5 s, then lets the window's player get ready. */
    FloatingVideoView start() {
        // MediaInfo(60000, 0) gives a 60 s clip with no preparation delay, so one idle of the main
        // looper finishes preparing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(60000, 0));
        shadowOf(app).grantPermissions(MainActivity.permissions);
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity player = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("path", PATH)).setup().get();
        player.videoView.seekTo(5000);
        player.findViewById(R.id.popupButton).performClick();
        // The popup tap only records the service start in the shadow application, so the test
        // builds the service itself from that intent.
        Intent intent = shadowOf(app).getNextStartedService();
        controller = Robolectric.buildService(FloatingVideoView.class, intent).create().startCommand(0, 1);
        // Runs the queued main-looper work, such as the player's prepare callback, before the
        // tests look at playback.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    static void idle(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static void touch(View v, int action, float x, float y) {
        // Down time and meta state are 0; only the action and the coordinates matter to these
        // tests.
        v.dispatchTouchEvent(obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    static int icon(ImageView button) {
        // Robolectric records the resource id a drawable was created from, so icons are compared
        // against R.drawable ids.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensOverOtherAppsAtStoredScaleAndPosition() {
        // Stored before start() so the window reads 0.8 when it opens; the expected width is
        // baseWidth times 0.8, rounded.
        app.getSharedPreferences("filename", 0).edit().putFloat("ScaleFact", 0.8f).apply();
        FloatingVideoView v = start();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) v.floatingView.getLayoutParams()).type);
        assertTrue(v.floatingView.isAttachedToWindow());
        assertEquals(Math.round(v.baseWidth * 0.8f), v.videoContainer.getLayoutParams().width);
        assertTrue(v.mediaPlayer.isPlaying());
        assertEquals(5000, v.mediaPlayer.getCurrentPosition(), 50);
        // The 60000 ms clip shows as 01:00, followed by two spaces, a slash and two spaces.
        assertEquals("01:00  /  ", v.durationText.getText().toString());

        // start() already took the window's own start, so the next started service is the one that
        // asks for the foreground notification.
        Intent dummy = shadowOf(app).getNextStartedService();
        assertEquals("action.floatstartforeground", dummy.getAction());
        DummyNotification service = Robolectric.buildService(DummyNotification.class, dummy).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void controls() {
        FloatingVideoView v = start();
        // With no touch, 2.1 s of looper time is expected to hide the controls.
        idle(2100);
        assertEquals(GONE, v.controls.getVisibility());
        touch(v.videoContainer, ACTION_DOWN, 50, 50);
        // A 2-pixel move between down and up still counts as a tap, and the tap shows the
        // controls.
        touch(v.videoContainer, ACTION_UP, 52, 50);
        assertEquals(VISIBLE, v.controls.getVisibility());
        // The 5000 ms start plus the 2100 ms idled gives about 7100 ms, which shows as 00:07.
        assertEquals("00:07", v.currentTimeText.getText().toString());

        v.playButton.performClick();
        assertFalse(v.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_white_24dp, icon(v.playButton));
        v.playButton.performClick();
        assertTrue(v.mediaPlayer.isPlaying());

        int position = v.mediaPlayer.getCurrentPosition();
        v.forwardButton.performClick();
        // idle(0) runs work that is already queued without moving the clock.
        idle(0);
        // Forward adds exactly 10000 ms, and rewind then takes the same 10000 ms back.
        assertEquals(position + 10000, v.mediaPlayer.getCurrentPosition());
        assertEquals(VISIBLE, v.forwardIndicator.getVisibility());
        v.rewindButton.performClick();
        idle(0);
        assertEquals(position, v.mediaPlayer.getCurrentPosition());
        assertEquals(VISIBLE, v.rewindIndicator.getVisibility());
        // One more second of looper time is expected to hide the rewind indicator again.
        idle(1000);
        assertEquals(GONE, v.rewindIndicator.getVisibility());

        v.repeatButton.performClick();
        assertTrue(v.mediaPlayer.isLooping());
        assertEquals("Repeat ON", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_loop_black_24dp, icon(v.repeatButton));
        v.repeatButton.performClick();
        assertEquals(R.drawable.ic_repeat_black_24dp, icon(v.repeatButton));

        // Four scale-down taps are expected to reach 0.6 and store it under ScaleFact. The height
        // becomes baseHeight times 0.6, rounded, and the listed controls hide.
        for (int i = 0; i < 4; i++) v.scaleDownButton.performClick();
        assertEquals(0.6f, app.getSharedPreferences("filename", 0).getFloat("ScaleFact", 0), 0);
        assertEquals(Math.round(v.baseHeight * 0.6f), v.videoContainer.getLayoutParams().height);
        for (View gone : new View[]{v.scaleDownButton, v.currentTimeText, v.durationText, v.forwardButton, v.repeatButton})
            assertEquals(GONE, gone.getVisibility());
        // One scale-up tap brings the time text back; three more reach the top, where the scale-up
        // button itself hides.
        v.scaleUpButton.performClick();
        assertEquals(VISIBLE, v.currentTimeText.getVisibility());
        for (int i = 0; i < 3; i++) v.scaleUpButton.performClick();
        assertEquals(GONE, v.scaleUpButton.getVisibility());
        assertEquals(VISIBLE, v.forwardButton.getVisibility());
        assertEquals(VISIBLE, v.repeatButton.getVisibility());

        touch(v.videoContainer, ACTION_DOWN, 100, 100);
        // The finger moves 50 right and 30 down from 100,100, the same values the window's x and y
        // are expected to hold.
        touch(v.videoContainer, ACTION_MOVE, 150, 130);
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) v.floatingView.getLayoutParams();
        assertEquals(50, window.x);
        assertEquals(30, window.y);

        // 60 s is longer than what is left of the 60 s clip, so playback completes, the play icon
        // returns and the controls stay shown.
        idle(60000);
        assertFalse(v.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_white_24dp, icon(v.playButton));
        assertEquals(VISIBLE, v.controls.getVisibility());
    }

    @Test
    public void anotherControlTappedRightAfterASeekLeavesItsIndicatorToHide() {
        FloatingVideoView v = start();
        // The repeat tap comes right after the seek; 1.5 s later the rewind indicator must still
        // have hidden.
        v.rewindButton.performClick();
        v.repeatButton.performClick();
        idle(1500);
        assertEquals(GONE, v.rewindIndicator.getVisibility());
    }

    @Test
    public void aSingleTapShowsTheControlsAgainAfterATapHidThem() {
        FloatingVideoView v = start();
        touch(v.videoContainer, ACTION_DOWN, 250, 80); // on the video, beside the buttons
        touch(v.videoContainer, ACTION_UP, 250, 80);
        // The controls are shown after start(), so this first tap hides them, and a tap 2.1 s
        // later must show them again.
        assertEquals(GONE, v.controls.getVisibility());
        idle(2100);
        touch(v.videoContainer, ACTION_DOWN, 250, 80);
        touch(v.videoContainer, ACTION_UP, 250, 80);
        assertEquals(VISIBLE, v.controls.getVisibility());
    }

    @Test
    public void openAppResumesThePlayerAndCloses() {
        FloatingVideoView v = start();
        // This is 3 s after the 5 s start, so the position handed to the activity is expected near
        // 8000 ms.
        idle(3000);
        v.floatingView.findViewById(R.id.openappbtn).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The path goes back under AudioPath, and the playback position goes under duration.
        assertEquals(PATH, intent.getStringExtra("AudioPath"));
        assertEquals(8000, intent.getIntExtra("duration", 0), 50);
        assertTrue(shadowOf(v).isStoppedBySelf());
    }

    @Test
    public void closeRemovesWindowReleasesPlayerAndStopsNotification() {
        FloatingVideoView v = start();
        v.floatingView.findViewById(R.id.closebtn).performClick();
        assertTrue(shadowOf(v).isStoppedBySelf());
        // destroy() runs the teardown checked below: the window is detached, the player is in the
        // END state that release gives, and the notification service is stopped.
        controller.destroy();
        assertFalse(v.floatingView.isAttachedToWindow());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(v.mediaPlayer).getState());
        assertEquals(DummyNotification.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void losingAudioFocusPauses() {
        FloatingVideoView v = start();
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The shadow audio manager keeps the last focus request, so the test calls its listener
        // directly with a permanent loss.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(v.mediaPlayer.isPlaying());
    }
}
