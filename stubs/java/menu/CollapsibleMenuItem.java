// Stand-in for the AppCompat menu item with an action view.
package menu;

/** A menu item whose action view can collapse. */
public interface CollapsibleMenuItem {
    boolean collapseActionView();
}
