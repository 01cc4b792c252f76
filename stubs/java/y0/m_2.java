// Stand-in for the AndroidX WebKit feature list: a few WebView features with their minimum API level.
package y0;

/** The known WebView features; loading this class fills c_2.c. */
public final class m_2 {
    public static final b_2 a = new b_2("VISUAL_STATE_CALLBACK", 23);
    private static final b_2[] others = {
            new b_2("SAFE_BROWSING_ENABLE", 26), new b_2("MULTI_PROCESS", 28), new b_2("FORCE_DARK", 29)};
}
