// Stand-in for the AndroidX WebKit API-28 helper: hands on to the platform call.
package y0;

import android.webkit.WebView;

/** WebView calls of API 28. */
public final class e_2 {
    /** The class loader of the WebView implementation. */
    public static ClassLoader b() {
        return WebView.getWebViewClassLoader();
    }
}
