// Stand-in for the ad SDK's precondition helper.
package util;

public class Checks {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
