/*
 * Main menu screen that stores the display width in AppBase.maxWidth, creates an app-named folder
 * at the root of external storage and binds three buttons to ButtonClickListener with indices 0, 1
 * and 2. When a network is available it initializes mobile ads, shows a non-cancelable progress
 * dialog held in a static field and calls loadAd; otherwise it collapses the ad container to zero
 * height. Back asks for confirmation instead of leaving, and onDestroy dismisses the static dialog
 * and destroys the native ad if one is set.
 */
package photo.cube.live.wallpaper.com.pcpe;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AdRequestFactory;
import com.google.android.gms.internal.ads.AdSettings;
import com.google.android.gms.internal.ads.VideoOptionsParcel;

import com.google.android.gms.internal.ads.AdLoadRunnable;

import dialogs.DialogDismissListener;
import dialogs.ExitConfirmListener;

import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLog;

import app.ads.AppBase;
import app.ads.ButtonClickListener;
import app.ads.DismissDialogCallback;
import app.ads.LogWorkingListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdSwitch;

import java.io.File;

import app.ads.MenuNativeAdListener;

public class Pcpe_act_numbera12 extends Activity {

    /**
     * Static, so it is not tied to one instance of the screen; in this class it is set only just
     * before loadAd runs and is cleared in onDestroy.
     */
    public static ProgressDialog progressDialog;
    public NativeAd nativeAd;

    public Button buttonOne;
    public Button buttonTwo;
    public Button buttonThree;

    @Override
    public final void onBackPressed() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(Pcpe_act_numbera12.this);
            builder.setMessage("Are you sure want to Exit ?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new ExitConfirmListener(this, 5));
            builder.setNegativeButton("No", new DialogDismissListener(3));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_numbera12);

        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The width in pixels goes into the shared static AppBase.maxWidth rather than into this
        // instance.
        AppBase.maxWidth = point.x;

        float f = getResources().getDisplayMetrics().density;

        try {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.main_linear);

            if (AppBase.isNetworkAvailable(getApplicationContext()))
            {
                MobileAds.initialize(this, new LogWorkingListener(0));
                // The dialog cannot be closed by back or by an outside touch, so it stays until
                // code dismisses it, at the latest in onDestroy.
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                this.loadAd();
            }
            else
            {
                ViewGroup.LayoutParams layoutParams =  relativeLayout.getLayoutParams();
                // Setting the height to 0 on the existing layout params makes the ad container
                // take no space when offline.
                layoutParams.height = 0;
            }
        } catch (Exception e) {
            // Any failure here, such as main_linear not being a RelativeLayout, ends the activity
            // start with a RuntimeException.
            throw new RuntimeException(e);
        }
        // The path is the external storage root plus the app_name string; mkdirs also creates any
        // missing parent folders.
        File appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        buttonOne = (Button) findViewById(R.id.button1);
        buttonTwo = (Button) findViewById(R.id.button2);
        buttonThree = (Button) findViewById(R.id.button);

        // One listener class serves all three buttons, and the index 0, 1 or 2 selects the action.
        buttonOne.setOnClickListener(new ButtonClickListener(this, 0));

        buttonTwo.setOnClickListener(new ButtonClickListener(this, 1));


        buttonThree.setOnClickListener(new ButtonClickListener(this, 2));
    }

    /**
     * Builds a native ad loader for the native_ad unit with MenuNativeAdListener and
     * DismissDialogCallback(1), then either queues the load on the ad executor and returns early,
     * or loads on the calling thread.
     */
    public final void loadAd() {

        Activity activity = this;

        AdLoader.Builder builder1 = new AdLoader.Builder(activity, getResources().getString(R.string.native_ad));
        builder1.forNativeAd(new MenuNativeAdListener(activity));

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder(5);
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);

        try {
            builder1.remoteBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            // A failure to set the options is only logged; the loader is still built and the
            // request is still sent.
            AdLog.logSpecError("Failed to specify native ad options", e);
        }

        builder1.withAdListener(new DismissDialogCallback(1));
        AdLoader adLoader = builder1.build();

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        AdRequest adRequestConfig = new AdRequest(builder);
        Context context = adLoader.context;
        AdFlags.initialize(context);
        // The background path needs both the BACKGROUND_LOAD switch and the flag in AdSettings; if
        // either is off, the direct load below runs.
        if(AdSwitch.BACKGROUND_LOAD.get()){
            AdFlag flag = AdFlags.BACKGROUND_LOAD;
            if (AdSettings.settings.flags.isEnabled(flag)) {
                AdExecutors.executor.execute(new AdLoadRunnable(adLoader, adRequestConfig, 15, false));
                return;
            }
        }

        try {
            adLoader.remoteLoader.loadAdRequest(AdRequestFactory.createRequest(context, adRequestConfig));
        } catch (RemoteException e2) {
            AdLog.logLoadError("Failed to load ad.", e2);
        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The static dialog would otherwise stay on a window that is gone and keep this screen alive.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        try {
            // The field may never be assigned, so it is checked for null before destroy() is called.
            if(this.nativeAd !=null){
                this.nativeAd.destroy();
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
