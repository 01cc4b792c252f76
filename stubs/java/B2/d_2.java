// Stand-in for the Play services Api descriptor: no Play services here; it holds nothing.
package B2;

/** Describes an API by name, client factory and builder. */
public class d_2 {
    public d_2(String name, H1.b_2 clientFactory, e2.e_2 clientBuilder) {
    }
}
