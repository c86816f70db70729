// Stands in for the support library's notification builder (NotificationCompat.Builder): builds a platform Notification.
package notification;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

public class NotificationBuilder {
    public final Notification notification = new Notification();
    public int priority;
    public final Context context;
    public final String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.contentTitle = title;
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.contentText = text;
        return this;
    }

    public Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this.context, this.channelId) : new Notification.Builder(this.context);
        builder.setContentTitle(this.contentTitle).setContentText(this.contentText).setPriority(this.priority);
        // Only notification.icon carries over here; NotificationCompat.Builder also copies other
        // fields of its notification, such as flags and sound.
        if (this.notification.icon != 0) {
            builder.setSmallIcon(this.notification.icon);
        }
        return builder.build();
    }
}
