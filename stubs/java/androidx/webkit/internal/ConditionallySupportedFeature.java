// Stand-in for the AndroidX WebKit ConditionallySupportedFeature.
package androidx.webkit.internal;

/** A WebView feature that may or may not be there. */
public interface ConditionallySupportedFeature {
}
