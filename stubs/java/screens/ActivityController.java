// Stand-in for a library's activity controller: its state and activity.
package screens;

import android.app.Activity;

/** Holds an activity and the state it was left in. */
public class ActivityController {
    public int state;
    public Activity activity;
}
