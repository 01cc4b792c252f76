// Stand-in for the AndroidX WebKit WebViewFeatureInternal: a few WebView features with their minimum API level.
package androidx.webkit.internal;

/** The known WebView features; loading this class fills ApiFeature.values. */
public final class WebViewFeatureInternal {
    public static final ApiFeature VISUAL_STATE_CALLBACK = new ApiFeature("VISUAL_STATE_CALLBACK", 23);
    private static final ApiFeature[] others = {
            new ApiFeature("SAFE_BROWSING_ENABLE", 26), new ApiFeature("MULTI_PROCESS", 28), new ApiFeature("FORCE_DARK", 29)};
}
