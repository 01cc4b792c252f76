// Stand-in for AndroidX ViewGroupCompat: hands on to the platform call.
package compat;

import android.view.ViewGroup;

/** ViewGroup helpers. */
public final class ViewGroupCompat {
    /** Marks the group as one unit for activity transitions. */
    public static void setTransitionGroup(ViewGroup group, boolean isTransitionGroup) {
        group.setTransitionGroup(isTransitionGroup);
    }
}
