// Stand-in for the AndroidX WebKit conditionally supported feature.
package y0;

/** A WebView feature that may or may not be there. */
public interface f {
}
