/*
 * Abstract ViewModel with two Boolean LiveData flags, loading and refreshing, each seeded with
 * false so getValue never starts as null and new observers get false at once; subclasses supply
 * load.
 */
package com.evnevo.android.booster.commons.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public abstract class LoadingViewModel extends BaseViewModel {

    @NotNull
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    @NotNull
    private final MutableLiveData<Boolean> refreshingState = new MutableLiveData<>(false);

    @NotNull
    public final MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    @NotNull
    public final MutableLiveData<Boolean> getRefreshingState() {
        return refreshingState;
    }

    public abstract void load();
}
