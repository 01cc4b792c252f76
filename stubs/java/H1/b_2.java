// Stand-in for a Play services client factory: no Play services here.
package H1;

/** A client factory of the given kind. */
public class b_2 {
    public b_2(int kind) {
    }
}
