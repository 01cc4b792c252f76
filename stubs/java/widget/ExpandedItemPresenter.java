// Stand-in for the AppCompat Toolbar's expanded-item presenter.
package widget;

import menu.CollapsibleMenuItem;

/** Holds the menu item whose action view is expanded. */
public class ExpandedItemPresenter {
    public CollapsibleMenuItem expandedItem;
}
