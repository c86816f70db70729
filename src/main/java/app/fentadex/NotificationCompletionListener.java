/*
 * When the notification service's player reaches the end and is not looping, marks playback as
 * completed and paused and refreshes the notification to show that state.
 */
package app.fentadex;

import android.media.MediaPlayer;

import videoplayer.hdvideoplayer.hd.freeplayer.service.NotificationService;

public class NotificationCompletionListener implements MediaPlayer.OnCompletionListener {
    public final NotificationService service;

    public NotificationCompletionListener(NotificationService service) {
        this.service = service;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!service.mediaPlayer.isLooping()) {
            service.completed = true;
            service.paused = true;
            service.updateNotification();
        }
    }
}
