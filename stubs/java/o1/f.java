// Stand-in for the Play services GoogleApi base: no Play services here; it holds nothing.
package o1;

import android.content.Context;

/** An API entry point. */
public class f {
    public f(Context context, B2.d_2 api, b_2 options, e_2 settings) {
    }
}
