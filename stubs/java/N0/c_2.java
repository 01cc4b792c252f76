// Stand-in for the Google Mobile Ads ad listener.
package N0;

/** Ad events: b(error) failed to load, i() loaded; a, g, j, z other events. None by default. */
public abstract class c_2 {

    public void a() {
    }

    public void b(com.google.android.gms.ads.LoadAdError error) {
    }

    public void g() {
    }

    public void i() {
    }

    public void j() {
    }

    public void z() {
    }
}
