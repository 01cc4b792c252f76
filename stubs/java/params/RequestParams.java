// Stand-in for the UMP consent request parameters: nothing is sent anywhere here.
package params;

/**
 * Parameters of a consent info update.
 */
public final class RequestParams {

    public RequestParams(int flags) {
    }
}
