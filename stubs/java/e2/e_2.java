// Stand-in for a Play services client builder: no Play services here.
package e2;

/** A client builder of the given kind. */
public class e_2 {
    public e_2(int kind) {
    }
}
