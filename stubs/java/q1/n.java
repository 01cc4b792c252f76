// Stand-in for the Play services telemetry options.
package q1;

/** Telemetry options. */
public class n {
}
