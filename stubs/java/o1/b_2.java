// Stand-in for the Play services Api options.
package o1;

/** Options of an API. */
public class b_2 {
}
