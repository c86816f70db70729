package videoplayer.hdvideoplayer.hd.freeplayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import videoplayer.hdvideoplayer.hd.freeplayer.Activity.MainActivity;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

@RunWith(RobolectricTestRunner.class)
public class FloatingVideoViewTest {
    static final String PATH = "/storage/emulated/0/Movies/clip.mp4";
    final Application app = RuntimeEnvironment.getApplication();
    ServiceController<FloatingVideoView> controller;

    /** Starts the window as the player's popup button does, then lets the player get ready. */
    FloatingVideoView start() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(app, FloatingVideoView.class).putExtra("AudioPath", PATH).putExtra("duration", 5000);
        controller = Robolectric.buildService(FloatingVideoView.class, intent).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    static void idle(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    static int icon(FloatingVideoView v, View button) {
        return shadowOf(((android.widget.ImageView) button).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensOverOtherAppsAtStoredScaleAndPosition() {
        app.getSharedPreferences("filename", 0).edit().putFloat("ScaleFact", 0.8f).apply();
        FloatingVideoView v = start();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) v.floatingView.getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        assertTrue(v.floatingView.isAttachedToWindow());
        assertEquals(Math.round(v.baseWidth * 0.8f), v.videoContainer.getLayoutParams().width);
        assertEquals(View.GONE, v.forwardButton.getVisibility());
        assertTrue(v.mediaPlayer.isPlaying());
        assertEquals(5000, v.mediaPlayer.getCurrentPosition(), 50);
        assertEquals("01:00  /  ", v.durationText.getText().toString());

        Intent dummy = shadowOf(app).getNextStartedService();
        assertEquals("action.floatstartforeground", dummy.getAction());
        DummyNotification service = Robolectric.buildService(DummyNotification.class, dummy).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);
    }

    @Test
    public void controls() {
        FloatingVideoView v = start();
        assertEquals("00:05", v.currentTimeText.getText().toString());
        idle(2100);
        assertEquals(View.GONE, v.controls.getVisibility());
        touch(v.videoContainer, MotionEvent.ACTION_DOWN, 50, 50);
        touch(v.videoContainer, MotionEvent.ACTION_UP, 52, 50);
        assertEquals(View.VISIBLE, v.controls.getVisibility());
        assertEquals("00:07", v.currentTimeText.getText().toString());

        v.playButton.performClick();
        assertFalse(v.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_white_24dp, icon(v, v.playButton));
        v.playButton.performClick();
        assertTrue(v.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_white_24dp, icon(v, v.playButton));

        int position = v.mediaPlayer.getCurrentPosition();
        v.forwardButton.performClick();
        idle(0);
        assertEquals(position + 10000, v.mediaPlayer.getCurrentPosition());
        assertEquals(View.VISIBLE, v.forwardIndicator.getVisibility());
        v.rewindButton.performClick();
        idle(0);
        assertEquals(position, v.mediaPlayer.getCurrentPosition());
        assertEquals(View.GONE, v.forwardIndicator.getVisibility());
        assertEquals(View.VISIBLE, v.rewindIndicator.getVisibility());
        idle(1000);
        assertEquals(View.GONE, v.rewindIndicator.getVisibility());
        assertEquals(View.VISIBLE, v.controls.getVisibility());
        idle(1000);
        assertEquals(View.GONE, v.controls.getVisibility());

        v.repeatButton.performClick();
        assertTrue(v.mediaPlayer.isLooping());
        assertEquals("Repeat ON", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_loop_black_24dp, icon(v, v.repeatButton));
        v.repeatButton.performClick();
        assertFalse(v.mediaPlayer.isLooping());
        assertEquals("Repeat OFF", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_repeat_black_24dp, icon(v, v.repeatButton));

        for (int i = 0; i < 4; i++) v.scaleDownButton.performClick();
        assertEquals(0.6f, app.getSharedPreferences("filename", 0).getFloat("ScaleFact", 0), 0);
        assertEquals(Math.round(v.baseHeight * 0.6f), v.videoContainer.getLayoutParams().height);
        for (View gone : new View[]{v.scaleDownButton, v.currentTimeText, v.durationText, v.forwardButton, v.repeatButton})
            assertEquals(View.GONE, gone.getVisibility());
        v.scaleUpButton.performClick();
        assertEquals(View.VISIBLE, v.currentTimeText.getVisibility());
        for (int i = 0; i < 3; i++) v.scaleUpButton.performClick();
        assertEquals(1.0f, v.scaleFactor, 0);
        assertEquals(View.GONE, v.scaleUpButton.getVisibility());
        assertEquals(View.VISIBLE, v.forwardButton.getVisibility());

        touch(v.videoContainer, MotionEvent.ACTION_DOWN, 100, 100);
        touch(v.videoContainer, MotionEvent.ACTION_MOVE, 150, 130);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) v.floatingView.getLayoutParams();
        assertEquals(50, params.x);
        assertEquals(30, params.y);

        idle(60000);
        assertFalse(v.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_white_24dp, icon(v, v.playButton));
        assertEquals(View.VISIBLE, v.controls.getVisibility());
    }

    @Test
    public void openAppResumesThePlayerAndCloses() {
        FloatingVideoView v = start();
        idle(3000);
        v.floatingView.findViewById(R.id.openappbtn).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(PATH, intent.getStringExtra("AudioPath"));
        assertEquals(8000, intent.getIntExtra("duration", 0), 50);
        assertTrue(shadowOf(v).isStoppedBySelf());
    }

    @Test
    public void closeRemovesWindowReleasesPlayerAndStopsNotification() {
        FloatingVideoView v = start();
        v.floatingView.findViewById(R.id.closebtn).performClick();
        assertTrue(shadowOf(v).isStoppedBySelf());
        controller.destroy();
        assertFalse(v.floatingView.isAttachedToWindow());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(v.mediaPlayer).getState());
        assertEquals(DummyNotification.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void losingAudioFocusPauses() {
        FloatingVideoView v = start();
        AudioManager audio = (AudioManager) app.getSystemService(AudioManager.class);
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(v.mediaPlayer.isPlaying());
    }
}
