// Stand-in for the UMP pending form: never made here, as no form is available.
package consent;

/**
 * A form waiting to be loaded.
 */
public final class ConsentFormHolder {
}
