package com.evnevo.android.booster.commons.base.viewmodel;

import androidx.lifecycle.y_2;

import org.jetbrains.annotations.NotNull;

public abstract class LoadingViewModel extends BaseViewModel {

    @NotNull
    private final y_2<Boolean> loadingState = new y_2<>(false);

    @NotNull
    private final y_2<Boolean> refreshingState = new y_2<>(false);

    @NotNull
    public final y_2<Boolean> getLoadingState() {
        return loadingState;
    }

    @NotNull
    public final y_2<Boolean> getRefreshingState() {
        return refreshingState;
    }

    public abstract void load();
}
