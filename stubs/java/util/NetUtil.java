// Stand-in for the OkHttp host utilities: the IP-literal pattern.
package util;

import java.util.regex.Pattern;

/** Network name helpers. */
public final class NetUtil {
    /** An IPv6 literal (has a colon) or a dotted IPv4 address. */
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
}
