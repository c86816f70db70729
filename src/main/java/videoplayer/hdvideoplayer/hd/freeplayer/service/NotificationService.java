package videoplayer.hdvideoplayer.hd.freeplayer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import java.io.File;
import java.io.IOException;

import app.fentadex.NotificationCompletionListener;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

/** Plays the sound of "AudioPath" from "duration" (ms) in the background, with a notification to pause, play or close it. */
public class NotificationService extends Service {
    public static final String ACTION_PLAY_PAUSE = "action.playpause";
    public static final String ACTION_CLOSE = "action.close";
    public static final String CHANNEL_ID = "background_audio";
    public static final int NOTIFICATION_ID = 109;
    public MediaPlayer mediaPlayer;
    public boolean completed;
    public boolean paused;
    public String title;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent does nothing; one with neither action starts new playback.
        String action = intent == null ? null : intent.getAction();
        // Resuming also clears completed.
        if (ACTION_PLAY_PAUSE.equals(action)) {
            if (this.paused) {
                this.mediaPlayer.start();
                this.paused = false;
                this.completed = false;
            } else {
                this.mediaPlayer.pause();
                this.paused = true;
            }
            updateNotification();
        } else if (ACTION_CLOSE.equals(action)) {
            // true removes the notification as well.
            stopForeground(true);
            stopSelf();
        } else if (intent != null) {
            play(intent.getStringExtra("AudioPath"), intent.getIntExtra("duration", 0));
        }
        return START_NOT_STICKY;
    }

    public void play(String path, int position) {
        if (this.mediaPlayer != null) {
            // Released first, so only one player plays.
            this.mediaPlayer.release();
        }
        this.title = new File(path).getName();
        this.paused = false;
        this.completed = false;
        this.mediaPlayer = new MediaPlayer();
        // Keeps the CPU running during playback with the screen off; needs the WAKE_LOCK
        // permission.
        this.mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        this.mediaPlayer.setOnCompletionListener(new NotificationCompletionListener(this));
        this.mediaPlayer.setOnPreparedListener(mp -> {
            // Seeking waits for prepared, since a player still preparing rejects seekTo.
            mp.seekTo(position);
            mp.start();
        });
        try {
            this.mediaPlayer.setDataSource(path);
            this.mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // Returns before startForeground, so a failed source shows no notification.
            stopSelf();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from Android 8.0; creating the same id again keeps the user's
            // settings for it.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Background audio", NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(NOTIFICATION_ID, buildNotification());
    }

    public void updateNotification() {
        // Same id, so this replaces the foreground notification.
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification());
    }

    public Notification buildNotification() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        return builder.setSmallIcon(R.mipmap.ic_app)
                .setContentTitle(this.title)
                .setContentText(this.completed ? "Completed" : this.paused ? "Paused" : "Playing")
                .addAction(this.paused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause,
                        this.paused ? "Play" : "Pause", action(ACTION_PLAY_PAUSE))
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Close", action(ACTION_CLOSE))
                .build();
    }

    public PendingIntent action(String action) {
        Intent intent = new Intent(this, NotificationService.class).setAction(action);
        // Request code 0 for both actions still gives two PendingIntents, since the intents differ
        // by action.
        return PendingIntent.getService(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onDestroy() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        super.onDestroy();
    }
}
