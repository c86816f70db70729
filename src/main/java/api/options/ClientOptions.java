package api.options;

import apis.ApiDefinition;

public final class ClientOptions implements ApiDefinition.OptionsGroup.OptionsSpec {
    /**
     * Shared instance that OptionsClientBuilder substitutes when no options are passed. All fields
     * are final, so it can be reused safely across clients.
     */
    public static final ClientOptions DEFAULT = new ClientOptions(false, false, null, false, null, false, null, null);
    public final boolean cacheEnabled;
    public final boolean debugMode;
    public final String userId;
    public final boolean sandbox;
    public final boolean testMode;
    public final String accountKey;
    public final Long startTime;
    public final Long endTime;

    public ClientOptions(boolean cacheEnabled, boolean debugMode, String userId, boolean sandbox,
                          String accountKey, boolean testMode, Long startTime, Long endTime) {
        // The arguments are not stored; every instance holds the default values.
        this.cacheEnabled = false;
        this.debugMode = false;
        this.userId = null;
        this.sandbox = false;
        this.testMode = false;
        this.accountKey = null;
        this.startTime = null;
        this.endTime = null;
    }

    /**
     * Boxed so that an absent time can be null. With this constructor it is always null.
     */
    public final Long getStartTime() {
        return startTime;
    }

    /**
     * Boxed like getStartTime, and always null with this constructor.
     */
    public final Long getEndTime() {
        return endTime;
    }
}
