// Stand-in for Play services' Api: a client type, its builder and its options.
package apis;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import common.ClientConfig;

public class ApiDefinition {
    public interface Client {
    }

    public abstract static class ClientBuilder {
        public abstract Client createClient(Context context, Looper looper, ClientConfig clientSettings, Object options,
                GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener);
    }

    public interface OptionsGroup {
        interface OptionsSpec {
        }
    }
}
