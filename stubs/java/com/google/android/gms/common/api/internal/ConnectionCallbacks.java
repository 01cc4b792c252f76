// Stand-in for the Play services ConnectionCallbacks (the client's connection and connection-failed listeners).
package com.google.android.gms.common.api.internal;

/** Connection callbacks. */
public interface ConnectionCallbacks {
}
