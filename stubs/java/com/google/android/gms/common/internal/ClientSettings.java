// Stand-in for the Play services ClientSettings.
package com.google.android.gms.common.internal;

/** Settings of a client. */
public class ClientSettings {
}
