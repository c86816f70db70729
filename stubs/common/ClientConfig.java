// Stand-in for Play services' ClientSettings: the settings a client is built with.
package common;

public class ClientConfig {
}
