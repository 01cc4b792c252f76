/*
 * Dismisses the main menu's wait dialog once a native ad arrives. The dialog is a static field on
 * Pcpe_act_numbera12, so this listener reaches it without going through the stored activity.
 */
package app.ads;

import android.app.Activity;

import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera12;

/**
 * Told when the main menu's native ad has loaded: closes that screen's "Please wait..." dialog.
 */
public final class MenuNativeAdListener {
    public final Activity activity;

    public MenuNativeAdListener(Activity activity) {
        this.activity = activity;
    }

    /** A native ad loaded. */
    public final void onNativeAdLoaded(Object ad) {
        // The null check covers an ad that arrives before the menu creates its dialog, and
        // isShowing skips a dialog that is already closed.
        if (Pcpe_act_numbera12.progressDialog != null && Pcpe_act_numbera12.progressDialog.isShowing()) {
            Pcpe_act_numbera12.progressDialog.dismiss();
        }
    }
}
