// Stand-in for the AppCompat Toolbar: its expanded-item presenter.
package androidx.appcompat.widget;

import widget.ExpandedItemPresenter;

/** A toolbar: expandedMenuPresenter the presenter of its expanded action view. */
public class Toolbar {
    public ExpandedItemPresenter expandedMenuPresenter;
}
