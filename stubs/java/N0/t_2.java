// Stand-in for the Google Mobile Ads full-screen content callback.
package N0;

/** Events of a full-screen ad: a() dismissed, c() failed to show, e() shown. None by default. */
public abstract class t_2 {

    public void a() {
    }

    public void c() {
    }

    public void e() {
    }
}
