// Stand-in for the Google Mobile Ads background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs ad work off the main thread. */
public class AdExecutors {
    public static final Executor executor = Executors.newCachedThreadPool();
}
