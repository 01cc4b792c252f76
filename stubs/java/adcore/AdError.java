// Stand-in for the Google Mobile Ads load error: its message.
package adcore;

/** A failed ad load. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
