/*
 * Tests the video player screen MainActivity with Robolectric. It covers opening a video from the
 * VideosGridView folder grid or from a resume intent, the playlist, subtitles, zoom, the error and
 * permission dialogs, and handing the video to the floating window or background service. Setup
 * puts two videos and an SRT file into a temporary Clips folder used as external storage. open()
 * builds the activity and, when the view was given a path, prepared() acts as the device player by
 * preparing a shadow MediaPlayer and passing it to the view's prepared listener. Time moves only
 * through idle(), which advances the main looper clock for cue and auto-hide timings.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;

import videoplayer.hdvideoplayer.hd.freeplayer.R;
import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;
import videoplayer.hdvideoplayer.hd.freeplayer.service.NotificationService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Context app = RuntimeEnvironment.getApplication();
    File clips;
    ActivityController<MainActivity> controller;
    MainActivity a;
    MediaPlayer player;

    @Before
    public void files() throws Exception {
        // External storage is pointed at the temporary folder, so the grid finds Clips and nothing
        // persists between tests.
        ShadowEnvironment.setExternalStorageDirectory(tmp.getRoot().toPath());
        clips = new File(tmp.getRoot(), "Clips");
        clips.mkdirs();
        // Modification times 1000 and 2000 make new.mp4 the newer file, so it is first in the
        // grid.
        video("old.mp4", 1000);
        video("new.mp4", 2000);
        try (FileWriter srt = new FileWriter(new File(clips, "new.srt"))) {
            // Two cues: Hello from 1 to 2 seconds, and Bye from 3 to 4 seconds.
            srt.write("1\n00:00:01,000 --> 00:00:02,000\nHello\n\n2\n00:00:03,000 --> 00:00:04,000\nBye\n");
        }
    }

    void video(String name, long time) throws IOException {
        File f = new File(clips, name);
        f.createNewFile();
        f.setLastModified(time);
        // Registers a 60-second duration with no preparation delay, so a shadow player can prepare
        // this path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** The folder list opens "Clips", the user taps its first (newest) video. */
    void openFromGrid(boolean storageGranted) {
        if (storageGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.permissions);
        }
        VideosGridView grid = Robolectric.buildActivity(VideosGridView.class, new Intent(app, VideosGridView.class).putExtra("name", "Clips")).setup().get();
        // Lets the grid's loading finish before its first cell is tapped.
        idle(0);
        grid.gridView.getChildAt(0).performClick();
        open(shadowOf(grid).getNextStartedActivity());
    }

    void open(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        a = controller.get();
        idle(0);
        // Prepares a player only when both the activity and its view got a path. Without
        // permission, for example, nothing is loaded.
        if (a.videoPath != null && shadowOf(a.videoView).getVideoPath() != null) {
            prepared();
        }
    }

    /** The device's media player has loaded the video the view was given. */
    void prepared() {
        player = new MediaPlayer();
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as on a device
        try {
            player.setDataSource(shadowOf(a.videoView).getVideoPath());
            player.prepare();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Passes the prepared player to the activity through the view's own listener, as the view
        // would on a device.
        shadowOf(a.videoView).getOnPreparedListener().onPrepared(player);
        player.start();
        idle(0);
    }

    void idle(long ms) {
        // idleFor moves the shadow clock forward, so delayed tasks due within ms run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void click(int id) {
        a.findViewById(id).performClick();
        idle(0);
    }

    AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void press(int button) {
        dialog().getButton(button).performClick();
        idle(0);
    }

    @Test
    public void playsFromTheGridOrResumesWhereTheFloatingWindowWas() {
        openFromGrid(true);
        assertTrue(a.videoView.isPlaying());
        assertEquals(new File(clips, "new.mp4").getPath(), a.videoPath);
        assertEquals(0, a.videoView.getCurrentPosition());

        // A resume intent carries the path and a position of 5000 ms, and playback is expected to
        // start there.
        open(new Intent(app, MainActivity.class).putExtra("AudioPath", new File(clips, "old.mp4").getPath()).putExtra("duration", 5000));
        assertTrue(a.videoView.isPlaying());
        assertEquals(5000, a.videoView.getCurrentPosition());
    }

    @Test
    public void playlistHighlightsTheCurrentVideoAndPlaysATappedOne() {
        openFromGrid(true);
        click(R.id.playlistButton);
        assertEquals(View.VISIBLE, a.videoListLayout.getVisibility());
        View first = a.findViewById(R.id.item_container);
        // The playing video's row is highlighted with the playlist colour.
        assertEquals(app.getColor(R.color.playlist_highlight), ((ColorDrawable) first.getBackground()).getColor());
        tapInPlaylist(1);
        assertEquals(View.GONE, a.videoListLayout.getVisibility());
        assertEquals(new File(clips, "old.mp4").getPath(), a.videoPath);
    }

    /** Opens the playlist and taps its row at index: 0 is new.mp4 (with new.srt), 1 is old.mp4. */
    void tapInPlaylist(int index) {
        click(R.id.playlistButton);
        idle(300); // apart from an earlier tap, which a double tap would be
        ViewGroup list = a.findViewById(R.id.videoList);
        // The list's first child holds the rows, so index picks a row inside it.
        View row = ((ViewGroup) list.getChildAt(0)).getChildAt(index);
        // Touches the row's vertical centre.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        idle(0);
    }

    @Test
    public void switchingVideosDropsTheOldPlayerAndItsCaption() {
        openFromGrid(true);
        // 1.5 seconds into the video falls within the first cue.
        idle(1500);
        assertEquals("Hello", a.captionsView.getText().toString());
        tapInPlaylist(1);
        player.release(); // as the view's setVideoPath does on a device
        idle(100);
        // After switching to old.mp4, which has no subtitles, the caption is cleared.
        assertEquals("", a.captionsView.getText().toString());
        prepared();
        // Going back to new.mp4 and playing for 1.5 seconds shows its first cue again.
        tapInPlaylist(0);
        player.release();
        idle(100);
        prepared();
        idle(1500);
        assertEquals("Hello", a.captionsView.getText().toString());
    }

    @Test
    public void zoomPanelHidesItselfAndItsResetEndsZoom() {
        openFromGrid(true);
        click(R.id.zoomButton);
        assertEquals(View.VISIBLE, a.zoomControls.getVisibility());
        // The zoom panel hides itself after 3 seconds without input.
        idle(3000);
        assertEquals(View.GONE, a.zoomControls.getVisibility());
        click(R.id.zoomButton);
        a.videoView.setScaleX(2f);
        // Tapping the panel resets the video's scale to 1, hides the panel and shows a toast.
        a.zoomControls.performClick();
        assertEquals(View.GONE, a.zoomControls.getVisibility());
        assertEquals(1f, a.videoView.getScaleX(), 0f);
        assertEquals("Zooming finished", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subtitlesShowEachCueDuringItsTimeOnly() {
        openFromGrid(true);
        // At 1.5 s Hello shows, at 2.5 s nothing (between cues), and at 3.5 s Bye.
        idle(1500);
        assertEquals("Hello", a.captionsView.getText().toString());
        idle(1000);
        assertEquals("", a.captionsView.getText().toString());
        idle(1000);
        assertEquals("Bye", a.captionsView.getText().toString());
    }

    @Test
    public void unplayableFileOffersRetryAndCancel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.permissions);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("path", new File(clips, "bad.mp4").getPath())).setup();
        a = controller.get();
        // The view's error listener is called directly, as a failed load would call it; this shows
        // the dialog.
        shadowOf(a.videoView).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertTrue(dialog().isShowing());
        // The path is changed first, so the retry's reload can be seen to set the video path
        // again.
        a.videoView.setVideoPath("none");
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());
        assertEquals("retry loads the video again", a.videoPath, shadowOf(a.videoView).getVideoPath());
        shadowOf(a.videoView).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // Cancel closes the dialog and leaves the activity open.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void storagePermissionIsAskedThenSettingsWhenDeniedForGood() {
        openFromGrid(false);
        assertFalse(a.videoView.isPlaying());
        // Without permission nothing plays; the dialog's positive button requests storage
        // permission with code 10.
        press(AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        // -1 is PERMISSION_DENIED, given here for each requested permission.
        a.onRequestPermissionsResult(10, request.requestedPermissions, new int[]{-1, -1});
        // After the denial, the dialog's positive button opens this app's details settings for
        // result code 101.
        press(AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals(101, settings.requestCode);
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
    }

    @Test
    public void popupAsksForOverlayThenStartsTheFloatingWindow() {
        openFromGrid(true);
        // Without overlay permission, the popup button's dialog sends the user to this app's
        // overlay settings.
        ShadowSettings.setCanDrawOverlays(false);
        click(R.id.popupButton);
        press(AlertDialog.BUTTON_POSITIVE);
        Intent overlay = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.getAction());
        assertEquals("package:" + app.getPackageName(), overlay.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        // With permission, the popup starts FloatingVideoView with the path and the current
        // position, 1000, then finishes.
        a.videoView.seekTo(1000);
        click(R.id.popupButton);
        Intent window = shadowOf(a).getNextStartedService();
        assertEquals(FloatingVideoView.class.getName(), window.getComponent().getClassName());
        assertEquals(a.videoPath, window.getStringExtra("AudioPath"));
        assertEquals(1000, window.getIntExtra("duration", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void backgroundButtonHandsTheVideoToTheServiceAndCloses() {
        openFromGrid(true);
        // The background button passes the path to NotificationService and finishes.
        click(R.id.backgroundButton);
        Intent audio = shadowOf(a).getNextStartedService();
        assertEquals(NotificationService.class.getName(), audio.getComponent().getClassName());
        assertEquals(a.videoPath, audio.getStringExtra("AudioPath"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void rotationRefitsTheVideoAndBackCloses() {
        openFromGrid(true);
        // A sideways offset, which the configuration change must reset to 0.
        a.videoView.setTranslationX(40f);
        Configuration landscape = new Configuration(a.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        idle(0);
        assertEquals(0f, a.videoView.getTranslationX(), 0f);

        // The back button finishes the activity.
        click(R.id.backButton);
        assertTrue(a.isFinishing());
    }
}
