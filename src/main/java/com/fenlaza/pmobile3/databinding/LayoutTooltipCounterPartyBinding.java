/*
 * Binds a LinearLayout root holding an arrow image, a RelativeLayout content area and a text view.
 * The root is exposed twice, through getRoot() and as tooltip, because tooltip is taken from the
 * root rather than searched for. inflate builds the tree and delegates to bind, which throws
 * naming the first absent child.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTooltipCounterPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout tooltip;

  @NonNull
  public final TextView tvContent;

  private LayoutTooltipCounterPartyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout tooltip, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutContent = layoutContent;
    this.tooltip = tooltip;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipCounterPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipCounterPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tooltip_counter_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipCounterPartyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are searched in the order ivArrow, layoutContent, tvContent; id always holds the
      // ID under test, so a break reports that one and skips the rest.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup here: tooltip is the root cast to LinearLayout, so it can never be missing and
      // always equals getRoot(); a root of another type fails with a ClassCastException.
      LinearLayout tooltip = (LinearLayout) rootView;

      id = au.com.poems.b2b.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutTooltipCounterPartyBinding((LinearLayout) rootView, ivArrow, layoutContent,
          tooltip, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
