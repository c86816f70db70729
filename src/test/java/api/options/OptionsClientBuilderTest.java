package api.options;

import static org.junit.Assert.*;

import android.os.Looper;

import apis.ApiDefinition;
import clients.OptionsClient;
import common.ClientConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OptionsClientBuilderTest {
    private static ClientOptions build(ApiDefinition.ClientBuilder builder, Object options) {
        return ((OptionsClient) builder.createClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
                new ClientConfig(), options, null, null)).options;
    }

    @Test
    public void buildsClientWithItsOptions() {
        ClientOptions options = new ClientOptions(true, true, "user", true, "key", true, 5L, 9L);
        ClientOptions held = build(new OptionsClientBuilder(), options);
        assertSame(options, held);
        assertTrue(held.cacheEnabled && held.debugMode && held.sandbox && held.testMode);
        assertEquals("user key 5 9", held.userId + " " + held.accountKey + " " + held.getStartTime() + " " + held.getEndTime());
        assertSame(ClientOptions.DEFAULT, build(new OptionsClientBuilder(), null));
        assertThrows(ClassCastException.class, () -> build(new OptionsClientBuilder(), "other"));
        assertThrows(NoSuchMethodError.class, () -> build(new UnsupportedClientBuilder(), options));
    }
}
