// Stand-in for the AndroidX WebKit API feature: a named WebView feature and its minimum API level.
package y0;

import android.os.Build;

import java.util.HashSet;
import java.util.Set;

/** A WebView feature; each one made is added to c. */
public class c_2 implements f {
    /** Every feature made so far (those of m_2). */
    public static final Set c = new HashSet();
    /** The feature's public name. */
    public final String a;
    private final int minApi;

    public c_2(String name, int minApi) {
        this.a = name;
        this.minApi = minApi;
        c.add(this);
    }

    /** Whether the platform has the feature at this API level. */
    public boolean a() {
        return Build.VERSION.SDK_INT >= minApi;
    }

    /** Whether the installed WebView package has it: no WebView package here. */
    public boolean b() {
        return false;
    }
}
