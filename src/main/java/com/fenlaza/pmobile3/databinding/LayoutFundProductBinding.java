/*
 * Wraps the fund product layout, a ConstraintLayout root with an image, three text views and a
 * plain View. inflate creates the layout and calls bind, which looks up each child in order and
 * stops at the first one it cannot find. Every field is final and set once in the private
 * constructor. Callers can only obtain an instance through inflate or bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutFundProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView tvProductIcon;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Typed as a plain View, so callers get only the base View API on it, such as click listeners or
   * visibility.
   */
  @NonNull
  public final View viewClick;

  private LayoutFundProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSearch, @NonNull TextView tvProductIcon, @NonNull TextView tvStockName,
      @NonNull TextView tvSymbol, @NonNull View viewClick) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.tvProductIcon = tvProductIcon;
    this.tvStockName = tvStockName;
    this.tvSymbol = tvSymbol;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given. addView is called only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_fund_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, R.id.imgSearch);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.tvProductIcon;
      TextView tvProductIcon = ViewBindings.findChildViewById(rootView, R.id.tvProductIcon);
      if (tvProductIcon == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, R.id.tvStockName);
      if (tvStockName == null) {
        break missingId;
      }

      // Only tvSymbol takes its id from a different R class than the one imported at the top. Both
      // the stored id and the lookup use that same class, so a failure message still names the id
      // that was searched for.
      id = au.com.poems.b2b.R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, au.com.poems.b2b.R.id.tvSymbol);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, R.id.viewClick);
      if (viewClick == null) {
        break missingId;
      }

      // All five children are non-null at this point. Casting the root to ConstraintLayout is the
      // last step that can fail, and it throws ClassCastException, not the missing-view exception.
      return new LayoutFundProductBinding((ConstraintLayout) rootView, imgSearch, tvProductIcon,
          tvStockName, tvSymbol, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
