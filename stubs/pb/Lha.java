// Stand-in for the mobile ads SDK's entry (obfuscated name pb.Lha): starting it records the app id
// and tells the listener, when one is given, on the main thread.
package pb;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Lha {
    private static final Lha instance = new Lha();
    /** The app id the SDK was last started with. */
    public String c;

    public static Lha b() {
        return instance;
    }

    public void a(Context context, String appId, Ta.c_2 listener) {
        this.c = appId;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(new Ta.b_2()));
        }
    }
}
