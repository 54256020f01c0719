/*
 * Fragment base that blocks the screen with one reusable dialog while work runs. showLoading
 * builds the dialog on first use and hideLoading only dismisses it, so repeated show and hide
 * calls reuse the same instance.
 */
package com.evnevo.android.booster.commons.base.fragment;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.Nullable;

public abstract class LoadingFragment<T extends ViewDataBinding> extends SavedStateFragment<T> {


    @Nullable
    private Dialog loadingDialog;

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        Dialog dialog = loadingDialog != null ? loadingDialog : new AlertDialog.Builder(requireContext()).setMessage("框架 demo 版本 loading...").create();
        loadingDialog = dialog;

        // This guard makes a second showLoading do nothing while the dialog is already visible.
        if (dialog.isShowing()) return;

        dialog.show();
    }
}
