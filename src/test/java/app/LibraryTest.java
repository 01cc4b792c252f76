/*
 * Robolectric tests for the app's library code, each one checking a group of helpers through their
 * public calls. Three in-line certificates build a root, intermediate and leaf chain. The tests
 * use it to check that the chain cleaner reorders a trusted chain and rejects an untrusted one,
 * and that hostname matching works against the leaf's name entries. Other tests cover AdManager's
 * feature, trace and raw-file answers, and show that enqueued work runs once. They also check
 * bitmap decoding with EXIF rotation, the telemetry client's binder wrapping, and a dialog action
 * that dismisses.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ExifInterface;
import android.os.Binder;
import android.os.Looper;
import android.os.Trace;
import android.widget.FrameLayout;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.ClientTelemetryService;

import app.ads.AdManager;
import app.ads.BitmapUtils;
import app.promo.ActionClickListener;
import app.telemetry.TelemetryClient;
import app.tls.CertificateChainCleaner;
import app.tls.OkHostnameVerifier;
import app.tls.TrustRootIndex;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import photo.cube.live.wallpaper.com.pcpe.R;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    // EC certificates: root "r" (self-signed CA), intermediate "i" signed by r, leaf "l" signed by i
    // with DNS names host.test, *.example.com, 192.0.2.9 and IP address 192.0.2.1.
    private static final String ROOT = "MIIBcDCCARWgAwIBAgIUXfJWu9l1XELeZDUpe9V6dRLjZkgwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBcjAgFw0yNjEyMTUyMzM2MjVaGA8yMTI2MTEyMTIzMzYyNVowDDEKMAgGA1UEAwwBcjBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABEB6+I6qW4cuy8mp4TOu/kfSWd7gyKWgZjMTUOyPaUWjY4IJha0n/Z0SfHzrQdarX+DExvutlF9Cd+2CLTVh1JijUzBRMB0GA1UdDgQWBBQTALEBIGqL++d5op3dSUlfQY4C8TAfBgNVHSMEGDAWgBQTALEBIGqL++d5op3dSUlfQY4C8TAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0kAMEYCIQDsnvdT01RxFFS4cuSkZVOYKuJNG1Cs9o7pwDizVA8GegIhAKPHz5i+p60YfcLIvtEIbSMekvh0iwmXyfDli72ajHGI";
    private static final String INTER = "MIIBXDCCAQKgAwIBAgIBAjAKBggqhkjOPQQDAjAMMQowCAYDVQQDDAFyMCAXDTI2MTIxNTIzMzYyNVoYDzIxMjYxMTIxMjMzNjI1WjAMMQowCAYDVQQDDAFpMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEVnOVWOtLRD4SjH4leCggxDEjSEhQluGIdsd/Gq6t7sLKfPVhRWAwla7EPdM/+SaOyCSIOFDFhQtlvtviTtdPiqNTMFEwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUKB3GoZrTFMY05IjkA2nIo3KNNF8wHwYDVR0jBBgwFoAUEwCxASBqi/vneaKd3UlJX0GOAvEwCgYIKoZIzj0EAwIDSAAwRQIgD/W8FxB3j24nhfvtxXku7S05l8kTayHvrSlGgFWhx8UCIQCJXlhDLzDNvIycwvdlvLYJBXMlOHeFPVs5bkNyGA8ATg==";
    private static final String LEAF = "MIIBgDCCASegAwIBAgIBAzAKBggqhkjOPQQDAjAMMQowCAYDVQQDDAFpMCAXDTI2MTIxNTIzMzYyNVoYDzIxMjYxMTIxMjMzNjI1WjAMMQowCAYDVQQDDAFsMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEKQs9xFFGy1x2V+wyfVgeToBL34/gMd8rewxcyFcL8/P/x74ds5YY7FhA1rCqjxJITZVdbok9arnxpdxP8QnfEaN4MHYwNAYDVR0RBC0wK4IJaG9zdC50ZXN0gg0qLmV4YW1wbGUuY29tggkxOTIuMC4yLjmHBMAAAgEwHQYDVR0OBBYEFBcnchFgYX4y09Mo8HEu9UtanL43MB8GA1UdIwQYMBaAFCgdxqGa0xTGNOSI5ANpyKNyjTRfMAoGCCqGSM49BAMCA0cAMEQCIAcFLhXJ10ooKEwD0UZPiVZnqHbBxYEOeG+dnZF1Vn8YAiBmsboV5EvJbh6d+vwdDjX/uHqbrU8M+aJ1atYPeet2zg==";

    /**
     * Decodes Base64 DER text and parses it as an X.509 certificate with the platform's
     * CertificateFactory.
     */
    private static X509Certificate cert(String base64) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
    }

    @Test
    public void chainCleanerOrdersTrustedChainAndRejectsUntrusted() throws Exception {
        X509Certificate root = cert(ROOT), inter = cert(INTER), leaf = cert(LEAF);
        // Trusts only the root: any certificate issued by the root's subject is mapped to the
        // root, and everything else to null.
        TrustRootIndex index = c -> c.getIssuerX500Principal().equals(root.getSubjectX500Principal()) ? root : null;
        // The shuffled input (leaf, root, inter) must come back in signing order: leaf, then
        // inter, then root.
        assertEquals(Arrays.asList(leaf, inter, root),
                new CertificateChainCleaner(index).clean("host.test", Arrays.asList(leaf, root, inter)));
        // An index that trusts nothing leaves no trust anchor, so even a correctly ordered chain
        // is rejected.
        assertThrows(SSLPeerUnverifiedException.class,
                () -> new CertificateChainCleaner(c -> null).clean("host.test", Arrays.asList(leaf, inter, root)));
    }

    @Test
    public void hostnameVerifierMatchesDnsNamesAndIpEntries() throws Exception {
        X509Certificate leaf = cert(LEAF);
        // Host names match regardless of case: "Host.test" matches the entry host.test.
        assertTrue(OkHostnameVerifier.matchHostname("Host.test", leaf));
        assertTrue(OkHostnameVerifier.matchHostname("a.example.com", leaf));
        // The wildcard in *.example.com covers exactly one label, so a.example.com matches and
        // a.b.example.com does not.
        assertFalse(OkHostnameVerifier.matchHostname("a.b.example.com", leaf));
        assertTrue(OkHostnameVerifier.matchHostname("192.0.2.1", leaf));
        assertFalse(OkHostnameVerifier.matchHostname("192.0.2.9", leaf));
    }

    @Test
    public void adManagerAnswersFeaturesTraceAndRawText() throws Exception {
        assertTrue(AdManager.isFeatureEnabled("VISUAL_STATE_CALLBACK"));
        // Unknown feature names throw instead of returning false.
        assertThrows(RuntimeException.class, () -> AdManager.isFeatureEnabled("NO_SUCH_FEATURE"));
        assertEquals(Trace.isEnabled(), AdManager.isTraceEnabled());
        // The expected text has '\n' after every line, including the last, so readRawResource must
        // end each line with one.
        String text = String.join("\n", Files.readAllLines(Paths.get("src/main/res/raw/cube_vertex.glsl"))) + "\n";
        assertEquals(text, AdManager.readRawResource(RuntimeEnvironment.getApplication(), R.raw.cube_vertex));
    }

    @Test
    public void enqueueRunsWorkOnceAndLogsRepeat() {
        // A one-element array, so the lambda can increment a count the test can read.
        int[] runs = {0};
        WorkManagerImpl manager = new WorkManagerImpl();
        WorkRequest request = new WorkRequest(() -> runs[0]++);
        manager.enqueue(request);
        // enqueue only queues the work. Nothing runs until run is called.
        assertEquals(0, runs[0]);
        manager.run();
        // Enqueuing the same request again is turned away. The count stays at 1, and the refusal
        // is logged with the request's id under WorkContinuationImpl.TAG.
        manager.enqueue(request);
        manager.run();
        assertEquals(1, runs[0]);
        assertEquals("Already enqueued work ids (" + request.id + ")", ShadowLog.getLogsForTag(WorkContinuationImpl.TAG).get(0).msg);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bitmapUtilsDownsamplesTurnsAndSetsTransitionGroup() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "wide.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 800×400 JPEG is enough, since the test checks only the bitmap's size.
            Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        // EXIF orientation 6 means the image must be turned 90° clockwise to display upright.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        // 800x400 turned upright is 400x800; half of it fits the 200x400 target.
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(file.getPath(), new Point(200, 400));
        assertEquals(200, bitmap.getWidth());
        assertEquals(400, bitmap.getHeight());
        FrameLayout group = new FrameLayout(context);
        BitmapUtils.setTransitionGroup(group, true);
        // setTransitionGroup must reach the view's own flag, as read back by isTransitionGroup.
        assertTrue(group.isTransitionGroup());
    }

    @Test
    public void telemetryClientWrapsBinderAndDialogActionDismisses() {
        TelemetryClient client = new TelemetryClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), null, new TelemetryLoggingOptions(), null, null);
        Binder binder = new Binder();
        // With no local interface attached, the client wraps the binder, and asBinder gives back
        // that same binder.
        assertSame(binder, client.createServiceInterface(binder).asBinder());
        ClientTelemetryService local = new ClientTelemetryService(binder, client.getServiceDescriptor(), 0);
        // Once attachInterface is called, queryLocalInterface finds the local object, so it is
        // returned as is, without a wrapper.
        binder.attachInterface(local, client.getServiceDescriptor());
        assertSame(local, client.createServiceInterface(binder));

        Dialog dialog = new Dialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        // Mode 6 is the action that closes its dialog. A null view is enough, because the click
        // never reads it.
        new ActionClickListener(dialog, 6).onClick(null);
        assertFalse(dialog.isShowing());
    }
}
