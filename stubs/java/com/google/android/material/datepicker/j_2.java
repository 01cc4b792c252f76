// Stand-in for the Material date picker: its selector mode.
package com.google.android.material.datepicker;

/** A date picker: l the selector mode. */
public class j_2 {
    public int l;

    /** Sets the selector mode. */
    public void g(int mode) {
        l = mode;
    }
}
