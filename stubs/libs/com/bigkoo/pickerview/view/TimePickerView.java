// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview.view): year/month/day/hour/minute/second wheels
// (those the type switches on) kept inside the date range.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar start, end;
    private final int[] mins = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options, 6);
        start = copy(options.startDate, 1900);
        end = copy(options.endDate, 2100);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp(date);
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheels[i].setTag(date.get(FIELDS[i]));
            wheels[i].setOnValueChangedListener((w, old, now) -> update(field));
        }
        update(-1);
    }

    private static Calendar copy(Calendar c, int year) {
        if (c != null) return (Calendar) c.clone();
        Calendar d = Calendar.getInstance();
        d.clear();
        if (year == 1900) d.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        else d.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return d;
    }

    private void clamp(Calendar c) {
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
    }

    /** The date the wheels show (hidden wheels keep the initial value). */
    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, value(0));
        c.set(Calendar.MONTH, value(1));
        c.set(Calendar.DAY_OF_MONTH, Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) c.set(FIELDS[i], value(i));
        return c;
    }

    private int value(int i) {
        return (Integer) wheels[i].getTag();
    }

    /** After wheel `changed` moved, refills the later wheels so the date stays a real date inside the range. */
    private void update(int changed) {
        if (changed >= 0) wheels[changed].setTag(mins[changed] + wheels[changed].getValue());
        Calendar c = selected();
        clamp(c);
        for (int i = 0; i < 6; i++) {
            int min = sameAbove(c, start, i) ? start.get(FIELDS[i]) : c.getActualMinimum(FIELDS[i]);
            int max = sameAbove(c, end, i) ? end.get(FIELDS[i]) : c.getActualMaximum(FIELDS[i]);
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                texts[v - min] = String.format("%02d", i == 1 ? v + 1 : v) + options.labels[i];
            }
            mins[i] = min;
            wheels[i].setTag(c.get(FIELDS[i]));
            fill(wheels[i], options.type[i] ? texts : new String[0], c.get(FIELDS[i]) - min, options.cyclic);
        }
    }

    /** Whether a and b agree on every field above index i (year ... the field before i). */
    private static boolean sameAbove(Calendar a, Calendar b, int i) {
        for (int k = 0; k < i; k++) if (a.get(FIELDS[k]) != b.get(FIELDS[k])) return false;
        return true;
    }

    @Override
    protected void onSubmit(View clicked) {
        Calendar c = selected();
        clamp(c);
        // With no time select listener set, this stub throws a NullPointerException on submit,
        // unlike the library, which skips the callback.
        options.timeSelectListener.onTimeSelect(c.getTime(), clicked);
    }
}
