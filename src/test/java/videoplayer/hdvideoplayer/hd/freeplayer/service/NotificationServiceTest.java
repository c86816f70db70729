/*
 * Robolectric test of background playback with notification controls. It starts
 * NotificationService with a path and a start position, then re-delivers the intents saved in the
 * notification's action PendingIntents through the same controller. Those intents pause, resume
 * and stop playback, and the main looper is run until the clip reaches its end.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    final Application app = RuntimeEnvironment.getApplication();

    Notification shown() {
        // Reads the notification currently posted under the service's id, which changes each time
        // the service updates it.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(NotificationService.NOTIFICATION_ID);
    }

    @Test
    public void playsInBackgroundWithNotificationControls() {
        String path = "/sdcard/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The duration extra is the start position, 5000 ms, which is checked below.
        Intent intent = new Intent(app, NotificationService.class).putExtra("AudioPath", path).putExtra("duration", 5000);
        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        NotificationService service = controller.get();
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals(5000, service.mediaPlayer.getCurrentPosition(), 50);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("clip.mp4", notification.extras.getString(Notification.EXTRA_TITLE));

        // actions[0] toggles play and pause; each re-delivery passes a new start id.
        controller.withIntent(shadowOf(notification.actions[0].actionIntent).getSavedIntent()).startCommand(0, 2);
        assertFalse(service.mediaPlayer.isPlaying());
        assertEquals("Paused", shown().extras.getString(Notification.EXTRA_TEXT));
        controller.withIntent(shadowOf(shown().actions[0].actionIntent).getSavedIntent()).startCommand(0, 3);
        assertTrue(service.mediaPlayer.isPlaying());

        // 60 s is longer than the 55 s left from 5000 ms, so the clip completes.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(service.completed && service.paused);
        assertFalse(service.mediaPlayer.isPlaying());
        assertEquals("Completed", shown().extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Play", shown().actions[0].title);

        // actions[1] is expected to stop both the service and its foreground state.
        controller.withIntent(shadowOf(shown().actions[1].actionIntent).getSavedIntent()).startCommand(0, 4);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }
}
