// Stand-in for the OkHttp certificate chain cleaner base.
package certs;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Turns a server's certificates into the chain that signs them, ending at a trusted root. */
public abstract class ChainCleaner {
    public abstract List clean(String hostname, List chain) throws SSLPeerUnverifiedException;
}
