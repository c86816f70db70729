/*
 * Plays a local video with its playlist, zoom, captions, and buttons that hand the current video
 * and position to a floating-window or background service. onCreate wires the views and listeners,
 * then picks the source: a resumed "AudioPath" with its "duration" offset, or a fresh "path" that
 * starts from zero. Every start goes through play, which records the path and position, reloads
 * captions and sets the video. The prepared listener then seeks to startPosition and starts
 * playback. Without read access, nothing plays until a permission result or a return from another
 * screen calls play again.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

import app.screens.DialogCancelListener;
import app.screens.HideViewRunnable;
import app.screens.LayoutRefreshRunnable;
import app.screens.MainBackClickListener;
import app.screens.RetryDialogListener;
import app.screens.SettingsDialogListener;
import app.screens.StoragePermissionDialogListener;
import app.screens.ZoomResetClickListener;
import player.ui.NativeAdPopulator;
import player.ui.RecyclerTouchListener;
import player.ui.SettingsPreferences;
import player.ui.VideoListAdapter;
import playlist.PlaybackHelper;
import playlist.VideoItemClickHandler;
import playlist.VideoListCallback;
import videoplayer.hdvideoplayer.hd.freeplayer.R;
import videoplayer.hdvideoplayer.hd.freeplayer.player.subtitle.CaptionsView;
import videoplayer.hdvideoplayer.hd.freeplayer.player.subtitle.SrtReader;
import videoplayer.hdvideoplayer.hd.freeplayer.service.FloatingVideoView;
import videoplayer.hdvideoplayer.hd.freeplayer.service.NotificationService;
import widget.ZoomableVideoView;

/**
 * The player: plays a video from the grid ("path") or resumes one from the floating window
 * ("AudioPath" at "duration"), with its playlist, zoom, subtitles, popup and background buttons.
 */
public class MainActivity extends AppCompatActivity implements VideoListCallback {
    /**
     * Every permission check tests index 0, read access.
     */
    public static String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public ZoomableVideoView videoView;
    public LinearLayout zoomControls;
    public LinearLayout videoListLayout;
    public CaptionsView captionsView;
    public TextView titleView;
    /**
     * Steps to another entry of the shared video list, always starting that entry at position
     * zero.
     */
    public PlaybackHelper playbackHelper = new PlaybackHelper();
    public VideoListAdapter playlistAdapter;
    /**
     * A main-thread handler for the delayed zoom-control hide and the layout refresh; onDestroy
     * clears all of its pending work.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * videoPath and startPosition hold the last values given to play. Retry, the permission
     * handlers and the popup and background buttons all reuse them.
     */
    public String videoPath;
    public int startPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new SettingsPreferences(this).applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.videoView = findViewById(R.id.videoView);
        this.zoomControls = findViewById(R.id.zoomControls);
        this.videoListLayout = findViewById(R.id.videoListLayout);
        this.captionsView = findViewById(R.id.captions);
        this.titleView = findViewById(R.id.videoTitle);
        findViewById(R.id.backButton).setOnClickListener(new MainBackClickListener(this));
        // Each tap enables zoom, shows the controls and schedules HideViewRunnable to run three
        // seconds later.
        findViewById(R.id.zoomButton).setOnClickListener(v -> {
            this.videoView.setZoomEnabled(true);
            this.zoomControls.setVisibility(View.VISIBLE);
            this.handler.postDelayed(new HideViewRunnable(this), 3000);
        });
        this.zoomControls.setOnClickListener(new ZoomResetClickListener(this));
        findViewById(R.id.playlistButton).setOnClickListener(v -> showPlaylist());
        findViewById(R.id.popupButton).setOnClickListener(v -> openPopup());
        // Hands the path and the current playback offset in ms to the notification service, then
        // finishes; onDestroy then stops this screen's own player.
        findViewById(R.id.backgroundButton).setOnClickListener(v -> {
            startService(new Intent(this, NotificationService.class)
                    .putExtra("AudioPath", this.videoPath).putExtra("duration", this.videoView.getCurrentPosition()));
            finish();
        });
        // The standard MediaController supplies the play, pause and seek bar.
        this.videoView.setMediaController(new MediaController(this));
        // Runs each time a setVideoPath finishes preparing. The captions follow the new player,
        // and any saved offset is applied before start, so a resumed video does not begin at zero.
        this.videoView.setOnPreparedListener(mp -> {
            this.captionsView.setPlayer(mp);
            if (this.startPosition > 0) {
                this.videoView.seekTo(this.startPosition);
            }
            this.videoView.start();
        });
        // Returning true marks the error as handled, so VideoView shows no default error dialog
        // and calls no completion listener.
        this.videoView.setOnErrorListener((mp, what, extra) -> {
            new AlertDialog.Builder(this).setMessage("Can't play this video.")
                    .setPositiveButton("Retry", new RetryDialogListener(this))
                    .setNegativeButton("Cancel", new DialogCancelListener(this)).show();
            return true;
        });

        Intent intent = getIntent();
        // The service extra wins when present. With only "path", startPosition keeps its default
        // of zero.
        if (intent.hasExtra("AudioPath")) {
            this.videoPath = intent.getStringExtra("AudioPath");
            this.startPosition = intent.getIntExtra("duration", 0);
        } else {
            this.videoPath = intent.getStringExtra("path");
        }
        // Only read access is checked. Without it, nothing plays until the explanation dialog
        // leads to a grant.
        if (checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            play(this.videoPath, this.startPosition);
        } else {
            askStorage();
        }
    }

    private void askStorage() {
        new AlertDialog.Builder(this).setMessage("The player needs storage access to play your videos.")
                .setPositiveButton("Allow", new StoragePermissionDialogListener(this)).show();
    }

    /** Plays path from position (ms), with the subtitles of a .srt file of the same name beside it. */
    public void play(String path, int position) {
        this.videoPath = path;
        this.startPosition = position;
        this.titleView.setText(new File(path).getName());
        // setVideoPath releases the old player: the captions drop it and its text until the new one is prepared.
        this.captionsView.setPlayer(null);
        // Text and captions are cleared first, so a video without its own .srt never shows the
        // previous video's lines.
        this.captionsView.setText("");
        this.captionsView.captions = null;
        // A null result leaves captions empty for this video.
        File srt = SrtReader.besideVideo(path);
        if (srt != null) {
            try {
                this.captionsView.captions = SrtReader.read(srt);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Playback does not start here. It starts in the prepared listener once the new source is
        // ready.
        this.videoView.setVideoPath(path);
    }

    /**
     * Replays the last path from the last requested start offset, not from where playback had
     * reached.
     */
    public void retry() {
        play(this.videoPath, this.startPosition);
    }

    private void showPlaylist() {
        // The playlist does not open until the shared video list exists.
        if (NativeAdPopulator.videoList == null) {
            return;
        }
        this.videoListLayout.setVisibility(View.VISIBLE);
        // The list is set up once: later taps only show it (its touch listener keeps it current).
        if (this.playlistAdapter != null) {
            return;
        }
        RecyclerView list = findViewById(R.id.videoList);
        this.playlistAdapter = new VideoListAdapter(this, NativeAdPopulator.videoList, this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.playlistAdapter);
        list.addOnItemTouchListener(new RecyclerTouchListener(this, list, new VideoItemClickHandler(this, this.playlistAdapter)));
    }

    private void openPopup() {
        // Without the overlay permission, no popup service starts; the dialog points to settings
        // instead.
        if (!Settings.canDrawOverlays(this)) {
            new AlertDialog.Builder(this).setMessage("Allow the player to show over other apps.")
                    .setPositiveButton("Settings", new SettingsDialogListener(this, "first")).show();
            return;
        }
        // Same hand-off as the background button, but to the floating window service, again with
        // the offset in ms.
        startService(new Intent(this, FloatingVideoView.class)
                .putExtra("AudioPath", this.videoPath).putExtra("duration", this.videoView.getCurrentPosition()));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] results) {
        super.onRequestPermissionsResult(requestCode, requested, results);
        // Results for other request codes get only the super call.
        if (requestCode != 10) {
            return;
        }
        // If granted, the saved path plays. If denied but the system still allows asking, the
        // explanation is shown again. If denied for good, the dialog points to this app's
        // settings.
        if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
            play(this.videoPath, this.startPosition);
        } else if (shouldShowRequestPermissionRationale(permissions[0])) {
            askStorage();
        } else {
            new AlertDialog.Builder(this).setMessage("Storage access is off. Turn it on in this app's settings.")
                    .setPositiveButton("Settings", new SettingsDialogListener(this, "settings")).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the request with code 101 plays only if read access is now granted;
        // otherwise the screen stays idle.
        if (requestCode == 101 && checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            play(this.videoPath, this.startPosition);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Posted, so LayoutRefreshRunnable runs on a later main-loop turn, after this callback has
        // returned.
        this.handler.post(new LayoutRefreshRunnable(this));
    }

    @Override
    public void onDestroy() {
        // Drops pending hide and refresh runnables so none touches views after destruction, then
        // releases the player.
        this.handler.removeCallbacksAndMessages(null);
        this.videoView.stopPlayback();
        super.onDestroy();
    }
}
