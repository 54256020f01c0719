// Stand-in for the Android view binding runtime (androidx.viewbinding:viewbinding): the interface every binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
