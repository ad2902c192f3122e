/*
 * Binds a LinearLayout root with an ImageView arrow, a RelativeLayout content container and a
 * TextView, and exposes the root itself as tooltip. Callers either inflate a fresh tree or pass an
 * existing one to bind. Both paths end with the same ID checks and the same exception when a child
 * is absent.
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

public final class LayoutTooltipTradeTicketBinding implements ViewBinding {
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

  private LayoutTooltipTradeTicketBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTooltipTradeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipTradeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tooltip_trade_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipTradeTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every search, so when a break leaves the block it names the lookup
      // that failed and later lookups are skipped.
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

      // Taken from the root rather than searched for, so tooltip and getRoot() are the same view
      // and only its type can fail, as a ClassCastException.
      LinearLayout tooltip = (LinearLayout) rootView;

      id = au.com.poems.b2b.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutTooltipTradeTicketBinding((LinearLayout) rootView, ivArrow, layoutContent,
          tooltip, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
