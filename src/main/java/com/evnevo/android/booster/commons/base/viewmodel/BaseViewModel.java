/*
 * Common ViewModel base; its clearState hook does nothing unless overridden.
 */
package com.evnevo.android.booster.commons.base.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    public void clearState() {
        // DO NOTHING
    }
}
