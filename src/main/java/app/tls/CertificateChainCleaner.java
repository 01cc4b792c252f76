/*
 * Rebuilds a peer certificate chain from the leaf up to a trust root known to trustRootIndex.
 * clean moves certificates from a queue of unused ones into a result list, one per step for at
 * most nine steps. Each step takes either the trusted issuer the index finds or a queued
 * certificate whose key verifies the last one added. equals and hashCode depend only on the index.
 */
package app.tls;

import certs.ChainCleaner;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends ChainCleaner {
    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return !(obj instanceof CertificateChainCleaner) || !((CertificateChainCleaner) obj).trustRootIndex.equals(this.trustRootIndex) ? false : true;
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    @Override
    public final List clean(String hostname, List chain) throws SSLPeerUnverifiedException {
        boolean foundSigner;
        // A deque lets used certificates be removed, so none is placed twice; an empty chain makes
        // removeFirst throw.
        ArrayDeque queue = new ArrayDeque(chain);
        ArrayList result = new ArrayList();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        for (int i = 0; i < 9; i++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findTrustedIssuer(toVerify);
            if (trustedCert != null) {
                // The root is not added when the result holds only the leaf and the leaf is that
                // root, so it is not listed twice.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // Only a self-issued root whose signature checks with its own key ends the chain;
                // otherwise the next step looks for the root's own signer.
                if (trustedCert.getIssuerDN().equals(trustedCert.getSubjectDN())) {
                    try {
                        trustedCert.verify(trustedCert.getPublicKey());
                        return result;
                    } catch (GeneralSecurityException e) {
                    }
                }
                foundTrustedCertificate = true;
            } else {
                Iterator iterator = queue.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        foundSigner = false;
                        break;
                    }
                    X509Certificate signingCert = (X509Certificate) iterator.next();
                    // A certificate whose name matches but whose key fails to verify the signature
                    // is passed over, and the search goes on.
                    if (toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
                        try {
                            toVerify.verify(signingCert.getPublicKey());
                            iterator.remove();
                            result.add(signingCert);
                            foundSigner = true;
                            break;
                        } catch (GeneralSecurityException e2) {
                        }
                    }
                }
                if (!foundSigner) {
                    // With no signer left, a chain that already reached a trusted certificate is
                    // returned as it stands.
                    if (foundTrustedCertificate) {
                        return result;
                    }
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                }
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }
}
