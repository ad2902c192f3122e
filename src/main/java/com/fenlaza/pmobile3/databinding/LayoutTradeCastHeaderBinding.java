/*
 * Holds the btnBack and ivTradeToggle image views and the tvSave and tvTradeLiveAccount text views
 * of the layout_trade_cast_header layout, under a ConstraintLayout root. inflate builds the tree
 * and hands its root to bind. bind checks each id in turn and constructs the object only when all
 * four are found; otherwise it throws, naming the first missing id.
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

public final class LayoutTradeCastHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivTradeToggle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTradeLiveAccount;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private LayoutTradeCastHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivTradeToggle,
      @NonNull TextView tvSave, @NonNull TextView tvTradeLiveAccount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivTradeToggle = ivTradeToggle;
    this.tvSave = tvSave;
    this.tvTradeLiveAccount = tvTradeLiveAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeCastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeCastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_trade_cast_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeCastHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivTradeToggle;
      AppCompatImageView ivTradeToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeToggle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTradeLiveAccount;
      TextView tvTradeLiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeLiveAccount == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a ConstraintLayout; any other
      // type fails here with ClassCastException instead.
      return new LayoutTradeCastHeaderBinding((ConstraintLayout) rootView, btnBack, ivTradeToggle,
          tvSave, tvTradeLiveAccount);
    }
    // Reached only through a break, with id holding the failed lookup. For example, id is
    // R.id.tvSave when both image views were found but tvSave was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
