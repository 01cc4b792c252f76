// Stand-in for the Play services GoogleApi settings.
package o1;

/** Settings of an API entry point. */
public class e_2 {
}
