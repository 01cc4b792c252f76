// Stand-in for the UMP form factory: holds the SDK the form is built from.
package consent;

/**
 * Builds forms from the SDK.
 */
public final class ConsentFormFactory {
    public final ConsentSdk sdk;

    ConsentFormFactory(ConsentSdk sdk) {
        this.sdk = sdk;
    }
}
