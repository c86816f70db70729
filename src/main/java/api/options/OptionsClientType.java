/*
 * Marker type for this client, adding no members to ApiDefinition.Client.
 */
package api.options;

import apis.ApiDefinition;

public interface OptionsClientType extends ApiDefinition.Client {
}
