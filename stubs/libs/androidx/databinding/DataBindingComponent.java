// Stand-in for the Android data binding runtime: the per-app component interface (this app's has no instance adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
