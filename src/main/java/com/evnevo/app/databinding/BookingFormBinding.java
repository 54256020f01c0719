/*
 * Maps the views of a form layout (name, brand, store, phone and email inputs, two spinners, three
 * texts, a content field and a send button) into the fields of its ActivityContactUsBinding
 * superclass, and keeps an included app bar binding in step with it. The static tables tell
 * mapBindings where each view lands in a 14-slot array. The private constructor hands those slots
 * to the superclass and then marks everything dirty. The form binds no variables, so a rebind only
 * clears its flags and passes the rebind on to the app bar.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;
import com.evnevo.app.view.CusInputField;

public class BookingFormBinding extends ActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0, the root, holds one include: the common_app_bar layout, whose binding lands in
        // slot 1 of the 14-slot array.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"common_app_bar"},
                new int[]{1},
                new int[]{R.layout.common_app_bar});
        // Each id maps to its slot in the bindings array. The private constructor reads slots 2 to
        // 13 by these same numbers, so a change here must be matched there.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.inputName, 2);
        viewsWithIds.put(R.id.inputBrand, 3);
        viewsWithIds.put(R.id.spinnerBrand, 4);
        viewsWithIds.put(R.id.inputStore, 5);
        viewsWithIds.put(R.id.spinnerStore, 6);
        viewsWithIds.put(R.id.inputPhone, 7);
        viewsWithIds.put(R.id.inputEmail, 8);
        viewsWithIds.put(R.id.textViewInputFieldNeed, 9);
        viewsWithIds.put(R.id.textViewInputFieldNote, 10);
        viewsWithIds.put(R.id.tvLetterCount, 11);
        viewsWithIds.put(R.id.etContent, 12);
        viewsWithIds.put(R.id.btnSend, 13);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to bit 1.
     * Bit 0 records a change reported by the app bar. Every read and write takes the lock on this
     * binding.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public BookingFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any app bar bit is dropped. The app bar is invalidated
            // as well so that both rebind together.
            dirtyFlags = 1 << 1;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because the
            // constructor leaves bit 1 set. After that it also reports the app bar's own pending
            // state.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes with the same lifecycle owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar, the only observed field, which matches the count of 1
        // passed to the superclass.
        switch (localFieldId) {
            case 0:
                return onAppBarChanged((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarChanged(CommonAppBarBinding AppBarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of the whole object. Any other id is ignored and
            // returns false.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1 << 0;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in this layout reads the flags. They are cleared, and then the app bar runs
            // its own pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    private BookingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CommonAppBarBinding) bindings[1]
                , (Button) bindings[13]
                , (EditText) bindings[12]
                , (CusInputField) bindings[3]
                , (CusInputField) bindings[8]
                , (CusInputField) bindings[2]
                , (CusInputField) bindings[7]
                , (CusInputField) bindings[5]
                , (Spinner) bindings[4]
                , (Spinner) bindings[6]
                , (AppTextView) bindings[9]
                , (AppTextView) bindings[10]
                , (AppTextView) bindings[11]
        );
        // Registers the app bar as a child binding, so its changes reach onFieldChange as local
        // field 0 and its bindings run from this one.
        this.setContainedBinding(toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding. The following invalidateAll makes the first rebind
        // cover the app bar too.
        setRootTag(root);
        invalidateAll();
    }

}
