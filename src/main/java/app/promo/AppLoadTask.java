/*
 * Background task with two modes fixed by the constructor used: mode 0 for the ad network screen,
 * mode 1 for the photo screen. Mode 0 fetches a JSON list of applications, shuffles it, fills the
 * shared PromoApps link and icon lists in step, then installs an AppGridAdapter on the grid. Mode
 * 1 shows a non-cancelable loading dialog in onPreExecute, decodes the chosen photo scaled to the
 * screen in the background, then saves and shows it on the selected cube face and closes the
 * dialog. The result field carries state across the three callbacks: the JSONArray in mode 0, the
 * LoadingViews in mode 1.
 */
package app.promo;

import views.LoadingViews;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.pcpe.adsnetwork.PCPE_AdnetworkE;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.cube.live.wallpaper.com.R;
import photo.cube.live.wallpaper.com.pcpe.ActPhoto;

import app.ads.AppBase;
import app.ads.BitmapUtils;

import store.PromoApps;

/**
 * AsyncTask
 */
public final class AppLoadTask extends AsyncTask {
    /**
     * Režīms
     */
    public final int mode;
    /**
     * Aktivitāte
     */
    public final Activity context;

    /**
     * Each callback casts this to the type of the current mode, so a value from one mode must
     * never reach the other.
     */
    public Object result;

    /**
     * Konstruktors
     *
     * @param context Aktivitāte
     */
    public AppLoadTask(final PCPE_AdnetworkE context) {
        super();

        // Mode 0 makes every callback cast context to PCPE_AdnetworkE.
        this.mode = 0;
        this.context = context;
        this.result = null;
    }

    @Override
    public Object doInBackground(final Object[] objects) {
        switch (this.mode) {
            case 0:
                try {
                    final JSONObject json = net.JsonFetcher.fetchJson(net.JsonFetcher.getBaseUrl().concat("exit.html"));
                    // Both lists are replaced before the null check, so a failed fetch leaves them
                    // empty and the grid shows no cells.
                    PromoApps.appLinks = new ArrayList();
                    PromoApps.appIcons = new ArrayList();

                    if (json == null) {
                        return null;
                    }

                    // A missing Applications key throws JSONException and returns before the
                    // shuffle, with the lists still empty.
                    result = json.getJSONArray("Applications");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    return null;
                }

                // shuffle the application list in place
                try {
                    // Each position, walking down from the last, swaps with a random index at or
                    // below it; with three items, i goes 2, 1, 0, and the final step with i equal
                    // to 0 swaps the first item with itself.
                    final Random random = new Random();
                    for (int i = ((JSONArray) (this.result)).length() - 1; i >= 0; i--) {
                        final int nextInt = random.nextInt(i + 1);
                        final Object value = ((JSONArray) this.result).get(nextInt);
                        ((JSONArray) this.result).put(nextInt, ((JSONArray) this.result).get(i));
                        ((JSONArray) this.result).put(i, value);
                    }
                } catch (Exception ignored) {

                }
                try {
                    int index = 0;
                    while (index < ((JSONArray) this.result).length()) {
                        final JSONObject jsonObject = ((JSONArray) this.result).getJSONObject(index);
                        // Entries whose ap_link matches AppBase.marketUrlPrefix, ignoring case,
                        // get the bare market details link and an empty icon; adding to both lists
                        // on every pass keeps link n paired with icon n.
                        if (AppBase.marketUrlPrefix.equalsIgnoreCase(jsonObject.getString("ap_link"))) {
                            PromoApps.appLinks.add("market://details?id=");
                            PromoApps.appIcons.add("");
                        } else {
                            PromoApps.appLinks.add(jsonObject.getString("ap_link"));
                            PromoApps.appIcons.add(jsonObject.getString("ap_icon"));
                        }
                        index++;
                    }
                } catch (JSONException ex) {
                    // A malformed entry stops the loop there, so the lists keep only the entries
                    // before it.
                    ex.printStackTrace();
                }

                return null;
            default:
                // Mode 1: the context is the photo activity, whose imagePath names the file to
                // decode.
                final ActPhoto actPhoto = (ActPhoto) this.context;
                final String imagePath = actPhoto.imagePath;
                actPhoto.screenSize = null;
                actPhoto.screenSize = actPhoto.getScreenSize();
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decoding reads the width and height without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(actPhoto.imagePath, options);

                // Large photos shrink the target size to a third: for a 1600-pixel-wide photo, a
                // 1080 by 1920 screen size becomes 360 by 640.
                if (options.outHeight >= 1500 || options.outWidth >= 1500) {
                    actPhoto.screenSize.x /= 3;
                    actPhoto.screenSize.y /= 3;
                }
                // The previous bitmap is released before decoding, so both are not held in memory
                // at once.
                if (actPhoto.cachedBitmap != null) {
                    actPhoto.cachedBitmap.recycle();
                    actPhoto.cachedBitmap = null;
                }
                // If decoding throws, cachedBitmap keeps the null set above, which onPostExecute
                // reads as a failed load.
                try {
                    actPhoto.cachedBitmap = BitmapUtils.decodeSampledBitmap(imagePath, actPhoto.screenSize);
                } catch (OutOfMemoryError outOfMemoryError) {
                    if (actPhoto.cachedBitmap != null) {
                        actPhoto.cachedBitmap.recycle();
                        actPhoto.cachedBitmap = null;
                        System.gc();
                    }
                } catch (Exception ignored) {

                }
                return null;
        }
    }

    @Override
    public void onPostExecute(final Object o) {
        final Activity context = this.context;

        switch (this.mode) {
            case 0:
                // Runs on the UI thread after doInBackground, so the lists are already filled; any
                // failure leaves the grid as it was.
                try {
                    final PCPE_AdnetworkE pcpe_AdnetworkE = (PCPE_AdnetworkE) context;
                    pcpe_AdnetworkE.gridView = pcpe_AdnetworkE.findViewById(R.id.gridView1);
                    // Passing appIcons makes the cell count equal to the icon count, which always
                    // matches the link count.
                    final AppGridAdapter adapter = new AppGridAdapter(pcpe_AdnetworkE, PromoApps.appIcons);
                    pcpe_AdnetworkE.gridView.setAdapter(adapter);
                } catch (Exception ignored) {

                }
                break;
            default:
                final int displayMode = AppBase.displayMode;
                final ActPhoto actPhoto = (ActPhoto) context;
                if (actPhoto.cachedBitmap != null) {
                    // displayMode 1 to 6 chooses the cube face file and view; other values skip saving
                    // and display but still set the flag. A photo that failed to load changes neither.
                    switch (displayMode) {
                        case 1:
                            actPhoto.saveBitmap(actPhoto.cachedBitmap, "cube1.jpg");
                            actPhoto.cubeImage1.setImageBitmap(actPhoto.cachedBitmap);
                            break;
                        case 2:
                            actPhoto.saveBitmap(actPhoto.cachedBitmap, "cube2.jpg");
                            actPhoto.cubeImage2.setImageBitmap(actPhoto.cachedBitmap);
                            break;
                        case 3:
                            actPhoto.saveBitmap(actPhoto.cachedBitmap, "cube3.jpg");
                            actPhoto.cubeImage3.setImageBitmap(actPhoto.cachedBitmap);
                            break;
                        case 4:
                            actPhoto.saveBitmap(actPhoto.cachedBitmap, "cube4.jpg");
                            actPhoto.cubeImage4.setImageBitmap(actPhoto.cachedBitmap);
                            break;
                        case 5:
                            actPhoto.saveBitmap(actPhoto.cachedBitmap, "cube5.jpg");
                            actPhoto.cubeImage5.setImageBitmap(actPhoto.cachedBitmap);
                            break;
                        case 6:
                            actPhoto.saveBitmap(actPhoto.cachedBitmap, "cube6.jpg");
                            actPhoto.cubeImage6.setImageBitmap(actPhoto.cachedBitmap);
                            break;
                    }

                    // commit writes the flag synchronously before returning.
                    final SharedPreferences.Editor edit = actPhoto.prefs.edit();
                    edit.putString("piccnherinbuilder", "true");
                    edit.commit();
                }
                // The dialog created in onPreExecute is closed whether or not the photo loaded,
                // with its animation stopped first.
                final LoadingViews loadingViews = (LoadingViews) this.result;
                if (loadingViews != null) {
                    final AnimationDrawable animationDrawable = (AnimationDrawable) loadingViews.animation;
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    ((Dialog) loadingViews.dialog).dismiss();
                    break;
                }
                break;
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                // Mode 0 shows nothing before loading.
                break;
            default:
                super.onPreExecute();
                // The loading views are kept in result so onPostExecute can stop the animation and
                // dismiss the dialog.
                this.result = new LoadingViews(21, false);
                final ActPhoto actPhoto = (ActPhoto) this.context;
                final Dialog dialog = new Dialog(actPhoto, android.R.style.Theme_Translucent);
                ((LoadingViews) this.result).dialog = dialog;
                // The title feature is removed before setContentView, since Android accepts window
                // features only before content is set; setCancelable(false) keeps the user from
                // closing the dialog while the photo decodes.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((Dialog) ((LoadingViews) this.result).dialog).requestWindowFeature(Window.FEATURE_NO_TITLE);
                ((Dialog) ((LoadingViews) this.result).dialog).setContentView(actPhoto.getLayoutInflater().inflate(R.layout.loading_layout_loading, null));
                ((Dialog) ((LoadingViews) this.result).dialog).setCancelable(false);
                ((LoadingViews) this.result).imageView = (ImageView) ((Dialog) ((LoadingViews) this.result).dialog).findViewById(R.id.imgview);
                ((LoadingViews) this.result).textView = (TextView) ((Dialog) ((LoadingViews) this.result).dialog).findViewById(R.id.txt);
                ((LoadingViews) this.result).animation = (AnimationDrawable) ((ImageView) ((LoadingViews) this.result).imageView).getDrawable();
                ((AnimationDrawable) ((LoadingViews) this.result).animation).setCallback((ImageView) ((LoadingViews) this.result).imageView);
                ((AnimationDrawable) ((LoadingViews) this.result).animation).setVisible(true, true);
                // If the layout has no txt view, only the animation shows.
                if (((LoadingViews) this.result).textView != null) {
                    ((TextView) ((LoadingViews) this.result).textView).setVisibility(View.VISIBLE);
                    ((TextView) ((LoadingViews) this.result).textView).setText("Please Wait...");
                }
                final LoadingViews loadingViews = (LoadingViews) this.result;
                // The animation starts and the dialog appears only when an animation exists and
                // the dialog is not already on screen.
                if ((AnimationDrawable) loadingViews.animation != null && !((Dialog) ((LoadingViews) this.result).dialog).isShowing()) {
                    ((AnimationDrawable) ((LoadingViews) this.result).animation).start();
                    ((Dialog) ((LoadingViews) this.result).dialog).show();
                    break;
                }
                break;
        }
    }

    /**
     * Konstruktors
     *
     * @param context Aktivitāte
     */
    public AppLoadTask(final ActPhoto context) {
        super();

        // Mode 1 makes every callback cast context to ActPhoto; result stays at its default null
        // until onPreExecute fills it.
        this.mode = 1;
        this.context = context;
    }
}
