/*
 * Wraps the home header layout in a view binding that exposes its LinearLayout root and four
 * required child LinearLayouts. inflate creates the layout and then hands it to bind. bind looks
 * up each child by ID and fails fast with the resource name of the first child it cannot find.
 * There are no variables and no rebind cycle, so the references are fixed once bind returns.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.app.R;

public final class LayoutHomeHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGameHub;

  @NonNull
  public final LinearLayout btnMall;

  @NonNull
  public final LinearLayout btnMemberCard;

  @NonNull
  public final LinearLayout homeTransactionLayout;

  private LayoutHomeHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGameHub, @NonNull LinearLayout btnMall,
      @NonNull LinearLayout btnMemberCard, @NonNull LinearLayout homeTransactionLayout) {
    this.rootView = rootView;
    this.btnGameHub = btnGameHub;
    this.btnMall = btnMall;
    this.btnMemberCard = btnMemberCard;
    this.homeTransactionLayout = homeTransactionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters. The view is
    // then added explicitly when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeader2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first child that cannot be found and leaves id set to that
    // child's ID. For example, if btnMall is absent, id holds R.id.btnMall when the message below
    // is built.
    missingId: {
      id = R.id.btnGameHub;
      LinearLayout btnGameHub = ViewBindings.findChildViewById(rootView, id);
      if (btnGameHub == null) {
        break missingId;
      }

      id = R.id.btnMall;
      LinearLayout btnMall = ViewBindings.findChildViewById(rootView, id);
      if (btnMall == null) {
        break missingId;
      }

      id = R.id.btnMemberCard;
      LinearLayout btnMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberCard == null) {
        break missingId;
      }

      id = R.id.home_transaction_layout;
      LinearLayout homeTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTransactionLayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws.
      return new LayoutHomeHeader2Binding((LinearLayout) rootView, btnGameHub, btnMall,
          btnMemberCard, homeTransactionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
