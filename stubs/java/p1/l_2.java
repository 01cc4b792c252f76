// Stand-in for the Play services connection callbacks.
package p1;

/** Connection callbacks. */
public interface l_2 {
}
