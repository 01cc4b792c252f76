// Stand-in for the Google Mobile Ads client registry.
package registry;

import client.ClientUtil;

/** Holds the shared client helper. */
public class ClientRegistry {
    public static final ClientUtil clientUtil = new ClientUtil();
}
