/*
 * Closes whichever dialog it is attached to when its button is tapped. One class serves every No
 * button on the menu.
 */
package dialogs;

import android.content.DialogInterface;

/**
 * No button of the main menu's dialogs: closes the dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * @param mode which dialog it serves (1 rate, 2 more apps, 3 exit); all close the same way
     */
    public DialogDismissListener(final int mode) {
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
