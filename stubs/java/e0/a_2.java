// Stand-in for the Kotlin string-builder helper: joins three strings.
package e0;

/** String helper. */
public final class a_2 {
    /** a + b + c. */
    public static String m(String a, String b, String c) {
        return a + b + c;
    }
}
