// Stand-in for the AndroidX WebKit ApiFeature: a named WebView feature and the API level the platform has it from.
package androidx.webkit.internal;

import android.os.Build;

import java.util.HashSet;
import java.util.Set;

/** A WebView feature; each one made is added to values. */
public class ApiFeature implements ConditionallySupportedFeature {
    /** Every feature made so far (those of WebViewFeatureInternal). */
    public static final Set values = new HashSet();
    /** The feature's public name. */
    public final String publicFeatureName;
    private final int minApi;

    public ApiFeature(String name, int minApi) {
        this.publicFeatureName = name;
        this.minApi = minApi;
        values.add(this);
    }

    /** Whether the platform has the feature at this API level. */
    public boolean isSupportedByFramework() {
        return Build.VERSION.SDK_INT >= minApi;
    }

    /** Whether the installed WebView package has it: no WebView package here. */
    public boolean isSupportedByWebView() {
        // Always false in this stub, unlike AndroidX WebKit, which checks the features the
        // installed WebView package reports.
        return false;
    }
}
