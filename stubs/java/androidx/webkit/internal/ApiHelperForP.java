// Stand-in for the AndroidX WebKit ApiHelperForP (API 28 calls): hands on to the platform call.
package androidx.webkit.internal;

import android.webkit.WebView;

/** WebView calls of API 28. */
public final class ApiHelperForP {
    /** The class loader of the WebView implementation. */
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
