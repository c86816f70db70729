/*
 * Holds an immutable set of client options: four flags, two strings and an optional start and end
 * time. DEFAULT has every flag false and every reference null.
 */
package api.options;

import apis.ApiDefinition;

public final class ClientOptions implements ApiDefinition.OptionsGroup.OptionsSpec {
    /**
     * OptionsClientBuilder uses this when it is given null options.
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

    /**
     * The argument order differs from the field order because accountKey comes before testMode, so
     * positional calls such as DEFAULT must follow this signature.
     */
    public ClientOptions(boolean cacheEnabled, boolean debugMode, String userId, boolean sandbox,
                          String accountKey, boolean testMode, Long startTime, Long endTime) {
        this.cacheEnabled = cacheEnabled;
        this.debugMode = debugMode;
        this.userId = userId;
        this.sandbox = sandbox;
        this.testMode = testMode;
        this.accountKey = accountKey;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Boxed so that an absent time can be null.
     */
    public final Long getStartTime() {
        return startTime;
    }

    /**
     * Boxed like getStartTime.
     */
    public final Long getEndTime() {
        return endTime;
    }
}
