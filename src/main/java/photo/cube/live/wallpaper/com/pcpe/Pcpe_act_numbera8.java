/*
 * Background picker screen with sixteen image tiles and a container, each bound to
 * BackgroundClickListener with its own index. Like Pcpe_act_numbera12, it measures the screen,
 * shows a static progress dialog and loads a native ad when online, or collapses the ad area when
 * offline. A gallery pick returns with request code 9072 and is sent to UCrop for a square crop.
 * The UCrop result is loaded into AppBase.placeholder, scaled down to the screen width if it is
 * wider, and saved as Base64 PNG text in the SharePrefCube preferences. Back hands a
 * LaunchActivityTask to AdManager and starts an interstitial load.
 */
package photo.cube.live.wallpaper.com.pcpe;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AdRequestFactory;
import com.google.android.gms.internal.ads.AdSettings;
import com.google.android.gms.internal.ads.VideoOptionsParcel;

import com.google.android.gms.internal.ads.AdLoadRunnable;

import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLog;

import app.ads.AppBase;
import app.ads.AdManager;
import app.ads.BackgroundClickListener;
import app.ads.DismissDialogCallback;
import app.ads.LaunchActivityTask;
import app.ads.LogWorkingListener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdSwitch;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import app.ads.PickerNativeAdListener;

public class Pcpe_act_numbera8 extends Activity {

    public static ProgressDialog progressDialog;
    public NativeAd nativeAd;
    /**
     * Copied from screenWidth in onCreate; it stays 0 if reading the display metrics failed.
     */
    public int maxWidth;
    /**
     * Created in onCreate and reused for every save in onActivityResult.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * Static and filled only while it is 0, so the size is measured once per process and later
     * instances reuse it.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    public LinearLayout layoutContainer;
    public ImageView imageView1;
    public ImageView imageView2;
    public ImageView imageView3;
    public ImageView imageView4;
    public ImageView imageView5;
    public ImageView imageView6;
    public ImageView imageView7;
    public ImageView imageView8;
    public ImageView imageView9;
    public ImageView imageView10;
    public ImageView imageView11;
    public ImageView imageView12;
    public ImageView imageView13;
    public ImageView imageView14;
    public ImageView imageView15;
    public ImageView imageView16;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // The pick result must be OK and carry data before it is passed on to the cropper.
        if (requestCode == 9072 && resultCode == Activity.RESULT_OK && data != null) {
            uri = data.getData();
            // The crop always writes to the same CropImage.jpg in the app cache, overwriting the
            // previous crop.
            Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "CropImage.jpg"));
            // An aspect ratio of 1:1 and a cap of 1440 by 1440 pixels give a square result.
            UCrop uCrop = UCrop.of(uri, destinationUri)
                    .withAspectRatio(1.0f, 1.0f)
                    .withMaxResultSize(1440, 1440);
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            uCrop.withOptions(options)
                    .start(this);
        } else if (data != null && (uri = UCrop.getOutput(data)) != null) {
            String str;
            Cursor cursor = getContentResolver().query(uri, new String[]{
                    MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor == null) {
                str = uri.getPath();
            } else {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                str = cursor.getString(columnIndex);
                cursor.close();
            }

            try {
                // The bitmap goes into the shared static AppBase.placeholder, replacing what was
                // there.
                AppBase.placeholder = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                // Leaves no earlier picture behind to be stored as this one.
                AppBase.placeholder = null;
            }


            // Scales down only when the image is wider than maxWidth, keeping the aspect ratio: a
            // 1440 by 1440 crop with maxWidth 1080 gives newHeight 1440 * 1080 / 1440 = 1080 and a
            // scale of 0.75 on both axes.
            if (AppBase.placeholder != null && AppBase.placeholder.getWidth() > maxWidth) {
                int newWidth = maxWidth;
                int newHeight = (AppBase.placeholder.getHeight() * newWidth) / AppBase.placeholder.getWidth();

                int width = AppBase.placeholder.getWidth();
                int height = AppBase.placeholder.getHeight();
                float scaleWidth = ((float) newWidth) / width;
                float scaleHeight = ((float) newHeight) / height;
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap inputBm = Bitmap.createBitmap(AppBase.placeholder, 0, 0, width, height, matrix, false);
                // The scale is below 1, so createBitmap returns a separate bitmap and the original
                // can be recycled before the field is replaced.
                AppBase.placeholder.recycle();
                AppBase.placeholder = inputBm;
            }

            if (AppBase.placeholder != null) {
                // The marker value 99 and the encoded image under bitmaps99 are written together,
                // and commit() writes them synchronously before the toast appears.
                prefsEditor.putString("chngerbackers", "99");
                prefsEditor.putString("bitmaps99", encodeTobase64(AppBase.placeholder));
                prefsEditor.commit();
                Toast.makeText(getApplicationContext(), "Gallery background is set.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Compresses to PNG, where the quality value 100 has no effect because PNG is lossless, and
     * returns the bytes as Base64 text; the DEFAULT flag breaks the text into lines.
     */
    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    @Override
    public final void onBackPressed() {
        // Back does not finish here; the pending task is stored on AdManager first, and then the
        // interstitial load is started.
        AdManager.pendingTask = new LaunchActivityTask(this, 1);
        AdManager.loadInterstitial(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must precede setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_numbera8);
        // Any exception while reading the metrics is swallowed, leaving the sizes at 0.
        try {

            if (screenWidth == 0) {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                screenWidth = dm.widthPixels;
            }
            maxWidth = screenWidth;


            if (screenHeight == 0) {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                screenHeight = dm.heightPixels;
            }

        } catch (Exception e) {

        }
        // One editor on the private SharePrefCube file is shared by all saves in this screen.
        prefsEditor = getSharedPreferences("SharePrefCube", MODE_PRIVATE).edit();
        try {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.main_linear);

            if (AppBase.isNetworkAvailable(getApplicationContext())) {


                // Initialization, the non-cancelable dialog and loadAd happen only when a network
                // is available.
                MobileAds.initialize(this, new LogWorkingListener(1));

                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);


                this.loadAd();
            } else {
                // Offline, the ad container is collapsed to zero height.
                relativeLayout.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            // A failure here, such as main_linear not being a RelativeLayout, ends the start with
            // a RuntimeException.
            throw new RuntimeException(e);
        }
        layoutContainer = (LinearLayout) findViewById(R.id.btn_cont);
        // Field numbers do not follow the view IDs: imageView2 to imageView8 hold bg10 to bg16,
        // and imageView9 to imageView16 hold bg2 to bg9.
        this.imageView1 = (ImageView) findViewById(R.id.bg1);
        this.imageView2 = (ImageView) findViewById(R.id.bg10);
        this.imageView3 = (ImageView) findViewById(R.id.bg11);
        this.imageView4 = (ImageView) findViewById(R.id.bg12);
        this.imageView5 = (ImageView) findViewById(R.id.bg13);
        this.imageView6 = (ImageView) findViewById(R.id.bg14);
        this.imageView7 = (ImageView) findViewById(R.id.bg15);
        this.imageView8 = (ImageView) findViewById(R.id.bg16);
        this.imageView9 = (ImageView) findViewById(R.id.bg2);
        this.imageView10 = (ImageView) findViewById(R.id.bg3);
        this.imageView11 = (ImageView) findViewById(R.id.bg4);
        this.imageView12 = (ImageView) findViewById(R.id.bg5);
        this.imageView13 = (ImageView) findViewById(R.id.bg6);
        this.imageView14 = (ImageView) findViewById(R.id.bg7);
        this.imageView15 = (ImageView) findViewById(R.id.bg8);
        this.imageView16 = (ImageView) findViewById(R.id.bg9);

        // The 17 listeners use each index from 0 to 16 once: the container gets 9, bg1 gets 10,
        // bg2 to bg9 get 1 to 8, bg10 to bg15 get 11 to 16, and bg16 gets 0.
        layoutContainer.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 9));
        this.imageView1.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 10));
        this.imageView2.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 11));
        this.imageView3.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 12));
        this.imageView4.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 13));
        this.imageView5.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 14));
        this.imageView6.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 15));
        this.imageView7.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 16));
        this.imageView8.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 0));

        this.imageView9.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 1));
        this.imageView10.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 2));
        this.imageView11.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 3));
        this.imageView12.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 4));
        this.imageView13.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 5));
        this.imageView14.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 6));
        this.imageView15.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 7));
        this.imageView16.setOnClickListener(new BackgroundClickListener(Pcpe_act_numbera8.this, 8));
    }

    /**
     * Works like loadAd in Pcpe_act_numbera12 but hands loaded ads to PickerNativeAdListener and
     * uses DismissDialogCallback(2); it either queues the load on the ad executor and returns, or
     * loads on the calling thread.
     */
    public final void loadAd() {

        Activity activity = this;

        AdLoader.Builder builder1 = new AdLoader.Builder(activity, getResources().getString(R.string.native_ad));
        builder1.forNativeAd(new PickerNativeAdListener(activity));

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder(5);
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);

        try {
            // A failure to set the options is only logged; the loader is still built and the
            // request is still sent.
            builder1.remoteBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            AdLog.logSpecError("Failed to specify native ad options", e);
        }

        builder1.withAdListener(new DismissDialogCallback(2));
        AdLoader adLoader = builder1.build();

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        AdRequest adRequestConfig = new AdRequest(builder);
        Context context = adLoader.context;
        AdFlags.initialize(context);
        // The background path needs both the BACKGROUND_LOAD switch and the AdSettings flag;
        // otherwise the direct load below runs.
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
            // Load failures are only logged and are not rethrown to onCreate.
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
            // The field may be unset, so it is checked for null before destroy() is called.
            if (nativeAd != null) {
                this.nativeAd.destroy();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
