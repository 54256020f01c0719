// Stand-in for the Android data binding runtime: an observable int field.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private volatile int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    /** Stores the value and notifies the callbacks when it differs from the current one. */
    public void set(int value) {
        if (this.value == value) return;
        this.value = value;
        notifyChange();
    }
}
