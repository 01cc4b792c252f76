package com.google.ads.mediation;

import app.ads.AdManager;
import app.ads.InterstitialAdCallback;

import N0.t_2;

/**
 * The app's full-screen callback of a shown interstitial. Mode 1 (owner InterstitialLoadListener)
 * ends the ad flow: it closes AdManager's progress dialog, then runs and clears the pending task.
 * Modes 2 and 3 (owner the splash InterstitialAdCallback) go on to the permission or privacy screen.
 */
public final class d_2 extends t_2 {
    public final Object owner;
    public final int mode;

    public d_2(Object owner, int i) {
        this.owner = owner;
        this.mode = i;
    }

    /** The ad was dismissed. */
    @Override
    public final void a() {
        end();
    }

    /** The ad failed to show. */
    @Override
    public final void c() {
        end();
    }

    private void end() {
        if (this.mode != 1) {
            ((InterstitialAdCallback) this.owner).activity.startPermissionOrPrivacy();
            return;
        }
        if (AdManager.progressDialog != null && AdManager.progressDialog.isShowing()) {
            AdManager.progressDialog.dismiss();
        }
        if (AdManager.pendingTask != null) {
            AdManager.pendingTask.run();
            AdManager.pendingTask = null;
        }
    }
}
