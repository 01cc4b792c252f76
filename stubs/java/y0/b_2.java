// Stand-in for an AndroidX WebKit API feature kind: one the platform has from an API level on.
package y0;

/** A WebView feature of the platform. */
public class b_2 extends c_2 {
    public b_2(String name, int minApi) {
        super(name, minApi);
    }
}
