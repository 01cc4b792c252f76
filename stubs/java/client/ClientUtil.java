// Stand-in for the Google Mobile Ads client helper.
package client;

/** Helper of the ad client; nothing is called on it. */
public class ClientUtil {
}
