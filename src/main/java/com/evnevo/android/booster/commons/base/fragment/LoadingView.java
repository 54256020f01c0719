/*
 * Contract for a screen that can show and hide a loading indicator.
 */
package com.evnevo.android.booster.commons.base.fragment;

public interface LoadingView {

    void showLoading();

    void hideLoading();
}
