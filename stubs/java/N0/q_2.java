// Stand-in for a Google Mobile Ads callback with one event.
package N0;

/** A callback with the single event a(). */
public abstract class q_2 {

    public abstract void a();
}
