// Stand-in for the Play services API feature.
package n1;

/** An API feature. */
public class d_2 {
}
