// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview.view): up to three linked option wheels; the
// second and third wheels show the lists belonging to the options chosen before them.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options, 3);
        wheels[0].setOnValueChangedListener((w, old, now) -> refresh(1));
        wheels[1].setOnValueChangedListener((w, old, now) -> refresh(2));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(wheels[0], texts(items1), options.option1, options.cyclic1);
        fill(wheels[1], texts(at(items2, wheels[0].getValue())), options.option2, options.cyclic2);
        fill(wheels[2], texts(at(at(items3, wheels[0].getValue()), wheels[1].getValue())), options.option3,
                options.cyclic3);
    }

    /** Refills the wheels from index `from` on after an earlier wheel changed. */
    private void refresh(int from) {
        int o1 = wheels[0].getValue();
        if (from <= 1) {
            fill(wheels[1], texts(at(items2, o1)), options.isRestoreItem ? 0 : wheels[1].getValue(), options.cyclic2);
        }
        fill(wheels[2], texts(at(at(items3, o1), wheels[1].getValue())),
                options.isRestoreItem ? 0 : wheels[2].getValue(), options.cyclic3);
    }

    private static <E> E at(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private static String[] texts(List<?> list) {
        if (list == null) return new String[0];
        String[] out = new String[list.size()];
        for (int i = 0; i < out.length; i++) {
            Object item = list.get(i);
            out[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return out;
    }

    @Override
    protected void onSubmit(View clicked) {
        // With no options select listener set, this stub throws a NullPointerException on submit,
        // unlike the library, which skips the callback.
        options.optionsSelectListener.onOptionsSelect(wheels[0].getValue(),
                wheels[1].getVisibility() == View.VISIBLE ? wheels[1].getValue() : 0,
                wheels[2].getVisibility() == View.VISIBLE ? wheels[2].getValue() : 0, clicked);
    }
}
