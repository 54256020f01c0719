/*
 * Binds the view_dialog_choose_brand layout without data binding, using a RelativeLayout root.
 * inflate creates the tree, and bind locates the FlowLayout and the menuBrand LinearLayout under
 * that root. bind stops at the first child it cannot find and throws. The result is a holder whose
 * fields are final and set once in the private constructor.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.app.R;
import com.evnevo.app.view.FlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for view_dialog_choose_brand. Only flowLayout and menuBrand are looked up. The
 * rlChooseBrand field is the root itself.
 */
public final class ViewDialogChooseBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout menuBrand;

  @NonNull
  public final RelativeLayout rlChooseBrand;

  /**
   * Nothing here checks that container is rootView; bind makes them one object by passing the same
   * cast view twice.
   */
  private ViewDialogChooseBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull LinearLayout menuBrand,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.menuBrand = menuBrand;
    this.rlChooseBrand = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogChooseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root parent-derived layout
    // parameters, which the later addView uses; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_choose_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogChooseBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.menuBrand;
      LinearLayout menuBrand = ViewBindings.findChildViewById(rootView, id);
      if (menuBrand == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ViewDialogChooseBrandBinding((RelativeLayout) rootView, flowLayout, menuBrand,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
