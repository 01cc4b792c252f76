/*
 * Click handler for Pcpe_act_numbera12; its mode picks the action. Mode 0 moves to
 * Pcpe_act_numbera5 and closes the current screen, mode 1 asks before rating, and any other mode
 * asks before showing more apps.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera12;
import photo.cube.live.wallpaper.com.pcpe.Pcpe_act_numbera5;

public final class ButtonClickListener implements View.OnClickListener {
    public final Pcpe_act_numbera12 activity;
    public final int mode;

    public ButtonClickListener(Pcpe_act_numbera12 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                final Pcpe_act_numbera12 host = this.activity;
                try {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing Pcpe_act_numbera5 on the back
                    // stack instead of stacking a new one. If the start throws, finish() is
                    // skipped and the screen stays open.
                    Intent changeLive2 = new Intent(host, Pcpe_act_numbera5.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    host.startActivity(changeLive2);
                    host.finish();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                // The two confirmations differ only in title and in the codes passed to the
                // dialogs listeners: 3 and 1 here, 4 and 2 below.
                new AlertDialog.Builder(this.activity).setTitle("Rate Apps...").setMessage("Are you sure you want to go on playstore?").setPositiveButton(android.R.string.yes, new dialogs.ExitConfirmListener(this, 3)).setNegativeButton(android.R.string.no, new dialogs.DialogDismissListener(1)).setIcon(android.R.drawable.ic_dialog_alert).show();
                return;
            default:
                new AlertDialog.Builder(this.activity).setTitle("More Apps...").setMessage("Are you sure you want to go on playstore?").setPositiveButton(android.R.string.yes, new dialogs.ExitConfirmListener(this, 4)).setNegativeButton(android.R.string.no, new dialogs.DialogDismissListener(2)).setIcon(android.R.drawable.ic_dialog_alert).show();
                return;
        }
    }


}
