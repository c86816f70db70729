/*
 * Builds the OptionsClient for this API, passing on the context, looper, settings and callbacks,
 * and substituting ClientOptions.DEFAULT when no options are given.
 */
package api.options;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import apis.ApiDefinition;
import clients.OptionsClient;
import common.ClientConfig;

public final class OptionsClientBuilder extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client createClient(Context context, Looper looper, ClientConfig clientSettings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        // Any non-null object that is not a ClientOptions makes this cast throw
        // ClassCastException, while null passes the cast and is replaced below.
        ClientOptions clientOptions = ((ClientOptions) options);
        if(clientOptions == null) {
            clientOptions = ClientOptions.DEFAULT;
        }

        return new OptionsClient(context, looper, true, clientSettings, clientOptions, connectionCallbacks, failedListener);
    }
}
