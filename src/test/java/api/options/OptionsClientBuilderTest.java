package api.options;

import static org.junit.Assert.*;

import apis.ApiDefinition;
import clients.OptionsClient;
import common.ClientConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsClientBuilderTest {
    private static ClientOptions build(ApiDefinition.ClientBuilder builder, Object options) {
        // Only the options argument matters here; the rest are null or a default config.
        return ((OptionsClient) builder.createClient(null, null, new ClientConfig(), options, null, null)).options;
    }

    @Test
    public void buildsClientWithItsOptions() {
        // All four flags are true, so the check below holds whichever boolean slot each field
        // takes.
        ClientOptions options = new ClientOptions(true, true, "user", true, "key", true, 5L, 9L);
        ClientOptions o = build(new OptionsClientBuilder(), options);
        // The client keeps the very object passed in.
        assertSame(options, o);
        assertTrue(o.cacheEnabled && o.debugMode && o.sandbox && o.testMode);
        assertEquals("user key 5 9", o.userId + " " + o.accountKey + " " + o.getStartTime() + " " + o.getEndTime());
        // null options give the shared DEFAULT; an object of another type fails the cast.
        assertSame(ClientOptions.DEFAULT, build(new OptionsClientBuilder(), null));
        assertThrows(ClassCastException.class, () -> build(new OptionsClientBuilder(), "other"));
        assertThrows(NoSuchMethodError.class, () -> build(new UnsupportedClientBuilder(), options));
    }
}
