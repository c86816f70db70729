// Stand-in for Play services' sign-in client: keeps what it is built with; no connection.
package clients;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import api.options.ClientOptions;
import api.options.OptionsClientType;
import common.ClientConfig;

/**
 * Holds its constructor arguments in public fields and nothing else.
 */
public class OptionsClient implements OptionsClientType {
    public final Context context;
    public final Looper looper;
    public final boolean enabled;
    public final ClientConfig clientSettings;
    public final ClientOptions options;
    public final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    public final GoogleApiClient.OnConnectionFailedListener failedListener;

    public OptionsClient(Context context, Looper looper, boolean enabled, ClientConfig clientSettings, ClientOptions options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.enabled = enabled;
        this.clientSettings = clientSettings;
        this.options = options;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }
}
