/*
 * Lets the user pick a photo for each of six cube faces and keeps them as cube1.jpg to cube6.jpg
 * in a CubeLwp folder under the public Pictures directory. Tapping a face stores its number in
 * selectedSlot and AppBase.displayMode and opens the gallery. onActivityResult sends the picked
 * image to UCrop, then decodes the crop into AppBase.thumbnail, saves and shows it on that face
 * and sets the "piccnherinbuilder" preference. onCreate reloads the six saved files and, when
 * AppBase flags ask for it, writes AppBase.thumbnail again. With a network, a banner ad loads
 * behind a blocking progress dialog, and the ad view follows the activity's pause, resume and
 * destroy.
 */
package photo.cube.live.wallpaper.com.pcpe;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppBase;
import app.ads.DismissDialogCallback;
import app.ads.LaunchActivityTask;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;

import app.promo.AppLoadTask;

public class ActPhoto extends Activity implements View.OnClickListener {
    /**
     * Static, so every instance of this screen shares one dialog; onDestroy dismisses it and
     * clears the reference.
     */
    public static ProgressDialog progressDialog;
    public AdView adView;
    public String imagePath;
    public ImageView cubeImage1;
    public ImageView cubeImage2;
    public ImageView cubeImage3;
    public ImageView cubeImage4;
    public ImageView cubeImage5;
    public ImageView cubeImage6;
    public File albumDir;
    public FrameLayout adContainer;
    public ImageView firstButton;
    /**
     * Replaced on each saveBitmap call and closed there, so no stream stays open between calls.
     */
    public FileOutputStream outputStream;
    public Bitmap cachedBitmap;
    public Point screenSize;

    public String folderPath;
    public SharedPreferences prefs;
    /**
     * Face number from 1 to 6 set in onClick; it stays 0 until a face is tapped and survives
     * re-creation through onSaveInstanceState.
     */
    public int selectedSlot;

    /**
     * Returns an adaptive banner size in dp. The width fills the ad container, and the height
     * comes from the width tiers below, capped by the screen height.
     */
    public final AdSize getAdSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = this.adContainer.getWidth();
        // The container reports 0 before layout, so the screen width is used instead; dividing by
        // density turns pixels into dp.
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        int adWidth = (int) (width / density);
        AdSize adSize = AdSize.BANNER;
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this;
        }
        Resources resources = applicationContext.getResources();
        // Screen height in dp, or -1 when the resources, their metrics or their configuration are
        // missing, which leads to AdSize.INVALID.
        int heightDp = (resources == null || resources.getDisplayMetrics() == null || resources.getConfiguration() == null) ? -1 : Math.round(resources.getDisplayMetrics().heightPixels / resources.getDisplayMetrics().density);
        if (heightDp == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The cap is 15% of the screen height and never above 90 dp. Example: adWidth 360 on a
            // 740 dp screen gives cap min(90, 111) = 90 and tier height round(360 / 320 * 50) =
            // 56, so the size is 360 x 56.
            int min = Math.min(90, Math.round(heightDp * 0.15f));
            int bannerHeight = adWidth > 655 ? Math.round((adWidth / 728.0f) * 90.0f) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((adWidth / 468.0f) * 60.0f) : adWidth > 432 ? 68 : Math.round((adWidth / 320.0f) * 50.0f);
            if (bannerHeight <= min) {
                min = bannerHeight;
            }
            // The smaller of tier height and cap is used, but never under 50 dp, so a very short
            // screen still gets a 50 dp banner.
            adSize = new AdSize(adWidth, Math.max(min, 50));
        }
        adSize.adaptive = true;
        return adSize;
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to albumDir under fileName, replacing any earlier
     * file. The folder is not created here, and any failure is only printed, so callers cannot
     * tell whether the write succeeded.
     */
    public final void saveBitmap(Bitmap bitmap, String fileName) {
        try {
            this.outputStream = new FileOutputStream(new File(this.albumDir, fileName));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this.outputStream);
                this.outputStream.flush();
            } finally {
                // Closing in finally releases the file even when compress or flush throws.
                this.outputStream.close();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final Point getScreenSize() {
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        try {
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError noSuchMethodError) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        return point;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1008 is the picker request from onClick. The picked image goes to
        // UCrop as a square crop of at most 1440 px, written to CropImage.jpg in the cache dir.
        if (requestCode == 1008 && resultCode == RESULT_OK && intent != null) {
            Uri data = intent.getData();
            UCrop.Options options2 = new UCrop.Options();
            options2.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            UCrop.of(data, Uri.fromFile(new File(getCacheDir(), "CropImage.jpg"))).withAspectRatio(1.0f, 1.0f).withMaxResultSize(1440, 1440).withOptions(options2).start(this);
        } else if (intent != null) {
            Uri output = UCrop.getOutput(intent);
            if (output != null) {
                // decodeFile returns null when the file cannot be decoded, which leads to the
                // toast below.
                AppBase.thumbnail = BitmapFactory.decodeFile(output.getPath().toString());
                if (AppBase.thumbnail != null) {
                    // These statics make the next onCreate save and show AppBase.thumbnail again
                    // on face AppBase.displayMode; onCreate then clears hasRated.
                    AppBase.startMode = 1;
                    AppBase.hasRated = true;
                    // A slot outside 1 to 6, such as 0 when no face was tapped, saves and shows
                    // nothing, yet the preference below is still set.
                    switch (this.selectedSlot) {
                        case 1:
                            saveBitmap(AppBase.thumbnail, "cube1.jpg");
                            cubeImage1.setImageBitmap(AppBase.thumbnail);
                            break;
                        case 2:
                            saveBitmap(AppBase.thumbnail, "cube2.jpg");
                            cubeImage2.setImageBitmap(AppBase.thumbnail);
                            break;
                        case 3:
                            saveBitmap(AppBase.thumbnail, "cube3.jpg");
                            cubeImage3.setImageBitmap(AppBase.thumbnail);
                            break;
                        case 4:
                            saveBitmap(AppBase.thumbnail, "cube4.jpg");
                            cubeImage4.setImageBitmap(AppBase.thumbnail);
                            break;
                        case 5:
                            saveBitmap(AppBase.thumbnail, "cube5.jpg");
                            cubeImage5.setImageBitmap(AppBase.thumbnail);
                            break;
                        case 6:
                            saveBitmap(AppBase.thumbnail, "cube6.jpg");
                            cubeImage6.setImageBitmap(AppBase.thumbnail);
                            break;
                    }
                    SharedPreferences.Editor edit = this.prefs.edit();
                    edit.putString("piccnherinbuilder", "true");
                    // commit writes the preference synchronously on this thread.
                    edit.commit();
                } else {
                    Toast.makeText(getApplicationContext(), "Please try again!!!", Toast.LENGTH_LONG).show();
                }
            }
        }
        // 96 is the result code UCrop uses for a failed crop, and getError reads the error from
        // the returned intent.
        if (resultCode == 96) {
            Log.i("Photos to Collage", UCrop.getError(intent).getMessage());
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called; what follows rests on the task stored in
        // AdManager.pendingTask and on AdManager.loadInterstitial.
        AdManager.pendingTask = new LaunchActivityTask(this, 0);
        AdManager.loadInterstitial(this);
    }

    @Override
    public void onClick(View view) {
        // Each of the six face views sets selectedSlot, which is read when the crop returns, and
        // AppBase.displayMode, which onCreate reads. Any other view keeps the previous slot but
        // still opens the picker.
        final int id = view.getId();
        if (id == R.id.main_sample_collage) {
            this.selectedSlot = 1;
            AppBase.displayMode = 1;
        } else if(id == R.id.collage_bg_sym_1) {
            this.selectedSlot = 2;
            AppBase.displayMode = 2;
        } else if (id == R.id.lyt_ft) {
            this.selectedSlot = 3;
            AppBase.displayMode = 3;
        } else if (id == R.id.lyt_tp) {
            this.selectedSlot = 4;
            AppBase.displayMode = 4;
        } else if (id == R.id.lyt_lt) {
            this.selectedSlot = 5;
            AppBase.displayMode = 5;
        } else if (id == R.id.lyt_bttm) {
            this.selectedSlot = 6;
            AppBase.displayMode = 6;
        }

        // 1008 is the request code onActivityResult checks before starting the crop.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1008);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // It has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.act_photo);
        // A screen made anew while the picker or crop is open still knows which face it is for.
        if (bundle != null) {
            this.selectedSlot = bundle.getInt("selectedSlot");
        }

        try {
            // Without a network the ad area is collapsed to height 0 instead, and no dialog is
            // shown.
            if (AppBase.isNetworkAvailable(this)) {

                // The dialog cannot be cancelled by a tap or the back key; onDestroy dismisses it
                // if it is still showing.
                progressDialog = ProgressDialog.show(ActPhoto.this,
                        "", "Please wait...", true);

                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);

                this.adContainer = (FrameLayout) findViewById(R.id.ad_container);
                this.adView = new AdView(this);
                this.adView.setAdUnitId(getString(R.string.admob_banner_id));
                AdSize adSize = getAdSize();
                this.adView.setAdSize(adSize);
                Bundle bundle1 = new Bundle();
                bundle1.putString("collapsible", "bottom");
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addExtrasBundle(bundle1);

                AdRequest adRequest = new AdRequest(builder);
                this.adView.loadAd(adRequest);
                this.adContainer.addView(this.adView);
                this.adView.setAdListener(new DismissDialogCallback(0));

            } else {
                View lytMain = findViewById(R.id.lyt_full_collagePhotoEffectActivity);
                lytMain.getLayoutParams().height = 0;
            }
        }catch (Exception e) {
            // Any exception during ad setup is rethrown unchecked, so it ends onCreate instead of
            // being ignored.
            throw new RuntimeException(e);
        }
        this.screenSize = getScreenSize();
        this.prefs = getSharedPreferences("SharePrefCube", MODE_PRIVATE);
        this.cubeImage1 = (ImageView) findViewById(R.id.cube_face1);
        this.cubeImage2 = (ImageView) findViewById(R.id.cube_face2);
        this.cubeImage3 = (ImageView) findViewById(R.id.cube_face3);
        this.cubeImage4 = (ImageView) findViewById(R.id.cube_face4);
        this.cubeImage5 = (ImageView) findViewById(R.id.cube_face5);
        this.cubeImage6 = (ImageView) findViewById(R.id.cube_face6);
        this.firstButton = (ImageView) findViewById(R.id.main_sample_collage);
        this.firstButton.setOnClickListener(this);
        ((ImageView) findViewById(R.id.collage_bg_sym_1)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.lyt_ft)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.lyt_tp)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.lyt_lt)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.lyt_bttm)).setOnClickListener(this);
        firstButton.setOnClickListener(this);
        // albumDir and folderPath name the same folder, one as a File for saveBitmap and one as a
        // String prefix for decodeFile.
        this.albumDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CubeLwp/");
        this.folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CubeLwp/";
        // A missing file decodes to null, and setImageBitmap(null) leaves that face empty.
        Bitmap cube1Bitmap = BitmapFactory.decodeFile(this.folderPath + "cube1.jpg");
        Bitmap cube2Bitmap = BitmapFactory.decodeFile(this.folderPath + "cube2.jpg");
        Bitmap cube3Bitmap = BitmapFactory.decodeFile(this.folderPath + "cube3.jpg");
        Bitmap cube4Bitmap = BitmapFactory.decodeFile(this.folderPath + "cube4.jpg");
        Bitmap cube5Bitmap = BitmapFactory.decodeFile(this.folderPath + "cube5.jpg");
        Bitmap cube6Bitmap = BitmapFactory.decodeFile(this.folderPath + "cube6.jpg");
        this.cubeImage1.setImageBitmap(cube1Bitmap);
        this.cubeImage2.setImageBitmap(cube2Bitmap);
        this.cubeImage3.setImageBitmap(cube3Bitmap);
        this.cubeImage4.setImageBitmap(cube4Bitmap);
        this.cubeImage5.setImageBitmap(cube5Bitmap);
        this.cubeImage6.setImageBitmap(cube6Bitmap);
        // Any exception in this block is swallowed, so the screen still opens with the faces
        // loaded above.
        try {
            // Set by onActivityResult, these flags make the last cropped bitmap be written and
            // shown again on AppBase.displayMode when the screen is created anew. hasRated is then
            // cleared so this happens only once.
            if (AppBase.hasRated) {
                if (AppBase.startMode == 1) {
                    switch (AppBase.displayMode) {
                        case 1:
                            saveBitmap(AppBase.thumbnail, "cube1.jpg");
                            this.cubeImage1.setImageBitmap(AppBase.thumbnail);
                            break;
                        case 2:
                            saveBitmap(AppBase.thumbnail, "cube2.jpg");
                            this.cubeImage2.setImageBitmap(AppBase.thumbnail);
                            break;
                        case 3:
                            saveBitmap(AppBase.thumbnail, "cube3.jpg");
                            this.cubeImage3.setImageBitmap(AppBase.thumbnail);
                            break;
                        case 4:
                            saveBitmap(AppBase.thumbnail, "cube4.jpg");
                            this.cubeImage4.setImageBitmap(AppBase.thumbnail);
                            break;
                        case 5:
                            saveBitmap(AppBase.thumbnail, "cube5.jpg");
                            this.cubeImage5.setImageBitmap(AppBase.thumbnail);
                            break;
                        case 6:
                            saveBitmap(AppBase.thumbnail, "cube6.jpg");
                            this.cubeImage6.setImageBitmap(AppBase.thumbnail);
                            break;
                    }
                    SharedPreferences.Editor edit = this.prefs.edit();
                    edit.putString("piccnherinbuilder", "true");
                    edit.commit();
                    AppBase.hasRated = false;
                } else {
                    // With hasRated set but startMode not 1, imagePath comes from the "path" extra
                    // only when a "frame" key exists, and AppLoadTask runs with it even if it is
                    // still null.
                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        if (extras.containsKey("frame")) {
                            this.imagePath = extras.getString("path");
                        }
                    }
                    new AppLoadTask(this).execute(new String[]{imagePath});

                }
            }

        } catch (Exception e2) {
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // Ad calls are wrapped so an ad failure cannot stop the activity's own teardown, and
            // super.onDestroy still runs last.
            if (this.adView != null) {
                this.adView.destroy();
            }
        } catch (Exception e) {
        }
        // The static dialog would otherwise stay on a window that is gone and keep this screen alive.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Read back in onCreate, so a screen rebuilt while the picker or crop is open still saves
        // to the right face.
        bundle.putInt("selectedSlot", this.selectedSlot);
    }

    @Override
    public final void onPause() {
        try {
            if (this.adView != null) {
                // The ad is paused before super.onPause and resumed after super.onResume, so it
                // runs only while the activity is in the foreground.
                this.adView.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (this.adView != null) {
                this.adView.resume();
            }
        } catch (Exception e) {
        }
    }
}
