// Stand-in for the Material date picker's MaterialCalendar: its calendar selector (1 day, 2 year).
package com.google.android.material.datepicker;

/** A date picker calendar: calendarSelector the selector shown. */
public class MaterialCalendar {
    public int calendarSelector;

    /** Sets the selector shown. */
    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
