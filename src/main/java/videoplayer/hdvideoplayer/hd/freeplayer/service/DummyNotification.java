/*
 * Runs as a started service that can move itself to the foreground with a low-importance
 * notification. onStartCommand dispatches on the intent action, and only the float start action
 * has an effect: it sets floatActive and, unless mainActive is true, calls
 * startForegroundNotification. The channel and foreground setup run only on Android O and above.
 * START_NOT_STICKY means the system does not recreate the service after killing it unless start
 * intents are still pending.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import notification.NotificationBuilder;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

public class DummyNotification extends Service {
    public boolean floatActive = false;
    /**
     * When true, the float start action skips calling startForegroundNotification.
     */
    public boolean mainActive = false;


    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind, so the service is driven only through start
        // intents.
        return null;
    }

    @Override
    @SuppressLint("WrongConstant")
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Actions not listed in the switch match no case and only reach the return.
        switch (intent.getAction()) {
            case "action.mainstartforeground": {
                break;
            }
            case "action.mainstopforeground": {
                break;
            }
            case "action.floatstartforeground": {
                floatActive = true;
                if (!mainActive)
                    startForegroundNotification();
                break;
            }
        }
        return START_NOT_STICKY;
    }

    @SuppressLint("WrongConstant")
    public final void startForegroundNotification() {
        // Below O this method does nothing, so the service is never made foreground there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelId = "Osm_channel";
            String channelName = "Osm Player service";
            // Lowest channel importance, so the user is not shown the notifications posted on it.
            int importance = NotificationManager.IMPORTANCE_NONE;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            // Creating a channel whose id already exists does not make a duplicate, so repeated
            // starts are harmless.
            notificationManager.createNotificationChannel(notificationChannel);

            NotificationBuilder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder = new NotificationBuilder(DummyNotification.this, channelId);
                builder.setContentTitle("OsmPlayer");
                builder.setContentText("Service");
            } else {
                builder = new NotificationBuilder(DummyNotification.this, channelId);
                builder.setContentTitle("OsmPlayer");
                builder.setContentText("Service");
                // The small icon is set only in this pre-P branch; the P and above branch sets
                // title and text only.
                builder.notification.icon = R.mipmap.ic_app;
            }
            // The low priority level, used on pre-channel behaviour where priority rather than
            // channel importance applies.
            builder.priority = Notification.PRIORITY_LOW;
            Notification notification = builder.build();

            // Notification ID cannot be 0.
            startForeground(108, notification);
        }


    }

}
