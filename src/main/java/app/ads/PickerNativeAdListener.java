/*
 * Dismisses the background picker's wait dialog once a native ad arrives. The dialog is a static
 * field on Pcpe_act_numbera8, so the listener needs no reference to that screen to close it.
 */
package app.ads;

import android.app.Activity;

import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera8;

/**
 * Told when the background picker's native ad has loaded: closes that screen's "Please wait..."
 * dialog.
 */
public final class PickerNativeAdListener {
    public final Activity activity;

    public PickerNativeAdListener(Activity activity) {
        this.activity = activity;
    }

    /** A native ad loaded. */
    public final void onNativeAdLoaded(Object ad) {
        // The null check covers an ad that arrives before the picker creates its dialog, and
        // isShowing skips a dialog that is already closed.
        if (Pcpe_act_numbera8.progressDialog != null && Pcpe_act_numbera8.progressDialog.isShowing()) {
            Pcpe_act_numbera8.progressDialog.dismiss();
        }
    }
}
