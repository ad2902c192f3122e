/*
 * Binds the layout_header_trade layout, a ConstraintLayout root with two image views and two text
 * views, into a holder of final fields. inflate builds the tree detached, adds it to the parent
 * only when asked, and delegates to bind. bind resolves each child in field order and throws,
 * naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutHeaderTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivTradeToggle;

  @NonNull
  public final TextView tvTradeAccountNo;

  @NonNull
  public final TextView tvTradeLiveAccount;

  private LayoutHeaderTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivTradeToggle,
      @NonNull TextView tvTradeAccountNo, @NonNull TextView tvTradeLiveAccount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivTradeToggle = ivTradeToggle;
    this.tvTradeAccountNo = tvTradeAccountNo;
    this.tvTradeLiveAccount = tvTradeLiveAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own top view; passing attachToParent through
    // would make inflate return the parent, and the cast in bind would then target the wrong view.
    View root = inflater.inflate(R.layout.layout_header_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from another package's R class, while every other id here uses
      // com.fenlaza.pmobile3.R. The layout's back button must carry that same id value or bind stops
      // at this first lookup.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // From here on, the ids come from this module's R, so a missing view is reported under this
      // module's resource names.
      id = R.id.ivTradeToggle;
      AppCompatImageView ivTradeToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeToggle == null) {
        break missingId;
      }

      id = R.id.tvTradeAccountNo;
      TextView tvTradeAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAccountNo == null) {
        break missingId;
      }

      id = R.id.tvTradeLiveAccount;
      TextView tvTradeLiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeLiveAccount == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed; the holder keeps these view
      // references and never queries again, so views replaced in the tree later are not reflected.
      return new LayoutHeaderTradeBinding((ConstraintLayout) rootView, btnBack, ivTradeToggle,
          tvTradeAccountNo, tvTradeLiveAccount);
    }
    // The name is resolved through the root view's Resources, so the failing id, including the
    // btnBack id from the other R class, must be known there for the message to be built;
    // otherwise getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
