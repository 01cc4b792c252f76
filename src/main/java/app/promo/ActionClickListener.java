/*
 * Routes one click to one of several unrelated actions, chosen by the integer code fixed at
 * construction, with target cast to the type that code expects. Code 0 opens the promo link whose
 * position a grid cell carries as its tag, 1 sets a controller's state and finishes its activity,
 * 2 flips a calendar selector, 3 posts a handler message, 4 forwards to a click target, 5
 * collapses an expanded toolbar item, and any other code dismisses a dialog. A target of the wrong
 * type for its code throws ClassCastException on click.
 */
package app.promo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialCalendar;

import actions.ClickTarget;

import dialog.ButtonController;

import menu.CollapsibleMenuItem;

import screens.ActivityController;

import store.PromoApps;

import widget.ExpandedItemPresenter;

/**
 * Action click listener
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Objekts
     */
    public final Object target;
    /**
     * Action
     */
    public final int action;

    /**
     * Konstruktors
     *
     * @param target Objekts
     * @param action Action
     */
    public ActionClickListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                final Context context = ((AppGridAdapter) this.target).activity;
                try {
                    // The tag is the Integer position set by AppGridAdapter, and an Integer's
                    // hashCode is its own value, so position 3 reads appLinks.get(3); a missing
                    // tag or an out-of-range index falls into the outer catch and the click does
                    // nothing.
                    final int n = view.getTag().hashCode();
                    // The chosen link is also kept in the shared PromoApps.selectedLink, where
                    // other code can read it.
                    PromoApps.selectedLink = ((String) PromoApps.appLinks.get(n)).toString();
                    final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(PromoApps.selectedLink));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Only a failed launch is reported to the user; every other failure in
                        // this case is swallowed by the outer catch.
                        Toast.makeText(context, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ignored) {

                }
                break;
            case 1:
                ((ActivityController) this.target).state = 2;
                ((ActivityController) this.target).activity.finish();
                break;
            case 2:
                final MaterialCalendar calendar = (MaterialCalendar) this.target;
                final int selector = calendar.calendarSelector;
                // Toggles selector between 1 and 2; any other value leaves the calendar unchanged.
                if (selector == 2) {
                    calendar.setSelector(1);
                    break;
                }
                if (selector == 1) {
                    calendar.setSelector(2);
                    break;
                }
                break;
            case 3:
                ((ButtonController) this.target).handler.obtainMessage(1, ((ButtonController) this.target).messageObject).sendToTarget();
                break;
            case 4:
                ((ClickTarget) this.target).handleClick();
                break;
            case 5:
                final ExpandedItemPresenter presenter = ((Toolbar) this.target).expandedMenuPresenter;
                CollapsibleMenuItem item;
                // With no presenter, or a presenter with no expanded item, the click does nothing.
                if (presenter == null) {
                    item = null;
                } else {
                    item = presenter.expandedItem;
                }
                if (item != null) {
                    item.collapseActionView();
                    break;
                }
                break;
            // Any code outside 0 to 5 treats target as a Dialog.
            default:
                ((Dialog) this.target).dismiss();
                break;
        }
    }
}
