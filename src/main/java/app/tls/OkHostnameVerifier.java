/*
 * Checks whether a TLS peer's leaf certificate names a given host in its subject alternative
 * names. getSubjectAltNames pulls one kind of name from the certificate. matchHostname compares IP
 * entries when the host matches NetUtil.IP_ADDRESS_PATTERN and DNS entries otherwise, allowing a
 * single-label wildcard. verify runs that check on the first certificate of the session.
 */
package app.tls;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import util.NetUtil;

public final class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    public static ArrayList allSubjectAltNames(X509Certificate certificate) {
        // Type 7 is iPAddress and type 2 is dNSName in the X.509 GeneralName numbering that
        // getSubjectAltNames reports; IP names come first in the combined list.
        List ipAddresses = getSubjectAltNames(certificate, 7);
        List dnsNames = getSubjectAltNames(certificate, 2);
        ArrayList arrayList = new ArrayList(dnsNames.size() + ipAddresses.size());
        arrayList.addAll(ipAddresses);
        arrayList.addAll(dnsNames);
        return arrayList;
    }

    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        String name;
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            // A certificate with no such extension, or one that fails to parse, gives an empty
            // list that cannot be modified.
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : subjectAlternativeNames) {
                if (entry != null && entry.size() >= 2) {
                    Integer entryType = (Integer) entry.get(0);
                    if (entryType != null && entryType.intValue() == type && (name = (String) entry.get(1)) != null) {
                        arrayList.add(name);
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    public static boolean matchHostname(String host, X509Certificate certificate) {
        boolean matches = NetUtil.IP_ADDRESS_PATTERN.matcher(host).matches();
        if (matches) {
            List ipAddresses = getSubjectAltNames(certificate, 7);
            int size = ipAddresses.size();
            for (int index = 0; index < size; index++) {
                // An IP host is compared only with IP entries, ignoring case, so a DNS entry
                // spelling the same address never matches.
                if (host.equalsIgnoreCase((String) ipAddresses.get(index))) {
                    return true;
                }
            }
            return false;
        }
        String hostname = host.toLowerCase(Locale.US);
        for (String pattern : (List<String>) getSubjectAltNames(certificate, 2)) {
            // If the host or the entry is empty, starts with a dot or ends with two dots, that
            // entry is skipped.
            if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..") && pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                // Trailing dots make "a.example.com" and "a.example.com." compare equal; hostname
                // keeps its dot for the entries that follow.
                if (!hostname.endsWith(".")) {
                    hostname = hostname + '.';
                }
                if (!pattern.endsWith(".")) {
                    pattern = pattern + '.';
                }
                String lowerPattern = pattern.toLowerCase(Locale.US);
                if (!lowerPattern.contains("*")) {
                    if (hostname.equals(lowerPattern)) {
                        return true;
                    }
                } else if (lowerPattern.startsWith("*.") && lowerPattern.indexOf(42, 1) == -1 && hostname.length() >= lowerPattern.length() && !"*.".equals(lowerPattern)) {
                    String suffix = lowerPattern.substring(1);
                    if (hostname.endsWith(suffix)) {
                        // 46 is '.'. For "a.example.com." and suffix ".example.com." the prefix is
                        // one character with no dot, so it matches; "b.a.example.com." has a dot
                        // inside its three-character prefix and moves on to the next entry.
                        int prefixLength = hostname.length() - suffix.length();
                        // the wildcard may only stand for a single label
                        if (prefixLength > 0 && hostname.lastIndexOf(46, prefixLength - 1) != -1) {
                            continue;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String host, SSLSession session) {
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, an SSLException, for an
            // unverified peer, and that counts as no match.
            return matchHostname(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
