/*
 * Robolectric tests that drive the main menu's dialogs, the application's image loader set-up and
 * the exit screen's grid of served apps. The helpers await and press both idle the main looper, so
 * posted work and dialog clicks finish before the asserts run. The exit-screen tests point the
 * static JsonFetcher.baseUrl either at a local HttpServer or at a port with no listener. They
 * restore it in finally, because the static value would otherwise carry over into later tests.
 */
package app.promo;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pcpe.adsnetwork.PCPE_AdnetworkE;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import app.ads.AdFlowTest;
import imageloader.ImageLoaderInstance;
import net.JsonFetcher;
import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera12;
import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera14;
import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera5;
import photo.cube.live.wallpaper.com.pcpe.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main menu dialogs, the image loader set-up and the exit screen's promo grid. */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {
    /**
     * Base64 text that the local server decodes and sends as the body of every path ending in
     * .png, so a tile's icon request gets real image bytes.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /** Runs the main looper until the condition holds (10 s at most). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s bound. The condition is checked before each sleep, so
        // one that already holds returns at once without idling.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling runs callbacks that background work posted to the main thread; without it,
            // results handed back through the main looper never arrive.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more so that a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** Presses a button of the dialog on top. */
    private static AlertDialog press(int button) {
        // getLatestDialog gives the most recently shown dialog, so press acts on the one the last
        // click opened; the cast fails if that dialog is not an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Lets the click handler and the dismissal finish before the caller inspects the dialog or
        // the started activities.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void mainMenuAsksBeforeStoreAndExit() {
        AdFlowTest.network(false);
        Pcpe_act_numbera12 menu = Robolectric.setupActivity(Pcpe_act_numbera12.class);
        // Starting the menu is expected to create a folder named after app_name at the root of
        // external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), menu.getString(R.string.app_name)).isDirectory());

        menu.findViewById(R.id.button2).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        // Each getNextStartedActivity call consumes one intent, so each assert sees only what the
        // preceding confirmation started.
        assertEquals("market://details?id=" + menu.getPackageName(), shadowOf(menu).getNextStartedActivity().getDataString());
        menu.findViewById(R.id.button).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(menu.getString(R.string.developer_page), shadowOf(menu).getNextStartedActivity().getDataString());
        menu.findViewById(R.id.button).performClick();
        // The negative button must close the dialog without starting anything, which the null next
        // intent confirms.
        assertFalse(press(AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());

        menu.onBackPressed();
        // The message is compared as exact text, including the space before the question mark.
        assertEquals("Are you sure want to Exit ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(PCPE_AdnetworkE.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // Confirming exit both opens PCPE_AdnetworkE and finishes the menu.
        assertTrue(menu.isFinishing());

        menu.findViewById(R.id.button1).performClick();
        // The activity object stays usable after finishing, so button1 still responds here.
        assertEquals(Pcpe_act_numbera5.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imageLoaderIsConfiguredOnce() {
        // The loader is already set up before the test body runs, so the application's onCreate
        // has run once during test start-up.
        assertTrue(ImageLoader.getInstance().isInited());
        Object config = ImageLoaderInstance.getInstance().config;
        ((Pcpe_act_numbera14) RuntimeEnvironment.getApplication()).onCreate();
        // Calling onCreate a second time must keep the same config instance instead of building a
        // new one.
        assertSame(config, ImageLoaderInstance.getInstance().config);
        // The repeated initialisation is expected to leave a warning under ImageLoader.TAG whose
        // message starts with this text.
        assertTrue(ShadowLog.getLogsForTag(ImageLoader.TAG).stream().anyMatch(l -> l.type == Log.WARN && l.msg.startsWith("Try to initialize ImageLoader")));
    }

    @Test
    public void exitScreenShowsServedAppsAndOpensTheirLinks() throws Exception {
        // Port 0 lets the system choose a free port, which is read back into base.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // One application entry whose icon URL points back at this same server.
        String list = "{\"Applications\":[{\"ap_link\":\"market://details?id=a.b\",\"ap_icon\":\"" + base + "1.png\"}]}";
        server.createContext("/", x -> {
            // Paths ending in .png get the decoded image; every other path, including the list
            // request, gets the JSON.
            byte[] body = x.getRequestURI().getPath().endsWith(".png") ? Base64.getDecoder().decode(PNG) : list.getBytes();
            // The declared length equals the body size, so the client reads exactly body.length
            // bytes.
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        JsonFetcher.baseUrl = base;
        try {
            PCPE_AdnetworkE exit = Robolectric.setupActivity(PCPE_AdnetworkE.class);
            GridView grid = exit.findViewById(R.id.gridView1);
            // The adapter is set only after the fetch completes off the main thread, so the test
            // waits for it.
            await(() -> grid.getAdapter() != null);
            assertEquals(1, grid.getAdapter().getCount());
            // A null convertView makes the adapter inflate a fresh tile, whose icon load is then
            // watched.
            View tile = grid.getAdapter().getView(0, null, grid);
            // The progress bar going to GONE marks the end of the icon load.
            await(() -> tile.findViewById(R.id.progressBar3).getVisibility() == View.GONE);
            assertNotNull(((ImageView) tile.findViewById(R.id.imageView1)).getDrawable());

            tile.performClick();
            // A tile click opens its ap_link unchanged.
            assertEquals("market://details?id=a.b", shadowOf(exit).getNextStartedActivity().getDataString());
            exit.findViewById(R.id.btn_back).performClick();
            assertEquals(Pcpe_act_numbera12.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
            assertTrue(exit.isFinishing());
        } finally {
            server.stop(0);
            // Put back to the value other tests expect, since the field is static.
            JsonFetcher.baseUrl = "http://localhost:8080/";
        }
    }

    @Test
    public void exitScreenWithServerDownShowsEmptyGridAndExits() throws Exception {
        // Binding and then closing the socket leaves a loopback port with no listener, so the
        // fetch fails with a refused connection.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            JsonFetcher.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        try {
            PCPE_AdnetworkE exit = Robolectric.setupActivity(PCPE_AdnetworkE.class);
            GridView grid = exit.findViewById(R.id.gridView1);
            await(() -> grid.getAdapter() != null);
            // A failed fetch still sets an adapter, with zero items, and the exit button keeps
            // working.
            assertEquals(0, grid.getAdapter().getCount());
            exit.findViewById(R.id.btn_exit).performClick();
            assertTrue(exit.isFinishing());
        } finally {
            JsonFetcher.baseUrl = "http://localhost:8080/";
        }
    }
}
