/*
 * Holds static state shared across the ad package, plus a few helpers. loadInterstitial shows a
 * blocking progress dialog and starts an interstitial load. The load's listeners later dismiss
 * progressDialog and run pendingTask, the action meant to follow the ad, so callers set
 * pendingTask before loading. isTraceEnabled caches a reflective trace-tag lookup in
 * isTagEnabledMethod and traceTag, isFeatureEnabled checks a WebView feature by its public name,
 * and readRawResource reads a raw resource as text.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ConditionallySupportedFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import photo.cube.live.wallpaper.com.pcpe.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public abstract class AdManager {


    public static Method isTagEnabledMethod;
    public static long traceTag;
    /**
     * Deferred action that runs at most once, after the ad flow ends or is skipped; whichever path
     * runs it sets it back to null.
     */
    public static BaseTask pendingTask;
    public static ProgressDialog progressDialog;

    public static boolean isTraceEnabled() {
        // Once the reflective method is cached, later calls go straight to it. On platforms
        // without Trace.isEnabled() the call throws NoSuchMethodError, which is swallowed so the
        // reflection path runs.
        try {
            if (isTagEnabledMethod == null) {
                return android.os.Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
        }

        // Older platforms: query the app trace tag through reflection.
        try {
            if (isTagEnabledMethod == null) {
                traceTag = android.os.Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = android.os.Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, traceTag);
        } catch (Exception e) {
            // An exception thrown by isTagEnabled itself is rethrown unwrapped if unchecked, or
            // wrapped if checked; any lookup or access failure is only logged and reports tracing
            // as off.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else {
                    throw new RuntimeException(cause);
                }
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    public static boolean isFeatureEnabled(String str) {
        ApiFeature visualStateCallback = WebViewFeatureInternal.VISUAL_STATE_CALLBACK;
        Collection unmodifiableSet = Collections.unmodifiableSet(ApiFeature.values);

        HashSet hashSet = new HashSet();

        // Several ApiFeature entries may share one public name, so every match is collected. The
        // feature counts as enabled if any one of them is supported by the framework or by the
        // WebView.
        for (ConditionallySupportedFeature featureNode : (Collection<ConditionallySupportedFeature>) unmodifiableSet){
            if (((ApiFeature) featureNode).publicFeatureName.equals(str)) {
                hashSet.add(featureNode);
            }
        }
        if (hashSet.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(str));
        }

        for (ConditionallySupportedFeature featureNode : (Iterable<ConditionallySupportedFeature>) hashSet) {
            ApiFeature featureEntry = (ApiFeature) featureNode;
            if (featureEntry.isSupportedByFramework() || featureEntry.isSupportedByWebView()) {
                return true;
            }
        }
        return false;
    }

    public static void loadInterstitial(Activity activity) {
        // Offline, no ad is attempted and the queued task runs at once.
        if (!AppBase.isNetworkAvailable(activity)) {
            if (pendingTask == null) {
                return;
            }
            pendingTask.run();
            pendingTask = null;
            return;
        }
        progressDialog = ProgressDialog.show(activity, "", "Loading Ads...", true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);

        // On failure, listener mode 0 retries once with the retry ad unit before giving up and
        // running pendingTask.
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_first), adRequest, new InterstitialLoadListener(activity, 0));
    }



    public static String readRawResource(Context context, int resourceId) {
        StringBuilder buffer = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resourceId)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line, the last included, gets a trailing newline, so a resource holding
                // "a" and "b" on two lines yields "a\nb\n". An I/O error returns null rather than
                // partial text.
                buffer.append(line).append('\n');
            }
        } catch (IOException e) {
            return null;
        }
        return buffer.toString();
    }
}
