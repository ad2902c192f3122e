/*
 * Binds a ConstraintLayout root containing two plain View dividers and three TextViews tv14, tv16
 * and tv18, and exposes the root as tooltip as well. Inflation builds the tree without attaching
 * through the inflater and passes it to bind. bind checks the children in declaration order and
 * throws on the first one that is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTooltipFontChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout tooltip;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv18;

  private LayoutTooltipFontChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ConstraintLayout tooltip,
      @NonNull TextView tv14, @NonNull TextView tv16, @NonNull TextView tv18) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tooltip = tooltip;
    this.tv14 = tv14;
    this.tv16 = tv16;
    this.tv18 = tv18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipFontChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipFontChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_tooltip_font_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipFontChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider1;
      // The dividers are typed as plain View, so any view class carrying these IDs satisfies the
      // lookup, while the TextView lookups below fail with a ClassCastException if the found view
      // has another type.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // tooltip is the root itself, not a child, so it needs no ID check and is the same object
      // getRoot() returns.
      ConstraintLayout tooltip = (ConstraintLayout) rootView;

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      // If tv14 and tv16 are present but tv18 is absent, id holds tv18's ID at the break, so only
      // tv18 is named in the exception.
      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      return new LayoutTooltipFontChangeBinding((ConstraintLayout) rootView, divider1, divider2,
          tooltip, tv14, tv16, tv18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
