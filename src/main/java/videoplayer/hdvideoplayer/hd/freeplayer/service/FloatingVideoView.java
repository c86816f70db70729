package videoplayer.hdvideoplayer.hd.freeplayer.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

import app.fentadex.CloseClickListener;
import app.fentadex.DragTouchListener;
import app.fentadex.HideOverlayTask;
import app.fentadex.OpenAppListener;
import app.fentadex.PlayPauseListener;
import app.fentadex.RepeatToggleListener;
import app.fentadex.ScaleDownListener;
import app.fentadex.ScaleUpListener;
import app.fentadex.SeekBackListener;
import app.fentadex.SeekForwardListener;
import app.fentadex.StartPlaybackTask;
import app.fentadex.ToggleControlsTask;
import app.fentadex.UpdateTimeTask;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

/** The floating video window: plays "AudioPath" from "duration" (ms) in an overlay over other apps. */
public class FloatingVideoView extends Service implements AudioManager.OnAudioFocusChangeListener, SurfaceHolder.Callback {
    public WindowManager windowManager;
    public View floatingView;
    public View videoContainer;
    public View controls;
    public boolean controlsVisible = true;
    public final Handler controlsHandler = new Handler(Looper.getMainLooper());
    public final Handler timeHandler = new Handler(Looper.getMainLooper());
    public final Runnable hideControlsRunnable = new ToggleControlsTask(this);
    public final Runnable hideIndicatorsRunnable = new HideOverlayTask(this);
    public final Runnable timeUpdateRunnable = new UpdateTimeTask(this);
    public MediaPlayer mediaPlayer;
    public int playbackPosition;
    public String videoPath;
    public ImageView playButton;
    public ImageView repeatButton;
    public View scaleDownButton;
    public View scaleUpButton;
    public View forwardButton;
    public View rewindButton;
    public TextView durationText;
    public TextView currentTimeText;
    public View forwardIndicator;
    public View rewindIndicator;
    public SharedPreferences preferences;
    public float scaleFactor;
    public int baseWidth;
    public int baseHeight;
    public AudioManager audioManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.preferences = getSharedPreferences("filename", MODE_PRIVATE);
        // Scale 1.0 when none was stored.
        this.scaleFactor = this.preferences.getFloat("ScaleFact", 1.0f);
        this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        this.floatingView = LayoutInflater.from(this).inflate(R.layout.float_video, null);
        this.videoContainer = this.floatingView.findViewById(R.id.videocontainer);
        this.controls = this.floatingView.findViewById(R.id.controls);
        this.playButton = this.floatingView.findViewById(R.id.playbtn);
        this.repeatButton = this.floatingView.findViewById(R.id.repeatbtn);
        this.scaleDownButton = this.floatingView.findViewById(R.id.scaledownbtn);
        this.scaleUpButton = this.floatingView.findViewById(R.id.scaleupbtn);
        this.forwardButton = this.floatingView.findViewById(R.id.forwardbtn);
        this.rewindButton = this.floatingView.findViewById(R.id.rewindbtn);
        this.durationText = this.floatingView.findViewById(R.id.durationtext);
        this.currentTimeText = this.floatingView.findViewById(R.id.currenttime);
        this.forwardIndicator = this.floatingView.findViewById(R.id.forwardindicator);
        this.rewindIndicator = this.floatingView.findViewById(R.id.rewindindicator);

        // The window spans the screen's short side at scale 1.0, in 16:9.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.baseWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        // Example: a 1080x2340 screen gives 1080 x 607, since 9720/16 = 607.5 is truncated; at
        // scale 0.6 the container is 648 x 364.
        this.baseHeight = this.baseWidth * 9 / 16;
        this.videoContainer.getLayoutParams().width = Math.round(this.baseWidth * this.scaleFactor);
        this.videoContainer.getLayoutParams().height = Math.round(this.baseHeight * this.scaleFactor);
        // Controls thin out with the scale: at 1.0 or more there is no scale-up, below 1.0 no seek
        // or repeat, and at 0.6 or less no scale-down or times either.
        if (this.scaleFactor >= 1.0f) {
            this.scaleUpButton.setVisibility(View.GONE);
        } else {
            this.forwardButton.setVisibility(View.GONE);
            this.rewindButton.setVisibility(View.GONE);
            this.repeatButton.setVisibility(View.GONE);
        }
        if (this.scaleFactor <= 0.6f) {
            this.scaleDownButton.setVisibility(View.GONE);
            this.durationText.setVisibility(View.GONE);
            this.currentTimeText.setVisibility(View.GONE);
        }

        // From Android 8.0 app overlays must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE serves older
        // releases.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // WRAP_CONTENT sizes the window to the container; FLAG_NOT_FOCUSABLE leaves key input with
        // the app beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // TOP|START makes params.x and params.y count from the screen's top-left corner.
        params.gravity = Gravity.TOP | Gravity.START;
        // The drag and both scale listeners share this params object, the one the window is added
        // with.
        this.videoContainer.setOnTouchListener(new DragTouchListener(this, params));
        this.playButton.setOnClickListener(new PlayPauseListener(this));
        this.rewindButton.setOnClickListener(new SeekBackListener(this));
        this.forwardButton.setOnClickListener(new SeekForwardListener(this));
        this.repeatButton.setOnClickListener(new RepeatToggleListener(this));
        this.scaleUpButton.setOnClickListener(new ScaleUpListener(this, params));
        this.scaleDownButton.setOnClickListener(new ScaleDownListener(this, params));
        this.floatingView.findViewById(R.id.closebtn).setOnClickListener(new CloseClickListener(this));
        this.floatingView.findViewById(R.id.openappbtn).setOnClickListener(new OpenAppListener(this));
        ((SurfaceView) this.floatingView.findViewById(R.id.surface)).getHolder().addCallback(this);
        // Throws when the app may not draw over other apps.
        this.windowManager.addView(this.floatingView, params);

        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnPreparedListener(mp -> new StartPlaybackTask(this).run());
        // Paired with the stopService in onDestroy.
        startService(new Intent(this, DummyNotification.class).setAction("action.floatstartforeground"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Nothing to play without an intent.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        this.videoPath = intent.getStringExtra("AudioPath");
        this.playbackPosition = intent.getIntExtra("duration", 0);
        // No time updates while the new source prepares.
        this.timeHandler.removeCallbacks(this.timeUpdateRunnable);
        try {
            // reset returns the player to idle, which setDataSource requires once a source has
            // been set.
            this.mediaPlayer.reset();
            this.mediaPlayer.setDataSource(this.videoPath);
            // Returns at once; playback starts from the prepared listener set in onCreate.
            this.mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On failure the service stops, and onDestroy removes the window.
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    public void hideControls() {
        this.controls.setVisibility(View.GONE);
    }

    public void showControls() {
        this.controls.setVisibility(View.VISIBLE);
    }

    public void pause() {
        this.mediaPlayer.pause();
        this.playButton.setImageResource(R.drawable.ic_play_arrow_white_24dp);
        this.timeHandler.removeCallbacks(this.timeUpdateRunnable);
    }

    public void play() {
        this.mediaPlayer.start();
        this.playButton.setImageResource(R.drawable.ic_pause_white_24dp);
        // Removed before posting so at most one update loop runs.
        this.timeHandler.removeCallbacks(this.timeUpdateRunnable);
        this.timeHandler.post(this.timeUpdateRunnable);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK keeps playing, and regaining focus does not resume.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            pause();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detached so the player draws into no destroyed surface; surfaceCreated attaches the next
        // one.
        this.mediaPlayer.setDisplay(null);
    }

    @Override
    public void onDestroy() {
        // Pending tasks go first so none runs after the view is removed and the player released.
        this.controlsHandler.removeCallbacksAndMessages(null);
        this.timeHandler.removeCallbacksAndMessages(null);
        // Null when focus was never requested.
        if (this.audioManager != null) {
            this.audioManager.abandonAudioFocus(this);
        }
        this.windowManager.removeView(this.floatingView);
        this.mediaPlayer.release();
        stopService(new Intent(this, DummyNotification.class));
        super.onDestroy();
    }
}
