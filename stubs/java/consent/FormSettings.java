// Stand-in for the UMP form settings: nothing to set here.
package consent;

/**
 * Settings of the consent form.
 */
public final class FormSettings {
}
