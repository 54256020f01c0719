// Stand-in for the Android data binding runtime (androidx.databinding:databinding-runtime): the base class of the
// generated bindings. It finds the bound views of a layout (mapBindings), watches the observables and LiveData the
// bindings register, and re-runs executeBindings() when they or the bound variables change.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /** Keyed-tag slot holding a binding on its root view (outside the range aapt gives out). */
    private static final int BINDING_KEY = 0x7fff0d0b;

    private final View root;
    private final Field[] fields;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = () -> {
        synchronized (this) {
            pending = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver startObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private boolean pending;
    private boolean executing;
    private boolean registering;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.fields = new Field[localFieldCount];
    }

    /** Sets a layout variable by its BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    /** Marks every expression dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /** Called when a registered observable or LiveData changed; true when the binding must run again. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Applies the dirty expressions to the views. */
    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * LiveData fields are observed with this owner, and rebinds wait until it is started (on start the pending
     * bindings run).
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) return;
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().removeObserver(startObserver);
        lifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(startObserver);
        for (Field field : fields) {
            if (field != null && field.target instanceof LiveData<?> liveData) {
                liveData.removeObserver(field);
                observe(liveData, field);
            }
        }
    }

    /** Runs the pending bindings now (through the outer binding when this one is included in another). */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules executePendingBindings() on the main thread (once until it has run). With a lifecycle owner that is
     * not started yet nothing is posted: the start of the owner runs the bindings.
     */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (pending) return;
            pending = true;
        }
        mainHandler.post(rebind);
    }

    /** Makes this binding the containingBinding of an included one: the included binding rebinds through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.containingBinding = this;
    }

    /** Stores this binding on its root view, where DataBindingUtil.getBinding/bind find it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : view.getTag(BINDING_KEY) instanceof ViewDataBinding b ? b : null;
    }

    /** Watches an Observable under a local field id (null stops watching); true when the registration changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    /** Watches a LiveData under a local field id with the lifecycle owner (null stops watching). */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return register(localFieldId, liveData);
    }

    private boolean register(int localFieldId, Object target) {
        Field old = fields[localFieldId];
        if (old != null && old.target == target) return false;
        if (old != null) {
            if (old.target instanceof Observable observable) observable.removeOnPropertyChangedCallback(old);
            else ((LiveData<?>) old.target).removeObserver(old);
            fields[localFieldId] = null;
        }
        if (target == null) return old != null;
        Field field = new Field(localFieldId, target);
        fields[localFieldId] = field;
        if (target instanceof Observable observable) observable.addOnPropertyChangedCallback(field);
        else observe((LiveData<?>) target, field);
        return true;
    }

    /** Observes with the owner; the value LiveData hands over at once on registering is not a change. */
    private void observe(LiveData<?> liveData, Field field) {
        if (lifecycleOwner == null) return;
        registering = true;
        try {
            liveData.observe(lifecycleOwner, field);
        } finally {
            registering = false;
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (registering) return;
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    /** The listener kept for one local field: a property callback for Observables, an Observer for LiveData. */
    private final class Field extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final int id;
        final Object target;

        Field(int id, Object target) {
            this.id = id;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(id, sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(id, target, 0);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the bound objects of a layout into numbered slots: a view tagged "binding_N" goes to slot N, the root
     * tagged "layout/NAME_N" to slot N, a view whose id is in viewsWithIds to that slot, and a child tagged
     * "layout/NAME_0" that is one of the includes gets its own binding made (through the mappers) into its slot. The
     * views of an included or already bound layout are left to that layout's binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] slots = new Object[numBindings];
        mapView(bindingComponent, root, slots, includes, viewsWithIds, true);
        return slots;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] slots, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        String tag = view.getTag() instanceof String s ? s : null;
        boolean layoutRoot = tag != null && tag.startsWith("layout/");
        int slot = -1;
        if (layoutRoot && isRoot) {
            slot = parseSlot(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = parseSlot(tag, "binding_".length());
        }
        if (slot >= 0 && slot < slots.length && slots[slot] == null) slots[slot] = view;
        int idSlot = viewsWithIds == null || view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        if (idSlot >= 0 && slots[idSlot] == null) slots[idSlot] = view;
        if (layoutRoot && !isRoot) return;
        if (!(view instanceof ViewGroup group)) return;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!bindInclude(component, child, slots, includes, slot)) {
                mapView(component, child, slots, includes, viewsWithIds, false);
            }
        }
    }

    /** Binds child when it is the root of one of the includes (looked up under the parent's slot first). */
    private static boolean bindInclude(DataBindingComponent component, View child, Object[] slots,
            IncludedLayouts includes, int parentSlot) {
        if (includes == null || !(child.getTag() instanceof String tag) || !tag.startsWith("layout/")
                || !tag.endsWith("_0") || getBinding(child) != null) {
            return false;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        for (int pass = 0; pass < 2; pass++) {
            for (int p = 0; p < includes.layouts.length; p++) {
                String[] names = includes.layouts[p];
                if (names == null || (pass == 0) != (p == parentSlot)) continue;
                for (int j = 0; j < names.length; j++) {
                    int index = includes.indexes[p][j];
                    if (name.equals(names[j]) && slots[index] == null) {
                        slots[index] = bind(component, child, includes.layoutIds[p][j]);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static int parseSlot(String tag, int start) {
        int value = 0;
        if (start <= 0 || start >= tag.length()) return -1;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') return -1;
            value = value * 10 + (c - '0');
        }
        return value;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** The layouts included in a layout: for each parent slot, the included layout names, their slots and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
