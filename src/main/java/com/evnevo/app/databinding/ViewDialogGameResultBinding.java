/*
 * Holds typed references to the seven views of the game result dialog layout and provides static
 * inflate and bind entry points for view_dialog_game_result. It has no bindable variable, so the
 * subclass only resolves the views and passes them in order. The short overloads supply
 * DataBindingUtil's default component to the deprecated forms, which call ViewDataBinding with the
 * fixed layout id.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public abstract class ViewDialogGameResultBinding extends ViewDataBinding {
  /**
   * btnDown is typed as a TextView while btnConfirm is a Button, so code needing a Button can only
   * take btnConfirm.
   */
  @NonNull
  public final TextView btnDown;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final AppTextView tvMessage;

  @NonNull
  public final AppTextView tvSubtitle;

  /**
   * Views arrive in this order from the subclass. ivClose/ivIcon and tvMessage/tvSubtitle share
   * types, so a swapped pair would compile and wire the wrong view.
   */
  public ViewDialogGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDown, Button btnConfirm, ImageView ivClose, ImageView ivIcon,
      LinearLayout layoutButtons, AppTextView tvMessage, AppTextView tvSubtitle) {
    // _localFieldCount sizes the observable registrations the subclass may make.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layoutButtons = layoutButtons;
    this.tvMessage = tvMessage;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ViewDialogGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDialogGameResultBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the inflated view, and attachToRoot decides whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogGameResultBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object componentarResId) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_game_result, root, attachToRoot, componentarResId);
  }

  @NonNull
  @Deprecated
  public static ViewDialogGameResultBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object componentarResId) {
    // Equivalent to a null parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_game_result, null, false, (Object) componentarResId);
  }

  public static ViewDialogGameResultBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogGameResultBinding bind(@NonNull View view, @Nullable Object componentarResId) {
    // The cast relies on the view belonging to view_dialog_game_result.
    return (ViewDialogGameResultBinding)ViewDataBinding.bind(componentarResId, view, R.layout.view_dialog_game_result);
  }
}
