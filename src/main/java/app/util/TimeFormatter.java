package app.util;

import java.util.Locale;

public class TimeFormatter {
    /** "mm:ss", or "h:mm:ss" from an hour on (or always when withHours is set). */
    public static String format(long ms, boolean withHours) {
        // Only whole seconds count: 61999 ms becomes 61 s, shown as "01:01".
        long seconds = ms / 1000;
        if (withHours || seconds >= 3600) {
            // For example, 3725000 ms gives "1:02:05".
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
