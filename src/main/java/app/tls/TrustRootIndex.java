package app.tls;

import java.security.cert.X509Certificate;

/**
 * The trusted certificates, looked up by the certificate they signed.
 */
public interface TrustRootIndex {
    /**
     * Returns the trusted certificate that signed this one, or null if none did.
     */
    X509Certificate findTrustedIssuer(X509Certificate cert);
}
