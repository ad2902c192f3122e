/*
 * Wraps the views of layout_top_nav_bar_fx_invest in typed final fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind fetches the four required children by id in a
 * fixed order and builds the binding only when all are present. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class LayoutTopNavBarFxInvestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackToProflie;

  @NonNull
  public final AppCompatImageView ivSearchTopNavBar;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutGroupTopNavBar;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or the
   * lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llContainerRight;

  @NonNull
  public final TabLayout tabLayoutFxInvest;

  private LayoutTopNavBarFxInvestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackToProflie,
      @NonNull AppCompatImageView ivSearchTopNavBar,
      @NonNull ConstraintLayout layoutGroupTopNavBar, @NonNull LinearLayout llContainerRight,
      @NonNull TabLayout tabLayoutFxInvest) {
    this.rootView = rootView;
    this.imgBackToProflie = imgBackToProflie;
    this.ivSearchTopNavBar = ivSearchTopNavBar;
    this.layoutGroupTopNavBar = layoutGroupTopNavBar;
    this.llContainerRight = llContainerRight;
    this.tabLayoutFxInvest = tabLayoutFxInvest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNavBarFxInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNavBarFxInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_top_nav_bar_fx_invest, parent, false);
    // A true flag with a null parent throws here, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNavBarFxInvestBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so at the throw it names the view that was missing.
    int id;
    missingId: {
      id = R.id.imgBackToProflie;
      AppCompatImageView imgBackToProflie = ViewBindings.findChildViewById(rootView, id);
      if (imgBackToProflie == null) {
        break missingId;
      }

      id = R.id.ivSearchTopNavBar;
      AppCompatImageView ivSearchTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTopNavBar == null) {
        break missingId;
      }

      // The root is cast, not searched; a root of any other type ends in ClassCastException.
      ConstraintLayout layoutGroupTopNavBar = (ConstraintLayout) rootView;

      id = R.id.llContainerRight;
      LinearLayout llContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRight == null) {
        break missingId;
      }

      id = R.id.tabLayoutFxInvest;
      TabLayout tabLayoutFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFxInvest == null) {
        break missingId;
      }

      return new LayoutTopNavBarFxInvestBinding((ConstraintLayout) rootView, imgBackToProflie,
          ivSearchTopNavBar, layoutGroupTopNavBar, llContainerRight, tabLayoutFxInvest);
    }
    // The label block is left only by a break, so this line runs only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
