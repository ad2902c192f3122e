/*
 * Maps the layout_title_trade_cash layout to typed fields: a ConstraintLayout root holding a
 * second ConstraintLayout, an image, a LinearLayout and four text views. inflate builds the tree
 * and hands the root to bind, which looks up seven children in declaration order and builds the
 * binding only when all of them are present. The first absent child ends the lookup and is
 * reported by resource name in a NullPointerException, and views found before it are discarded.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTitleTradeCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate child ConstraintLayout found by id, not the root; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout ctContentDeposit;

  @NonNull
  public final ImageView ivDollar;

  @NonNull
  public final LinearLayout llContentTextCash;

  @NonNull
  public final TextView tvCrash;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvTrading;

  @NonNull
  public final TextView tvWithDrawal;

  /**
   * Private, so every instance comes from bind, which has already checked each of the seven
   * arguments for null.
   */
  private LayoutTitleTradeCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctContentDeposit, @NonNull ImageView ivDollar,
      @NonNull LinearLayout llContentTextCash, @NonNull TextView tvCrash,
      @NonNull TextView tvDeposit, @NonNull TextView tvTrading, @NonNull TextView tvWithDrawal) {
    this.rootView = rootView;
    this.ctContentDeposit = ctContentDeposit;
    this.ivDollar = ivDollar;
    this.llContentTextCash = llContentTextCash;
    this.tvCrash = tvCrash;
    this.tvDeposit = tvDeposit;
    this.tvTrading = tvTrading;
    this.tvWithDrawal = tvWithDrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleTradeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTradeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout parameters still come from the parent. The root is
    // added only when attachToParent is true, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_trade_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTradeCashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seven lookups run in this order. For example, if tvDeposit and tvTrading were both
    // absent, the error would name only tvDeposit, because the block exits at the first null.
    missingId: {
      id = R.id.ctContentDeposit;
      ConstraintLayout ctContentDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ctContentDeposit == null) {
        break missingId;
      }

      id = R.id.ivDollar;
      ImageView ivDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivDollar == null) {
        break missingId;
      }

      id = R.id.llContentTextCash;
      LinearLayout llContentTextCash = ViewBindings.findChildViewById(rootView, id);
      if (llContentTextCash == null) {
        break missingId;
      }

      id = R.id.tvCrash;
      TextView tvCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvCrash == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvTrading;
      TextView tvTrading = ViewBindings.findChildViewById(rootView, id);
      if (tvTrading == null) {
        break missingId;
      }

      id = R.id.tvWithDrawal;
      TextView tvWithDrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutTitleTradeCashBinding((ConstraintLayout) rootView, ctContentDeposit, ivDollar,
          llContentTextCash, tvCrash, tvDeposit, tvTrading, tvWithDrawal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
