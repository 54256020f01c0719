// Stand-in for the Android data binding runtime: an observable boolean field.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private volatile boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    /** Stores the value and notifies the callbacks when it differs from the current one. */
    public void set(boolean value) {
        if (this.value == value) return;
        this.value = value;
        notifyChange();
    }
}
