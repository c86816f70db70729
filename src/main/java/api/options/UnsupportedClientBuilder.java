/*
 * Client builder for an API that cannot be created this way: every call to createClient throws
 * NoSuchMethodError instead of returning a client.
 */
package api.options;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import apis.ApiDefinition;
import common.ClientConfig;

public final class UnsupportedClientBuilder extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client createClient(Context context, Looper looper, ClientConfig clientSettings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        throw new NoSuchMethodError();
    }
}
