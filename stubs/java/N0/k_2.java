// Stand-in for the Google Mobile Ads load error: code, message, domain.
package N0;

/** A failed ad load: b the code, c the message, d the domain. */
public class k_2 {
    public final int b;
    public final String c;
    public final String d;

    public k_2(int code, String message, String domain) {
        this.b = code;
        this.c = message;
        this.d = domain;
    }
}
