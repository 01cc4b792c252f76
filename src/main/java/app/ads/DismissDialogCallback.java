/*
 * Ad listener that closes whichever static progress dialog a screen put up while its ad loads, so
 * the screen is not left blocked. Each screen keeps its dialog in a static field on its own
 * activity class, and the listener reaches it there rather than holding a reference.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import photo.cube.live.wallpaper.com.pcpe.ActPhoto;
import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera12;
import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera8;

/**
 * The mode picks which screen's static progress dialog is dismissed. Mode 0 means ActPhoto, in
 * both onAdLoaded() and onAdFailedToLoad(). Mode 1 and any other value act only in onAdFailedToLoad().
 */
public final class DismissDialogCallback extends AdListener {
    public final int mode;

    public DismissDialogCallback(int i) {
        this.mode = i;
    }

    @Override
    public void a() {
        switch (this.mode) {
        }
    }

    @Override
    public void g() {
        switch (this.mode) {
            case 0:
            default:
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.mode) {
            case 0:
                // The null check covers a screen whose dialog was never created; isShowing()
                // limits dismissal to a dialog still on screen.
                if (ActPhoto.progressDialog != null && ActPhoto.progressDialog.isShowing()) {
                    ActPhoto.progressDialog.dismiss();
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public void j() {
        switch (this.mode) {
            case 0:
            default:
        }
    }

    @Override
    public void z() {
        switch (this.mode) {
            case 0:
            default:
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (this.mode) {
            // On failure the dialog still has to close, because no ad will arrive to trigger it.
            // Mode 1 targets Pcpe_act_numbera12, and any other value targets Pcpe_act_numbera8.
            case 0:
                if (ActPhoto.progressDialog != null && ActPhoto.progressDialog.isShowing()) {
                    ActPhoto.progressDialog.dismiss();
                    return;
                }
                return;
            case 1:
                if (Pcpe_act_numbera12.progressDialog != null && Pcpe_act_numbera12.progressDialog.isShowing()) {
                    Pcpe_act_numbera12.progressDialog.dismiss();
                }
                String.format(
                        "domain: %s, code: %d, message: %s",
                        error.domain, error.code, error.message);
                return;
            default:
                if (Pcpe_act_numbera8.progressDialog != null && Pcpe_act_numbera8.progressDialog.isShowing()) {
                    Pcpe_act_numbera8.progressDialog.dismiss();
                }
                String.format(
                        "domain: %s, code: %d, message: %s",
                        error.domain, error.code, error.message);
                return;
        }
    }
}
