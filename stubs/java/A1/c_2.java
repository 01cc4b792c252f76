// Stand-in for the Play services telemetry feature list: none here.
package A1;

/** Telemetry API features. */
public final class c_2 {
    public static final n1.d_2[] b = new n1.d_2[0];
}
