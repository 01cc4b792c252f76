// Stand-in for the Play services service-broker factory.
package C1;

/** Service-broker factory. */
public class k_2 {
}
