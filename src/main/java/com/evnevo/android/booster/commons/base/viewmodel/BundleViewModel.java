/*
 * ViewModel holding one nullable Bundle that lives as long as the ViewModel does;
 * SavedStateFragment writes it in onPreBack and reads it in provideArguments.
 */
package com.evnevo.android.booster.commons.base.viewmodel;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

public final class BundleViewModel extends BaseViewModel {
    @Nullable
    private Bundle savedBundle;

    @Nullable
    public final Bundle getSavedBundle() {
        return savedBundle;
    }

    public final void setSavedBundle(@Nullable Bundle savedBundle) {
        this.savedBundle = savedBundle;
    }
}
