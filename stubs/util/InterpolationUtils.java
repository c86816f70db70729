// Stand-in for Material's interpolation helper.
package util;

public class InterpolationUtils {
    public static float interpolate(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
