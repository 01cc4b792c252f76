/*
 * Click handler for Pcpe_act_numbera5 that navigates by mode. Mode 0 opens Pcpe_act_numbera8 and
 * mode 1 opens ActPhoto, each closing the host; any other mode asks the system to set
 * Pcpe_act_numbera16 as the live wallpaper.
 */
package app.ads;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import photo.cube.live.wallpaper.com.pcpe.ActPhoto;
import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera5;
import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera8;
import photo.cube.live.wallpaper.com.pcpe.cube.lib.bg.Pcpe_act_numbera16;

public final class WallpaperNavListener implements View.OnClickListener {
    public final Pcpe_act_numbera5 host;
    public final int mode;

    public WallpaperNavListener(Pcpe_act_numbera5 pcpe_act_numbera5, int i) {
        this.mode = i;
        this.host = pcpe_act_numbera5;
    }

@Override
    public final void onClick(View v) {
       Pcpe_act_numbera5 host = this.host;
        switch (this.mode) {
            case 0:

        Intent intent = new Intent(host, Pcpe_act_numbera8.class);
        host.startActivity(intent);
        host.finish();
        return;

            case 1:
        Intent photoIntent = new Intent(host, ActPhoto.class);
        host.startActivity(photoIntent);
        host.finish();
        return;

            default:

        try {
            // Tries three launches in turn, each only if the one before finds no activity to
            // handle it. First comes the change-live-wallpaper screen with this package's
            // Pcpe_act_numbera16 preselected, then the generic live wallpaper chooser, then an
            // activity for a custom action string. If all three fail nothing happens and the host
            // stays open; the first two report back under request code 1.
            Intent i = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(host, Pcpe_act_numbera16.class));

            host.startActivityForResult(i, 1);

        } catch (ActivityNotFoundException ex) {
            try {
                host.startActivityForResult(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), 1);
            } catch (ActivityNotFoundException exc) {
                try {
                    Intent lWICI = new Intent();
                    lWICI.setAction("com.example.mydemo.Wallpaper_Activity");
                    host.startActivity(lWICI);
                } catch (ActivityNotFoundException exc2) {
                }
            }
        }

        return;
        }

    }

}
