// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview.configure): the settings a builder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /**
     * With no button text set, the library takes its button labels from its own string resources,
     * while this stub starts both texts as fixed English words.
     */
    public String textContentConfirm = "OK", textContentCancel = "Cancel";
    public int textColorConfirm = Color.BLUE, textColorCancel = Color.BLUE;
    public int textSizeSubmitCancel = 17, textSizeContent = 18;
    public int textColorCenter = Color.BLACK, textColorOut = Color.GRAY, dividerColor = Color.LTGRAY;
    public int bgColorTitle = Color.WHITE, bgColorWheel = Color.WHITE;
    public Typeface font = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    // Wheel looks that the stand-in's NumberPicker wheels cannot show; kept as given.
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;
    public int[] textXOffset = new int[3];
    public boolean cancelable = true;
    // Option picker
    public boolean cyclic1, cyclic2, cyclic3, isRestoreItem;
    public int option1, option2, option3;
    // Time picker
    public boolean[] type = {true, true, true, false, false, false};
    public boolean cyclic;
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date, startDate, endDate;
}
