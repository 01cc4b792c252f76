/*
 * Handles clicks on the privacy screen, told apart by mode. Mode 0 replaces the privacy screen
 * with the main menu. Any other mode opens the terms URL from resources in whatever app handles
 * it.
 */
package listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera12;
import photo.cube.live.wallpaper.com.pcpe.R;
import photo.cube.live.wallpaper.com.pcpe.cube.PCPE_ACT_PRIVACY;

/**
 * Clicks of the privacy screen. Mode 0 (back button) opens the main menu and finishes the screen;
 * mode 1 (terms link) opens the terms page.
 */
public final class ClickListener implements View.OnClickListener {
    public final PCPE_ACT_PRIVACY activity;
    public final int mode;

    public ClickListener(PCPE_ACT_PRIVACY activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            this.activity.startActivity(new Intent(this.activity, Pcpe_act_numbera12.class));
            // Finishing after the start removes the privacy screen from the back stack, so Back
            // from the menu does not return to it.
            this.activity.finish();
        } else {
            // Every mode other than 0 comes here. The URL comes from the terms_url string
            // resource.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(this.activity.getString(R.string.terms_url))));
        }
    }
}
