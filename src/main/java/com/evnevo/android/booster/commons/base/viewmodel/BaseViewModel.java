package com.evnevo.android.booster.commons.base.viewmodel;

import androidx.lifecycle.i0;

public class BaseViewModel extends i0 {

    public void clearState() {
        // DO NOTHING
    }
}
