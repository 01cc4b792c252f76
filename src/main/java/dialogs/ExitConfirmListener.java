/*
 * Handles the Yes button for three menu dialogs, chosen by mode. Mode 5 leaves the menu for the
 * exit screen. Modes 3 and 4 open a store link through an activity held by a ButtonClickListener,
 * and show a toast when no app can handle the link.
 */
package dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pcpe.adsnetwork.PCPE_AdnetworkE;

import app.ads.AppBase;
import app.ads.ButtonClickListener;

import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera12;
import photo.cube.live.wallpaper.com.pcpe.R;

/**
 * Yes button of the main menu's dialogs. Mode 3 opens the app's store page (rate), 4 the
 * developer's store page (more apps), 5 the exit screen, closing the main menu.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    /**
     * The ButtonClickListener (modes 3, 4) or the main menu (mode 5) that asked
     */
    public final Object owner;
    public final int mode;

    public ExitConfirmListener(final Object owner, final int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Mode 5 is checked first because only in that mode is the owner the menu activity rather
        // than a ButtonClickListener.
        if (this.mode == 5) {
            final Pcpe_act_numbera12 menu = (Pcpe_act_numbera12) this.owner;
            menu.startActivity(new Intent(menu, PCPE_AdnetworkE.class));
            // Finishing the menu after starting the exit screen means Back from the exit screen
            // does not return to it.
            menu.finish();
            return;
        }
        final Activity activity = ((ButtonClickListener) this.owner).activity;
        // Mode 3 appends this app's package name to AppBase.marketUrlPrefix, giving its own store
        // page. Any other mode reaching this line uses the developer_page string.
        final String url = this.mode == 3 ? AppBase.marketUrlPrefix + activity.getPackageName() : activity.getString(R.string.developer_page);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
        }
    }
}
