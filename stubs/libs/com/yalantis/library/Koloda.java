// Stand-in for Koloda (com.yalantis.library), whose card part CardLayout is in src: the card-stack view. The app
// only inflates it (FragmentHomeBinding.kolodaCards) and gives it no adapter, so it stays an empty card stack.
package com.yalantis.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Koloda extends FrameLayout {
    public Koloda(Context context) {
        this(context, null);
    }

    public Koloda(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Koloda(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
