// Stand-in for the UMP form page loader: there is no form page here.
package consent;

/**
 * Loads the form page.
 */
public final class FormLoader {
}
