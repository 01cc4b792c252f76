/*
 * Handles the two buttons of the ad network screen: action 0 just finishes the activity, and any
 * other action opens Pcpe_act_numbera12 and then finishes it.
 */
package app.promo;

import android.content.Intent;
import android.view.View;

import com.pcpe.adsnetwork.PCPE_AdnetworkE;

import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera12;

/**
 * Click listener for the ad network screen buttons
 */
public final class ExitButtonListener implements View.OnClickListener {
    /**
     * Action enumerācija
     */
    public final int action;
    /**
     * Aktivitāte
     */
    public final PCPE_AdnetworkE activity;

    /**
     * Konstruktors
     *
     * @param activity Aktivitāte
     * @param action   Action
     */
    public ExitButtonListener(final PCPE_AdnetworkE activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            default:
                final Intent intent = new Intent(this.activity.getApplicationContext(), Pcpe_act_numbera12.class);
                // setFlags replaces any flags already on the intent, then addFlags adds CLEAR_TOP,
                // so both flags end up set.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                // Finishing after startActivity takes this screen off the back stack.
                this.activity.finish();
                break;
        }
    }
}
